package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

/**
 * Codes 0..4 map to items 65..69, that is item = action + 65.
 */
public final class PlayerRateClickListener implements View.OnClickListener {

    public final Act_Player player;
    public final int action;

    public PlayerRateClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:

                player.handleItemClick(player.item65, 65);

                break;
            case 1:

                player.handleItemClick(player.item66, 66);

                break;

            case 2:

                player.handleItemClick(player.item67, 67);

                break;

            case 3:

                player.handleItemClick(player.item68, 68);

                break;

            // Any other code, including negatives, acts as 4 and drives item 69.
            default:
            case 4:

                player.handleItemClick(player.item69, 69);

                break;

        }

    }


}

/*
 * Selects one of the player's options 65 to 69 on a tap, where the option number is 65 plus the
 * code, e.g. code 2 selects 67. Any code outside 0 to 4 falls to default and selects 69, like code
 * 4.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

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

                player.onSongOptionSelected(player.songOption65, 65);

                break;
            case 1:

                player.onSongOptionSelected(player.songOption66, 66);

                break;

            case 2:

                player.onSongOptionSelected(player.songOption67, 67);

                break;

            case 3:

                player.onSongOptionSelected(player.songOption68, 68);

                break;

            default:
            case 4:

                player.onSongOptionSelected(player.songOption69, 69);

                break;

        }

    }


}

package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

/**
 * Routes one button's click to Act_Player. The action code is fixed at construction, so each
 * button needs its own listener instance.
 */
public final class PlayerButtonClickListener implements View.OnClickListener {

    public final Act_Player player;
    public final int action;

    /**
     * action is expected in 0..29. Values outside that range are not rejected here; they reach the
     * default branch.
     */
    public PlayerButtonClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {

        // Codes do not map to item numbers by a fixed offset: 0 → 90, 1 → 9, 14 → 10, 21 → 11, 29
        // → 14. Some codes pass an item with its extra view to handleItemPairClick, others only a
        // single item. Renumbering a case changes which item a button drives.
        switch (action) {

            case 0:

                player.handleItemPairClick(player.item90, player.itemExtra90, 90);
                break;

            case 1:

                player.handleItemPairClick(player.item9, player.itemExtra9, 9);

                break;

            case 2:

                player.handleItemClick(player.item103, 103);

                break;

            case 3:

                player.handleItemPairClick(player.item91, player.itemExtra91, 91);
                break;

            case 4:
                player.handleItemPairClick(player.item92, player.itemExtra92, 92);
                break;

            case 5:
                player.handleItemPairClick(player.item93, player.itemExtra93, 93);
                break;

            case 6:
                player.handleItemPairClick(player.item94, player.itemExtra94, 94);
                break;

            case 7:
                player.handleItemPairClick(player.item95, player.itemExtra95, 95);
                break;

            case 8:
                player.handleItemPairClick(player.item96, player.itemExtra96, 96);
                break;

            case 9:
                player.handleItemPairClick(player.item97, player.itemExtra97, 97);
                break;


            case 10:
                player.handleItemPairClick(player.item98, player.itemExtra98, 98);
                break;

            case 11:
                player.handleItemPairClick(player.item99, player.itemExtra99, 99);
                break;

            case 12:
                player.handleItemPairClick(player.item100, player.itemExtra100, 100);
                break;

            case 13:
                player.handleItemClick(player.item104, 104);
                break;

            case 14:
                player.handleItemPairClick(player.item10, player.itemExtra10, 10);
                break;

            case 15:
                player.handleItemClick(player.item105, 105);
                break;

            case 16:
                player.handleItemClick(player.item106, 106);
                break;

            case 17:
                player.handleItemClick(player.item107, 107);
                break;

            case 18:
                player.handleItemClick(player.item108, 108);
                break;

            case 19:
                player.handleItemClick(player.item109, 109);
                break;

            case 20:
                player.handleItemClick(player.item110, 110);
                break;

            case 21:
                player.handleItemClick(player.item11, 11);
                break;

            case 22:
                player.handleItemClick(player.item111, 111);
                break;

            case 23:
                player.handleItemClick(player.item112, 112);
                break;

            case 24:
                player.handleItemClick(player.item113, 113);
                break;

            case 25:
                player.handleItemClick(player.item114, 114);
                break;

            case 26:
                player.handleItemClick(player.item115, 115);
                break;

            case 27:
                player.handleItemClick(player.item12, 12);
                break;

            case 28:
                player.handleItemClick(player.item13, 13);
                break;





            // Any code not listed, including negatives, lands here and drives item 14, the same as
            // code 29.
            default:
            case 29:
                player.handleItemClick(player.item14, 14);
                break;
        }
    }
}

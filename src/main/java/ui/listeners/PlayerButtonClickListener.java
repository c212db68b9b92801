/*
 * Turns a tap on one of the player screen's song buttons into a call on the shared Act_Player,
 * choosing the target by the code fixed at construction. Each code from 0 to 29 names one item
 * number. Some items go to onSongSelected with their button and icon, and the rest go to
 * onSongOptionSelected with only their option view. The listener keeps no state beyond its two
 * final fields, so every tap on the same instance does the same thing.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerButtonClickListener implements View.OnClickListener {

    /**
     * Activity whose song buttons, icons and option views every case reads, and whose selection
     * methods every case calls.
     */
    public final Act_Player player;
    /**
     * Code chosen when the listener is built; it never changes, so a listener always drives the
     * same item.
     */
    public final int action;

    public PlayerButtonClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {

        // Codes do not map to item numbers by a fixed offset: 0 → 90, 1 → 9, 14 → 10, 21 → 11, 29
        // → 14. Some codes pass a button with its icon to onSongSelected, others only a song
        // option to onSongOptionSelected. Renumbering a case changes which item a button drives.
        switch (action) {

            case 0:

                // Codes 0 and 3 to 12 pass buttons 90 to 100 in order, e.g. code 5 passes button
                // 93 with item 93, while code 1 breaks the run with button 9.
                player.onSongSelected(player.songButton90, player.songIcon90, 90);
                break;

            case 1:

                player.onSongSelected(player.songButton9, player.songIcon9, 9);

                break;

            case 2:

                // Code 2 is the first option-only case: item 103 has no icon to pass, so
                // onSongOptionSelected gets just the option view.
                player.onSongOptionSelected(player.songOption103, 103);

                break;

            case 3:

                player.onSongSelected(player.songButton91, player.songIcon91, 91);
                break;

            case 4:
                player.onSongSelected(player.songButton92, player.songIcon92, 92);
                break;

            case 5:
                player.onSongSelected(player.songButton93, player.songIcon93, 93);
                break;

            case 6:
                player.onSongSelected(player.songButton94, player.songIcon94, 94);
                break;

            case 7:
                player.onSongSelected(player.songButton95, player.songIcon95, 95);
                break;

            case 8:
                player.onSongSelected(player.songButton96, player.songIcon96, 96);
                break;

            case 9:
                player.onSongSelected(player.songButton97, player.songIcon97, 97);
                break;


            case 10:
                player.onSongSelected(player.songButton98, player.songIcon98, 98);
                break;

            case 11:
                player.onSongSelected(player.songButton99, player.songIcon99, 99);
                break;

            case 12:
                player.onSongSelected(player.songButton100, player.songIcon100, 100);
                break;

            case 13:
                // Codes 13 and 15 to 20 cover options 104 to 110, and code 14 between them goes
                // back to a button.
                player.onSongOptionSelected(player.songOption104, 104);
                break;

            case 14:
                player.onSongSelected(player.songButton10, player.songIcon10, 10);
                break;

            case 15:
                player.onSongOptionSelected(player.songOption105, 105);
                break;

            case 16:
                player.onSongOptionSelected(player.songOption106, 106);
                break;

            case 17:
                player.onSongOptionSelected(player.songOption107, 107);
                break;

            case 18:
                player.onSongOptionSelected(player.songOption108, 108);
                break;

            case 19:
                player.onSongOptionSelected(player.songOption109, 109);
                break;

            case 20:
                player.onSongOptionSelected(player.songOption110, 110);
                break;

            case 21:
                // Codes 21, 27 and 28 hold the low options 11, 12 and 13, on either side of the
                // 111 to 115 run held by codes 22 to 26.
                player.onSongOptionSelected(player.songOption11, 11);
                break;

            case 22:
                player.onSongOptionSelected(player.songOption111, 111);
                break;

            case 23:
                player.onSongOptionSelected(player.songOption112, 112);
                break;

            case 24:
                player.onSongOptionSelected(player.songOption113, 113);
                break;

            case 25:
                player.onSongOptionSelected(player.songOption114, 114);
                break;

            case 26:
                player.onSongOptionSelected(player.songOption115, 115);
                break;

            case 27:
                player.onSongOptionSelected(player.songOption12, 12);
                break;

            case 28:
                player.onSongOptionSelected(player.songOption13, 13);
                break;





            // default shares code 29's body, so a negative code or one above 29 selects option 14
            // instead of doing nothing.
            default:
            case 29:
                player.onSongOptionSelected(player.songOption14, 14);
                break;
        }
    }
}

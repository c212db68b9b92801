/*
 * Maps a tap on one of the player's option views to onSongOptionSelected on the shared Act_Player,
 * choosing the option by the code fixed at construction. Codes 10 and 21 close menuDialog instead
 * of selecting anything. Any code without its own label runs default and selects option 40. No
 * state is kept beyond the two final fields.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerOptionClickListener implements View.OnClickListener {

    public final Act_Player player;
    /**
     * Code set once at construction; it decides which option every tap selects.
     */
    public final int action;

    public PlayerOptionClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:

                // Codes 0 to 5 select options 15 to 20, so the option is the code plus 15, e.g.
                // code 3 gives option 18.
                player.onSongOptionSelected(player.songOption15, 15);

                break;

            case 1:

                player.onSongOptionSelected(player.songOption16, 16);

                break;

            case 2:

                player.onSongOptionSelected(player.songOption17, 17);

                break;

            case 3:

                player.onSongOptionSelected(player.songOption18, 18);

                break;

            case 4:

                player.onSongOptionSelected(player.songOption19, 19);

                break;

            case 5:

                player.onSongOptionSelected(player.songOption20, 20);

                break;

            case 6:

                // Code 6 breaks the run with option 2, and code 18 likewise holds option 3.
                player.onSongOptionSelected(player.songOption2, 2);

                break;

            case 7:

                // Codes 7 to 9 give 21 to 23, codes 11 to 17 give 24 to 30, codes 19 and 20 give
                // 31 and 32, and codes 22 to 29 give 33 to 40. Because codes 10, 18 and 21 are
                // skipped, no single offset holds.
                player.onSongOptionSelected(player.songOption21, 21);

                break;

            case 8:

                player.onSongOptionSelected(player.songOption22, 22);

                break;

            case 9:

                player.onSongOptionSelected(player.songOption23, 23);

                break;

            case 11:

                player.onSongOptionSelected(player.songOption24, 24);

                break;

            case 12:

                player.onSongOptionSelected(player.songOption25, 25);

                break;

            case 13:

                player.onSongOptionSelected(player.songOption26, 26);

                break;

            case 14:

                player.onSongOptionSelected(player.songOption27, 27);

                break;

            case 15:

                player.onSongOptionSelected(player.songOption28, 28);

                break;

            case 16:

                player.onSongOptionSelected(player.songOption29, 29);

                break;

            case 17:

                player.onSongOptionSelected(player.songOption30, 30);

                break;

            case 18:

                player.onSongOptionSelected(player.songOption3, 3);

                break;

            case 19:

                player.onSongOptionSelected(player.songOption31, 31);

                break;

            case 20:

                player.onSongOptionSelected(player.songOption32, 32);

                break;

            case 22:

                player.onSongOptionSelected(player.songOption33, 33);

                break;

            case 23:

                player.onSongOptionSelected(player.songOption34, 34);

                break;

            case 24:

                player.onSongOptionSelected(player.songOption35, 35);

                break;

            case 25:

                player.onSongOptionSelected(player.songOption36, 36);

                break;

            case 26:

                player.onSongOptionSelected(player.songOption37, 37);

                break;

            case 27:

                player.onSongOptionSelected(player.songOption38, 38);

                break;

            case 28:

                player.onSongOptionSelected(player.songOption39, 39);

                break;


            // Java matches case labels regardless of their order, so default still catches only
            // codes without their own label, such as 30 or -1. The break keeps it from falling
            // into codes 10 and 21 below.
            default:
            case 29:

                player.onSongOptionSelected(player.songOption40, 40);

                break;

            case 10:
            case 21:

                // Only closes the menu; no option is selected on this path.
                player.menuDialog.dismiss();

                break;


        }
    }
}

/*
 * Maps taps on player-screen song buttons to onSongSelected, passing each song's button, icon and
 * number, with the constructor index picking the song. Two indices do something else: 5 calls
 * minimizeApp and then closes the menu dialog if it is showing, and 16 calls StopAndClose, closes
 * the same dialog and finishes the activity. Song numbers run 14 to 39 with 2 and 3 placed between
 * them.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerExitListener implements View.OnClickListener {

    /**
     * Chosen at construction; index 29 and any value outside 0..28 fall to the default, song 39.
     */
    public final int index;

    public final Act_Player player;

    public PlayerExitListener(Act_Player player, int i) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Each song branch passes three values sharing one number: songButton14,
                // songIcon14 and 14 here.
                player.onSongSelected(player.songButton14, player.songIcon14, 14);
                break;
            case 1:
                player.onSongSelected(player.songButton15, player.songIcon15, 15);
                break;
            case 2:
                player.onSongSelected(player.songButton16, player.songIcon16, 16);
                break;
            case 3:
                player.onSongSelected(player.songButton17, player.songIcon17, 17);
                break;
            case 4:
                player.onSongSelected(player.songButton18, player.songIcon18, 18);
                break;
            case 5:
                // minimizeApp gets the tapped view; the menu dialog is then closed only if it
                // exists and is showing, so a null or already hidden dialog is left alone.
                player.minimizeApp(view);
                Dialog dialog = player.menuDialog;
                if (dialog != null && dialog.isShowing()) {
                    player.menuDialog.dismiss();
                }
                break;
            case 6:
                player.onSongSelected(player.songButton19, player.songIcon19, 19);
                break;
            case 7:
                player.onSongSelected(player.songButton20, player.songIcon20, 20);
                break;
            case 8:
                // Index 8 gives song 2, which falls between 20 and 21 in this order; index 20
                // likewise gives song 3 between 30 and 31.
                player.onSongSelected(player.songButton2, player.songIcon2, 2);
                break;
            case 9:
                player.onSongSelected(player.songButton21, player.songIcon21, 21);
                break;
            case 10:
                player.onSongSelected(player.songButton22, player.songIcon22, 22);
                break;
            case 11:
                player.onSongSelected(player.songButton23, player.songIcon23, 23);
                break;
            case 12:
                player.onSongSelected(player.songButton24, player.songIcon24, 24);
                break;
            case 13:
                player.onSongSelected(player.songButton25, player.songIcon25, 25);
                break;
            case 14:
                player.onSongSelected(player.songButton26, player.songIcon26, 26);
                break;
            case 15:
                player.onSongSelected(player.songButton27, player.songIcon27, 27);
                break;
            case 16:
                // StopAndClose runs first with the tapped view, then the menu dialog is closed if
                // showing, and finish comes last, so the dialog is dismissed while its activity is
                // still running.
                player.StopAndClose(view);
                Dialog shownDialog = player.menuDialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    player.menuDialog.dismiss();
                }
                player.finish();
                break;
            case 17:
                // After the exit branch the numbering resumes at 28 with index 17.
                player.onSongSelected(player.songButton28, player.songIcon28, 28);
                break;
            case 18:
                player.onSongSelected(player.songButton29, player.songIcon29, 29);
                break;
            case 19:
                player.onSongSelected(player.songButton30, player.songIcon30, 30);
                break;
            case 20:
                player.onSongSelected(player.songButton3, player.songIcon3, 3);
                break;
            case 21:
                player.onSongSelected(player.songButton31, player.songIcon31, 31);
                break;
            case 22:
                player.onSongSelected(player.songButton32, player.songIcon32, 32);
                break;
            case 23:
                player.onSongSelected(player.songButton33, player.songIcon33, 33);
                break;
            case 24:
                player.onSongSelected(player.songButton34, player.songIcon34, 34);
                break;
            case 25:
                player.onSongSelected(player.songButton35, player.songIcon35, 35);
                break;
            case 26:
                player.onSongSelected(player.songButton36, player.songIcon36, 36);
                break;
            case 27:
                player.onSongSelected(player.songButton37, player.songIcon37, 37);
                break;
            case 28:
                player.onSongSelected(player.songButton38, player.songIcon38, 38);
                break;
            // Index 29 and every value outside 0..28 select song 39.
            default:
                player.onSongSelected(player.songButton39, player.songIcon39, 39);
                break;

        }
    }
}

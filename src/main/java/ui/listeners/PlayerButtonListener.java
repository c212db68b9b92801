/*
 * Routes taps from a set of player-screen buttons to the player activity, with one listener
 * instance per button and the constructor index selecting the action. Most indices pass a
 * songOption view and its matching number to onSongOptionSelected; index 0 shows the search field
 * cursor, and indices 11 and 22 open store pages for other apps named in string resources. The
 * mapping is not in numeric order: index 1 gives option 70, index 2 gives option 7, then 71
 * onward.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;
import net.mediacode.kaderjaponi.R;

public final class PlayerButtonListener implements View.OnClickListener {

    /**
     * Fixed when the listener is created and read on every click; any value above 28 or below 0
     * falls to the default branch.
     */
    public final int index;

    /**
     * The activity whose views and methods each branch uses; the listener keeps this reference for
     * as long as it lives.
     */
    public final Act_Player player;

    public PlayerButtonListener(Act_Player player, int i) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Only the cursor is affected here; no text or focus is changed by this branch.
                player.searchField.setCursorVisible(true);
                break;
            case 1:
                // Each option branch passes the view and the number that appears in its field
                // name, e.g. index 3 passes songOption71 with 71.
                player.onSongOptionSelected(player.songOption70, 70);
                break;
            case 2:
                player.onSongOptionSelected(player.songOption7, 7);
                break;
            case 3:
                player.onSongOptionSelected(player.songOption71, 71);
                break;
            case 4:
                player.onSongOptionSelected(player.songOption72, 72);
                break;
            case 5:
                player.onSongOptionSelected(player.songOption73, 73);
                break;
            case 6:
                player.onSongOptionSelected(player.songOption74, 74);
                break;
            case 7:
                player.onSongOptionSelected(player.songOption75, 75);
                break;
            case 8:
                player.onSongOptionSelected(player.songOption76, 76);
                break;
            case 9:
                player.onSongOptionSelected(player.songOption77, 77);
                break;
            case 10:
                player.onSongOptionSelected(player.songOption78, 78);
                break;
            case 11:
                // The market scheme needs an app that handles it; without one the
                // ActivityNotFoundException is caught and the tap does nothing. The package id
                // comes from the other_app1 string resource.
                try {
                    player
                            .startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id="
                                                    + player.getString(R.string.other_app1))));
                } catch (ActivityNotFoundException e) {
                }
                break;
            case 12:
                player.onSongOptionSelected(player.songOption79, 79);
                break;
            case 13:
                player.onSongOptionSelected(player.songOption80, 80);
                break;
            case 14:
                // Single-digit options sit among the two-digit ones: index 14 gives 8 between 80
                // and 81, and index 26 gives 9 between 90 and 91.
                player.onSongOptionSelected(player.songOption8, 8);
                break;
            case 15:
                player.onSongOptionSelected(player.songOption81, 81);
                break;
            case 16:
                player.onSongOptionSelected(player.songOption82, 82);
                break;
            case 17:
                player.onSongOptionSelected(player.songOption83, 83);
                break;
            case 18:
                player.onSongOptionSelected(player.songOption84, 84);
                break;
            case 19:
                player.onSongOptionSelected(player.songOption85, 85);
                break;
            case 20:
                player.onSongOptionSelected(player.songOption86, 86);
                break;
            case 21:
                player.onSongOptionSelected(player.songOption87, 87);
                break;
            case 22:
                // Same store-page handling as index 11, but with the id taken from other_app2.
                try {
                    player
                            .startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id="
                                                    + player.getString(R.string.other_app2))));
                } catch (ActivityNotFoundException e) {
                }
                break;
            case 23:
                player.onSongOptionSelected(player.songOption88, 88);
                break;
            case 24:
                player.onSongOptionSelected(player.songOption89, 89);
                break;
            case 25:
                player.onSongOptionSelected(player.songOption90, 90);
                break;
            case 26:
                player.onSongOptionSelected(player.songOption9, 9);
                break;
            case 27:
                player.onSongOptionSelected(player.songOption91, 91);
                break;
            case 28:
                player.onSongOptionSelected(player.songOption92, 92);
                break;
            // Index 29 and every value outside 0..28 select option 93.
            default:
                player.onSongOptionSelected(player.songOption93, 93);
                break;
        }
    }
}

/*
 * Handles taps on the player screen, one listener per view, with the constructor index choosing
 * the action. Most indices select songs 40 to 63, with 4, 5 and 6 placed among them, through
 * onSongSelected, and the default selects option 1. Two indices work on the rating prompt: 7
 * stores a session count of 201 and opens rating through RateNow, and 18 adds one to the count,
 * stores it and closes the prompt. Both write the count under the "session" key in the preferences
 * file named by prefsName.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerSessionListener implements View.OnClickListener {

    /**
     * Fixed at construction; 29 and any value outside 0..28 reach the default, which picks option
     * 1 rather than a song.
     */
    public final int index;

    public final Act_Player player;

    public PlayerSessionListener(Act_Player player, int i) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Song branches pass a button, icon and number sharing the same suffix; index 1
                // gives song 4 between 40 and 41.
                player.onSongSelected(player.songButton40, player.songIcon40, 40);
                break;
            case 1:
                player.onSongSelected(player.songButton4, player.songIcon4, 4);
                break;
            case 2:
                player.onSongSelected(player.songButton41, player.songIcon41, 41);
                break;
            case 3:
                player.onSongSelected(player.songButton42, player.songIcon42, 42);
                break;
            case 4:
                player.onSongSelected(player.songButton43, player.songIcon43, 43);
                break;
            case 5:
                player.onSongSelected(player.songButton44, player.songIcon44, 44);
                break;
            case 6:
                player.onSongSelected(player.songButton45, player.songIcon45, 45);
                break;
            case 7:
                // a fixed session count is stored once the user chooses to rate
                player.sessionCount = 201;
                // The count is saved before RateNow runs, so the stored value is already 201 when
                // the rate screen opens.
                SharedPreferences.Editor editor = player
                        .getApplicationContext()
                        .getSharedPreferences(player.prefsName, Context.MODE_PRIVATE).edit();
                // The stored count replaces any earlier value under the same key; apply writes it
                // in the background, and sessionCount already holds it for the rest of this run.
                editor.putInt("session", player.sessionCount);
                editor.apply();

                // The prompt is closed only if it exists and is showing, and the field is cleared
                // so a later check finds no prompt.
                Dialog dialog = player.rateDialog;
                if (dialog != null && dialog.isShowing()) {
                    player.rateDialog.dismiss();
                    player.rateDialog = null;
                }

                player.RateNow(view);
                break;
            case 8:
                player.onSongSelected(player.songButton46, player.songIcon46, 46);
                break;
            case 9:
                player.onSongSelected(player.songButton47, player.songIcon47, 47);
                break;
            case 10:
                player.onSongSelected(player.songButton48, player.songIcon48, 48);
                break;
            case 11:
                player.onSongSelected(player.songButton49, player.songIcon49, 49);
                break;
            case 12:
                player.onSongSelected(player.songButton50, player.songIcon50, 50);
                break;
            case 13:
                // Index 13 gives song 5 between 50 and 51, and index 25 gives song 6 between 60
                // and 61.
                player.onSongSelected(player.songButton5, player.songIcon5, 5);
                break;
            case 14:
                player.onSongSelected(player.songButton51, player.songIcon51, 51);
                break;
            case 15:
                player.onSongSelected(player.songButton52, player.songIcon52, 52);
                break;
            case 16:
                player.onSongSelected(player.songButton53, player.songIcon53, 53);
                break;
            case 17:
                player.onSongSelected(player.songButton54, player.songIcon54, 54);
                break;
            case 18:
                // The count is raised in memory first and then saved, so memory and preferences
                // agree after this tap; e.g. 3 becomes 4 in both.
                player.sessionCount++;
                SharedPreferences.Editor sessionEditor = player
                        .getApplicationContext()
                        .getSharedPreferences(player.prefsName,
                                Context.MODE_PRIVATE).edit();
                sessionEditor.putInt("session", player.sessionCount);
                sessionEditor.apply();
                // Returning after the close and breaking otherwise both end the click; with no
                // prompt showing the count is still raised and saved.
                Dialog shownDialog = player.rateDialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    player.rateDialog.dismiss();
                    player.rateDialog = null;
                    return;
                }
                break;
            case 19:
                // Numbering resumes after the rating branch: index 19 gives song 55.
                player.onSongSelected(player.songButton55, player.songIcon55, 55);
                break;
            case 20:
                player.onSongSelected(player.songButton56, player.songIcon56, 56);
                break;
            case 21:
                player.onSongSelected(player.songButton57, player.songIcon57, 57);
                break;
            case 22:
                player.onSongSelected(player.songButton58, player.songIcon58, 58);
                break;
            case 23:
                player.onSongSelected(player.songButton59, player.songIcon59, 59);
                break;
            case 24:
                player.onSongSelected(player.songButton60, player.songIcon60, 60);
                break;
            case 25:
                player.onSongSelected(player.songButton6, player.songIcon6, 6);
                break;
            case 26:
                player.onSongSelected(player.songButton61, player.songIcon61, 61);
                break;
            case 27:
                player.onSongSelected(player.songButton62, player.songIcon62, 62);
                break;
            case 28:
                player.onSongSelected(player.songButton63, player.songIcon63, 63);
                break;
            default:
                // Index 29 and every out-of-range value select songOption1 with 1.
                player.onSongOptionSelected(player.songOption1, 1);
                break;
        }
    }
}

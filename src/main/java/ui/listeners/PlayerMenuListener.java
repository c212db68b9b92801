/*
 * Dispatches taps from menu items on the player screen, one listener per item with the constructor
 * index choosing the action. Indices 0 to 8 mostly select song options 94 to 100 and 10, and from
 * 9 on most indices select songs 1, 101 to 115, 11, 12 and 13 through onSongSelected. The rest
 * leave the song list: 3 opens a store page for another app, 13 opens a social page, and 24 stops
 * the player and returns to the startup activity.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_MenuStartup;
import net.mediacode.kaderjaponi.Act_Player;
import net.mediacode.kaderjaponi.R;

public final class PlayerMenuListener implements View.OnClickListener {

    /**
     * Set once at construction; 29 and any value outside 0..28 reach the default branch, song 13.
     */
    public final int index;

    public final Act_Player player;

    public PlayerMenuListener(Act_Player player, int i) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Option branches pass the view and the number in its name, so index 7 passes
                // songOption100 with 100.
                player.onSongOptionSelected(player.songOption94, 94);
                break;
            case 1:
                player.onSongOptionSelected(player.songOption95, 95);
                break;
            case 2:
                player.onSongOptionSelected(player.songOption96, 96);
                break;
            case 3:
                // Without an app for the market scheme the exception is caught and nothing opens;
                // the id comes from the other_app3 resource.
                try {
                    player
                            .startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id="
                                                    + player.getString(R.string.other_app3))));
                } catch (ActivityNotFoundException e) {
                }
                break;
            case 4:
                player.onSongOptionSelected(player.songOption97, 97);
                break;
            case 5:
                player.onSongOptionSelected(player.songOption98, 98);
                break;
            case 6:
                player.onSongOptionSelected(player.songOption99, 99);
                break;
            case 7:
                player.onSongOptionSelected(player.songOption100, 100);
                break;
            case 8:
                player.onSongOptionSelected(player.songOption10, 10);
                break;
            case 9:
                // From index 9 the branches switch to onSongSelected, which takes a button, an
                // icon and the number; index 9 gives song 1.
                player.onSongSelected(player.songButton1, player.songIcon1, 1);
                break;
            case 10:
                player.onSongSelected(player.songButton101, player.songIcon101, 101);
                break;
            case 11:
                player.onSongSelected(player.songButton102, player.songIcon102, 102);
                break;
            case 12:
                player.onSongSelected(player.songButton103, player.songIcon103, 103);
                break;
            case 13:
                // The lookup with flags 0 only tests that the package exists; its result is not
                // used, and the failure path picks the web link instead.
                try {
                    // throws when the Instagram app is not installed
                    player.getApplicationContext().getPackageManager()
                            .getPackageInfo("com.instagram.android",
                                    0);
                    Uri uri = Uri.parse("fb://page/example.page");
                    player.startActivity(
                            new Intent(Intent.ACTION_VIEW, uri));
                } catch (PackageManager.NameNotFoundException e) {
                    Uri uri = Uri.parse("https://www.instagram.com/example.page/");
                    player.startActivity(
                            new Intent(Intent.ACTION_VIEW, uri));
                }
                // After either link is launched the menu dialog is closed if it is showing;
                // returning here or breaking ends the click the same way.
                Dialog dialog = player.menuDialog;
                if (dialog != null && dialog.isShowing()) {
                    player.menuDialog.dismiss();
                    return;
                }
                break;
            case 14:
                player.onSongSelected(player.songButton104, player.songIcon104, 104);
                break;
            case 15:
                player.onSongSelected(player.songButton105, player.songIcon105, 105);
                break;
            case 16:
                player.onSongSelected(player.songButton106, player.songIcon106, 106);
                break;
            case 17:
                player.onSongSelected(player.songButton107, player.songIcon107, 107);
                break;
            case 18:
                player.onSongSelected(player.songButton108, player.songIcon108, 108);
                break;
            case 19:
                player.onSongSelected(player.songButton109, player.songIcon109, 109);
                break;
            case 20:
                player.onSongSelected(player.songButton110, player.songIcon110, 110);
                break;
            case 21:
                // Index 21 gives song 11 between 110 and 111, just as index 28 gives 12 and the
                // default gives 13.
                player.onSongSelected(player.songButton11, player.songIcon11, 11);
                break;
            case 22:
                player.onSongSelected(player.songButton111, player.songIcon111, 111);
                break;
            case 23:
                player.onSongSelected(player.songButton112, player.songIcon112, 112);
                break;
            case 24:
                // The intent is built before StopAndClose runs, then the dialog is closed, the
                // startup screen started with the fadein3 and fadeout2 animations, and finish
                // called last; overridePendingTransition has to follow startActivity to apply to
                // that switch.
                Intent menuIntent = new Intent(player, Act_MenuStartup.class);
                player.StopAndClose(view);
                Dialog shownDialog = player.menuDialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    player.menuDialog.dismiss();
                }
                player.startActivity(menuIntent);
                player.overridePendingTransition(
                        R.anim.fadein3,
                        R.anim.fadeout2);
                player.finish();
                break;
            case 25:
                player.onSongSelected(player.songButton113, player.songIcon113, 113);
                break;
            case 26:
                player.onSongSelected(player.songButton114, player.songIcon114, 114);
                break;
            case 27:
                player.onSongSelected(player.songButton115, player.songIcon115, 115);
                break;
            case 28:
                player.onSongSelected(player.songButton12, player.songIcon12, 12);
                break;
            default:
                // Index 29 and every value outside 0..28 select song 13.
                player.onSongSelected(player.songButton13, player.songIcon13, 13);
                break;
        }
    }
}

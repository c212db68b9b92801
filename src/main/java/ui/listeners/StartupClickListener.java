/*
 * Handles taps on the startup screen and its dialogs, choosing the action by a code fixed at
 * construction. Codes 0 to 2 select songs 1 to 3. Codes 3 and 4 answer the rate dialog, and both
 * save sessionCount under "session" in the prefsName preferences. Codes 5 and 6 close the exit
 * dialog, and codes 7 to 9 drive the timer, with every third such tap calling showAd. Code 10
 * moves to the menu screen, code 11 calls minimizeApp, and code 12 and any unlisted code stop
 * playback and finish.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_MenuStartup;
import net.mediacode.kaderjaponi.Act_Startup;
import net.mediacode.kaderjaponi.R;

public final class StartupClickListener implements View.OnClickListener {

    public final Act_Startup startup;
    public final int action;

    public StartupClickListener(Act_Startup startup, int action) {
        this.action = action;
        this.startup = startup;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:

                startup.onSongSelected(startup.songButton1, startup.songIcon1, 1);
                break;

            case 1:

                startup.onSongSelected(startup.songButton2, startup.songIcon2, 2);
                break;


            case 2:

                startup.onSongSelected(startup.songButton3, startup.songIcon3, 3);
                break;


            case 5:
            case 6:

                startup.exitDialog.dismiss();

                break;

            case 4:

                // Moving the count off the value that opened the dialog, e.g. from 3 to 4, makes
                // it fail the % 3 test in StartupDialogTask.
                startup.sessionCount++;

                // The key "session" is shared with case 3.
                SharedPreferences preferences = startup.getApplicationContext().getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                editor.putInt("session", startup.sessionCount);
                // apply writes the preference in the background, so the click is not blocked.
                editor.apply();

                startup.rateDialog.dismiss();

                break;

            case 3:

                // Mark the session so the rate dialog is not shown again, then open the store page
                startup.sessionCount = 201;

                // The value 201 lies inside the 200..450 band that StartupDialogTask skips and the
                // 200..220 band that PlayerDialogTask skips.
                SharedPreferences pref = startup.getApplicationContext().getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = pref.edit();

                editor1.putInt("session", startup.sessionCount);
                editor1.apply();

                // A market: URI needs an installed app that handles it. Without one, the tap
                // opens nothing.
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + startup.getPackageName()));

                // The dialog is dismissed before the attempt, so it closes even when the catch
                // below swallows a missing store app.
                startup.rateDialog.dismiss();
                try {
                    startup.startActivity(storeIntent);
                } catch (ActivityNotFoundException e) {
                }

                break;

            case 7:


                if (startup.timerRunning) {

                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }

                startup.timerMillis += 121000;
                startup.startTimer(startup.timerMillis);

                // timerClickCount is shared by codes 7 to 9, so the 3rd, 6th and 9th timer tap in
                // any mix shows an ad. Code 7 adds 121000 to timerMillis and code 8 adds 301000.
                if (++startup.timerClickCount % 3 == 0) {

                    startup.showAd();
                }

                break;


            case 8:


                if (startup.timerRunning) {

                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }

                startup.timerMillis += 301000;
                startup.startTimer(startup.timerMillis);

                if (++startup.timerClickCount % 3 == 0) {

                    startup.showAd();
                }

                break;

            case 9:


                if (startup.timerRunning) {

                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }

                startup.timerImage.setImageResource(R.drawable.play);
                startup.startTimer(0);

                if (++startup.timerClickCount % 3 == 0) {

                    startup.showAd();
                }

                break;

            case 10:


                Intent menuIntent = new Intent(startup, Act_MenuStartup.class);

                // Playback is stopped and the dialog closed before the menu activity starts.
                // overridePendingTransition must follow startActivity to apply the fade, and
                // finish removes this screen so that Back does not return to it.
                startup.StopAndClose(v);

                startup.exitDialog.dismiss();
                startup.startActivity(menuIntent);

                startup.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                startup.finish();

                break;


            case 11:


                startup.minimizeApp(v);
                startup.exitDialog.dismiss();

                break;


            // default shares code 12's body, so an unknown code quits rather than doing nothing.
            default:
            case 12:


                startup.StopAndClose(v);

                startup.exitDialog.dismiss();
                startup.finish();

                break;
        }


    }
}

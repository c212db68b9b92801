/*
 * Handles taps on the player screen's option and timer controls, picked by a code fixed at
 * construction. Most codes select one option through onSongOptionSelected. Codes 2 and 13 add to
 * timerMillis and restart the timer, and code 24 restarts it from 0. These three timer codes share
 * timerClickCount on Act_Player, and every eighth timer tap among them calls showAd. Any code
 * outside 0 to 29 runs default and selects option 64.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;
import net.mediacode.kaderjaponi.R;

public final class PlayerSkipClickListener implements View.OnClickListener {

    public final Act_Player player;
    public final int action;

    public PlayerSkipClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:

                // Options 4, 5 and 6 sit at codes 0, 12 and 25. The remaining codes give 41 to 64
                // in order, skipping the timer codes 2, 13 and 24.
                player.onSongOptionSelected(player.songOption4, 4);

                break;

            case 1:

                player.onSongOptionSelected(player.songOption41, 41);

                break;

            case 2:

                // Extend the timer and restart it
                if (player.timerRunning) {

                    // The tick already queued on timerHandler is dropped before startTimer
                    // restarts the timer.
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }

                // timerMillis accumulates across taps: starting from 0, two taps of code 2 give
                // 242000, and a following tap of code 13 gives 543000.
                player.timerMillis += 121000;
                player.startTimer(player.timerMillis);

                // The pre-increment makes the 8th, 16th and later timer taps show an ad; taps of
                // codes 2, 13 and 24 all count toward the same 8.
                if (++player.timerClickCount % 8 == 0) {

                    player.showAd();

                }

                break;


            case 3:

                player.onSongOptionSelected(player.songOption42, 42);

                break;

            case 4:

                player.onSongOptionSelected(player.songOption43, 43);

                break;

            case 5:

                player.onSongOptionSelected(player.songOption44, 44);

                break;

            case 6:

                player.onSongOptionSelected(player.songOption45, 45);

                break;

            case 7:

                player.onSongOptionSelected(player.songOption46, 46);

                break;

            case 8:

                player.onSongOptionSelected(player.songOption47, 47);

                break;


            case 9:


                player.onSongOptionSelected(player.songOption48, 48);

                break;


            case 10:

                player.onSongOptionSelected(player.songOption49, 49);

                break;

            case 11:

                player.onSongOptionSelected(player.songOption50, 50);

                break;

            case 12:

                player.onSongOptionSelected(player.songOption5, 5);

                break;

            case 13:

                if (player.timerRunning) {

                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }

                player.timerMillis += 301000;
                player.startTimer(player.timerMillis);

                if (++player.timerClickCount % 8 == 0) {

                    player.showAd();

                }

                break;

            case 14:

                player.onSongOptionSelected(player.songOption51, 51);

                break;

            case 15:

                player.onSongOptionSelected(player.songOption52, 52);

                break;

            case 16:

                player.onSongOptionSelected(player.songOption53, 53);

                break;

            case 17:

                player.onSongOptionSelected(player.songOption54, 54);

                break;

            case 18:

                player.onSongOptionSelected(player.songOption55, 55);

                break;

            case 19:

                player.onSongOptionSelected(player.songOption56, 56);

                break;

            case 20:

                player.onSongOptionSelected(player.songOption57, 57);

                break;

            case 21:

                player.onSongOptionSelected(player.songOption58, 58);

                break;

            case 22:

                player.onSongOptionSelected(player.songOption59, 59);

                break;

            case 23:

                player.onSongOptionSelected(player.songOption60, 60);

                break;

            case 24:

                // Reset the timer
                if (player.timerRunning) {

                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }

                // Unlike codes 2 and 13, this path sets the play image and passes 0 to startTimer
                // rather than timerMillis.
                player.timerImage.setImageResource(R.drawable.play);
                player.startTimer(0);

                if (++player.timerClickCount % 8 == 0) {

                    player.showAd();

                }

                break;

            case 25:


                player.onSongOptionSelected(player.songOption6, 6);

                break;

            case 26:

                player.onSongOptionSelected(player.songOption61, 61);

                break;

            case 27:

                player.onSongOptionSelected(player.songOption62, 62);

                break;

            case 28:

                player.onSongOptionSelected(player.songOption63, 63);

                break;

            default:
            case 29:

                player.onSongOptionSelected(player.songOption64, 64);

                break;

        }

    }


}

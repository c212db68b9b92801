/*
 * Routes taps on Act_Favorite's number buttons by action index, mostly to handleEntryClick for
 * entries 2 to 4 and 19 to 42 in text order. Indices 3, 14 and 25 instead drive the shared
 * countdown timer: two add time to timerMillis and pass the new total to startTimer, one starts it
 * from zero and resets the progress image. All three bump timerClickCount, which triggers showAd()
 * on every third press.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.R;

public final class FavoriteNumberClickListener implements View.OnClickListener {
    /**
     * Entry cases and timer cases share one switch, so changing an index changes which kind of
     * button it is.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteNumberClickListener(Act_Favorite favorite, int action) {
        this.action = action;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                favorite.handleEntryClick(favorite.entryView19, 19);
                break;

            case 1:
                favorite.handleEntryClick(favorite.entryView20, 20);
                break;

            // Text order places entry 2 after 20 and before 21.
            case 2:
                favorite.handleEntryClick(favorite.entryView2, 2);
                break;

            case 3:
                // Pending ticks are removed only when the timer is running, so a tick posted
                // before this press does not fire after the new start.
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }
                // Adds 121000 ms (121 s) to the stored total, e.g. 0 becomes 121000 and a second
                // press makes 242000; startTimer receives the new total.
                favorite.timerMillis = favorite.timerMillis + 121000;
                favorite.startTimer(favorite.timerMillis);
                // every third press
                favorite.timerClickCount++;
                // timerClickCount is shared by all three timer buttons. The 3rd, 6th and 9th press
                // across any mix of them each show an interstitial.
                if (favorite.timerClickCount % 3 == 0) {
                    favorite.showAd();
                }
                break;

            case 4:
                favorite.handleEntryClick(favorite.entryView21, 21);
                break;

            case 5:
                favorite.handleEntryClick(favorite.entryView22, 22);
                break;

            case 6:
                favorite.handleEntryClick(favorite.entryView23, 23);
                break;

            case 7:
                favorite.handleEntryClick(favorite.entryView24, 24);
                break;

            case 8:
                favorite.handleEntryClick(favorite.entryView25, 25);
                break;

            case 9:
                favorite.handleEntryClick(favorite.entryView26, 26);
                break;

            case 10:
                favorite.handleEntryClick(favorite.entryView27, 27);
                break;

            case 11:
                favorite.handleEntryClick(favorite.entryView28, 28);
                break;

            case 12:
                favorite.handleEntryClick(favorite.entryView29, 29);
                break;

            case 13:
                favorite.handleEntryClick(favorite.entryView30, 30);
                break;

            case 14:
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }
                // Same as index 3 but adds 301000 ms (301 s); after one index 3 press, 121000
                // becomes 422000.
                favorite.timerMillis = favorite.timerMillis + 301000;
                favorite.startTimer(favorite.timerMillis);
                // Counts toward the same third-press rule: index 3, then 14, then 25 gives counts
                // 1, 2, 3, so that third press calls showAd().
                favorite.timerClickCount++;
                if (favorite.timerClickCount % 3 == 0) {
                    favorite.showAd();
                }
                break;

            // Entry 3 sits between 30 and 31.
            case 15:
                favorite.handleEntryClick(favorite.entryView3, 3);
                break;

            case 16:
                favorite.handleEntryClick(favorite.entryView31, 31);
                break;

            case 17:
                favorite.handleEntryClick(favorite.entryView32, 32);
                break;

            case 18:
                favorite.handleEntryClick(favorite.entryView33, 33);
                break;

            case 19:
                favorite.handleEntryClick(favorite.entryView34, 34);
                break;

            case 20:
                favorite.handleEntryClick(favorite.entryView35, 35);
                break;

            case 21:
                favorite.handleEntryClick(favorite.entryView36, 36);
                break;

            case 22:
                favorite.handleEntryClick(favorite.entryView37, 37);
                break;

            case 23:
                favorite.handleEntryClick(favorite.entryView38, 38);
                break;

            case 24:
                favorite.handleEntryClick(favorite.entryView39, 39);
                break;

            case 25:
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }
                // Passes 0 rather than timerMillis, and this case leaves timerMillis unchanged, so
                // a later index 3 or 14 press adds onto the earlier total.
                favorite.startTimer(0L);
                // The timer image returns to its first progress drawable here; the adding cases do
                // not touch it.
                favorite.timerImage.setImageResource(R.drawable.progress1);
                favorite.timerClickCount++;
                if (favorite.timerClickCount % 3 == 0) {
                    favorite.showAd();
                }
                break;

            case 26:
                favorite.handleEntryClick(favorite.entryView40, 40);
                break;

            // Entry 4 sits between 40 and 41.
            case 27:
                favorite.handleEntryClick(favorite.entryView4, 4);
                break;

            case 28:
                favorite.handleEntryClick(favorite.entryView41, 41);
                break;

            // Any other index, including negatives, opens entry 42.
            default:
                favorite.handleEntryClick(favorite.entryView42, 42);
                break;
        }
    }
}

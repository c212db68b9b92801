/*
 * Runnable on the startup activity. Code 0 stops playback, finishes the activity and cancels the
 * timer. Any other code writes "current / total" from mediaPlayer into timeText and posts itself
 * again after 10 ms, so the refresh keeps looping on progressHandler.
 */
package ui.listeners;

import net.mediacode.kaderjaponi.Act_Startup;

public final class StartupProgressTask implements Runnable {

    public final Act_Startup startup;
    public final int action;

    public StartupProgressTask(Act_Startup startup, int action) {
        this.action = action;
        this.startup = startup;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0:
                startup.StopAndClose(null);
                startup.finish();
                startup.timerHandler.removeCallbacks(startup.timerRunnable);
                startup.timerRunning = false;
                break;

            default:
            case 1:

                // Without a mediaPlayer the text is left as is, but the repost still runs. Unlike
                // on the player screen, no seek bar is updated here.
                if (startup.mediaPlayer != null) {

                    int totalDuration = startup.mediaPlayer.getDuration();
                    int currentDuration = startup.mediaPlayer.getCurrentPosition();

                    String total = Act_Startup.formatTime(startup, totalDuration);
                    String current = Act_Startup.formatTime(startup, currentDuration);

                    startup.timeText.setText(current + " / " + total);

                    startup.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this, 2));

                }

                // Refresh the progress again shortly
                startup.progressHandler.postDelayed(this, 10);

                break;
        }


    }
}

/*
 * Runnable on the player activity. Code 0 stops playback, finishes the activity and cancels the
 * timer. Any other code refreshes the seek bar and time text from mediaPlayer and posts itself
 * again on progressHandler after 10 ms, so once started it keeps refreshing.
 */
package ui.listeners;

import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerProgressTask implements Runnable {

    public final Act_Player player;
    public final int action;

    public PlayerProgressTask(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (action) {

            case 0:
                player.StopAndClose(null);
                player.finish();
                player.timerHandler.removeCallbacks(player.timerRunnable);
                player.timerRunning = false;
                break;

            default:
            case 1:

                // With no mediaPlayer the views are left as they are, but the repost below still
                // runs, so the loop continues.
                if (player.mediaPlayer != null) {

                    int totalDuration = player.mediaPlayer.getDuration();
                    // The maximum is set before the progress because SeekBar clamps progress to
                    // its current maximum.
                    player.seekBar.setMax(totalDuration);

                    int currentDuration = player.mediaPlayer.getCurrentPosition();
                    player.seekBar.setProgress(currentDuration);


                    String current = Act_Player.formatTime(player, currentDuration);
                    String total = " | " + Act_Player.formatTime(player, totalDuration);

                    player.timeText.setText(current + total);

                    player.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this, 1));

                    player.seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
                }

                // Refresh the progress again shortly
                player.progressHandler.postDelayed(this, 10);

                break;
        }


    }
}

/*
 * Completion callback that puts the play icon back on the current row when a clip ends, with code
 * choosing which kind of task was passed in.
 */
package ui.listeners;

import android.media.MediaPlayer;

import net.mediacode.kaderjaponi.R;

/**
 * When a song ends its row icon shows play again. Code 1 is a PlayerProgressTask's player and any
 * other code a StartupProgressTask's startup.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Runnable task;
    public final int code;

    public PlayerCompletionListener(Runnable task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The cast follows code alone, so a task of the other kind paired with the wrong code
        // throws ClassCastException.
        switch (code) {
            case 1:
                ((PlayerProgressTask) task).player.currentIcon.setImageResource(R.drawable.play);
                break;

            default:
                ((StartupProgressTask) task).startup.currentIcon.setImageResource(R.drawable.play);
                break;
        }
    }
}

/*
 * Seek-bar listener that moves the shared media player to the dragged position, in milliseconds.
 */
package ui.listeners;

import android.widget.SeekBar;

/** A drag of the seek bar by the user moves the player to that point. */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerProgressTask task;

    public PlayerSeekBarListener(PlayerProgressTask task) {
        this.task = task;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code also fires this callback, so only user drags are allowed to seek.
        if (fromUser) {
            task.player.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

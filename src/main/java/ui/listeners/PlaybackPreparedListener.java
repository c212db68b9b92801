/*
 * Runs once the MediaPlayer finishes preparing: it starts playback and, only on the first prepare,
 * starts the host's progress polling and NotificationService. It then switches the host's icons
 * and control panels to the playing state and closes the progress dialog it was given.
 */
package ui.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.NotificationService;
import net.mediacode.kaderjaponi.R;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener
{
	public final ProgressDialog progressDialog;
	public final Act_Favorite activity;

	public PlaybackPreparedListener(Act_Favorite favorite, ProgressDialog pd) {
		activity = favorite;
		progressDialog = pd;
	}

	@Override
	public final void onPrepared(MediaPlayer mp)
	{
		mp.start();
		// Start the periodic progress updates and the notification service only once.
		if (!activity.progressUpdating)
		{
			activity.progressUpdating = true;
			// The flag set just above keeps a later prepare from posting progressUpdater again or
			// starting the service twice.
			activity.progressHandler.postDelayed(activity.progressUpdater, 10L);
			activity.startForegroundService(new Intent(activity, NotificationService.class));
		}
		activity.stateIcon.setImageResource(R.drawable.pause);
		activity.actionIcon.setImageResource(R.drawable.action_playing);
		activity.playingControls.setVisibility(View.VISIBLE);
		activity.idleControls.setVisibility(View.GONE);
		activity.seekBar = activity.findViewById(R.id.seekBar);
		// Runs one update at once, so the display refreshes without waiting for the posted
		// callback.
		activity.progressUpdater.run();
		// The isShowing check skips dismiss when the dialog is already closed.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

	}

}

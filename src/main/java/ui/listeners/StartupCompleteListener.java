/*
 * Runs when a Play services Task completes, whether it succeeded or failed, and checks only
 * elapsed time. It calls the host's onQuickTaskComplete if fewer than 3000 ms have passed since
 * startTime; slower completions do nothing.
 */
package ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import base.BaseActivity;
import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.Act_Player;

/** When the task completes less than 3 s after the start time, the host's
 *  quick-completion handler is called. */
public final class StartupCompleteListener implements OnCompleteListener
{
	public final BaseActivity host;
	public final long startTime;
	public final int position;

	public StartupCompleteListener(BaseActivity host, long startTime, int position) {
		this.position = position;
		this.host = host;
		this.startTime = startTime;
	}

	@Override
	public final void onComplete(Task task)
	{
		switch (position) {
			case 0:
				// Index 0 requires an Act_Favorite host and any other index requires an
				// Act_Player, or the cast throws ClassCastException.
				Act_Favorite act = (Act_Favorite) host;
				// Given a startTime of 1000, completion at 3999 gives 2999 and triggers, while
				// completion at 4000 gives 3000 and does not.
				if (System.currentTimeMillis() - startTime < 3000L)
					act.onQuickTaskComplete();
				break;
			default:
				Act_Player player = (Act_Player) host;
				if (System.currentTimeMillis() - startTime < 3000L)
					player.onQuickTaskComplete();
				break;
		}
	}
}

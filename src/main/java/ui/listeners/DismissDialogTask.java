package ui.listeners;

import android.app.Dialog;

import net.mediacode.kaderjaponi.Act_Favorite;

/**
 * Position 0 only closes the wait dialog. Any other position also calls continueAfterDialog.
 */
public final class DismissDialogTask extends m1.u_2
{
	public final int position;
	public final Act_Favorite activity;

	public DismissDialogTask(Act_Favorite favorite, int pos) {
		super();
		position = pos;
		activity = favorite;
	}

	@Override
	public final void a()
	{
		switch (position) {
			case 0: {
				Dialog dialog = activity.waitDialog;
				// The dialog may be null, so it is checked before dismissing.
				if (dialog != null && dialog.isShowing()) {
					activity.waitDialog.dismiss();
				}
				activity.dialogActive = false;
				return;
			}
			default:
				Dialog shownDialog = activity.waitDialog;
				if (shownDialog != null && shownDialog.isShowing()) {
					activity.waitDialog.dismiss();
				}
				// dialogActive is still true while continueAfterDialog runs. It is cleared only
				// afterwards.
				activity.continueAfterDialog();
				activity.dialogActive = false;
				return;
		}

	}

}

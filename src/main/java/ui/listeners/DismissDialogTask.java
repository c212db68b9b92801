package ui.listeners;

import android.app.Dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import net.mediacode.kaderjaponi.Act_Favorite;

/**
 * Position 0 only closes the loading dialog. Any other position also calls continueAfterAd.
 */
public final class DismissDialogTask extends FullScreenContentCallback
{
	public final int position;
	public final Act_Favorite activity;

	public DismissDialogTask(Act_Favorite favorite, int pos) {
		super();
		position = pos;
		activity = favorite;
	}

	@Override
	public final void onAdDismissedFullScreenContent()
	{
		switch (position) {
			case 0: {
				Dialog dialog = activity.loadingDialog;
				// The dialog may be null, so it is checked before dismissing.
				if (dialog != null && dialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				activity.adShowing = false;
				return;
			}
			default:
				Dialog shownDialog = activity.loadingDialog;
				if (shownDialog != null && shownDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				// adShowing is still true while continueAfterAd runs. It is cleared only
				// afterwards.
				activity.continueAfterAd();
				activity.adShowing = false;
				return;
		}

	}

}

/*
 * Reacts to a full-screen ad being dismissed on Act_Startup: in every mode the loading dialog is
 * closed and adShowing cleared.
 */
package ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import net.mediacode.kaderjaponi.Act_Startup;

/**
 * Closes the startup loading dialog. Mode 0 stops there; any other mode also calls continueAfterAd()
 * before adShowing is cleared.
 */
public final class StartupDismissTask extends FullScreenContentCallback {
    public final int mode;
    public final Act_Startup startup;

    public StartupDismissTask(Act_Startup startup, int mode) {
        this.mode = mode;
        this.startup = startup;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            // Mode 0 calls hide() after dismiss() on the same dialog and does not continue
            // startup.
            case 0:
                startup.loadingDialog.dismiss();
                startup.loadingDialog.hide();
                startup.adShowing = false;
                break;

            // continueAfterAd() runs while adShowing is still true.
            default:
                startup.loadingDialog.dismiss();
                startup.continueAfterAd();
                startup.adShowing = false;
                break;
        }
    }
}

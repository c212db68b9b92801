/*
 * Runs one of two deferred steps on Act_Favorite, picked by action: 0 shows the loaded
 * interstitial or falls back to continueAfterAd(), and any other value shuts the screen down and
 * stops its timer.
 */
package ui.listeners;

import net.mediacode.kaderjaponi.Act_Favorite;

public final class FavoriteDelayedRunnable implements Runnable {
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteDelayedRunnable(Act_Favorite favorite, int action) {
        this.action = action;
        this.favorite = favorite;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // The loading dialog is closed before the interstitial shows, and adShowing is set
                // after. Without a loaded ad, continueAfterAd() runs instead.
                if (favorite.interstitialAd != null) {
                    if (favorite.loadingDialog != null && favorite.loadingDialog.isShowing()) {
                        favorite.loadingDialog.dismiss();
                    }
                    favorite.interstitialAd.show(favorite);
                    favorite.adShowing = true;
                } else {
                    favorite.continueAfterAd();
                }
                break;

            default:
                // StopAndClose gets null because no view triggered this; after finish(), the
                // pending timerRunnable is removed and timerRunning cleared so the timer buttons
                // in FavoriteNumberClickListener see it as stopped.
                favorite.StopAndClose(null);
                favorite.finish();
                favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                favorite.timerRunning = false;
                break;
        }
    }
}

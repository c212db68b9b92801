/*
 * Full-screen ad callback for the player activity. On dismissal it closes loadingDialog if it is
 * showing and clears adShowing; for any code but 0 it also resumes the player through
 * continueAfterAd.
 */
package ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerDismissTask extends FullScreenContentCallback {

    public final Act_Player player;
    public final int action;

    public PlayerDismissTask(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (action) {

            case 0:

                if (player.loadingDialog != null && player.loadingDialog.isShowing()) {

                    player.loadingDialog.dismiss();
                    player.loadingDialog.hide();
                }

                player.adShowing = false;

                break;

            default:
            case 1:

                if (player.loadingDialog != null && player.loadingDialog.isShowing()) {

                    player.loadingDialog.dismiss();

                }

                // continueAfterAd runs while adShowing is still true; the flag is cleared only
                // after it returns.
                player.continueAfterAd();

                player.adShowing = false;

                break;
        }


    }
}

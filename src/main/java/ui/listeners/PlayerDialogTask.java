/*
 * Runs one of two UI jobs on the player activity, chosen by a fixed code. Code 0 prepares the rate
 * dialog and shows or dismisses it depending on sessionCount. Every other code shows the loaded
 * interstitial ad or, when none is loaded, moves on at once through continueAfterAd.
 */
package ui.listeners;

import android.widget.LinearLayout;

import net.mediacode.kaderjaponi.Act_Player;
import net.mediacode.kaderjaponi.R;

public final class PlayerDialogTask implements Runnable {

    public final Act_Player player;
    public final int action;

    public PlayerDialogTask(Act_Player player, int action) {

        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0:

                if (Act_Player.rateDialogEnabled) {

                    // The layout must be set before the findViewById calls below, which look the
                    // buttons up inside this content.
                    player.rateDialog.setContentView(R.layout.layout_error_alert);
                    player.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    player.rateDialog.setCanceledOnTouchOutside(false);
                    player.rateDialog.setCancelable(false);


                    // Only shown on every second session, outside the 200..220 range
                    if (player.sessionCount % 2 == 0 && (player.sessionCount < 200 || player.sessionCount > 220)) {

                        // With sessionCount 4 or 222 this branch runs; with 5 (odd) or 210 (inside
                        // the range) the else branch runs.
                        LinearLayout btnOk = player.rateDialog.findViewById(R.id.btnOk);
                        LinearLayout btnHelp = player.rateDialog.findViewById(R.id.btnHelp);

                        // OK is wired to PlayerSessionListener code 7 and help to code 18, with
                        // new listeners attached on each run.
                        btnOk.setOnClickListener(new PlayerSessionListener(player, 7));
                        btnHelp.setOnClickListener(new PlayerSessionListener(player, 18));

                        // Showing a dialog for an activity that is finishing or destroyed fails
                        // because its window is gone, so the show is skipped then.
                        if (!player.isFinishing() && !player.isDestroyed()) {

                            player.rateDialog.show();
                        }
                    } else {

                        if (player.rateDialog != null && player.rateDialog.isShowing()) {

                            player.rateDialog.dismiss();
                            player.rateDialog = null;

                        }

                    }

                }

                break;

            default:
            case 1:

                if (player.interstitialAd != null) {

                    player.interstitialAd.show(player);
                    // adShowing stays true until PlayerDismissTask clears it when the ad closes.
                    player.adShowing = true;

                    if (player.loadingDialog != null && player.loadingDialog.isShowing()) {

                        player.loadingDialog.dismiss();

                    }
                } else {

                    player.continueAfterAd();

                }

                break;
        }


    }
}

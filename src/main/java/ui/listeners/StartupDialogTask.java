/*
 * Runs one of two UI jobs on the startup activity. Code 0 shows the loaded interstitial ad or,
 * when none is loaded, goes on at once via continueAfterAd. Code 1 and any other code prepare the
 * rate dialog and show or dismiss it depending on sessionCount.
 */
package ui.listeners;

import android.widget.LinearLayout;

import net.mediacode.kaderjaponi.Act_Startup;
import net.mediacode.kaderjaponi.R;

public final class StartupDialogTask implements Runnable {

    public final Act_Startup startup;
    public final int action;

    public StartupDialogTask(Act_Startup startup, int action) {

        this.action = action;
        this.startup = startup;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0:

                if (startup.interstitialAd != null) {

                    startup.interstitialAd.show(startup);
                    startup.adShowing = true;

                    startup.loadingDialog.dismiss();
                } else {

                    startup.continueAfterAd();
                }

                break;

            default:
            case 1:

                if (Act_Startup.rateDialogEnabled) {

                    startup.rateDialog.setContentView(R.layout.layout_error_alert);
                    startup.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    startup.rateDialog.setCanceledOnTouchOutside(false);
                    startup.rateDialog.setCancelable(false);

                    // Only shown on every third session, outside the 200..450 range
                    if (startup.sessionCount % 3 == 0 && (startup.sessionCount < 200 || startup.sessionCount > 450)) {

                        // With sessionCount 9 or 453 this branch runs; with 10 (not a multiple of
                        // 3) or 300 (inside the range) the dialog is dismissed.
                        LinearLayout btnOk = startup.rateDialog.findViewById(R.id.btnOk);
                        LinearLayout btnHelp = startup.rateDialog.findViewById(R.id.btnHelp);

                        // OK maps to StartupClickListener code 3, which sets sessionCount to 201
                        // and opens the store page. Help maps to code 4, which adds one to the
                        // count.
                        btnOk.setOnClickListener(new StartupClickListener(startup, 3));
                        btnHelp.setOnClickListener(new StartupClickListener(startup, 4));

                        startup.rateDialog.show();
                    } else {

                        startup.rateDialog.dismiss();
                    }
                }
                break;
        }


    }
}

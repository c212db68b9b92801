/*
 * Handles three kinds of taps on the startup screen, chosen by the index given at construction: 0
 * shares the app as plain text through a system chooser, 1 opens this app's store listing, and any
 * other index closes the exit dialog and finishes the activity. The activity's string resources
 * and package name supply the shared text and store ids.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_MenuStartup;
import net.mediacode.kaderjaponi.R;

public final class MenuStartupClickListener implements View.OnClickListener {

    public final int index;

    public final Act_MenuStartup startup;

    public MenuStartupClickListener(Act_MenuStartup startup, int i) {
        this.index = i;
        this.startup = startup;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Any exception while building or launching the share intent is swallowed, so a
                // failed share leaves the screen unchanged.
                try {
                    // Subject and body put the artist_name and store_link resources into fixed
                    // text; the body ends with the link followed by two line breaks.
                    final String subject = startup.getString(R.string.artist_name) + " أغاني بدون نت";
                    final StringBuilder body = new StringBuilder()
                            .append("\n  أغاني " + startup.getString(R.string.artist_name))
                            .append("  القديمة والجديدة في تطبيق واحد \n\n")
                            .append("حمله الآن من متجر بلاي ستور   \n\n")
                            .append(startup.getString(R.string.store_link) + "\n\n");

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body.toString());
                    // Wrapping the intent in a chooser lets the user pick the receiving app each
                    // time instead of a remembered default.
                    startup.startActivity(
                            Intent.createChooser(intent,
                                    "شارك التطبيق عبر ..."));
                } catch (Exception e) {

                }
                break;
            case 1:
                // When the flag is false, the store app is opened through the market scheme, and
                // without an app for it the tap opens nothing. When it is true, the store web page
                // is opened instead. Both use this app's own package name as the details id.
                if (!startup.isAmazon) {
                    try {
                        startup
                                .startActivity(
                                        new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id="
                                                        + startup.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    startup
                            .startActivity(
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id="
                                                    + startup.getPackageName())));
                }
                break;
            // Reached by every index other than 0 and 1; it assumes exitDialog is already set,
            // since it is dereferenced without a null check.
            default:
                startup.exitDialog.dismiss();
                startup.finish();
                break;
        }
    }
}

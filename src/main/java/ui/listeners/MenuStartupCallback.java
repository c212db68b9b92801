/*
 * Reacts to a full-screen ad being closed by starting the startup activity in a mode picked by the
 * stored index, then hiding its loading dialog and switching the menu button's background.
 */
package ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import net.mediacode.kaderjaponi.Act_MenuStartup;
import net.mediacode.kaderjaponi.R;

public final class MenuStartupCallback extends FullScreenContentCallback {

    public final int index;

    public final Act_MenuStartup startup;

    public MenuStartupCallback(Act_MenuStartup startup, int i) {
        super();
        this.index = i;
        this.startup = startup;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Index 0 starts the "full" mode; every other value, including negatives, falls to the
        // default mode.
        switch (index) {
            case 0:
                startup.startMode("full");
                break;
            default:
                startup.startDefaultMode();
                break;
        }
        startup.loadingDialog.dismiss();
        startup.menuButton.setBackgroundResource(R.drawable.menu_started);
    }
}

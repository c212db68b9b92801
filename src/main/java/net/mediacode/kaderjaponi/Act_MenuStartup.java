/*
 * Runs the start screen: each launch raises sessionCount and saves it, an interstitial starts
 * loading, and the buttons are wired. Songs and favourites pass MenuStartupCallback 0 or 1 to
 * showAdThen. Ringtones opens at once, and share, rate and the exit dialog's yes use
 * MenuStartupClickListener 0, 1 and 2.
 */
package net.mediacode.kaderjaponi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;

import base.BaseActivity;
import ui.listeners.MenuStartupCallback;
import ui.listeners.MenuStartupClickListener;

/** The launcher and the app's one menu. */
public class Act_MenuStartup extends BaseActivity {
    public Button menuButton;
    public Dialog exitDialog;
    public boolean isAmazon = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        sessionCount++;
        // The raised count is stored under the key "session"; apply writes in the background, so
        // sessionCount is the current value at once.
        getSharedPreferences(prefsName, MODE_PRIVATE).edit().putInt("session", sessionCount).apply();

        menuButton = findViewById(R.id.songs);
        loadingDialog = new ProgressDialog(this);
        ((ProgressDialog) loadingDialog).setMessage(getString(R.string.loading));
        loadAd(null, false);
        listen(R.id.songs, v -> showAdThen(new MenuStartupCallback(this, 0)));
        listen(R.id.favorites, v -> showAdThen(new MenuStartupCallback(this, 1)));
        listen(R.id.ringtones, v -> startActivity(new Intent(this, Act_Startup.class)));
        listen(R.id.share, new MenuStartupClickListener(this, 0));
        listen(R.id.rate, new MenuStartupClickListener(this, 1));

        exitDialog = dialog(R.layout.dialog_confirm);
        ((TextView) exitDialog.findViewById(R.id.message)).setText(R.string.quit_question);
        listen(exitDialog, R.id.yes, new MenuStartupClickListener(this, 2));
        listen(exitDialog, R.id.no, v -> exitDialog.dismiss());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the screen by default; it only opens the
        // exit dialog.
        exitDialog.show();
    }

    /** The loading dialog, then the interstitial, which goes on with callback when it closes. */
    private void showAdThen(FullScreenContentCallback callback) {
        loadingDialog.show();
        if (interstitialAd == null) {
            // With no ad loaded, the callback's dismissal method runs at once, as if an ad had
            // closed, so both paths reach the same continuation.
            callback.onAdDismissedFullScreenContent();
            return;
        }
        interstitialAd.setFullScreenContentCallback(callback);
        interstitialAd.show(this);
    }

    public void startMode(String mode) {
        // The mode string travels as the "mode" extra, while startDefaultMode opens Act_Favorite
        // with no extra.
        startActivity(new Intent(this, Act_Player.class).putExtra("mode", mode));
    }

    public void startDefaultMode() {
        startActivity(new Intent(this, Act_Favorite.class));
    }
}

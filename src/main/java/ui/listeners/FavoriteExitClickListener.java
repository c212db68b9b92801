/*
 * Handles the buttons of an exit dialog shown over Act_Favorite: close the screen, return to
 * Act_MenuStartup, open a social page, or minimize the app. Each branch dismisses the dialog only
 * when it is non-null and showing, so the listener may also be built with no dialog.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.Act_MenuStartup;
import net.mediacode.kaderjaponi.R;

public final class FavoriteExitClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Favorite favorite;
    public final Dialog dialog;

    public FavoriteExitClickListener(Act_Favorite favorite, Dialog dialog, int action) {
        this.action = action;
        this.favorite = favorite;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                favorite.StopAndClose(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                favorite.finish();
                break;

            case 1:
                // StopAndClose runs before the new activity starts; overridePendingTransition is
                // called right after startActivity, where the platform applies the fade, and
                // finish() comes last.
                Intent intent = new Intent(favorite, Act_MenuStartup.class);
                favorite.StopAndClose(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                favorite.startActivity(intent);
                favorite.overridePendingTransition(R.anim.fadein3, R.anim.fadeout2);
                favorite.finish();
                break;

            case 2:
                String webUrl = "https://www.instagram.com/example.page/";
                // the app link is used only when the Instagram app is installed; otherwise the web page opens
                try {
                    PackageManager pm = favorite.getApplicationContext().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which is what switches to the catch branch; the flag 0 asks for no extra
                    // package details.
                    pm.getPackageInfo("com.instagram.android", 0);

                    Uri uri = Uri.parse("fb://page/example.page");
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);

                    favorite.startActivity(appIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    Uri uri = Uri.parse(webUrl);
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);

                    favorite.startActivity(webIntent);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            // Any index other than 0, 1 or 2 goes through minimizeApp and then closes the dialog.
            default:
                favorite.minimizeApp(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}

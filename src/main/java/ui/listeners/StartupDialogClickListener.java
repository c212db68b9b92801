/*
 * Handles the buttons of Act_Startup's setup dialog. Three buttons store a selected option and
 * continue startup, one opens the system screen for letting this app modify system settings, and
 * the last asks for storage write permission.
 */
package ui.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import net.mediacode.kaderjaponi.Act_Startup;
import net.mediacode.kaderjaponi.R;

public final class StartupDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Startup startup;
    public final Dialog dialog;

    public StartupDialogClickListener(Act_Startup startup, Dialog dialog, int action) {
        this.action = action;
        this.startup = startup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The options stored are 1, 2 and 4 for indices 0, 1 and 2; the value is saved
                // before the dialog closes and proceed() runs.
                Act_Startup.setSelectedOption(startup,1);
                dialog.dismiss();
                startup.proceed();
                break;

            case 1:
                Act_Startup.setSelectedOption(startup,2);
                dialog.dismiss();
                startup.proceed();
                break;

            case 2:
                Act_Startup.setSelectedOption(startup,4);
                dialog.dismiss();
                startup.proceed();
                break;

            case 3:
                // The settings intent carries a package: URI so the system opens this app's own
                // entry; the dialog closes but proceed() is not called here.
                startup.startActivity( new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + startup.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dialog.dismiss();
                break;

            default:
                // ask for storage access; when a rationale is due, explain it in a toast as well
                if (ActivityCompat.shouldShowRequestPermissionRationale(startup, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Request code 1 identifies this request when the result comes back to the
                    // activity's permission callback; both branches send the same request.
                    ActivityCompat.requestPermissions(startup, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    Toast toast = Toast.makeText(startup.getBaseContext(),
                            "\u0627\u0644\u0631\u062c\u0627\u0621 \u062a\u0641\u0639\u064a\u0644 \u0625\u0630\u0646 \u0625\u0645\u0643\u0627\u0646\u064a\u0629 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0646\u063a\u0645\u0629 \u0645\u0646 \u062e\u0644\u0627\u0644 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0641\u064a \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u064a \u0633\u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646\u0627",
                            Toast.LENGTH_LONG);
                    // The toast's default view is restyled: custom background, shadow removed,
                    // white centered message text.
                    toast.getView().setBackgroundResource(R.drawable.toast_bg);
                    TextView message = (TextView) toast.getView().findViewById(android.R.id.message);
                    message.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                    message.setTextColor(Color.WHITE);
                    message.setGravity(Gravity.CENTER);
                    toast.show();
                } else {
                    ActivityCompat.requestPermissions(startup, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                // The dialog is dismissed after the request is issued, whichever branch ran.
                dialog.dismiss();
                break;
        }
    }
}

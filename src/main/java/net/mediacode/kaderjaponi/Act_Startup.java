/*
 * Runs the ringtone screen: onCreate binds three clip rows, the sleep-timer buttons and a set-as
 * button to listeners that call back into this activity by numeric code, builds the exit dialog,
 * and starts the opening tasks held by the base class. Tapping a row goes through onSongSelected,
 * which plays, pauses or resumes the clip. The set-as dialog leads to a RingtoneManager type in
 * selectedOption, and proceed then copies the current clip into the shared media store and makes
 * it the default for that type. proceed needs both the write-settings grant and storage
 * permission, and asks for whichever is missing first.
 */
package net.mediacode.kaderjaponi;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import base.BaseActivity;
import ui.listeners.StartupClickListener;
import ui.listeners.StartupDialogClickListener;
import ui.listeners.StartupDialogTask;
import ui.listeners.StartupDismissTask;
import ui.listeners.StartupProgressTask;

/** The ringtone screen: three clips, each to play or to set as ringtone, notification or alarm. */
public class Act_Startup extends BaseActivity {
    /**
     * Built once in onCreate and shown again on each back press, so its button listeners are bound
     * only once.
     */
    public Dialog exitDialog;
    /** The RingtoneManager type that the clip is set as. */
    public int selectedOption;
    /**
     * Row views and their play/pause icons for clips 1 to 3, in the same order as the listener
     * codes 0 to 2 in onCreate.
     */
    public LinearLayout songButton1, songButton2, songButton3;
    public ImageView songIcon1, songIcon2, songIcon3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        bindControls();
        // bindControls runs first, before rows and listeners are wired. Every listener receives
        // the same activity, so the code number is the only thing that tells the listeners apart.
        songButton1 = row(1, new StartupClickListener(this, 0)); songIcon1 = icon(1);
        songButton2 = row(2, new StartupClickListener(this, 1)); songIcon2 = icon(2);
        songButton3 = row(3, new StartupClickListener(this, 2)); songIcon3 = icon(3);
        listen(R.id.timerPlus2, new StartupClickListener(this, 7));
        listen(R.id.timerPlus5, new StartupClickListener(this, 8));
        listen(R.id.timerReset, new StartupClickListener(this, 9));
        // A new type dialog is built on each tap, with codes 0, 1 and 2 for ringtone, notification
        // and alarm, and each listener also receives that dialog instance.
        listen(R.id.setAs, v -> {
            Dialog typeDialog = dialog(R.layout.dialog_type);
            listen(typeDialog, R.id.asRingtone, new StartupDialogClickListener(this, typeDialog, 0));
            listen(typeDialog, R.id.asNotification, new StartupDialogClickListener(this, typeDialog, 1));
            listen(typeDialog, R.id.asAlarm, new StartupDialogClickListener(this, typeDialog, 2));
            typeDialog.show();
        });

        exitDialog = dialog(R.layout.exit_dialog);
        listen(exitDialog, R.id.menu, new StartupClickListener(this, 10));
        listen(exitDialog, R.id.minimize, new StartupClickListener(this, 11));
        listen(exitDialog, R.id.quit, new StartupClickListener(this, 12));
        listen(exitDialog, R.id.close, new StartupClickListener(this, 5));
        listen(exitDialog, R.id.cancel, new StartupClickListener(this, 6));
        // With the social button hidden, this screen's exit dialog offers only menu, minimize,
        // quit, close and cancel, each mapped to its listener code above.
        exitDialog.findViewById(R.id.social).setVisibility(View.GONE);

        // These base-class fields are assigned before openWithAd runs and before the posted task
        // runs, so both find them set.
        timerRunnable = new StartupProgressTask(this, 0);
        adTask = new StartupDialogTask(this, 0);
        adCallback = new StartupDismissTask(this, 0);
        openWithAd(new StartupDismissTask(this, 1));
        // rateDialog gets a plain empty Dialog here, with no layout of its own.
        rateDialog = new Dialog(this);
        // Posting defers this task until onCreate has returned and the main looper reaches it.
        timerHandler.post(new StartupDialogTask(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; the exit dialog's buttons decide.
        exitDialog.show();
    }

    /** Plays clip n, or pauses and resumes it when it is the one playing. */
    public void onSongSelected(LinearLayout item, ImageView icon, int n) {
        // togglePlaying returns true when it has already paused or resumed clip n. A fresh start
        // and a new progress task therefore happen only for a clip that is not playing yet.
        if (togglePlaying(icon, n)) {
            return;
        }
        playSong(icon, n);
        // The progress task starts only after playSong, so it begins with clip n already set up.
        startProgress(new StartupProgressTask(this, 1));
    }

    /**
     * Static setter that needs only the activity reference. The type is stored as given and later
     * used both for the IS_* columns and as the RingtoneManager type in proceed.
     */
    public static void setSelectedOption(Act_Startup startup, int type) {
        startup.selectedOption = type;
    }

    /** Sets the current clip as the chosen type once the app may write settings and storage. */
    public void proceed() {
        // Settings come first, because without the write-settings grant the final
        // setActualDefaultRingtoneUri call is refused. After either grant, proceed has to be
        // called again; nothing here retries it.
        if (!Settings.System.canWrite(this)) {
            askFor(R.string.need_settings, 3);
            return;
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            askFor(R.string.need_storage, 4);
            return;
        }
        // currentSong 0 means no clip has played yet, so clip 1 is used. For example, currentSong
        // 0 gives song1.wav and currentSong 3 gives song3.wav.
        int n = currentSong > 0 ? currentSong : 1;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "song" + n + ".wav");
        // Each flag is true only for its matching type, so for a type such as TYPE_ALARM exactly
        // one of the three columns is set.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, selectedOption == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, selectedOption == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, selectedOption == RingtoneManager.TYPE_ALARM);
        // From Android Q the store places the file by RELATIVE_PATH. Earlier versions need an
        // absolute DATA path, so the public Ringtones folder is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, "song" + n + ".wav").getAbsolutePath());
        }
        Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // The source is the bundled clip for n and the target is the new store row.
        // Try-with-resources closes both streams even when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(songUri(n));
             OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failed copy returns before the default is changed and before the toast, so the
            // user sees no confirmation.
            return;
        }
        // selectedOption is used directly as the RingtoneManager type whose default now points at
        // the new row.
        RingtoneManager.setActualDefaultRingtoneUri(this, selectedOption, uri);
        Toast.makeText(this, R.string.ringtone_set, Toast.LENGTH_SHORT).show();
    }

    /** A dialog that says what is missing; its button (StartupDialogClickListener code) asks for it. */
    private void askFor(int message, int code) {
        // Each call builds a new confirm dialog. The yes listener gets code 3 or 4 from proceed
        // plus this dialog instance, while no only dismisses it.
        Dialog dialog = dialog(R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        listen(dialog, R.id.yes, new StartupDialogClickListener(this, dialog, code));
        listen(dialog, R.id.no, v -> dialog.dismiss());
        dialog.show();
    }
}

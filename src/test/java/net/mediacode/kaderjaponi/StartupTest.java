/*
 * Robolectric tests that drive Act_Startup through its views and dialogs and then check what it
 * changed: the shared player, the icons and time text, the default ringtone, alarm and
 * notification sounds, the stored session count, the activities it starts, and its own finishing.
 * Each test first stores a session number through open(), because the activity reads that number
 * when it is created. The static BaseActivity.mediaPlayer outlives any one activity, so setUp
 * clears it before every test. Dialogs are reached through ShadowDialog.getLatestDialog(), so a
 * click only hits the dialog that opened most recently.
 */
package net.mediacode.kaderjaponi;

import static net.mediacode.kaderjaponi.PlayerTest.drawable;
import static net.mediacode.kaderjaponi.PlayerTest.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.provider.Settings;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        // The player is a static field, so without this reset a player left by an earlier test
        // would make the null and isPlaying checks below fail.
        BaseActivity.mediaPlayer = null;
        // Every source is reported as 10000 ms long with no preparation delay; that length is
        // where the "0:10" in the time text comes from.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    /**
     * commit() writes the count before the activity is built, and setup() runs create, start and
     * resume, so the activity reads this session number when it starts.
     */
    static Act_Startup open(int session) {
        RuntimeEnvironment.getApplication().getSharedPreferences("net.mediacode.kaderjaponi", 0).edit()
                .putInt("session", session).commit();
        return Robolectric.buildActivity(Act_Startup.class).setup().get();
    }

    /**
     * Sets the write-settings app op for this app's uid to errored, so the app finds the right to
     * change system settings missing.
     */
    static void denyWriteSettings() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), "net.mediacode.kaderjaponi", AppOpsManager.MODE_ERRORED);
    }

    /**
     * Opens the chooser with the setAs button, then clicks the given option in the newest dialog;
     * that option may itself open another dialog, which callers reach the same way.
     */
    static void setAs(Act_Startup startup, int button) {
        startup.findViewById(R.id.setAs).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void clipsPlayPauseResumeAndShowTheirTime() {
        Act_Startup startup = open(1);
        startup.songButton2.performClick();
        assertTrue(BaseActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, drawable(startup.songIcon2));
        // After 1000 ms of the 10000 ms clip the text reads "0:01 / 0:10".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("0:01 / 0:10", startup.timeText.getText().toString());
        // Starting another clip puts the first one's icon back to play.
        startup.songButton3.performClick();
        assertEquals(R.drawable.play, drawable(startup.songIcon2));
        startup.songButton3.performClick();
        assertFalse(BaseActivity.mediaPlayer.isPlaying());
        // A third click resumes; idling 11000 ms then runs past the 10000 ms end, and on
        // completion the icon goes back to play.
        startup.songButton3.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11000));
        assertEquals(R.drawable.play, drawable(startup.songIcon3));
    }

    @Test
    public void setsClipsAsRingtoneAndAlarm() throws Exception {
        // Only storage is granted; the write-settings right is not denied here, so setting the
        // sound goes through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Startup startup = open(1);
        startup.songButton2.performClick();
        setAs(startup, R.id.asRingtone);
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(startup, RingtoneManager.TYPE_RINGTONE);
        assertTrue(ringtone != null);
        assertEquals("Set", ShadowToast.getTextOfLatestToast());
        try (Cursor row = startup.getContentResolver().query(ringtone, null, null, null, null)) {
            row.moveToFirst();
            assertEquals(Environment.DIRECTORY_RINGTONES, row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
            assertEquals("song2.wav", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
        }
        try (InputStream clip = startup.getContentResolver().openInputStream(ringtone)) {
            // The stored file must hold all 844 bytes of the copied clip.
            assertEquals(844, clip.readAllBytes().length);
        }

        startup.songButton3.performClick();
        setAs(startup, R.id.asAlarm);
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(startup, RingtoneManager.TYPE_ALARM);
        // A second clip set as the alarm gets its own entry and leaves the default ringtone as it
        // was.
        assertTrue(alarm != null && !alarm.equals(ringtone));
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(startup, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void withoutTheSettingsRightItsDialogOpensThatScreen() {
        denyWriteSettings();
        Act_Startup startup = open(1);
        setAs(startup, R.id.asNotification);
        // The chosen option, index 2 for notification, is recorded before the app asks for the
        // missing right.
        assertEquals(2, startup.selectedOption);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes).performClick();
        Intent intent = nextActivity(startup);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:net.mediacode.kaderjaponi", intent.getDataString());
        assertFalse(ask.isShowing());
        // Accepting only opens the settings screen, so no notification sound is set yet.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(startup, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void withoutStorageItsDialogAsksForIt() {
        // Storage is not granted in this test, so choosing an option shows the dialog that asks
        // for it first.
        Act_Startup startup = open(1);
        setAs(startup, R.id.asRingtone);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(startup).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(startup, RingtoneManager.TYPE_RINGTONE));
    }

    /** Robolectric's toasts have no view; this one gets a text view, as the framework's text toast has. */
    @Implements(Toast.class)
    public static class ShadowTextToast extends ShadowToast {
        /**
         * Created once and kept, so the styling the app applies to the toast view is on the same
         * view the test reads back.
         */
        private TextView message;

        @Implementation
        protected View getView() {
            if (message == null) {
                message = new TextView(RuntimeEnvironment.getApplication());
                message.setId(android.R.id.message);
            }
            return message;
        }
    }

    /**
     * The Config shadow applies only to this test; without it the toast would have no view to
     * style.
     */
    @Test
    @Config(shadows = ShadowTextToast.class)
    public void whenARationaleIsDueAWhiteCentredToastExplainsIt() {
        Act_Startup startup = open(1);
        // With a rationale due, the app shows the styled toast and still requests the permission.
        shadowOf(startup.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        setAs(startup, R.id.asAlarm);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        TextView message = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(Color.WHITE, message.getCurrentTextColor());
        assertEquals(Gravity.CENTER, message.getGravity());
        assertEquals(R.drawable.toast_bg, shadowOf(message.getBackground()).getCreatedFromResId());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(startup).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void rateDialogShowsOnEveryThirdSessionOutside200To450() {
        // 3 and 453 are multiples of three outside 200 to 450; 4 is not a multiple, and 300 is a
        // multiple but lies inside that range.
        assertTrue(open(3).rateDialog.isShowing());
        assertTrue(open(453).rateDialog.isShowing());
        assertFalse(open(4).rateDialog.isShowing());
        assertFalse(open(300).rateDialog.isShowing());
    }

    @Test
    public void rateStores201AndOpensTheStorePageAndLaterCountsOneMore() {
        Act_Startup startup = open(3);
        startup.rateDialog.findViewById(R.id.btnOk).performClick();
        // 201 falls inside the range where the dialog is not shown.
        assertEquals(201, startup.getSharedPreferences(startup.prefsName, 0).getInt("session", 0));
        assertEquals("market://details?id=net.mediacode.kaderjaponi", nextActivity(startup).getDataString());
        assertFalse(startup.rateDialog.isShowing());

        startup = open(6);
        startup.rateDialog.findViewById(R.id.btnHelp).performClick();
        // Help only advances the count by one, from 6 to 7.
        assertEquals(7, startup.getSharedPreferences(startup.prefsName, 0).getInt("session", 0));
        assertFalse(startup.rateDialog.isShowing());

        // No app opens market: links: the tap still closes the dialog, and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        startup = open(3);
        startup.rateDialog.findViewById(R.id.btnOk).performClick();
        assertFalse(startup.rateDialog.isShowing());
        assertFalse(startup.isFinishing());
    }

    @Test
    public void timerShowsAnAdOnEveryThirdPressAndStopsAndClosesWhenItRunsOut() {
        Act_Startup startup = open(1);
        startup.songButton1.performClick();
        for (int press = 1; press <= 3; press++) {
            // Presses go plus, reset, plus; only the third press schedules the ad task on the
            // timer handler.
            startup.findViewById(press == 2 ? R.id.timerReset : R.id.timerPlus2).performClick();
            assertEquals("press " + press, press == 3, startup.timerHandler.hasCallbacks(startup.adTask));
        }
        assertEquals(242000, startup.timerMillis);
        // Idling the full 242000 ms lets the timer run out, which must both stop the player and
        // finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(242000));
        assertTrue(startup.isFinishing());
        assertNull(BaseActivity.mediaPlayer);
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsDoTheirJobs() {
        Act_Startup startup = open(1);
        startup.onBackPressed();
        Dialog exit = startup.exitDialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.close).performClick();
        assertFalse(exit.isShowing());
        // The dialog is shown again before each further button, so every click lands on a dialog
        // that is showing.
        exit.show();
        exit.findViewById(R.id.minimize).performClick();
        assertTrue(nextActivity(startup).hasCategory(Intent.CATEGORY_HOME));
        // Minimizing only sends the home intent and keeps the activity alive.
        assertFalse(startup.isFinishing());

        // A clip is started so that the null check after choosing the menu shows the player was
        // released.
        startup.songButton1.performClick();
        exit.show();
        exit.findViewById(R.id.menu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), nextActivity(startup).getComponent().getClassName());
        assertNull(BaseActivity.mediaPlayer);
        assertTrue(startup.isFinishing());
    }

    @Test
    public void quitStopsAndFinishes() {
        Act_Startup startup = open(1);
        // A clip is started first so that quitting has a player to release.
        startup.songButton1.performClick();
        startup.onBackPressed();
        startup.exitDialog.findViewById(R.id.quit).performClick();
        assertNull(BaseActivity.mediaPlayer);
        assertTrue(startup.isFinishing());
    }
}

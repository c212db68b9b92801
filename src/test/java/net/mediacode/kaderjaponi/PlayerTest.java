/*
 * Robolectric tests of the song list screen, plus helpers shared with the other screen tests. open
 * seeds the session counter before launching, and that counter decides whether the rate dialog
 * shows. idle, drawable and nextActivity wrap the main looper, drawable resource ids and started
 * intents. The tests cover play, pause and resume, hearts for all 115 songs, progress and seeking,
 * the sleep timer and its ad count, the opening interstitial, the rate dialog and rating flow, the
 * back-press menu and the more-apps bar.
 */
package net.mediacode.kaderjaponi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.play.core.review.testing.FakeReviewManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import base.BaseActivity;
import ui.listeners.StartupCompleteListener;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        // Clears the static player and gives every clip a 10000 ms length with no preparation
        // delay, as in the other screen tests.
        BaseActivity.mediaPlayer = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    static Act_Player open(int session) {
        // The session count is committed before the activity is built, because the rate dialog
        // shown at setup depends on it.
        RuntimeEnvironment.getApplication().getSharedPreferences("net.mediacode.kaderjaponi", 0).edit()
                .putInt("session", session).commit();
        return Robolectric.buildActivity(Act_Player.class).setup().get();
    }

    static void idle() {
        // Runs every task already due on the main looper without advancing the virtual clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int drawable(ImageView view) {
        // Returns the resource id the view's drawable was created from, so icons can be compared
        // with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static Intent nextActivity(BaseActivity activity) {
        // Pops the next started intent, or null when none is left, so successive calls see
        // successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsPlayPauseAndResumeTheirSongs() {
        Act_Player player = open(1);
        // The first tap needs idle before the prepared player starts; starting also launches the
        // notification service.
        player.songButton1.performClick();
        idle();
        assertEquals(1, player.currentSong);
        assertTrue(BaseActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, drawable(player.songIcon1));
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Tapping another row switches currentSong at once and swaps the icons. Tapping the
        // playing row pauses it, and a further tap resumes it.
        player.songButton90.performClick();
        assertEquals(90, player.currentSong);
        assertEquals(R.drawable.play, drawable(player.songIcon1));
        assertEquals(R.drawable.pause, drawable(player.songIcon90));

        player.songButton90.performClick();
        assertFalse(BaseActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, drawable(player.songIcon90));
        player.songButton90.performClick();
        assertTrue(BaseActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void everyRowPlaysItsOwnSongAndEveryHeartMarksItsOwn() {
        // Each of the 115 row and heart ids is found by name. A row tap sets currentSong straight
        // away here, and the heart marks that song.
        Act_Player player = open(1);
        for (int n = 1; n <= 115; n++) {
            player.findViewById(player.songViewId("row", n)).performClick();
            assertEquals(n, player.currentSong);
            player.findViewById(player.songViewId("fav", n)).performClick();
            assertTrue("song " + n, player.isFavorite(n));
        }
    }

    @Test
    public void heartTogglesTheFavourite() {
        Act_Player player = open(1);
        // songOption81 is song 81's heart. Here a second tap clears both the flag and the icon,
        // unlike the favourites screen where removal sticks, and song 18 stays unmarked
        // throughout.
        player.songOption81.performClick();
        assertTrue(player.isFavorite(81));
        assertFalse(player.isFavorite(18));
        assertEquals(R.drawable.heart_on, drawable(player.songOption81));
        player.songOption81.performClick();
        assertFalse(player.isFavorite(81));
        assertEquals(R.drawable.heart_off, drawable(player.songOption81));
    }

    @Test
    public void progressFollowsThePlayerAndTheBarSeeks() {
        Act_Player player = open(1);
        player.songButton7.performClick();
        // After 2500 ms the bar's maximum is the 10000 ms length and the time reads 0:02, because
        // seconds are truncated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(10000, player.seekBar.getMax());
        assertEquals("0:02 | 0:10", player.timeText.getText().toString());

        // The listener is called directly with fromUser true, as a drag would call it; that flag
        // is what makes it seek to 6000.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 6000, true);
        idle();
        assertEquals(6000, BaseActivity.mediaPlayer.getCurrentPosition());
        // 4000 ms on from 6000 reaches the 10000 ms end, and the completion listener puts the play
        // icon back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(R.drawable.play, drawable(player.songIcon7));
    }

    @Test
    public void sleepTimerStopsAndClosesWhenItRunsOut() {
        Act_Player player = open(1);
        player.songButton1.performClick();
        player.findViewById(R.id.timerPlus2).performClick();
        assertTrue(player.timerRunning);
        // timerPlus2 sets 121000 ms, so at 120000 the screen is still open, and one second later
        // it has closed and released the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120000));
        assertFalse(player.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(player.isFinishing());
        assertNull(BaseActivity.mediaPlayer);
        assertFalse(player.timerRunning);
    }

    @Test
    public void timerAddsUpResetsAndShowsAnAdOnEveryEighthPress() {
        Act_Player player = open(1);
        // One press of each timer button gives 121000 + 301000 = 422000. Presses 3 to 8 are
        // resets, and only the eighth press leaves an ad task queued.
        player.findViewById(R.id.timerPlus2).performClick();
        player.findViewById(R.id.timerPlus5).performClick();
        assertEquals(422000, player.timerMillis);
        for (int press = 3; press <= 8; press++) {
            player.findViewById(R.id.timerReset).performClick();
            assertFalse(player.timerRunning);
            assertEquals("press " + press, press == 8, !shadowOf(Looper.getMainLooper()).isIdle());
        }
        // On this screen the timer image shows play after the resets.
        assertEquals(R.drawable.play, drawable(player.timerImage));
        // Running just the queued task shows the ad; the following idle lets it close again.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(player.adShowing);
        idle();
        assertFalse(player.adShowing);
    }

    @Test
    public void opensBehindAnInterstitialThatClosesTheLoadingDialog() {
        Act_Player player = open(1);
        assertFalse(player.loadingDialog.isShowing());
        assertFalse(player.adShowing);
        // The opening ad has finished by the end of setup, yet interstitialAd is still set for
        // later use.
        assertTrue(player.interstitialAd != null);
    }

    @Test
    public void rateDialogShowsOnEvenSessionsOutside200To220() {
        // Sessions 2 and 222 show the dialog; session 3, which is odd, and session 210, which is
        // inside the band, do not.
        assertTrue(open(2).rateDialog.isShowing());
        assertTrue(open(222).rateDialog.isShowing());
        assertFalse(open(3).rateDialog.isShowing());
        assertFalse(open(210).rateDialog.isShowing());
    }

    @Test
    public void rateStores201AndFallsBackToTheStorePage() {
        Act_Player player = open(2);
        // OK stores 201 as the session, drops the dialog and falls back to the app's store page.
        player.rateDialog.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals(201, player.getSharedPreferences(player.prefsName, 0).getInt("session", 0));
        assertNull(player.rateDialog);
        assertEquals("market://details?id=net.mediacode.kaderjaponi", nextActivity(player).getDataString());

        // No app opens market: links: the fallback opens nothing, and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A fresh screen with session 2 repeats the tap; the store start that fails must not
        // finish it.
        player = open(2);
        player.rateDialog.findViewById(R.id.btnOk).performClick();
        idle();
        assertFalse(player.isFinishing());
    }

    @Test
    public void laterCountsOneMoreSession() {
        Act_Player player = open(4);
        // Later (btnHelp) only adds one to the session, from 4 to 5, and drops the dialog.
        player.rateDialog.findViewById(R.id.btnHelp).performClick();
        assertEquals(5, player.getSharedPreferences(player.prefsName, 0).getInt("session", 0));
        assertNull(player.rateDialog);
    }

    @Test
    public void reviewFlowThatEndsAtOnceOpensTheStorePageAndALateOneDoesNot() {
        Act_Player player = open(1);
        // The fake manager ends the rating flow at once, and a flow that ends that quickly leads
        // RateNow to open the store page.
        player.reviewManager = new FakeReviewManager(player);
        player.RateNow(null);
        idle();
        assertEquals("market://details?id=net.mediacode.kaderjaponi", nextActivity(player).getDataString());
        // A completion listener whose start time lies 3000 ms in the past stands for a flow that
        // took a while, and no store page follows it.
        new StartupCompleteListener(player, System.currentTimeMillis() - 3000, 1).onComplete(null);
        assertNull(nextActivity(player));
    }

    @Test
    public void backOpensTheMenuDialogWhoseButtonsDoTheirJobs() {
        Act_Player player = open(1);
        player.onBackPressed();
        Dialog menu = player.menuDialog;
        assertTrue(menu.isShowing());
        // close hides the menu, minimize sends the user home without finishing, and social opens a
        // web page and dismisses the menu.
        menu.findViewById(R.id.close).performClick();
        assertFalse(menu.isShowing());

        menu.show();
        menu.findViewById(R.id.minimize).performClick();
        assertTrue(nextActivity(player).hasCategory(Intent.CATEGORY_HOME));
        assertFalse(player.isFinishing());

        menu.show();
        menu.findViewById(R.id.social).performClick();
        assertEquals("https://www.instagram.com/example.page/", nextActivity(player).getDataString());
        assertFalse(menu.isShowing());

        // With a song started, menu releases the player, opens the launcher menu and finishes.
        player.songButton1.performClick();
        menu.show();
        menu.findViewById(R.id.menu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), nextActivity(player).getComponent().getClassName());
        assertNull(BaseActivity.mediaPlayer);
        assertTrue(player.isFinishing());
    }

    @Test
    public void quitStopsAndFinishes() {
        Act_Player player = open(1);
        player.songButton2.performClick();
        player.onBackPressed();
        // quit releases the player, finishes the screen and dismisses its own dialog.
        player.menuDialog.findViewById(R.id.quit).performClick();
        assertNull(BaseActivity.mediaPlayer);
        assertTrue(player.isFinishing());
        assertFalse(player.menuDialog.isShowing());
    }

    /** The more-apps buttons open their store pages; the search field shows its cursor until focus leaves. */
    static void barButtonsDoTheirJobs(BaseActivity screen) {
        int[] buttons = {R.id.moreApps1, R.id.moreApps2, R.id.moreApps3};
        int[] apps = {R.string.other_app1, R.string.other_app2, R.string.other_app3};
        for (int i = 0; i < 3; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=" + screen.getString(apps[i]), nextActivity(screen).getDataString());
        }
        // A click shows the search cursor. Calling the focus listener with false stands for focus
        // leaving, which hides the cursor.
        screen.searchField.performClick();
        assertTrue(screen.searchField.isCursorVisible());
        screen.searchField.getOnFocusChangeListener().onFocusChange(screen.searchField, false);
        assertFalse(screen.searchField.isCursorVisible());
    }

    @Test
    public void moreAppsOpenTheirStorePagesAndTheSearchFieldShowsItsCursor() {
        barButtonsDoTheirJobs(open(1));
    }
}

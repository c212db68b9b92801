/*
 * Robolectric tests of the favourites screen. open seeds fav flags into the app's preferences
 * before launching it, and each test then clicks rows, hearts, timer buttons and the popup dialog.
 * The tests check the static media player, icons, started services and intents. Playback uses
 * ShadowMediaPlayer with 10-second clips and no preparation delay, and the main looper is advanced
 * by hand. The idling, drawable and intent helpers come from PlayerTest.
 */
package net.mediacode.kaderjaponi;

import static net.mediacode.kaderjaponi.PlayerTest.drawable;
import static net.mediacode.kaderjaponi.PlayerTest.idle;
import static net.mediacode.kaderjaponi.PlayerTest.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Before
    public void setUp() {
        // mediaPlayer is static, so it is cleared before each test to keep one test's player out
        // of the next. MediaInfo(10000, 0) gives every source a 10 s length and no preparation
        // delay.
        BaseActivity.mediaPlayer = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    static Act_Favorite open(int... favourites) {
        // Flags are committed synchronously before the activity is built, so its setup already
        // sees them. Called with no arguments, open launches with no favourites.
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("net.mediacode.kaderjaponi", 0).edit();
        for (int n : favourites) {
            prefs.putBoolean("fav" + n, true);
        }
        prefs.commit();
        return Robolectric.buildActivity(Act_Favorite.class).setup().get();
    }

    @Test
    public void showsOnlyTheFavourites() {
        // Only songs 5 and 90 are flagged, so their rows show while others, such as 1 and 6, are
        // GONE.
        Act_Favorite favorite = open(5, 90);
        assertEquals(View.VISIBLE, favorite.itemView5.getVisibility());
        assertEquals(View.VISIBLE, favorite.itemView90.getVisibility());
        assertEquals(View.GONE, favorite.itemView6.getVisibility());
        assertEquals(View.GONE, favorite.itemView1.getVisibility());
    }

    @Test
    public void rowsPrepareAndPlayTheirSongs() {
        Act_Favorite favorite = open(5, 90);
        favorite.itemView5.performClick();
        // The click opens a progress dialog that stays up until the looper runs. idle then
        // completes preparation, which closes the dialog and starts playback.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idle();
        assertFalse(progress.isShowing());
        assertTrue(BaseActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, drawable(favorite.itemData5));
        assertEquals(R.drawable.pause, drawable(favorite.stateIcon));
        assertEquals(R.drawable.action_playing, drawable(favorite.actionIcon));
        assertEquals(View.VISIBLE, favorite.playingControls.getVisibility());
        assertEquals(View.GONE, favorite.idleControls.getVisibility());
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // 3000 ms of virtual time moves the player to 3 s of its 10 s length, shown as position |
        // duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("0:03 | 0:10", favorite.timeText.getText().toString());

        // Switching to song 90 resets row 5's icon to play. Further taps on the playing row pause
        // it and then resume it.
        favorite.itemView90.performClick();
        idle();
        assertEquals(90, favorite.currentSong);
        assertEquals(R.drawable.play, drawable(favorite.itemData5));
        favorite.itemView90.performClick();
        assertFalse(BaseActivity.mediaPlayer.isPlaying());
        favorite.itemView90.performClick();
        assertTrue(BaseActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void everyRowPlaysItsOwnSongAndEveryHeartRemovesItsOwn() {
        // All 115 songs are flagged, so songViewId can be checked for every row id and heart id.
        int[] all = new int[115];
        for (int n = 1; n <= 115; n++) {
            all[n - 1] = n;
        }
        Act_Favorite favorite = open(all);
        for (int n = 1; n <= 115; n++) {
            // Each row is found by name. After the tap and idle the current song must be n, and
            // its heart must clear the flag and hide that row.
            favorite.findViewById(favorite.songViewId("row", n)).performClick();
            idle();
            assertEquals(n, favorite.currentSong);
            favorite.findViewById(favorite.songViewId("fav", n)).performClick();
            assertFalse("song " + n, favorite.isFavorite(n));
            assertEquals(View.GONE, favorite.findViewById(favorite.songViewId("row", n)).getVisibility());
        }
    }

    @Test
    public void heartRemovesTheSongAndASecondTapChangesNothing() {
        Act_Favorite favorite = open(81, 18);
        // entry81 is song 81's heart. On this screen a second tap leaves the song removed instead
        // of adding it back, and song 18 stays listed.
        favorite.entry81.performClick();
        assertFalse(favorite.isFavorite(81));
        assertTrue(favorite.isFavorite(18));
        assertEquals(View.GONE, favorite.itemView81.getVisibility());
        favorite.entry81.performClick();
        assertFalse(favorite.isFavorite(81));
        assertEquals(View.VISIBLE, favorite.itemView18.getVisibility());
    }

    @Test
    public void sleepTimerStopsAndClosesWhenItRunsOut() {
        Act_Favorite favorite = open(5);
        favorite.itemView5.performClick();
        // timerPlus5 sets 301000 ms, five minutes plus one second, in line with PlayerTest's
        // 422000 total. Idling that long runs the timer out, which closes the screen and releases
        // the player.
        favorite.findViewById(R.id.timerPlus5).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(301000));
        assertTrue(favorite.isFinishing());
        assertNull(BaseActivity.mediaPlayer);
        assertFalse(favorite.timerRunning);
    }

    @Test
    public void timerShowsAnAdOnEveryThirdPressAndResetShowsTheIdleIcon() {
        Act_Favorite favorite = open();
        for (int press = 1; press <= 6; press++) {
            // Odd presses tap reset and even presses tap timerPlus2. Only after presses 3 and 6 is
            // a task left queued on the looper: the ad on every third press.
            favorite.findViewById(press % 2 == 0 ? R.id.timerPlus2 : R.id.timerReset).performClick();
            assertEquals("press " + press, press % 3 == 0, !shadowOf(Looper.getMainLooper()).isIdle());
            idle();
        }
        // Three timerPlus2 presses at 121000 ms each give 363000, so the resets between them stop
        // the timer without clearing timerMillis.
        assertEquals(363000, favorite.timerMillis);
        favorite.findViewById(R.id.timerReset).performClick();
        assertFalse(favorite.timerRunning);
        // On this screen, reset puts the timer image back to progress1.
        assertEquals(R.drawable.progress1, drawable(favorite.timerImage));
    }

    @Test
    public void opensBehindAnInterstitialThatClosesTheLoadingDialog() {
        // By the time setup returns, the opening flow has closed the loading dialog and no ad is
        // showing.
        Act_Favorite favorite = open();
        assertFalse(favorite.loadingDialog.isShowing());
        assertFalse(favorite.adShowing);
    }

    @Test
    public void backOpensThePopupDialogWhoseButtonsDoTheirJobs() {
        Act_Favorite favorite = open(5);
        favorite.onBackPressed();
        Dialog popup = favorite.popupDialog;
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());

        // The same popup is shown again before each button, so every press starts from a visible
        // dialog.
        popup.show();
        popup.findViewById(R.id.minimize).performClick();
        assertTrue(nextActivity(favorite).hasCategory(Intent.CATEGORY_HOME));
        popup.show();
        // The social button opens a web page and leaves the screen running.
        popup.findViewById(R.id.social).performClick();
        assertEquals("https://www.instagram.com/example.page/", nextActivity(favorite).getDataString());
        assertFalse(favorite.isFinishing());

        // A song plays first, so the menu button can be seen to release the player as well as open
        // the main menu and finish.
        favorite.itemView5.performClick();
        idle();
        popup.show();
        popup.findViewById(R.id.menu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), nextActivity(favorite).getComponent().getClassName());
        assertNull(BaseActivity.mediaPlayer);
        assertTrue(favorite.isFinishing());
    }

    @Test
    public void quitStopsAndFinishes() {
        Act_Favorite favorite = open(5);
        favorite.itemView5.performClick();
        idle();
        favorite.onBackPressed();
        // quit releases the static player and finishes the screen even while a song plays.
        favorite.popupDialog.findViewById(R.id.quit).performClick();
        assertNull(BaseActivity.mediaPlayer);
        assertTrue(favorite.isFinishing());
    }

    @Test
    public void moreAppsSearchCursorAndRate() {
        Act_Favorite favorite = open();
        // The shared helper checks the three more-apps buttons and the search cursor. rate needs
        // an idle pass before its store intent is started.
        PlayerTest.barButtonsDoTheirJobs(favorite);
        favorite.findViewById(R.id.rate).performClick();
        idle();
        assertEquals("market://details?id=net.mediacode.kaderjaponi", nextActivity(favorite).getDataString());
    }
}

/*
 * Robolectric tests for the shared activity base: fixed resource ids, time formatting, the
 * sleep-timer start rule and StopAndClose teardown, run against the ringtone and song list
 * screens.
 */
package net.mediacode.kaderjaponi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Pins each numeric id literal to its resource entry name, so a resource change that renumbers
     * them fails here.
     */
    @Test
    public void theListenersNumericIdsResolveToTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("toast_bg", resources.getResourceEntryName(2131165272));
        assertEquals("pause", resources.getResourceEntryName(2131165342));
        assertEquals("action_playing", resources.getResourceEntryName(2131165455));
        assertEquals("menu_started", resources.getResourceEntryName(2131165450));
        assertEquals("seekBar", resources.getResourceEntryName(2131296965));
        assertEquals("other_app1", resources.getResourceEntryName(2131624057));
        assertEquals("other_app3", resources.getResourceEntryName(2131624059));
        assertEquals("store_link", resources.getResourceEntryName(2131624068));
        assertEquals("artist_name", resources.getResourceEntryName(2131624073));
    }

    /**
     * Milliseconds are truncated to whole seconds and minutes are not wrapped into hours. So 999
     * gives 0:00, 65000 is 1 min 5 s, and 720000 shows as 12:00.
     */
    @Test
    public void formatTimeGivesMinutesAndTwoDigitSeconds() {
        assertEquals("0:00", BaseActivity.formatTime(null, 999));
        assertEquals("1:05", BaseActivity.formatTime(null, 65000));
        assertEquals("12:00", BaseActivity.formatTime(null, 720000));
    }

    @Test
    public void timerRunsOnlyForAPositiveTime() {
        Act_Startup startup = StartupTest.open(1);
        // A one-element array lets the lambda count its runs, and replacing timerRunnable makes
        // this counter the task the timer fires.
        int[] runs = {0};
        startup.timerRunnable = () -> runs[0]++;
        startup.startTimer(0);
        assertFalse(startup.timerRunning);
        // Ten virtual minutes pass with no run, so a zero time schedules nothing. After
        // startTimer(1000), exactly one run happens 1000 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(0, runs[0]);
        startup.startTimer(1000);
        assertTrue(startup.timerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, runs[0]);
    }

    @Test
    public void stopAndCloseReleasesThePlayerAndStopsTheService() {
        // Every clip reports a 10000 ms length, and the static player is cleared so the test
        // starts without one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        BaseActivity.mediaPlayer = null;
        Act_Player player = PlayerTest.open(1);
        player.songButton3.performClick();
        // StopAndClose releases the player, stops progress updates and the service, but leaves the
        // activity open.
        player.StopAndClose(null);
        assertNull(BaseActivity.mediaPlayer);
        assertFalse(player.progressUpdating);
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(player.isFinishing());
    }
}

/*
 * Robolectric tests of the launcher menu. They cover its button labels, the session counter, the
 * share and rate intents and the back-press exit dialog. They also cover the buttons that open the
 * song list (only after the interstitial), favourites (at once when no ad is loaded) and the
 * ringtone screen.
 */
package net.mediacode.kaderjaponi;

import static net.mediacode.kaderjaponi.PlayerTest.idle;
import static net.mediacode.kaderjaponi.PlayerTest.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuStartupTest {

    /** The start: the launcher's first screen, printed. */
    @Test
    public void startsWithItsButtons() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        StringBuilder screen = new StringBuilder();
        print(menu.findViewById(android.R.id.content), screen);
        System.out.println("Act_MenuStartup shows:\n" + screen);
        assertEquals("Songs\nFavourites\nRingtones\nShare\nRate\n", screen.toString());
    }

    /**
     * Walks the view tree depth-first and appends every TextView's text, so buttons, being
     * TextViews, appear in layout order.
     */
    private static void print(View view, StringBuilder out) {
        // TextView is tested before ViewGroup; a view that is neither, such as an ImageView, adds
        // no line.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void eachStartCountsOneSession() {
        // Preferences start empty for each test, so two launches leave the session counter at 2.
        Robolectric.setupActivity(Act_MenuStartup.class);
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        assertEquals(2, menu.getSharedPreferences(menu.prefsName, 0).getInt("session", 0));
    }

    @Test
    public void shareSendsTheArtistAndTheStoreLink() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        menu.findViewById(R.id.share).performClick();
        // Share starts a chooser wrapping a text/plain send intent. The subject is checked only by
        // prefix and the text only by containment, so the wording around the artist name and store
        // link may change.
        Intent chooser = nextActivity(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(menu.getString(R.string.artist_name)));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(menu.getString(R.string.store_link)));
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        menu.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=net.mediacode.kaderjaponi", nextActivity(menu).getDataString());

        // No app opens market: links: the tap opens nothing, and the menu stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws when no activity matches the intent, so this
        // tap checks that the menu survives that failure.
        menu.findViewById(R.id.rate).performClick();
        assertFalse(menu.isFinishing());
    }

    @Test
    public void backAsksBeforeQuitting() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        menu.onBackPressed();
        assertTrue(menu.exitDialog.isShowing());
        // no only dismisses the dialog; yes also finishes the menu.
        menu.exitDialog.findViewById(R.id.no).performClick();
        assertFalse(menu.exitDialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        menu.exitDialog.findViewById(R.id.yes).performClick();
        assertFalse(menu.exitDialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void songsOpenTheSongListInFullModeAfterTheInterstitial() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        // The tap shows the loading dialog and starts nothing until the looper runs the
        // interstitial flow. Only after idle does the player open in full mode, with the loading
        // dialog closed and the button background switched to menu_started.
        menu.menuButton.performClick();
        assertTrue(menu.loadingDialog.isShowing());
        assertEquals(null, nextActivity(menu));
        idle();
        Intent intent = nextActivity(menu);
        assertEquals(Act_Player.class.getName(), intent.getComponent().getClassName());
        assertEquals("full", intent.getStringExtra("mode"));
        assertFalse(menu.loadingDialog.isShowing());
        assertEquals(R.drawable.menu_started, shadowOf(menu.menuButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void withoutAnAdFavouritesOpenAtOnce() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        // Clearing interstitialAd takes the no-ad path: favourites start at once and the loading
        // dialog never shows.
        menu.interstitialAd = null;
        menu.findViewById(R.id.favorites).performClick();
        assertEquals(Act_Favorite.class.getName(), nextActivity(menu).getComponent().getClassName());
        assertFalse(menu.loadingDialog.isShowing());
    }

    @Test
    public void ringtonesOpenTheRingtoneScreen() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        menu.findViewById(R.id.ringtones).performClick();
        assertEquals(Act_Startup.class.getName(), nextActivity(menu).getComponent().getClassName());
    }
}

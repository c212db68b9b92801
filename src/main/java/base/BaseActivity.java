/*
 * Holds the state and helpers that every song screen shares, and a subclass drives them from its
 * own onCreate. onCreate here reads the session count and creates the review manager. The subclass
 * then sets its layout, calls bindControls and the row, icon and heart finders, and assigns
 * timerRunnable, adTask and adCallback before openWithAd, because a loaded ad calls showAd, which
 * posts adTask. Playback goes through togglePlaying, setCurrentSong and a new player, with the
 * static mediaPlayer shared by every screen, and StopAndClose tears the player and the progress
 * loop down. Favourites live in shared preferences named after the package, keyed "fav" plus the
 * song number.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.NotificationService;
import net.mediacode.kaderjaponi.R;
import ui.listeners.StartupCompleteListener;

/**
 * The common part of the app's screens: the one player, the progress loop, the sleep timer, the
 * interstitials, the session count and the rate flow.
 */
public class BaseActivity extends Activity {
    /** One player for the whole app. */
    public static MediaPlayer mediaPlayer;
    public static boolean rateDialogEnabled = true;

    /**
     * Bound to the main looper, so the progress loop posted here runs on the UI thread and may
     * touch the seek bar and time text; StopAndClose clears every message on it.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Guard read by startProgress so the loop is posted only once; StopAndClose is the only place
     * that sets it back to false.
     */
    public boolean progressUpdating;
    public SeekBar seekBar;
    public TextView timeText;
    public EditText searchField;
    public ScrollView scrollView;
    /**
     * Number of the song the player holds, compared by togglePlaying with the tapped song; it
     * starts at 0.
     */
    public int currentSong;
    /**
     * Icon of the current song, set back to the play image when another song takes over.
     */
    public ImageView currentIcon;

    /**
     * Runs both the sleep-timer runnable and adTask, which showAd posts here.
     */
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    public Runnable timerRunnable;
    public boolean timerRunning;
    public long timerMillis;
    public int timerClickCount;
    public ImageView timerImage;

    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public boolean adShowing;
    /** What showAd() posts, and the callback of the ads that follow the opening one. */
    public Runnable adTask;
    /**
     * Given to loadAd by continueAfterAd, so every ad after the opening one closes through it.
     */
    public FullScreenContentCallback adCallback;

    public int sessionCount;
    public String prefsName;
    public Dialog rateDialog;
    public ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The package name doubles as the preferences file name, so isFavorite, setFavorite and
        // the session count all use the same file.
        prefsName = getPackageName();
        // 0 when the "session" key has never been written.
        sessionCount = getSharedPreferences(prefsName, MODE_PRIVATE).getInt("session", 0);
        reviewManager = ReviewManagerFactory.create(this);
    }

    /** "m:ss" */
    public static String formatTime(BaseActivity activity, int ms) {
        // Integer division drops the milliseconds: 75,500 ms gives 75 s and prints 1:15. Minutes
        // never wrap into hours, so 3,600,000 ms prints 60:00.
        int seconds = ms / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    /** ms > 0 runs timerRunnable after ms; 0 turns the timer off. */
    public void startTimer(long ms) {
        // The flag follows ms, so 0 or a negative value leaves timerRunning false and posts
        // nothing.
        timerRunning = ms > 0;
        if (timerRunning) {
            // timerRunnable must be assigned by the subclass beforehand, and timerImage must have
            // been found by bindControls.
            timerHandler.postDelayed(timerRunnable, ms);
            timerImage.setImageResource(R.drawable.timer_on);
        }
    }

    /** Shows the loading dialog and then the opening interstitial, which closes with callback. */
    public void openWithAd(FullScreenContentCallback callback) {
        // Kept in loadingDialog so that continueAfterAd can dismiss it later.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading));
        loadAd(callback, true);
    }

    public void loadAd(final FullScreenContentCallback callback, final boolean showWhenLoaded) {
        // The load is asynchronous; onAdLoaded runs later, and the ad gets its callback attached
        // before any show, so closing it always reaches that callback.
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(callback);
                        if (showWhenLoaded) {
                            // showAd doesn't show the ad itself; it posts adTask.
                            showAd();
                        }
                    }
                });
    }

    public void showAd() {
        timerHandler.post(adTask);
    }

    public void continueAfterAd() {
        // The dialog may never have been shown or may already be closed, so both are checked
        // before dismissing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Loads the next ad with adCallback without showing it; it waits in interstitialAd.
        loadAd(adCallback, false);
    }

    /** Pauses or resumes song n when it is the current one; false when n is another song. */
    public boolean togglePlaying(ImageView icon, int n) {
        // A null player, or a different song, returns false so that the caller prepares song n
        // afresh.
        if (mediaPlayer == null || currentSong != n) {
            return false;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            icon.setImageResource(R.drawable.play);
        } else {
            mediaPlayer.start();
            icon.setImageResource(R.drawable.pause);
        }
        return true;
    }

    /** Releases the player and makes song n, shown by icon, the current one. */
    public void setCurrentSong(ImageView icon, int n) {
        if (mediaPlayer != null) {
            // Released before the reference is dropped, so the old song stops and frees its native
            // resources.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (currentIcon != null) {
            currentIcon.setImageResource(R.drawable.play);
        }
        currentIcon = icon;
        currentSong = n;
        // The pause image is set before any player exists, so it already shows while the song
        // prepares.
        icon.setImageResource(R.drawable.pause);
    }

    /** Plays song n at once. */
    public void playSong(ImageView icon, int n) {
        setCurrentSong(icon, n);
        // Built synchronously from the raw resource URI and started at once.
        mediaPlayer = MediaPlayer.create(this, songUri(n));
        mediaPlayer.start();
    }

    /** Starts the progress loop unless it runs already; true when it starts now. */
    public boolean startProgress(Runnable loop) {
        // A second call while the loop runs would otherwise post a second copy and double the
        // update rate.
        if (progressUpdating) {
            return false;
        }
        progressUpdating = true;
        progressHandler.post(loop);
        return true;
    }

    public Uri songUri(int n) {
        return Uri.parse("android.resource://" + getPackageName() + "/raw/song" + n);
    }

    public boolean isFavorite(int n) {
        // The key is "fav" plus n, e.g. fav12; a missing key counts as not a favourite.
        return getSharedPreferences(prefsName, MODE_PRIVATE).getBoolean("fav" + n, false);
    }

    public void setFavorite(ImageView heart, int n, boolean favorite) {
        // apply writes in the background, while the heart image changes at once.
        getSharedPreferences(prefsName, MODE_PRIVATE).edit().putBoolean("fav" + n, favorite).apply();
        heart.setImageResource(favorite ? R.drawable.heart_on : R.drawable.heart_off);
    }

    /** Stops and releases the player, the progress loop and the notification. */
    public void StopAndClose(View view) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // null removes every callback and message on progressHandler, which ends the
        // self-reposting loop.
        progressHandler.removeCallbacksAndMessages(null);
        // Reset so that a later startProgress can post the loop again.
        progressUpdating = false;
        stopService(new Intent(this, NotificationService.class));
    }

    /** Shows the home screen; this activity stays. */
    public void minimizeApp(View view) {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The in-app review; a flow that cannot start, or ends at once, falls back to the store page. */
    public void RateNow(View view) {
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (!request.isSuccessful()) {
                onQuickTaskComplete();
                return;
            }
            // The launch time goes to StartupCompleteListener together with 0 on the favourites
            // screen and 1 on any other screen.
            long start = System.currentTimeMillis();
            reviewManager.launchReviewFlow(this, request.getResult()).addOnCompleteListener(
                    new StartupCompleteListener(this, start, this instanceof Act_Favorite ? 0 : 1));
        });
    }

    /** Opens the store page; where no installed app opens market: links, it opens nothing. */
    public void onQuickTaskComplete() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
        }
    }

    /** Finds the views that the screens share by name; a view that a screen lacks stays null. */
    public void bindControls() {
        seekBar = findViewById(R.id.seekBar);
        timeText = findViewById(R.id.timeText);
        searchField = findViewById(R.id.searchField);
        scrollView = findViewById(R.id.scroll);
        timerImage = findViewById(R.id.timerImage);
    }

    public Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        return dialog;
    }

    public void listen(int id, View.OnClickListener listener) {
        // Searches the activity's content, and the result is used without a null check, so the id
        // must exist in the current layout.
        findViewById(id).setOnClickListener(listener);
    }

    public void listen(Dialog dialog, int id, View.OnClickListener listener) {
        // Searches the dialog's own content view, which the activity's findViewById would not
        // reach.
        dialog.findViewById(id).setOnClickListener(listener);
    }

    /** Row n of a song list, with the listener that plays it. */
    public LinearLayout row(int n, View.OnClickListener listener) {
        LinearLayout row = findViewById(songViewId("row", n));
        row.setOnClickListener(listener);
        return row;
    }

    public ImageView icon(int n) {
        return findViewById(songViewId("icon", n));
    }

    /** The heart of song n, showing whether it is a favourite, with its listener. */
    public ImageView heart(int n, View.OnClickListener listener) {
        ImageView heart = findViewById(songViewId("fav", n));
        heart.setImageResource(isFavorite(n) ? R.drawable.heart_on : R.drawable.heart_off);
        heart.setOnClickListener(listener);
        return heart;
    }

    public int songViewId(String name, int n) {
        // Builds the resource name, e.g. "fav" and 40 give fav40, and looks it up among this
        // package's ids at run time.
        return getResources().getIdentifier(name + n, "id", getPackageName());
    }
}

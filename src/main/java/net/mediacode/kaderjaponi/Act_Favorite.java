/*
 * Shows the favourites screen: all 115 song rows of the song_list layout are wired, then every row
 * whose song isn't marked a favourite is hidden. onCreate binds each row, its play icon and its
 * heart through the BaseActivity finders, and gives every listener this activity and a number. It
 * then wires the search field, the timer buttons and the exit dialog, assigns the timer runnable,
 * the ad task and the ad callback, and opens with an interstitial. handleItemClick pauses or
 * resumes the current song or prepares the tapped one asynchronously. handleEntryClick unmarks a
 * song and hides its row.
 */
package net.mediacode.kaderjaponi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

import base.BaseActivity;
import ui.listeners.CursorFocusListener;
import ui.listeners.DismissDialogTask;
import ui.listeners.FavoriteButtonClickListener;
import ui.listeners.FavoriteDelayedRunnable;
import ui.listeners.FavoriteDigitClickListener;
import ui.listeners.FavoriteExitClickListener;
import ui.listeners.FavoriteItemClick;
import ui.listeners.FavoriteKeypadClickListener;
import ui.listeners.FavoriteMenuClick;
import ui.listeners.FavoriteNumberClickListener;
import ui.listeners.FavoriteOptionClick;
import ui.listeners.FavoritePlayClick;
import ui.listeners.PlaybackPreparedListener;
import ui.listeners.ScrollToCenterTask;

/** The favourites: the same list as Act_Player, showing only the songs marked with a heart. */
public class Act_Favorite extends BaseActivity {
    /**
     * The exit dialog, built once in onCreate and reused each time the back key shows it.
     */
    public Dialog popupDialog;
    public ImageView stateIcon, actionIcon;
    /**
     * Looked up once in onCreate; they stay null if the layout lacks them.
     */
    public View playingControls, idleControls;

    /** Moves the seek bar and the time with the player, and runs again shortly. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The player is null between songs and after StopAndClose, so the views change only
            // while one exists.
            if (mediaPlayer != null) {
                // The max is reset on every pass, so it follows whichever song is loaded: a
                // 200,000 ms song at 65,000 ms shows 1:05 | 3:20.
                seekBar.setMax(mediaPlayer.getDuration());
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                timeText.setText(formatTime(Act_Favorite.this, mediaPlayer.getCurrentPosition()) + " | "
                        + formatTime(Act_Favorite.this, mediaPlayer.getDuration()));
            }
            // Reposts itself every 10 ms even while no player exists, so it ends only when its
            // pending post is removed, as StopAndClose does.
            progressHandler.postDelayed(this, 10);
        }
    };
    /**
     * Rows 1 to 115, one per song; the number in each field name equals the song number passed to
     * row().
     */
    public LinearLayout itemView1, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7,
            itemView8, itemView9, itemView10, itemView11, itemView12, itemView13, itemView14,
            itemView15, itemView16, itemView17, itemView18, itemView19, itemView20, itemView21,
            itemView22, itemView23, itemView24, itemView25, itemView26, itemView27, itemView28,
            itemView29, itemView30, itemView31, itemView32, itemView33, itemView34, itemView35,
            itemView36, itemView37, itemView38, itemView39, itemView40, itemView41, itemView42,
            itemView43, itemView44, itemView45, itemView46, itemView47, itemView48, itemView49,
            itemView50, itemView51, itemView52, itemView53, itemView54, itemView55, itemView56,
            itemView57, itemView58, itemView59, itemView60, itemView61, itemView62, itemView63,
            itemView64, itemView65, itemView66, itemView67, itemView68, itemView69, itemView70,
            itemView71, itemView72, itemView73, itemView74, itemView75, itemView76, itemView77,
            itemView78, itemView79, itemView80, itemView81, itemView82, itemView83, itemView84,
            itemView85, itemView86, itemView87, itemView88, itemView89, itemView90, itemView91,
            itemView92, itemView93, itemView94, itemView95, itemView96, itemView97, itemView98,
            itemView99, itemView100, itemView101, itemView102, itemView103, itemView104,
            itemView105, itemView106, itemView107, itemView108, itemView109, itemView110,
            itemView111, itemView112, itemView113, itemView114, itemView115;
    /**
     * Two views per song: itemData is the play icon and the other is the heart. Hearts use
     * entryView plus the number, except for songs 7 to 10 and 68 to 100, whose fields are entry
     * plus the number; the role is the same.
     */
    public ImageView itemData1, entryView1, itemData2, entryView2, itemData3, entryView3, itemData4,
            entryView4, itemData5, entryView5, itemData6, entryView6, itemData7, entry7, itemData8,
            entry8, itemData9, entry9, itemData10, entry10, itemData11, entryView11, itemData12,
            entryView12, itemData13, entryView13, itemData14, entryView14, itemData15, entryView15,
            itemData16, entryView16, itemData17, entryView17, itemData18, entryView18, itemData19,
            entryView19, itemData20, entryView20, itemData21, entryView21, itemData22, entryView22,
            itemData23, entryView23, itemData24, entryView24, itemData25, entryView25, itemData26,
            entryView26, itemData27, entryView27, itemData28, entryView28, itemData29, entryView29,
            itemData30, entryView30, itemData31, entryView31, itemData32, entryView32, itemData33,
            entryView33, itemData34, entryView34, itemData35, entryView35, itemData36, entryView36,
            itemData37, entryView37, itemData38, entryView38, itemData39, entryView39, itemData40,
            entryView40, itemData41, entryView41, itemData42, entryView42, itemData43, entryView43,
            itemData44, entryView44, itemData45, entryView45, itemData46, entryView46, itemData47,
            entryView47, itemData48, entryView48, itemData49, entryView49, itemData50, entryView50,
            itemData51, entryView51, itemData52, entryView52, itemData53, entryView53, itemData54,
            entryView54, itemData55, entryView55, itemData56, entryView56, itemData57, entryView57,
            itemData58, entryView58, itemData59, entryView59, itemData60, entryView60, itemData61,
            entryView61, itemData62, entryView62, itemData63, entryView63, itemData64, entryView64,
            itemData65, entryView65, itemData66, entryView66, itemData67, entryView67, itemData68,
            entry68, itemData69, entry69, itemData70, entry70, itemData71, entry71, itemData72,
            entry72, itemData73, entry73, itemData74, entry74, itemData75, entry75, itemData76,
            entry76, itemData77, entry77, itemData78, entry78, itemData79, entry79, itemData80,
            entry80, itemData81, entry81, itemData82, entry82, itemData83, entry83, itemData84,
            entry84, itemData85, entry85, itemData86, entry86, itemData87, entry87, itemData88,
            entry88, itemData89, entry89, itemData90, entry90, itemData91, entry91, itemData92,
            entry92, itemData93, entry93, itemData94, entry94, itemData95, entry95, itemData96,
            entry96, itemData97, entry97, itemData98, entry98, itemData99, entry99, itemData100,
            entry100, itemData101, entryView101, itemData102, entryView102, itemData103,
            entryView103, itemData104, entryView104, itemData105, entryView105, itemData106,
            entryView106, itemData107, entryView107, itemData108, entryView108, itemData109,
            entryView109, itemData110, entryView110, itemData111, entryView111, itemData112,
            entryView112, itemData113, entryView113, itemData114, entryView114, itemData115,
            entryView115;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs BaseActivity.onCreate first, which sets prefsName; heart() and the visibility loop
        // below read favourites from that file.
        super.onCreate(savedInstanceState);
        // The layout must be set before bindControls and every lookup below, or they find nothing.
        setContentView(R.layout.song_list);
        // Fills seekBar, timeText, searchField, scrollView and timerImage, which the progress
        // loop, the timer and the search-field wiring below depend on.
        bindControls();
        // These four views are found here rather than in bindControls, which only finds the views
        // that the screens share.
        stateIcon = findViewById(R.id.stateIcon);
        actionIcon = findViewById(R.id.actionIcon);
        playingControls = findViewById(R.id.playingControls);
        idleControls = findViewById(R.id.idleControls);
        // Each line wires one song n. row(n) finds id rown and sets its click listener, icon(n)
        // finds iconn, and heart(n) finds favn, shows heart_on or heart_off from the stored flag
        // and sets the heart's listener. The listener class and number differ from row to row and
        // don't follow n, so each line is edited on its own. The layout must hold rown and favn
        // for every n, since row() and heart() call methods on what they find.
        itemView1 = row(1, new FavoriteDigitClickListener(this, 6)); itemData1 = icon(1); entryView1 = heart(1, new FavoriteKeypadClickListener(this, 4));
        // Across the rows and the moreApps buttons, FavoriteMenuClick takes each number from 0 to
        // 29 exactly once.
        itemView2 = row(2, new FavoriteMenuClick(this, 0)); itemData2 = icon(2); entryView2 = heart(2, new FavoriteNumberClickListener(this, 2));
        itemView3 = row(3, new FavoriteMenuClick(this, 12)); itemData3 = icon(3); entryView3 = heart(3, new FavoriteNumberClickListener(this, 15));
        itemView4 = row(4, new FavoriteMenuClick(this, 24)); itemData4 = icon(4); entryView4 = heart(4, new FavoriteNumberClickListener(this, 27));
        itemView5 = row(5, new FavoriteItemClick(this, 6)); itemData5 = icon(5); entryView5 = heart(5, new FavoriteDigitClickListener(this, 9));
        itemView6 = row(6, new FavoriteItemClick(this, 17)); itemData6 = icon(6); entryView6 = heart(6, new FavoriteDigitClickListener(this, 21));
        // From song 7 to song 10 the heart field is named entry plus the number; heart() works the
        // same either way.
        itemView7 = row(7, new FavoriteItemClick(this, 29)); itemData7 = icon(7); entry7 = heart(7, new FavoritePlayClick(this, 3));
        itemView8 = row(8, new FavoriteButtonClickListener(this, 11)); itemData8 = icon(8); entry8 = heart(8, new FavoritePlayClick(this, 15));
        itemView9 = row(9, new FavoriteButtonClickListener(this, 22)); itemData9 = icon(9); entry9 = heart(9, new FavoritePlayClick(this, 27));
        itemView10 = row(10, new FavoriteKeypadClickListener(this, 3)); itemData10 = icon(10); entry10 = heart(10, new FavoriteOptionClick(this, 9));
        // Songs 11 to 18 take FavoriteOptionClick on the row and FavoriteKeypadClickListener on
        // the heart.
        itemView11 = row(11, new FavoriteOptionClick(this, 15)); itemData11 = icon(11); entryView11 = heart(11, new FavoriteKeypadClickListener(this, 16));
        itemView12 = row(12, new FavoriteOptionClick(this, 21)); itemData12 = icon(12); entryView12 = heart(12, new FavoriteKeypadClickListener(this, 23));
        itemView13 = row(13, new FavoriteOptionClick(this, 22)); itemData13 = icon(13); entryView13 = heart(13, new FavoriteKeypadClickListener(this, 24));
        itemView14 = row(14, new FavoriteOptionClick(this, 23)); itemData14 = icon(14); entryView14 = heart(14, new FavoriteKeypadClickListener(this, 25));
        itemView15 = row(15, new FavoriteOptionClick(this, 24)); itemData15 = icon(15); entryView15 = heart(15, new FavoriteKeypadClickListener(this, 26));
        itemView16 = row(16, new FavoriteOptionClick(this, 25)); itemData16 = icon(16); entryView16 = heart(16, new FavoriteKeypadClickListener(this, 27));
        itemView17 = row(17, new FavoriteOptionClick(this, 26)); itemData17 = icon(17); entryView17 = heart(17, new FavoriteKeypadClickListener(this, 28));
        itemView18 = row(18, new FavoriteOptionClick(this, 27)); itemData18 = icon(18); entryView18 = heart(18, new FavoriteKeypadClickListener(this, 29));
        // The heart listener switches here to FavoriteNumberClickListener, keeps it up to song 42
        // and changes to FavoriteDigitClickListener at song 43.
        itemView19 = row(19, new FavoriteOptionClick(this, 28)); itemData19 = icon(19); entryView19 = heart(19, new FavoriteNumberClickListener(this, 0));
        itemView20 = row(20, new FavoriteOptionClick(this, 29)); itemData20 = icon(20); entryView20 = heart(20, new FavoriteNumberClickListener(this, 1));
        // From song 21 the row listener returns to FavoriteMenuClick, and its numbers skip 6, 12,
        // 17, 24 and 28, which rows 2 to 4 and the moreApps buttons already hold.
        itemView21 = row(21, new FavoriteMenuClick(this, 1)); itemData21 = icon(21); entryView21 = heart(21, new FavoriteNumberClickListener(this, 4));
        itemView22 = row(22, new FavoriteMenuClick(this, 2)); itemData22 = icon(22); entryView22 = heart(22, new FavoriteNumberClickListener(this, 5));
        itemView23 = row(23, new FavoriteMenuClick(this, 3)); itemData23 = icon(23); entryView23 = heart(23, new FavoriteNumberClickListener(this, 6));
        itemView24 = row(24, new FavoriteMenuClick(this, 4)); itemData24 = icon(24); entryView24 = heart(24, new FavoriteNumberClickListener(this, 7));
        itemView25 = row(25, new FavoriteMenuClick(this, 5)); itemData25 = icon(25); entryView25 = heart(25, new FavoriteNumberClickListener(this, 8));
        itemView26 = row(26, new FavoriteMenuClick(this, 7)); itemData26 = icon(26); entryView26 = heart(26, new FavoriteNumberClickListener(this, 9));
        itemView27 = row(27, new FavoriteMenuClick(this, 8)); itemData27 = icon(27); entryView27 = heart(27, new FavoriteNumberClickListener(this, 10));
        itemView28 = row(28, new FavoriteMenuClick(this, 9)); itemData28 = icon(28); entryView28 = heart(28, new FavoriteNumberClickListener(this, 11));
        itemView29 = row(29, new FavoriteMenuClick(this, 10)); itemData29 = icon(29); entryView29 = heart(29, new FavoriteNumberClickListener(this, 12));
        itemView30 = row(30, new FavoriteMenuClick(this, 11)); itemData30 = icon(30); entryView30 = heart(30, new FavoriteNumberClickListener(this, 13));
        itemView31 = row(31, new FavoriteMenuClick(this, 13)); itemData31 = icon(31); entryView31 = heart(31, new FavoriteNumberClickListener(this, 16));
        itemView32 = row(32, new FavoriteMenuClick(this, 14)); itemData32 = icon(32); entryView32 = heart(32, new FavoriteNumberClickListener(this, 17));
        itemView33 = row(33, new FavoriteMenuClick(this, 15)); itemData33 = icon(33); entryView33 = heart(33, new FavoriteNumberClickListener(this, 18));
        itemView34 = row(34, new FavoriteMenuClick(this, 16)); itemData34 = icon(34); entryView34 = heart(34, new FavoriteNumberClickListener(this, 19));
        itemView35 = row(35, new FavoriteMenuClick(this, 18)); itemData35 = icon(35); entryView35 = heart(35, new FavoriteNumberClickListener(this, 20));
        itemView36 = row(36, new FavoriteMenuClick(this, 19)); itemData36 = icon(36); entryView36 = heart(36, new FavoriteNumberClickListener(this, 21));
        itemView37 = row(37, new FavoriteMenuClick(this, 20)); itemData37 = icon(37); entryView37 = heart(37, new FavoriteNumberClickListener(this, 22));
        itemView38 = row(38, new FavoriteMenuClick(this, 21)); itemData38 = icon(38); entryView38 = heart(38, new FavoriteNumberClickListener(this, 23));
        itemView39 = row(39, new FavoriteMenuClick(this, 22)); itemData39 = icon(39); entryView39 = heart(39, new FavoriteNumberClickListener(this, 24));
        itemView40 = row(40, new FavoriteMenuClick(this, 23)); itemData40 = icon(40); entryView40 = heart(40, new FavoriteNumberClickListener(this, 26));
        itemView41 = row(41, new FavoriteMenuClick(this, 25)); itemData41 = icon(41); entryView41 = heart(41, new FavoriteNumberClickListener(this, 28));
        itemView42 = row(42, new FavoriteMenuClick(this, 26)); itemData42 = icon(42); entryView42 = heart(42, new FavoriteNumberClickListener(this, 29));
        itemView43 = row(43, new FavoriteMenuClick(this, 27)); itemData43 = icon(43); entryView43 = heart(43, new FavoriteDigitClickListener(this, 0));
        itemView44 = row(44, new FavoriteMenuClick(this, 29)); itemData44 = icon(44); entryView44 = heart(44, new FavoriteDigitClickListener(this, 1));
        // Rows 45 to 70 use FavoriteItemClick, and their numbers skip those that rows 5 to 7
        // already hold.
        itemView45 = row(45, new FavoriteItemClick(this, 0)); itemData45 = icon(45); entryView45 = heart(45, new FavoriteDigitClickListener(this, 2));
        itemView46 = row(46, new FavoriteItemClick(this, 1)); itemData46 = icon(46); entryView46 = heart(46, new FavoriteDigitClickListener(this, 3));
        itemView47 = row(47, new FavoriteItemClick(this, 2)); itemData47 = icon(47); entryView47 = heart(47, new FavoriteDigitClickListener(this, 4));
        itemView48 = row(48, new FavoriteItemClick(this, 3)); itemData48 = icon(48); entryView48 = heart(48, new FavoriteDigitClickListener(this, 5));
        itemView49 = row(49, new FavoriteItemClick(this, 4)); itemData49 = icon(49); entryView49 = heart(49, new FavoriteDigitClickListener(this, 7));
        itemView50 = row(50, new FavoriteItemClick(this, 5)); itemData50 = icon(50); entryView50 = heart(50, new FavoriteDigitClickListener(this, 8));
        itemView51 = row(51, new FavoriteItemClick(this, 7)); itemData51 = icon(51); entryView51 = heart(51, new FavoriteDigitClickListener(this, 10));
        itemView52 = row(52, new FavoriteItemClick(this, 8)); itemData52 = icon(52); entryView52 = heart(52, new FavoriteDigitClickListener(this, 11));
        itemView53 = row(53, new FavoriteItemClick(this, 9)); itemData53 = icon(53); entryView53 = heart(53, new FavoriteDigitClickListener(this, 12));
        itemView54 = row(54, new FavoriteItemClick(this, 10)); itemData54 = icon(54); entryView54 = heart(54, new FavoriteDigitClickListener(this, 13));
        itemView55 = row(55, new FavoriteItemClick(this, 11)); itemData55 = icon(55); entryView55 = heart(55, new FavoriteDigitClickListener(this, 14));
        itemView56 = row(56, new FavoriteItemClick(this, 12)); itemData56 = icon(56); entryView56 = heart(56, new FavoriteDigitClickListener(this, 15));
        itemView57 = row(57, new FavoriteItemClick(this, 13)); itemData57 = icon(57); entryView57 = heart(57, new FavoriteDigitClickListener(this, 16));
        itemView58 = row(58, new FavoriteItemClick(this, 14)); itemData58 = icon(58); entryView58 = heart(58, new FavoriteDigitClickListener(this, 18));
        itemView59 = row(59, new FavoriteItemClick(this, 15)); itemData59 = icon(59); entryView59 = heart(59, new FavoriteDigitClickListener(this, 19));
        itemView60 = row(60, new FavoriteItemClick(this, 16)); itemData60 = icon(60); entryView60 = heart(60, new FavoriteDigitClickListener(this, 20));
        itemView61 = row(61, new FavoriteItemClick(this, 18)); itemData61 = icon(61); entryView61 = heart(61, new FavoriteDigitClickListener(this, 22));
        itemView62 = row(62, new FavoriteItemClick(this, 19)); itemData62 = icon(62); entryView62 = heart(62, new FavoriteDigitClickListener(this, 23));
        itemView63 = row(63, new FavoriteItemClick(this, 20)); itemData63 = icon(63); entryView63 = heart(63, new FavoriteDigitClickListener(this, 24));
        itemView64 = row(64, new FavoriteItemClick(this, 21)); itemData64 = icon(64); entryView64 = heart(64, new FavoriteDigitClickListener(this, 25));
        itemView65 = row(65, new FavoriteItemClick(this, 22)); itemData65 = icon(65); entryView65 = heart(65, new FavoriteDigitClickListener(this, 26));
        itemView66 = row(66, new FavoriteItemClick(this, 23)); itemData66 = icon(66); entryView66 = heart(66, new FavoriteDigitClickListener(this, 27));
        itemView67 = row(67, new FavoriteItemClick(this, 24)); itemData67 = icon(67); entryView67 = heart(67, new FavoriteDigitClickListener(this, 29));
        // Hearts of songs 68 to 92 use FavoritePlayClick, and the heart fields keep the entry form
        // until song 100.
        itemView68 = row(68, new FavoriteItemClick(this, 25)); itemData68 = icon(68); entry68 = heart(68, new FavoritePlayClick(this, 0));
        itemView69 = row(69, new FavoriteItemClick(this, 26)); itemData69 = icon(69); entry69 = heart(69, new FavoritePlayClick(this, 1));
        itemView70 = row(70, new FavoriteItemClick(this, 27)); itemData70 = icon(70); entry70 = heart(70, new FavoritePlayClick(this, 2));
        // Row listeners are FavoriteButtonClickListener for songs 71 to 97.
        itemView71 = row(71, new FavoriteButtonClickListener(this, 1)); itemData71 = icon(71); entry71 = heart(71, new FavoritePlayClick(this, 4));
        itemView72 = row(72, new FavoriteButtonClickListener(this, 2)); itemData72 = icon(72); entry72 = heart(72, new FavoritePlayClick(this, 5));
        itemView73 = row(73, new FavoriteButtonClickListener(this, 3)); itemData73 = icon(73); entry73 = heart(73, new FavoritePlayClick(this, 6));
        itemView74 = row(74, new FavoriteButtonClickListener(this, 4)); itemData74 = icon(74); entry74 = heart(74, new FavoritePlayClick(this, 7));
        itemView75 = row(75, new FavoriteButtonClickListener(this, 5)); itemData75 = icon(75); entry75 = heart(75, new FavoritePlayClick(this, 8));
        itemView76 = row(76, new FavoriteButtonClickListener(this, 6)); itemData76 = icon(76); entry76 = heart(76, new FavoritePlayClick(this, 10));
        itemView77 = row(77, new FavoriteButtonClickListener(this, 7)); itemData77 = icon(77); entry77 = heart(77, new FavoritePlayClick(this, 11));
        itemView78 = row(78, new FavoriteButtonClickListener(this, 8)); itemData78 = icon(78); entry78 = heart(78, new FavoritePlayClick(this, 12));
        itemView79 = row(79, new FavoriteButtonClickListener(this, 9)); itemData79 = icon(79); entry79 = heart(79, new FavoritePlayClick(this, 13));
        itemView80 = row(80, new FavoriteButtonClickListener(this, 10)); itemData80 = icon(80); entry80 = heart(80, new FavoritePlayClick(this, 14));
        itemView81 = row(81, new FavoriteButtonClickListener(this, 12)); itemData81 = icon(81); entry81 = heart(81, new FavoritePlayClick(this, 16));
        itemView82 = row(82, new FavoriteButtonClickListener(this, 13)); itemData82 = icon(82); entry82 = heart(82, new FavoritePlayClick(this, 17));
        itemView83 = row(83, new FavoriteButtonClickListener(this, 14)); itemData83 = icon(83); entry83 = heart(83, new FavoritePlayClick(this, 18));
        itemView84 = row(84, new FavoriteButtonClickListener(this, 15)); itemData84 = icon(84); entry84 = heart(84, new FavoritePlayClick(this, 19));
        itemView85 = row(85, new FavoriteButtonClickListener(this, 16)); itemData85 = icon(85); entry85 = heart(85, new FavoritePlayClick(this, 21));
        itemView86 = row(86, new FavoriteButtonClickListener(this, 17)); itemData86 = icon(86); entry86 = heart(86, new FavoritePlayClick(this, 22));
        itemView87 = row(87, new FavoriteButtonClickListener(this, 18)); itemData87 = icon(87); entry87 = heart(87, new FavoritePlayClick(this, 23));
        itemView88 = row(88, new FavoriteButtonClickListener(this, 19)); itemData88 = icon(88); entry88 = heart(88, new FavoritePlayClick(this, 24));
        itemView89 = row(89, new FavoriteButtonClickListener(this, 20)); itemData89 = icon(89); entry89 = heart(89, new FavoritePlayClick(this, 25));
        itemView90 = row(90, new FavoriteButtonClickListener(this, 21)); itemData90 = icon(90); entry90 = heart(90, new FavoritePlayClick(this, 26));
        itemView91 = row(91, new FavoriteButtonClickListener(this, 23)); itemData91 = icon(91); entry91 = heart(91, new FavoritePlayClick(this, 28));
        itemView92 = row(92, new FavoriteButtonClickListener(this, 24)); itemData92 = icon(92); entry92 = heart(92, new FavoritePlayClick(this, 29));
        itemView93 = row(93, new FavoriteButtonClickListener(this, 25)); itemData93 = icon(93); entry93 = heart(93, new FavoriteOptionClick(this, 0));
        itemView94 = row(94, new FavoriteButtonClickListener(this, 26)); itemData94 = icon(94); entry94 = heart(94, new FavoriteOptionClick(this, 2));
        itemView95 = row(95, new FavoriteButtonClickListener(this, 27)); itemData95 = icon(95); entry95 = heart(95, new FavoriteOptionClick(this, 3));
        itemView96 = row(96, new FavoriteButtonClickListener(this, 28)); itemData96 = icon(96); entry96 = heart(96, new FavoriteOptionClick(this, 4));
        itemView97 = row(97, new FavoriteButtonClickListener(this, 29)); itemData97 = icon(97); entry97 = heart(97, new FavoriteOptionClick(this, 5));
        // Songs 98 to 100 take FavoriteKeypadClickListener on the row and FavoriteOptionClick on
        // the heart.
        itemView98 = row(98, new FavoriteKeypadClickListener(this, 0)); itemData98 = icon(98); entry98 = heart(98, new FavoriteOptionClick(this, 6));
        itemView99 = row(99, new FavoriteKeypadClickListener(this, 1)); itemData99 = icon(99); entry99 = heart(99, new FavoriteOptionClick(this, 7));
        itemView100 = row(100, new FavoriteKeypadClickListener(this, 2)); itemData100 = icon(100); entry100 = heart(100, new FavoriteOptionClick(this, 8));
        // From song 101 the heart fields return to the entryView form.
        itemView101 = row(101, new FavoriteDigitClickListener(this, 17)); itemData101 = icon(101); entryView101 = heart(101, new FavoriteKeypadClickListener(this, 5));
        itemView102 = row(102, new FavoriteDigitClickListener(this, 28)); itemData102 = icon(102); entryView102 = heart(102, new FavoriteKeypadClickListener(this, 6));
        // Songs 103 and 104 are the only rows whose listener is FavoritePlayClick.
        itemView103 = row(103, new FavoritePlayClick(this, 9)); itemData103 = icon(103); entryView103 = heart(103, new FavoriteKeypadClickListener(this, 7));
        itemView104 = row(104, new FavoritePlayClick(this, 20)); itemData104 = icon(104); entryView104 = heart(104, new FavoriteKeypadClickListener(this, 8));
        itemView105 = row(105, new FavoriteOptionClick(this, 1)); itemData105 = icon(105); entryView105 = heart(105, new FavoriteKeypadClickListener(this, 9));
        itemView106 = row(106, new FavoriteOptionClick(this, 10)); itemData106 = icon(106); entryView106 = heart(106, new FavoriteKeypadClickListener(this, 10));
        itemView107 = row(107, new FavoriteOptionClick(this, 11)); itemData107 = icon(107); entryView107 = heart(107, new FavoriteKeypadClickListener(this, 12));
        itemView108 = row(108, new FavoriteOptionClick(this, 12)); itemData108 = icon(108); entryView108 = heart(108, new FavoriteKeypadClickListener(this, 13));
        itemView109 = row(109, new FavoriteOptionClick(this, 13)); itemData109 = icon(109); entryView109 = heart(109, new FavoriteKeypadClickListener(this, 14));
        itemView110 = row(110, new FavoriteOptionClick(this, 14)); itemData110 = icon(110); entryView110 = heart(110, new FavoriteKeypadClickListener(this, 15));
        itemView111 = row(111, new FavoriteOptionClick(this, 16)); itemData111 = icon(111); entryView111 = heart(111, new FavoriteKeypadClickListener(this, 17));
        itemView112 = row(112, new FavoriteOptionClick(this, 17)); itemData112 = icon(112); entryView112 = heart(112, new FavoriteKeypadClickListener(this, 18));
        itemView113 = row(113, new FavoriteOptionClick(this, 18)); itemData113 = icon(113); entryView113 = heart(113, new FavoriteKeypadClickListener(this, 19));
        itemView114 = row(114, new FavoriteOptionClick(this, 19)); itemData114 = icon(114); entryView114 = heart(114, new FavoriteKeypadClickListener(this, 20));
        // Song 115 is the last one, and the loop below uses the same count.
        itemView115 = row(115, new FavoriteOptionClick(this, 20)); itemData115 = icon(115); entryView115 = heart(115, new FavoriteKeypadClickListener(this, 21));

        // Hides every row whose fav key is unset or false and shows the rest: with only fav3 and
        // fav40 true, rows 3 and 40 alone stay visible. The bound 115 must match the rows wired
        // above; each row is looked up again by name, not through the itemView fields.
        for (int n = 1; n <= 115; n++) {
            findViewById(songViewId("row", n)).setVisibility(isFavorite(n) ? View.VISIBLE : View.GONE);
        }
        // The search field gets a click listener here as well as the focus listener below.
        listen(R.id.searchField, new FavoriteButtonClickListener(this, 0));
        // Uses the field filled by bindControls, so that call must come first.
        searchField.setOnFocusChangeListener(new CursorFocusListener(this, 0));
        // The three moreApps buttons use FavoriteMenuClick with numbers that no row uses.
        listen(R.id.moreApps1, new FavoriteMenuClick(this, 6));
        listen(R.id.moreApps2, new FavoriteMenuClick(this, 17));
        listen(R.id.moreApps3, new FavoriteMenuClick(this, 28));
        // Both timer buttons and the reset use FavoriteNumberClickListener, with numbers that no
        // heart uses.
        listen(R.id.timerPlus2, new FavoriteNumberClickListener(this, 3));
        listen(R.id.timerPlus5, new FavoriteNumberClickListener(this, 14));
        listen(R.id.timerReset, new FavoriteNumberClickListener(this, 25));

        // Built once from exit_dialog; every id wired below is searched in the dialog's content,
        // not in the activity's.
        popupDialog = dialog(R.layout.exit_dialog);
        // The four actions share FavoriteExitClickListener and pass it the dialog, each with its
        // own number from 0 to 3.
        listen(popupDialog, R.id.quit, new FavoriteExitClickListener(this, popupDialog, 0));
        listen(popupDialog, R.id.menu, new FavoriteExitClickListener(this, popupDialog, 1));
        listen(popupDialog, R.id.social, new FavoriteExitClickListener(this, popupDialog, 2));
        listen(popupDialog, R.id.minimize, new FavoriteExitClickListener(this, popupDialog, 3));
        // close and cancel go through FavoriteKeypadClickListener instead, without the dialog
        // reference.
        listen(popupDialog, R.id.close, new FavoriteKeypadClickListener(this, 11));
        listen(popupDialog, R.id.cancel, new FavoriteKeypadClickListener(this, 22));

        // Must be set before any startTimer call, since that call posts timerRunnable.
        timerRunnable = new FavoriteDelayedRunnable(this, 1);
        // adTask and adCallback are set before openWithAd because the opening ad may load at any
        // moment afterwards and call showAd, which posts adTask; continueAfterAd later hands
        // adCallback to the next ad.
        adTask = new FavoriteDelayedRunnable(this, 0);
        adCallback = new DismissDialogTask(this, 0);
        // The opening ad closes through the DismissDialogTask built with 1, while later ads use
        // the one built with 0, held in adCallback.
        openWithAd(new DismissDialogTask(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, which would finish the activity, with the exit dialog.
        popupDialog.show();
    }

    /** Prepares song n and plays it once ready, or pauses and resumes it when it is the one playing. */
    public void handleItemClick(LinearLayout row, ImageView icon, int n) {
        // Tapping the song that is already current pauses or resumes it and stops here.
        if (togglePlaying(icon, n)) {
            return;
        }
        // Shown before preparing and handed to the prepared listener; the IOException branch
        // dismisses it itself.
        ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
        // Releases any previous player and swaps the icons before the new player exists, so
        // mediaPlayer is null until the next line.
        setCurrentSong(icon, n);
        mediaPlayer = new MediaPlayer();
        try {
            // setDataSource throws IOException when it can't open the URI; the dialog is then
            // closed and nothing is prepared or played.
            mediaPlayer.setDataSource(this, songUri(n));
        } catch (IOException e) {
            dialog.dismiss();
            return;
        }
        // Set before prepareAsync so the listener is in place when preparation completes; it
        // receives the loading dialog as well.
        mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, dialog));
        // Returns at once; the prepared listener runs once the player is ready.
        mediaPlayer.prepareAsync();
        // Posted to the scroll view, so it runs on the UI thread after the current message, with
        // the tapped row and the scroll view.
        scrollView.post(new ScrollToCenterTask(row, scrollView, 0));
    }

    /** Takes song n from the favourites and hides its row. */
    public void handleEntryClick(ImageView heart, int n) {
        // Writes fav n as false and shows heart_off, then hides the heart's direct parent, which
        // must be the row for the row to disappear now. On the next onCreate the visibility loop
        // keeps the row hidden.
        setFavorite(heart, n, false);
        ((View) heart.getParent()).setVisibility(View.GONE);
    }
}

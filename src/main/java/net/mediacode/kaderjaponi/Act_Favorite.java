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
    public Dialog popupDialog;
    public ImageView stateIcon, actionIcon;
    public View playingControls, idleControls;

    /** Moves the seek bar and the time with the player, and runs again shortly. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                seekBar.setMax(mediaPlayer.getDuration());
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                timeText.setText(formatTime(Act_Favorite.this, mediaPlayer.getCurrentPosition()) + " | "
                        + formatTime(Act_Favorite.this, mediaPlayer.getDuration()));
            }
            progressHandler.postDelayed(this, 10);
        }
    };
    public LinearLayout itemView1, pairFirst2, pairFirst3, pairFirst4, pairFirst5, pairFirst6,
            pairFirst7, itemView8, itemView9, itemView10, pairFirst11, pairFirst12, pairFirst13,
            pairFirst14, pairFirst15, pairFirst16, pairFirst17, pairFirst18, pairFirst19,
            pairFirst20, pairFirst21, pairFirst22, pairFirst23, pairFirst24, pairFirst25,
            pairFirst26, pairFirst27, pairFirst28, pairFirst29, pairFirst30, pairFirst31,
            pairFirst32, pairFirst33, pairFirst34, pairFirst35, pairFirst36, pairFirst37,
            pairFirst38, pairFirst39, pairFirst40, pairFirst41, pairFirst42, pairFirst43,
            pairFirst44, pairFirst45, pairFirst46, pairFirst47, pairFirst48, pairFirst49,
            pairFirst50, pairFirst51, pairFirst52, pairFirst53, pairFirst54, pairFirst55,
            pairFirst56, pairFirst57, pairFirst58, pairFirst59, pairFirst60, pairFirst61,
            pairFirst62, pairFirst63, pairFirst64, pairFirst65, pairFirst66, pairFirst67,
            pairFirst68, pairFirst69, pairFirst70, itemView71, itemView72, itemView73, itemView74,
            itemView75, itemView76, itemView77, itemView78, itemView79, itemView80, itemView81,
            itemView82, itemView83, itemView84, itemView85, itemView86, itemView87, itemView88,
            itemView89, itemView90, itemView91, itemView92, itemView93, itemView94, itemView95,
            itemView96, itemView97, itemView98, itemView99, itemView100, itemView101, itemView102,
            pairFirst103, pairFirst104, pairFirst105, pairFirst106, pairFirst107, pairFirst108,
            pairFirst109, pairFirst110, pairFirst111, pairFirst112, pairFirst113, pairFirst114,
            pairFirst115;
    public ImageView itemData1, entryView1, pairSecond2, entryView2, pairSecond3, entryView3,
            pairSecond4, entryView4, pairSecond5, entryView5, pairSecond6, entryView6, pairSecond7,
            entry7, itemData8, entry8, itemData9, entry9, itemData10, entry10, pairSecond11,
            entryView11, pairSecond12, entryView12, pairSecond13, entryView13, pairSecond14,
            entryView14, pairSecond15, entryView15, pairSecond16, entryView16, pairSecond17,
            entryView17, pairSecond18, entryView18, pairSecond19, entryView19, pairSecond20,
            entryView20, pairSecond21, entryView21, pairSecond22, entryView22, pairSecond23,
            entryView23, pairSecond24, entryView24, pairSecond25, entryView25, pairSecond26,
            entryView26, pairSecond27, entryView27, pairSecond28, entryView28, pairSecond29,
            entryView29, pairSecond30, entryView30, pairSecond31, entryView31, pairSecond32,
            entryView32, pairSecond33, entryView33, pairSecond34, entryView34, pairSecond35,
            entryView35, pairSecond36, entryView36, pairSecond37, entryView37, pairSecond38,
            entryView38, pairSecond39, entryView39, pairSecond40, entryView40, pairSecond41,
            entryView41, pairSecond42, entryView42, pairSecond43, entryView43, pairSecond44,
            entryView44, pairSecond45, entryView45, pairSecond46, entryView46, pairSecond47,
            entryView47, pairSecond48, entryView48, pairSecond49, entryView49, pairSecond50,
            entryView50, pairSecond51, entryView51, pairSecond52, entryView52, pairSecond53,
            entryView53, pairSecond54, entryView54, pairSecond55, entryView55, pairSecond56,
            entryView56, pairSecond57, entryView57, pairSecond58, entryView58, pairSecond59,
            entryView59, pairSecond60, entryView60, pairSecond61, entryView61, pairSecond62,
            entryView62, pairSecond63, entryView63, pairSecond64, entryView64, pairSecond65,
            entryView65, pairSecond66, entryView66, pairSecond67, entryView67, pairSecond68,
            entry68, pairSecond69, entry69, pairSecond70, entry70, itemData71, entry71, itemData72,
            entry72, itemData73, entry73, itemData74, entry74, itemData75, entry75, itemData76,
            entry76, itemData77, entry77, itemData78, entry78, itemData79, entry79, itemData80,
            entry80, itemData81, entry81, itemData82, entry82, itemData83, entry83, itemData84,
            entry84, itemData85, entry85, itemData86, entry86, itemData87, entry87, itemData88,
            entry88, itemData89, entry89, itemData90, entry90, itemData91, entry91, itemData92,
            entry92, itemData93, entry93, itemData94, entry94, itemData95, entry95, itemData96,
            entry96, itemData97, entry97, itemData98, entry98, itemData99, entry99, itemData100,
            entry100, itemData101, entryView101, itemData102, entryView102, pairSecond103,
            entryView103, pairSecond104, entryView104, pairSecond105, entryView105, pairSecond106,
            entryView106, pairSecond107, entryView107, pairSecond108, entryView108, pairSecond109,
            entryView109, pairSecond110, entryView110, pairSecond111, entryView111, pairSecond112,
            entryView112, pairSecond113, entryView113, pairSecond114, entryView114, pairSecond115,
            entryView115;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_list);
        bindControls();
        stateIcon = findViewById(R.id.stateIcon);
        actionIcon = findViewById(R.id.actionIcon);
        playingControls = findViewById(R.id.playingControls);
        idleControls = findViewById(R.id.idleControls);
        itemView1 = row(1, new FavoriteDigitClickListener(this, 6)); itemData1 = icon(1); entryView1 = heart(1, new FavoriteKeypadClickListener(this, 4));
        pairFirst2 = row(2, new FavoriteMenuClick(this, 0)); pairSecond2 = icon(2); entryView2 = heart(2, new FavoriteNumberClickListener(this, 2));
        pairFirst3 = row(3, new FavoriteMenuClick(this, 12)); pairSecond3 = icon(3); entryView3 = heart(3, new FavoriteNumberClickListener(this, 15));
        pairFirst4 = row(4, new FavoriteMenuClick(this, 24)); pairSecond4 = icon(4); entryView4 = heart(4, new FavoriteNumberClickListener(this, 27));
        pairFirst5 = row(5, new FavoriteItemClick(this, 6)); pairSecond5 = icon(5); entryView5 = heart(5, new FavoriteDigitClickListener(this, 9));
        pairFirst6 = row(6, new FavoriteItemClick(this, 17)); pairSecond6 = icon(6); entryView6 = heart(6, new FavoriteDigitClickListener(this, 21));
        pairFirst7 = row(7, new FavoriteItemClick(this, 29)); pairSecond7 = icon(7); entry7 = heart(7, new FavoritePlayClick(this, 3));
        itemView8 = row(8, new FavoriteButtonClickListener(this, 11)); itemData8 = icon(8); entry8 = heart(8, new FavoritePlayClick(this, 15));
        itemView9 = row(9, new FavoriteButtonClickListener(this, 22)); itemData9 = icon(9); entry9 = heart(9, new FavoritePlayClick(this, 27));
        itemView10 = row(10, new FavoriteKeypadClickListener(this, 3)); itemData10 = icon(10); entry10 = heart(10, new FavoriteOptionClick(this, 9));
        pairFirst11 = row(11, new FavoriteOptionClick(this, 15)); pairSecond11 = icon(11); entryView11 = heart(11, new FavoriteKeypadClickListener(this, 16));
        pairFirst12 = row(12, new FavoriteOptionClick(this, 21)); pairSecond12 = icon(12); entryView12 = heart(12, new FavoriteKeypadClickListener(this, 23));
        pairFirst13 = row(13, new FavoriteOptionClick(this, 22)); pairSecond13 = icon(13); entryView13 = heart(13, new FavoriteKeypadClickListener(this, 24));
        pairFirst14 = row(14, new FavoriteOptionClick(this, 23)); pairSecond14 = icon(14); entryView14 = heart(14, new FavoriteKeypadClickListener(this, 25));
        pairFirst15 = row(15, new FavoriteOptionClick(this, 24)); pairSecond15 = icon(15); entryView15 = heart(15, new FavoriteKeypadClickListener(this, 26));
        pairFirst16 = row(16, new FavoriteOptionClick(this, 25)); pairSecond16 = icon(16); entryView16 = heart(16, new FavoriteKeypadClickListener(this, 27));
        pairFirst17 = row(17, new FavoriteOptionClick(this, 26)); pairSecond17 = icon(17); entryView17 = heart(17, new FavoriteKeypadClickListener(this, 28));
        pairFirst18 = row(18, new FavoriteOptionClick(this, 27)); pairSecond18 = icon(18); entryView18 = heart(18, new FavoriteKeypadClickListener(this, 29));
        pairFirst19 = row(19, new FavoriteOptionClick(this, 28)); pairSecond19 = icon(19); entryView19 = heart(19, new FavoriteNumberClickListener(this, 0));
        pairFirst20 = row(20, new FavoriteOptionClick(this, 29)); pairSecond20 = icon(20); entryView20 = heart(20, new FavoriteNumberClickListener(this, 1));
        pairFirst21 = row(21, new FavoriteMenuClick(this, 1)); pairSecond21 = icon(21); entryView21 = heart(21, new FavoriteNumberClickListener(this, 4));
        pairFirst22 = row(22, new FavoriteMenuClick(this, 2)); pairSecond22 = icon(22); entryView22 = heart(22, new FavoriteNumberClickListener(this, 5));
        pairFirst23 = row(23, new FavoriteMenuClick(this, 3)); pairSecond23 = icon(23); entryView23 = heart(23, new FavoriteNumberClickListener(this, 6));
        pairFirst24 = row(24, new FavoriteMenuClick(this, 4)); pairSecond24 = icon(24); entryView24 = heart(24, new FavoriteNumberClickListener(this, 7));
        pairFirst25 = row(25, new FavoriteMenuClick(this, 5)); pairSecond25 = icon(25); entryView25 = heart(25, new FavoriteNumberClickListener(this, 8));
        pairFirst26 = row(26, new FavoriteMenuClick(this, 7)); pairSecond26 = icon(26); entryView26 = heart(26, new FavoriteNumberClickListener(this, 9));
        pairFirst27 = row(27, new FavoriteMenuClick(this, 8)); pairSecond27 = icon(27); entryView27 = heart(27, new FavoriteNumberClickListener(this, 10));
        pairFirst28 = row(28, new FavoriteMenuClick(this, 9)); pairSecond28 = icon(28); entryView28 = heart(28, new FavoriteNumberClickListener(this, 11));
        pairFirst29 = row(29, new FavoriteMenuClick(this, 10)); pairSecond29 = icon(29); entryView29 = heart(29, new FavoriteNumberClickListener(this, 12));
        pairFirst30 = row(30, new FavoriteMenuClick(this, 11)); pairSecond30 = icon(30); entryView30 = heart(30, new FavoriteNumberClickListener(this, 13));
        pairFirst31 = row(31, new FavoriteMenuClick(this, 13)); pairSecond31 = icon(31); entryView31 = heart(31, new FavoriteNumberClickListener(this, 16));
        pairFirst32 = row(32, new FavoriteMenuClick(this, 14)); pairSecond32 = icon(32); entryView32 = heart(32, new FavoriteNumberClickListener(this, 17));
        pairFirst33 = row(33, new FavoriteMenuClick(this, 15)); pairSecond33 = icon(33); entryView33 = heart(33, new FavoriteNumberClickListener(this, 18));
        pairFirst34 = row(34, new FavoriteMenuClick(this, 16)); pairSecond34 = icon(34); entryView34 = heart(34, new FavoriteNumberClickListener(this, 19));
        pairFirst35 = row(35, new FavoriteMenuClick(this, 18)); pairSecond35 = icon(35); entryView35 = heart(35, new FavoriteNumberClickListener(this, 20));
        pairFirst36 = row(36, new FavoriteMenuClick(this, 19)); pairSecond36 = icon(36); entryView36 = heart(36, new FavoriteNumberClickListener(this, 21));
        pairFirst37 = row(37, new FavoriteMenuClick(this, 20)); pairSecond37 = icon(37); entryView37 = heart(37, new FavoriteNumberClickListener(this, 22));
        pairFirst38 = row(38, new FavoriteMenuClick(this, 21)); pairSecond38 = icon(38); entryView38 = heart(38, new FavoriteNumberClickListener(this, 23));
        pairFirst39 = row(39, new FavoriteMenuClick(this, 22)); pairSecond39 = icon(39); entryView39 = heart(39, new FavoriteNumberClickListener(this, 24));
        pairFirst40 = row(40, new FavoriteMenuClick(this, 23)); pairSecond40 = icon(40); entryView40 = heart(40, new FavoriteNumberClickListener(this, 26));
        pairFirst41 = row(41, new FavoriteMenuClick(this, 25)); pairSecond41 = icon(41); entryView41 = heart(41, new FavoriteNumberClickListener(this, 28));
        pairFirst42 = row(42, new FavoriteMenuClick(this, 26)); pairSecond42 = icon(42); entryView42 = heart(42, new FavoriteNumberClickListener(this, 29));
        pairFirst43 = row(43, new FavoriteMenuClick(this, 27)); pairSecond43 = icon(43); entryView43 = heart(43, new FavoriteDigitClickListener(this, 0));
        pairFirst44 = row(44, new FavoriteMenuClick(this, 29)); pairSecond44 = icon(44); entryView44 = heart(44, new FavoriteDigitClickListener(this, 1));
        pairFirst45 = row(45, new FavoriteItemClick(this, 0)); pairSecond45 = icon(45); entryView45 = heart(45, new FavoriteDigitClickListener(this, 2));
        pairFirst46 = row(46, new FavoriteItemClick(this, 1)); pairSecond46 = icon(46); entryView46 = heart(46, new FavoriteDigitClickListener(this, 3));
        pairFirst47 = row(47, new FavoriteItemClick(this, 2)); pairSecond47 = icon(47); entryView47 = heart(47, new FavoriteDigitClickListener(this, 4));
        pairFirst48 = row(48, new FavoriteItemClick(this, 3)); pairSecond48 = icon(48); entryView48 = heart(48, new FavoriteDigitClickListener(this, 5));
        pairFirst49 = row(49, new FavoriteItemClick(this, 4)); pairSecond49 = icon(49); entryView49 = heart(49, new FavoriteDigitClickListener(this, 7));
        pairFirst50 = row(50, new FavoriteItemClick(this, 5)); pairSecond50 = icon(50); entryView50 = heart(50, new FavoriteDigitClickListener(this, 8));
        pairFirst51 = row(51, new FavoriteItemClick(this, 7)); pairSecond51 = icon(51); entryView51 = heart(51, new FavoriteDigitClickListener(this, 10));
        pairFirst52 = row(52, new FavoriteItemClick(this, 8)); pairSecond52 = icon(52); entryView52 = heart(52, new FavoriteDigitClickListener(this, 11));
        pairFirst53 = row(53, new FavoriteItemClick(this, 9)); pairSecond53 = icon(53); entryView53 = heart(53, new FavoriteDigitClickListener(this, 12));
        pairFirst54 = row(54, new FavoriteItemClick(this, 10)); pairSecond54 = icon(54); entryView54 = heart(54, new FavoriteDigitClickListener(this, 13));
        pairFirst55 = row(55, new FavoriteItemClick(this, 11)); pairSecond55 = icon(55); entryView55 = heart(55, new FavoriteDigitClickListener(this, 14));
        pairFirst56 = row(56, new FavoriteItemClick(this, 12)); pairSecond56 = icon(56); entryView56 = heart(56, new FavoriteDigitClickListener(this, 15));
        pairFirst57 = row(57, new FavoriteItemClick(this, 13)); pairSecond57 = icon(57); entryView57 = heart(57, new FavoriteDigitClickListener(this, 16));
        pairFirst58 = row(58, new FavoriteItemClick(this, 14)); pairSecond58 = icon(58); entryView58 = heart(58, new FavoriteDigitClickListener(this, 18));
        pairFirst59 = row(59, new FavoriteItemClick(this, 15)); pairSecond59 = icon(59); entryView59 = heart(59, new FavoriteDigitClickListener(this, 19));
        pairFirst60 = row(60, new FavoriteItemClick(this, 16)); pairSecond60 = icon(60); entryView60 = heart(60, new FavoriteDigitClickListener(this, 20));
        pairFirst61 = row(61, new FavoriteItemClick(this, 18)); pairSecond61 = icon(61); entryView61 = heart(61, new FavoriteDigitClickListener(this, 22));
        pairFirst62 = row(62, new FavoriteItemClick(this, 19)); pairSecond62 = icon(62); entryView62 = heart(62, new FavoriteDigitClickListener(this, 23));
        pairFirst63 = row(63, new FavoriteItemClick(this, 20)); pairSecond63 = icon(63); entryView63 = heart(63, new FavoriteDigitClickListener(this, 24));
        pairFirst64 = row(64, new FavoriteItemClick(this, 21)); pairSecond64 = icon(64); entryView64 = heart(64, new FavoriteDigitClickListener(this, 25));
        pairFirst65 = row(65, new FavoriteItemClick(this, 22)); pairSecond65 = icon(65); entryView65 = heart(65, new FavoriteDigitClickListener(this, 26));
        pairFirst66 = row(66, new FavoriteItemClick(this, 23)); pairSecond66 = icon(66); entryView66 = heart(66, new FavoriteDigitClickListener(this, 27));
        pairFirst67 = row(67, new FavoriteItemClick(this, 24)); pairSecond67 = icon(67); entryView67 = heart(67, new FavoriteDigitClickListener(this, 29));
        pairFirst68 = row(68, new FavoriteItemClick(this, 25)); pairSecond68 = icon(68); entry68 = heart(68, new FavoritePlayClick(this, 0));
        pairFirst69 = row(69, new FavoriteItemClick(this, 26)); pairSecond69 = icon(69); entry69 = heart(69, new FavoritePlayClick(this, 1));
        pairFirst70 = row(70, new FavoriteItemClick(this, 27)); pairSecond70 = icon(70); entry70 = heart(70, new FavoritePlayClick(this, 2));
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
        itemView98 = row(98, new FavoriteKeypadClickListener(this, 0)); itemData98 = icon(98); entry98 = heart(98, new FavoriteOptionClick(this, 6));
        itemView99 = row(99, new FavoriteKeypadClickListener(this, 1)); itemData99 = icon(99); entry99 = heart(99, new FavoriteOptionClick(this, 7));
        itemView100 = row(100, new FavoriteKeypadClickListener(this, 2)); itemData100 = icon(100); entry100 = heart(100, new FavoriteOptionClick(this, 8));
        itemView101 = row(101, new FavoriteDigitClickListener(this, 17)); itemData101 = icon(101); entryView101 = heart(101, new FavoriteKeypadClickListener(this, 5));
        itemView102 = row(102, new FavoriteDigitClickListener(this, 28)); itemData102 = icon(102); entryView102 = heart(102, new FavoriteKeypadClickListener(this, 6));
        pairFirst103 = row(103, new FavoritePlayClick(this, 9)); pairSecond103 = icon(103); entryView103 = heart(103, new FavoriteKeypadClickListener(this, 7));
        pairFirst104 = row(104, new FavoritePlayClick(this, 20)); pairSecond104 = icon(104); entryView104 = heart(104, new FavoriteKeypadClickListener(this, 8));
        pairFirst105 = row(105, new FavoriteOptionClick(this, 1)); pairSecond105 = icon(105); entryView105 = heart(105, new FavoriteKeypadClickListener(this, 9));
        pairFirst106 = row(106, new FavoriteOptionClick(this, 10)); pairSecond106 = icon(106); entryView106 = heart(106, new FavoriteKeypadClickListener(this, 10));
        pairFirst107 = row(107, new FavoriteOptionClick(this, 11)); pairSecond107 = icon(107); entryView107 = heart(107, new FavoriteKeypadClickListener(this, 12));
        pairFirst108 = row(108, new FavoriteOptionClick(this, 12)); pairSecond108 = icon(108); entryView108 = heart(108, new FavoriteKeypadClickListener(this, 13));
        pairFirst109 = row(109, new FavoriteOptionClick(this, 13)); pairSecond109 = icon(109); entryView109 = heart(109, new FavoriteKeypadClickListener(this, 14));
        pairFirst110 = row(110, new FavoriteOptionClick(this, 14)); pairSecond110 = icon(110); entryView110 = heart(110, new FavoriteKeypadClickListener(this, 15));
        pairFirst111 = row(111, new FavoriteOptionClick(this, 16)); pairSecond111 = icon(111); entryView111 = heart(111, new FavoriteKeypadClickListener(this, 17));
        pairFirst112 = row(112, new FavoriteOptionClick(this, 17)); pairSecond112 = icon(112); entryView112 = heart(112, new FavoriteKeypadClickListener(this, 18));
        pairFirst113 = row(113, new FavoriteOptionClick(this, 18)); pairSecond113 = icon(113); entryView113 = heart(113, new FavoriteKeypadClickListener(this, 19));
        pairFirst114 = row(114, new FavoriteOptionClick(this, 19)); pairSecond114 = icon(114); entryView114 = heart(114, new FavoriteKeypadClickListener(this, 20));
        pairFirst115 = row(115, new FavoriteOptionClick(this, 20)); pairSecond115 = icon(115); entryView115 = heart(115, new FavoriteKeypadClickListener(this, 21));

        for (int n = 1; n <= 115; n++) {
            findViewById(songViewId("row", n)).setVisibility(isFavorite(n) ? View.VISIBLE : View.GONE);
        }
        listen(R.id.searchField, new FavoriteButtonClickListener(this, 0));
        searchField.setOnFocusChangeListener(new CursorFocusListener(this, 0));
        listen(R.id.moreApps1, new FavoriteMenuClick(this, 6));
        listen(R.id.moreApps2, new FavoriteMenuClick(this, 17));
        listen(R.id.moreApps3, new FavoriteMenuClick(this, 28));
        listen(R.id.timerPlus2, new FavoriteNumberClickListener(this, 3));
        listen(R.id.timerPlus5, new FavoriteNumberClickListener(this, 14));
        listen(R.id.timerReset, new FavoriteNumberClickListener(this, 25));

        popupDialog = dialog(R.layout.exit_dialog);
        listen(popupDialog, R.id.quit, new FavoriteExitClickListener(this, popupDialog, 0));
        listen(popupDialog, R.id.menu, new FavoriteExitClickListener(this, popupDialog, 1));
        listen(popupDialog, R.id.social, new FavoriteExitClickListener(this, popupDialog, 2));
        listen(popupDialog, R.id.minimize, new FavoriteExitClickListener(this, popupDialog, 3));
        listen(popupDialog, R.id.close, new FavoriteKeypadClickListener(this, 11));
        listen(popupDialog, R.id.cancel, new FavoriteKeypadClickListener(this, 22));

        timerRunnable = new FavoriteDelayedRunnable(this, 1);
        adTask = new FavoriteDelayedRunnable(this, 0);
        adCallback = new DismissDialogTask(this, 0);
        openWithAd(new DismissDialogTask(this, 1));
    }

    @Override
    public void onBackPressed() {
        popupDialog.show();
    }

    /** Prepares song n and plays it once ready, or pauses and resumes it when it is the one playing. */
    public void handleItemClick(LinearLayout row, ImageView icon, int n) {
        if (togglePlaying(icon, n)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
        setCurrentSong(icon, n);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, songUri(n));
        } catch (IOException e) {
            dialog.dismiss();
            return;
        }
        mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, dialog));
        mediaPlayer.prepareAsync();
        scrollView.post(new ScrollToCenterTask(row, scrollView, 0));
    }

    public void handlePairClick(LinearLayout row, ImageView icon, int n) {
        handleItemClick(row, icon, n);
    }

    /** Takes song n from the favourites and hides its row. */
    public void handleEntryClick(ImageView heart, int n) {
        setFavorite(heart, n, false);
        ((View) heart.getParent()).setVisibility(View.GONE);
    }
}

/*
 * Builds the song list screen: onCreate sets the layout, fetches 115 numbered rows with each row's
 * icon and heart, and hands a listener object to every row, heart, search field, timer button and
 * menu-dialog button. Every listener gets this activity and an integer, and the public fields let
 * any holder of the activity reach the views. After the wiring, onCreate stores the progress and
 * ad tasks in inherited fields, calls openWithAd and queues a PlayerDialogTask on timerHandler.
 * onSongSelected runs togglePlaying and stops if it returns true, otherwise it plays, scrolls and
 * may start NotificationService. onSongOptionSelected flips a favourite flag, and the static
 * active flag tracks the span from onStart to onStop.
 */
package net.mediacode.kaderjaponi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseActivity;
import ui.listeners.CursorFocusListener;
import ui.listeners.PlayerButtonClickListener;
import ui.listeners.PlayerButtonListener;
import ui.listeners.PlayerDialogTask;
import ui.listeners.PlayerDismissTask;
import ui.listeners.PlayerExitListener;
import ui.listeners.PlayerMenuListener;
import ui.listeners.PlayerOptionClickListener;
import ui.listeners.PlayerOptionListener;
import ui.listeners.PlayerProgressTask;
import ui.listeners.PlayerRateClickListener;
import ui.listeners.PlayerSessionListener;
import ui.listeners.PlayerSkipClickListener;
import ui.listeners.ScrollToCenterTask;

/** The song list: the 115 songs, their hearts and the player bar. */
public class Act_Player extends BaseActivity {
    /** True while the screen is shown. */
    public static boolean active;

    /**
     * Built from exit_dialog in onCreate and null before that; onBackPressed only shows this one
     * instance and never rebuilds it.
     */
    public Dialog menuDialog;
    /**
     * One field per song row, numbered 1 to 115 to match the number passed to row(...) on the line
     * that assigns it; each is set once in onCreate and is null until then. Being public, they can
     * be read by any object that holds this activity, and every listener built in onCreate is
     * given it.
     */
    public LinearLayout songButton1, songButton2, songButton3, songButton4, songButton5,
            songButton6, songButton7, songButton8, songButton9, songButton10, songButton11,
            songButton12, songButton13, songButton14, songButton15, songButton16, songButton17,
            songButton18, songButton19, songButton20, songButton21, songButton22, songButton23,
            songButton24, songButton25, songButton26, songButton27, songButton28, songButton29,
            songButton30, songButton31, songButton32, songButton33, songButton34, songButton35,
            songButton36, songButton37, songButton38, songButton39, songButton40, songButton41,
            songButton42, songButton43, songButton44, songButton45, songButton46, songButton47,
            songButton48, songButton49, songButton50, songButton51, songButton52, songButton53,
            songButton54, songButton55, songButton56, songButton57, songButton58, songButton59,
            songButton60, songButton61, songButton62, songButton63, songButton64, songButton65,
            songButton66, songButton67, songButton68, songButton69, songButton70, songButton71,
            songButton72, songButton73, songButton74, songButton75, songButton76, songButton77,
            songButton78, songButton79, songButton80, songButton81, songButton82, songButton83,
            songButton84, songButton85, songButton86, songButton87, songButton88, songButton89,
            songButton90, songButton91, songButton92, songButton93, songButton94, songButton95,
            songButton96, songButton97, songButton98, songButton99, songButton100, songButton101,
            songButton102, songButton103, songButton104, songButton105, songButton106,
            songButton107, songButton108, songButton109, songButton110, songButton111,
            songButton112, songButton113, songButton114, songButton115;
    /**
     * Paired per song: songIconN comes from icon(N) and songOptionN from heart(N, ...), on the
     * same line as songButtonN. onSongSelected takes a row and an icon, onSongOptionSelected a
     * heart, each with the song number, so the three fields for one N belong together.
     */
    public ImageView songIcon1, songOption1, songIcon2, songOption2, songIcon3, songOption3,
            songIcon4, songOption4, songIcon5, songOption5, songIcon6, songOption6, songIcon7,
            songOption7, songIcon8, songOption8, songIcon9, songOption9, songIcon10, songOption10,
            songIcon11, songOption11, songIcon12, songOption12, songIcon13, songOption13,
            songIcon14, songOption14, songIcon15, songOption15, songIcon16, songOption16,
            songIcon17, songOption17, songIcon18, songOption18, songIcon19, songOption19,
            songIcon20, songOption20, songIcon21, songOption21, songIcon22, songOption22,
            songIcon23, songOption23, songIcon24, songOption24, songIcon25, songOption25,
            songIcon26, songOption26, songIcon27, songOption27, songIcon28, songOption28,
            songIcon29, songOption29, songIcon30, songOption30, songIcon31, songOption31,
            songIcon32, songOption32, songIcon33, songOption33, songIcon34, songOption34,
            songIcon35, songOption35, songIcon36, songOption36, songIcon37, songOption37,
            songIcon38, songOption38, songIcon39, songOption39, songIcon40, songOption40,
            songIcon41, songOption41, songIcon42, songOption42, songIcon43, songOption43,
            songIcon44, songOption44, songIcon45, songOption45, songIcon46, songOption46,
            songIcon47, songOption47, songIcon48, songOption48, songIcon49, songOption49,
            songIcon50, songOption50, songIcon51, songOption51, songIcon52, songOption52,
            songIcon53, songOption53, songIcon54, songOption54, songIcon55, songOption55,
            songIcon56, songOption56, songIcon57, songOption57, songIcon58, songOption58,
            songIcon59, songOption59, songIcon60, songOption60, songIcon61, songOption61,
            songIcon62, songOption62, songIcon63, songOption63, songIcon64, songOption64,
            songIcon65, songOption65, songIcon66, songOption66, songIcon67, songOption67,
            songIcon68, songOption68, songIcon69, songOption69, songIcon70, songOption70,
            songIcon71, songOption71, songIcon72, songOption72, songIcon73, songOption73,
            songIcon74, songOption74, songIcon75, songOption75, songIcon76, songOption76,
            songIcon77, songOption77, songIcon78, songOption78, songIcon79, songOption79,
            songIcon80, songOption80, songIcon81, songOption81, songIcon82, songOption82,
            songIcon83, songOption83, songIcon84, songOption84, songIcon85, songOption85,
            songIcon86, songOption86, songIcon87, songOption87, songIcon88, songOption88,
            songIcon89, songOption89, songIcon90, songOption90, songIcon91, songOption91,
            songIcon92, songOption92, songIcon93, songOption93, songIcon94, songOption94,
            songIcon95, songOption95, songIcon96, songOption96, songIcon97, songOption97,
            songIcon98, songOption98, songIcon99, songOption99, songIcon100, songOption100,
            songIcon101, songOption101, songIcon102, songOption102, songIcon103, songOption103,
            songIcon104, songOption104, songIcon105, songOption105, songIcon106, songOption106,
            songIcon107, songOption107, songIcon108, songOption108, songIcon109, songOption109,
            songIcon110, songOption110, songIcon111, songOption111, songIcon112, songOption112,
            songIcon113, songOption113, songIcon114, songOption114, songIcon115, songOption115;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before bindControls and the row, icon and heart lookups, since the
        // views of song_list exist only once it is inflated.
        setContentView(R.layout.song_list);
        bindControls();
        // Each line handles one song N: row(N, listener) returns the row and receives the row's
        // listener, icon(N) returns the icon, and heart(N, listener) returns the heart and
        // receives its own listener. The integer given to a listener is not the song number; row 1
        // gets PlayerMenuListener 9 and its heart PlayerSessionListener 29. Within onCreate each
        // class and number pair appears only once, so searching for the pair finds the one control
        // it serves.
        songButton1 = row(1, new PlayerMenuListener(this, 9)); songIcon1 = icon(1); songOption1 = heart(1, new PlayerSessionListener(this, 29));
        songButton2 = row(2, new PlayerExitListener(this, 8)); songIcon2 = icon(2); songOption2 = heart(2, new PlayerOptionClickListener(this, 6));
        songButton3 = row(3, new PlayerExitListener(this, 20)); songIcon3 = icon(3); songOption3 = heart(3, new PlayerOptionClickListener(this, 18));
        // Rows 4 to 6 take PlayerSessionListener 1, 13 and 25, numbers the run from row 40 leaves
        // out; their hearts take PlayerSkipClickListener 0, 12 and 25.
        songButton4 = row(4, new PlayerSessionListener(this, 1)); songIcon4 = icon(4); songOption4 = heart(4, new PlayerSkipClickListener(this, 0));
        songButton5 = row(5, new PlayerSessionListener(this, 13)); songIcon5 = icon(5); songOption5 = heart(5, new PlayerSkipClickListener(this, 12));
        songButton6 = row(6, new PlayerSessionListener(this, 25)); songIcon6 = icon(6); songOption6 = heart(6, new PlayerSkipClickListener(this, 25));
        // Rows 7 and 8 take PlayerOptionListener 7 and 19, which the run from row 64 skips, and
        // the hearts of rows 7 to 9 take PlayerButtonListener 2, 14 and 26, which the heart run
        // from row 70 skips.
        songButton7 = row(7, new PlayerOptionListener(this, 7)); songIcon7 = icon(7); songOption7 = heart(7, new PlayerButtonListener(this, 2));
        songButton8 = row(8, new PlayerOptionListener(this, 19)); songIcon8 = icon(8); songOption8 = heart(8, new PlayerButtonListener(this, 14));
        songButton9 = row(9, new PlayerButtonClickListener(this, 1)); songIcon9 = icon(9); songOption9 = heart(9, new PlayerButtonListener(this, 26));
        songButton10 = row(10, new PlayerButtonClickListener(this, 14)); songIcon10 = icon(10); songOption10 = heart(10, new PlayerMenuListener(this, 8));
        songButton11 = row(11, new PlayerMenuListener(this, 21)); songIcon11 = icon(11); songOption11 = heart(11, new PlayerButtonClickListener(this, 21));
        songButton12 = row(12, new PlayerMenuListener(this, 28)); songIcon12 = icon(12); songOption12 = heart(12, new PlayerButtonClickListener(this, 27));
        songButton13 = row(13, new PlayerMenuListener(this, 29)); songIcon13 = icon(13); songOption13 = heart(13, new PlayerButtonClickListener(this, 28));
        // Rows 14 to 39 take PlayerExitListener and hearts 15 to 40 take
        // PlayerOptionClickListener, the numbers rising with the row. The skipped values sit
        // elsewhere: PlayerExitListener 8 and 20 on rows 2 and 3, and 5 and 16 on the menu
        // dialog's minimize and quit; PlayerOptionClickListener 6 and 18 on the hearts of rows 2
        // and 3, and 10 and 21 on close and cancel.
        songButton14 = row(14, new PlayerExitListener(this, 0)); songIcon14 = icon(14); songOption14 = heart(14, new PlayerButtonClickListener(this, 29));
        songButton15 = row(15, new PlayerExitListener(this, 1)); songIcon15 = icon(15); songOption15 = heart(15, new PlayerOptionClickListener(this, 0));
        songButton16 = row(16, new PlayerExitListener(this, 2)); songIcon16 = icon(16); songOption16 = heart(16, new PlayerOptionClickListener(this, 1));
        songButton17 = row(17, new PlayerExitListener(this, 3)); songIcon17 = icon(17); songOption17 = heart(17, new PlayerOptionClickListener(this, 2));
        songButton18 = row(18, new PlayerExitListener(this, 4)); songIcon18 = icon(18); songOption18 = heart(18, new PlayerOptionClickListener(this, 3));
        songButton19 = row(19, new PlayerExitListener(this, 6)); songIcon19 = icon(19); songOption19 = heart(19, new PlayerOptionClickListener(this, 4));
        songButton20 = row(20, new PlayerExitListener(this, 7)); songIcon20 = icon(20); songOption20 = heart(20, new PlayerOptionClickListener(this, 5));
        songButton21 = row(21, new PlayerExitListener(this, 9)); songIcon21 = icon(21); songOption21 = heart(21, new PlayerOptionClickListener(this, 7));
        songButton22 = row(22, new PlayerExitListener(this, 10)); songIcon22 = icon(22); songOption22 = heart(22, new PlayerOptionClickListener(this, 8));
        songButton23 = row(23, new PlayerExitListener(this, 11)); songIcon23 = icon(23); songOption23 = heart(23, new PlayerOptionClickListener(this, 9));
        songButton24 = row(24, new PlayerExitListener(this, 12)); songIcon24 = icon(24); songOption24 = heart(24, new PlayerOptionClickListener(this, 11));
        songButton25 = row(25, new PlayerExitListener(this, 13)); songIcon25 = icon(25); songOption25 = heart(25, new PlayerOptionClickListener(this, 12));
        songButton26 = row(26, new PlayerExitListener(this, 14)); songIcon26 = icon(26); songOption26 = heart(26, new PlayerOptionClickListener(this, 13));
        songButton27 = row(27, new PlayerExitListener(this, 15)); songIcon27 = icon(27); songOption27 = heart(27, new PlayerOptionClickListener(this, 14));
        songButton28 = row(28, new PlayerExitListener(this, 17)); songIcon28 = icon(28); songOption28 = heart(28, new PlayerOptionClickListener(this, 15));
        songButton29 = row(29, new PlayerExitListener(this, 18)); songIcon29 = icon(29); songOption29 = heart(29, new PlayerOptionClickListener(this, 16));
        songButton30 = row(30, new PlayerExitListener(this, 19)); songIcon30 = icon(30); songOption30 = heart(30, new PlayerOptionClickListener(this, 17));
        songButton31 = row(31, new PlayerExitListener(this, 21)); songIcon31 = icon(31); songOption31 = heart(31, new PlayerOptionClickListener(this, 19));
        songButton32 = row(32, new PlayerExitListener(this, 22)); songIcon32 = icon(32); songOption32 = heart(32, new PlayerOptionClickListener(this, 20));
        songButton33 = row(33, new PlayerExitListener(this, 23)); songIcon33 = icon(33); songOption33 = heart(33, new PlayerOptionClickListener(this, 22));
        songButton34 = row(34, new PlayerExitListener(this, 24)); songIcon34 = icon(34); songOption34 = heart(34, new PlayerOptionClickListener(this, 23));
        songButton35 = row(35, new PlayerExitListener(this, 25)); songIcon35 = icon(35); songOption35 = heart(35, new PlayerOptionClickListener(this, 24));
        songButton36 = row(36, new PlayerExitListener(this, 26)); songIcon36 = icon(36); songOption36 = heart(36, new PlayerOptionClickListener(this, 25));
        songButton37 = row(37, new PlayerExitListener(this, 27)); songIcon37 = icon(37); songOption37 = heart(37, new PlayerOptionClickListener(this, 26));
        songButton38 = row(38, new PlayerExitListener(this, 28)); songIcon38 = icon(38); songOption38 = heart(38, new PlayerOptionClickListener(this, 27));
        songButton39 = row(39, new PlayerExitListener(this, 29)); songIcon39 = icon(39); songOption39 = heart(39, new PlayerOptionClickListener(this, 28));
        // From row 40 the rows take PlayerSessionListener, and from row 41 the hearts take
        // PlayerSkipClickListener. The row numbers skip 1, 13 and 25 (rows 4 to 6), 29 (row 1's
        // heart), and 7 and 18, which this method never uses. The heart numbers skip 0, 12 and 25
        // (hearts of rows 4 to 6) and 2, 13 and 24 (the three timer buttons).
        songButton40 = row(40, new PlayerSessionListener(this, 0)); songIcon40 = icon(40); songOption40 = heart(40, new PlayerOptionClickListener(this, 29));
        songButton41 = row(41, new PlayerSessionListener(this, 2)); songIcon41 = icon(41); songOption41 = heart(41, new PlayerSkipClickListener(this, 1));
        songButton42 = row(42, new PlayerSessionListener(this, 3)); songIcon42 = icon(42); songOption42 = heart(42, new PlayerSkipClickListener(this, 3));
        songButton43 = row(43, new PlayerSessionListener(this, 4)); songIcon43 = icon(43); songOption43 = heart(43, new PlayerSkipClickListener(this, 4));
        songButton44 = row(44, new PlayerSessionListener(this, 5)); songIcon44 = icon(44); songOption44 = heart(44, new PlayerSkipClickListener(this, 5));
        songButton45 = row(45, new PlayerSessionListener(this, 6)); songIcon45 = icon(45); songOption45 = heart(45, new PlayerSkipClickListener(this, 6));
        songButton46 = row(46, new PlayerSessionListener(this, 8)); songIcon46 = icon(46); songOption46 = heart(46, new PlayerSkipClickListener(this, 7));
        songButton47 = row(47, new PlayerSessionListener(this, 9)); songIcon47 = icon(47); songOption47 = heart(47, new PlayerSkipClickListener(this, 8));
        songButton48 = row(48, new PlayerSessionListener(this, 10)); songIcon48 = icon(48); songOption48 = heart(48, new PlayerSkipClickListener(this, 9));
        songButton49 = row(49, new PlayerSessionListener(this, 11)); songIcon49 = icon(49); songOption49 = heart(49, new PlayerSkipClickListener(this, 10));
        songButton50 = row(50, new PlayerSessionListener(this, 12)); songIcon50 = icon(50); songOption50 = heart(50, new PlayerSkipClickListener(this, 11));
        songButton51 = row(51, new PlayerSessionListener(this, 14)); songIcon51 = icon(51); songOption51 = heart(51, new PlayerSkipClickListener(this, 14));
        songButton52 = row(52, new PlayerSessionListener(this, 15)); songIcon52 = icon(52); songOption52 = heart(52, new PlayerSkipClickListener(this, 15));
        songButton53 = row(53, new PlayerSessionListener(this, 16)); songIcon53 = icon(53); songOption53 = heart(53, new PlayerSkipClickListener(this, 16));
        songButton54 = row(54, new PlayerSessionListener(this, 17)); songIcon54 = icon(54); songOption54 = heart(54, new PlayerSkipClickListener(this, 17));
        songButton55 = row(55, new PlayerSessionListener(this, 19)); songIcon55 = icon(55); songOption55 = heart(55, new PlayerSkipClickListener(this, 18));
        songButton56 = row(56, new PlayerSessionListener(this, 20)); songIcon56 = icon(56); songOption56 = heart(56, new PlayerSkipClickListener(this, 19));
        songButton57 = row(57, new PlayerSessionListener(this, 21)); songIcon57 = icon(57); songOption57 = heart(57, new PlayerSkipClickListener(this, 20));
        songButton58 = row(58, new PlayerSessionListener(this, 22)); songIcon58 = icon(58); songOption58 = heart(58, new PlayerSkipClickListener(this, 21));
        songButton59 = row(59, new PlayerSessionListener(this, 23)); songIcon59 = icon(59); songOption59 = heart(59, new PlayerSkipClickListener(this, 22));
        songButton60 = row(60, new PlayerSessionListener(this, 24)); songIcon60 = icon(60); songOption60 = heart(60, new PlayerSkipClickListener(this, 23));
        songButton61 = row(61, new PlayerSessionListener(this, 26)); songIcon61 = icon(61); songOption61 = heart(61, new PlayerSkipClickListener(this, 26));
        songButton62 = row(62, new PlayerSessionListener(this, 27)); songIcon62 = icon(62); songOption62 = heart(62, new PlayerSkipClickListener(this, 27));
        songButton63 = row(63, new PlayerSessionListener(this, 28)); songIcon63 = icon(63); songOption63 = heart(63, new PlayerSkipClickListener(this, 28));
        // Rows 64 to 89 take PlayerOptionListener 0 to 29, leaving out 7 and 19 for rows 7 and 8
        // and 10 and 21 for the hearts of rows 101 and 102.
        songButton64 = row(64, new PlayerOptionListener(this, 0)); songIcon64 = icon(64); songOption64 = heart(64, new PlayerSkipClickListener(this, 29));
        // Hearts 65 to 69 are the only controls in this method given PlayerRateClickListener,
        // numbered 0 to 4.
        songButton65 = row(65, new PlayerOptionListener(this, 1)); songIcon65 = icon(65); songOption65 = heart(65, new PlayerRateClickListener(this, 0));
        songButton66 = row(66, new PlayerOptionListener(this, 2)); songIcon66 = icon(66); songOption66 = heart(66, new PlayerRateClickListener(this, 1));
        songButton67 = row(67, new PlayerOptionListener(this, 3)); songIcon67 = icon(67); songOption67 = heart(67, new PlayerRateClickListener(this, 2));
        songButton68 = row(68, new PlayerOptionListener(this, 4)); songIcon68 = icon(68); songOption68 = heart(68, new PlayerRateClickListener(this, 3));
        songButton69 = row(69, new PlayerOptionListener(this, 5)); songIcon69 = icon(69); songOption69 = heart(69, new PlayerRateClickListener(this, 4));
        // From heart 70 to heart 93 the listener is PlayerButtonListener; the numbers it skips, 0,
        // 2, 11, 14, 22 and 26, go to the search field, the hearts of rows 7 to 9 and the first
        // two more-apps buttons.
        songButton70 = row(70, new PlayerOptionListener(this, 6)); songIcon70 = icon(70); songOption70 = heart(70, new PlayerButtonListener(this, 1));
        songButton71 = row(71, new PlayerOptionListener(this, 8)); songIcon71 = icon(71); songOption71 = heart(71, new PlayerButtonListener(this, 3));
        songButton72 = row(72, new PlayerOptionListener(this, 9)); songIcon72 = icon(72); songOption72 = heart(72, new PlayerButtonListener(this, 4));
        songButton73 = row(73, new PlayerOptionListener(this, 11)); songIcon73 = icon(73); songOption73 = heart(73, new PlayerButtonListener(this, 5));
        songButton74 = row(74, new PlayerOptionListener(this, 12)); songIcon74 = icon(74); songOption74 = heart(74, new PlayerButtonListener(this, 6));
        songButton75 = row(75, new PlayerOptionListener(this, 13)); songIcon75 = icon(75); songOption75 = heart(75, new PlayerButtonListener(this, 7));
        songButton76 = row(76, new PlayerOptionListener(this, 14)); songIcon76 = icon(76); songOption76 = heart(76, new PlayerButtonListener(this, 8));
        songButton77 = row(77, new PlayerOptionListener(this, 15)); songIcon77 = icon(77); songOption77 = heart(77, new PlayerButtonListener(this, 9));
        songButton78 = row(78, new PlayerOptionListener(this, 16)); songIcon78 = icon(78); songOption78 = heart(78, new PlayerButtonListener(this, 10));
        songButton79 = row(79, new PlayerOptionListener(this, 17)); songIcon79 = icon(79); songOption79 = heart(79, new PlayerButtonListener(this, 12));
        songButton80 = row(80, new PlayerOptionListener(this, 18)); songIcon80 = icon(80); songOption80 = heart(80, new PlayerButtonListener(this, 13));
        songButton81 = row(81, new PlayerOptionListener(this, 20)); songIcon81 = icon(81); songOption81 = heart(81, new PlayerButtonListener(this, 15));
        songButton82 = row(82, new PlayerOptionListener(this, 22)); songIcon82 = icon(82); songOption82 = heart(82, new PlayerButtonListener(this, 16));
        songButton83 = row(83, new PlayerOptionListener(this, 23)); songIcon83 = icon(83); songOption83 = heart(83, new PlayerButtonListener(this, 17));
        songButton84 = row(84, new PlayerOptionListener(this, 24)); songIcon84 = icon(84); songOption84 = heart(84, new PlayerButtonListener(this, 18));
        songButton85 = row(85, new PlayerOptionListener(this, 25)); songIcon85 = icon(85); songOption85 = heart(85, new PlayerButtonListener(this, 19));
        songButton86 = row(86, new PlayerOptionListener(this, 26)); songIcon86 = icon(86); songOption86 = heart(86, new PlayerButtonListener(this, 20));
        songButton87 = row(87, new PlayerOptionListener(this, 27)); songIcon87 = icon(87); songOption87 = heart(87, new PlayerButtonListener(this, 21));
        songButton88 = row(88, new PlayerOptionListener(this, 28)); songIcon88 = icon(88); songOption88 = heart(88, new PlayerButtonListener(this, 23));
        songButton89 = row(89, new PlayerOptionListener(this, 29)); songIcon89 = icon(89); songOption89 = heart(89, new PlayerButtonListener(this, 24));
        // Rows 90 to 100 use PlayerButtonClickListener 0 and 3 to 12; 1 and 14 went to rows 9 and
        // 10, and the rest of this class's numbers go to the hearts of rows 11 to 14 and 103 to
        // 115.
        songButton90 = row(90, new PlayerButtonClickListener(this, 0)); songIcon90 = icon(90); songOption90 = heart(90, new PlayerButtonListener(this, 25));
        songButton91 = row(91, new PlayerButtonClickListener(this, 3)); songIcon91 = icon(91); songOption91 = heart(91, new PlayerButtonListener(this, 27));
        songButton92 = row(92, new PlayerButtonClickListener(this, 4)); songIcon92 = icon(92); songOption92 = heart(92, new PlayerButtonListener(this, 28));
        songButton93 = row(93, new PlayerButtonClickListener(this, 5)); songIcon93 = icon(93); songOption93 = heart(93, new PlayerButtonListener(this, 29));
        // Hearts 94 to 100 switch to PlayerMenuListener 0 to 7 without 3, which the third
        // more-apps button takes.
        songButton94 = row(94, new PlayerButtonClickListener(this, 6)); songIcon94 = icon(94); songOption94 = heart(94, new PlayerMenuListener(this, 0));
        songButton95 = row(95, new PlayerButtonClickListener(this, 7)); songIcon95 = icon(95); songOption95 = heart(95, new PlayerMenuListener(this, 1));
        songButton96 = row(96, new PlayerButtonClickListener(this, 8)); songIcon96 = icon(96); songOption96 = heart(96, new PlayerMenuListener(this, 2));
        songButton97 = row(97, new PlayerButtonClickListener(this, 9)); songIcon97 = icon(97); songOption97 = heart(97, new PlayerMenuListener(this, 4));
        songButton98 = row(98, new PlayerButtonClickListener(this, 10)); songIcon98 = icon(98); songOption98 = heart(98, new PlayerMenuListener(this, 5));
        songButton99 = row(99, new PlayerButtonClickListener(this, 11)); songIcon99 = icon(99); songOption99 = heart(99, new PlayerMenuListener(this, 6));
        songButton100 = row(100, new PlayerButtonClickListener(this, 12)); songIcon100 = icon(100); songOption100 = heart(100, new PlayerMenuListener(this, 7));
        // Rows 101 to 115 carry PlayerMenuListener on from 10 to 27, leaving 13 and 24 to the
        // dialog's social and menu buttons and 21 to row 11. Only the hearts of rows 101 and 102
        // use PlayerOptionListener; from heart 103 on they use PlayerButtonClickListener.
        songButton101 = row(101, new PlayerMenuListener(this, 10)); songIcon101 = icon(101); songOption101 = heart(101, new PlayerOptionListener(this, 10));
        songButton102 = row(102, new PlayerMenuListener(this, 11)); songIcon102 = icon(102); songOption102 = heart(102, new PlayerOptionListener(this, 21));
        songButton103 = row(103, new PlayerMenuListener(this, 12)); songIcon103 = icon(103); songOption103 = heart(103, new PlayerButtonClickListener(this, 2));
        songButton104 = row(104, new PlayerMenuListener(this, 14)); songIcon104 = icon(104); songOption104 = heart(104, new PlayerButtonClickListener(this, 13));
        songButton105 = row(105, new PlayerMenuListener(this, 15)); songIcon105 = icon(105); songOption105 = heart(105, new PlayerButtonClickListener(this, 15));
        songButton106 = row(106, new PlayerMenuListener(this, 16)); songIcon106 = icon(106); songOption106 = heart(106, new PlayerButtonClickListener(this, 16));
        songButton107 = row(107, new PlayerMenuListener(this, 17)); songIcon107 = icon(107); songOption107 = heart(107, new PlayerButtonClickListener(this, 17));
        songButton108 = row(108, new PlayerMenuListener(this, 18)); songIcon108 = icon(108); songOption108 = heart(108, new PlayerButtonClickListener(this, 18));
        songButton109 = row(109, new PlayerMenuListener(this, 19)); songIcon109 = icon(109); songOption109 = heart(109, new PlayerButtonClickListener(this, 19));
        songButton110 = row(110, new PlayerMenuListener(this, 20)); songIcon110 = icon(110); songOption110 = heart(110, new PlayerButtonClickListener(this, 20));
        songButton111 = row(111, new PlayerMenuListener(this, 22)); songIcon111 = icon(111); songOption111 = heart(111, new PlayerButtonClickListener(this, 22));
        songButton112 = row(112, new PlayerMenuListener(this, 23)); songIcon112 = icon(112); songOption112 = heart(112, new PlayerButtonClickListener(this, 23));
        songButton113 = row(113, new PlayerMenuListener(this, 25)); songIcon113 = icon(113); songOption113 = heart(113, new PlayerButtonClickListener(this, 24));
        songButton114 = row(114, new PlayerMenuListener(this, 26)); songIcon114 = icon(114); songOption114 = heart(114, new PlayerButtonClickListener(this, 25));
        // Row 115 is the last; a further song would need new songButton, songIcon and songOption
        // fields and one more line of this form.
        songButton115 = row(115, new PlayerMenuListener(this, 27)); songIcon115 = icon(115); songOption115 = heart(115, new PlayerButtonClickListener(this, 26));

        // The search field gets PlayerButtonListener 0 through listen and a focus listener on the
        // next line. searchField is dereferenced there, so it must already be assigned by this
        // point or that call throws NullPointerException.
        listen(R.id.searchField, new PlayerButtonListener(this, 0));
        searchField.setOnFocusChangeListener(new CursorFocusListener(this, 1));
        // The three more-apps buttons use PlayerButtonListener 11 and 22 and PlayerMenuListener 3,
        // numbers the song lines skip.
        listen(R.id.moreApps1, new PlayerButtonListener(this, 11));
        listen(R.id.moreApps2, new PlayerButtonListener(this, 22));
        listen(R.id.moreApps3, new PlayerMenuListener(this, 3));
        // The timer buttons share PlayerSkipClickListener with the hearts from row 41, using 2, 13
        // and 24, the numbers that run leaves out.
        listen(R.id.timerPlus2, new PlayerSkipClickListener(this, 2));
        listen(R.id.timerPlus5, new PlayerSkipClickListener(this, 13));
        listen(R.id.timerReset, new PlayerSkipClickListener(this, 24));

        menuDialog = dialog(R.layout.exit_dialog);
        // Each dialog button reuses a class from the song lines, with a number those lines leave
        // free: PlayerExitListener 5 and 16, PlayerMenuListener 13 and 24,
        // PlayerOptionClickListener 10 and 21.
        listen(menuDialog, R.id.minimize, new PlayerExitListener(this, 5));
        listen(menuDialog, R.id.quit, new PlayerExitListener(this, 16));
        listen(menuDialog, R.id.social, new PlayerMenuListener(this, 13));
        listen(menuDialog, R.id.menu, new PlayerMenuListener(this, 24));
        listen(menuDialog, R.id.close, new PlayerOptionClickListener(this, 10));
        listen(menuDialog, R.id.cancel, new PlayerOptionClickListener(this, 21));

        // The progress task, the ad task and the ad callback are stored before openWithAd and the
        // posted task below, so they are already set if either reads these inherited fields. The
        // stored progress task is PlayerProgressTask 0, while onSongSelected hands a separate
        // PlayerProgressTask 1 to startProgress.
        timerRunnable = new PlayerProgressTask(this, 0);
        adTask = new PlayerDialogTask(this, 1);
        adCallback = new PlayerDismissTask(this, 0);
        // openWithAd gets PlayerDismissTask 1, a separate instance from the PlayerDismissTask 0
        // stored in adCallback.
        openWithAd(new PlayerDismissTask(this, 1));
        // rateDialog is a bare Dialog here; this method gives it no content or listeners.
        rateDialog = new Dialog(this);
        // post queues the task on timerHandler's looper instead of running it now; if that looper
        // is the main thread's, it runs only after onCreate has returned.
        timerHandler.post(new PlayerDialogTask(this, 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // active is static, so one value is shared by every instance of this screen and is read
        // without one; the latest onStart or onStop of any instance decides it, true from onStart
        // until onStop.
        active = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the screen by default; it only opens
        // menuDialog, whose buttons decide what follows.
        menuDialog.show();
    }

    /** Plays song n, or pauses and resumes it when it is the one playing. */
    public void onSongSelected(LinearLayout row, ImageView icon, int n) {
        // When togglePlaying returns true the call ends here, so there is no playSong, no scroll
        // and no service start; only a false result goes on.
        if (togglePlaying(icon, n)) {
            return;
        }
        playSong(icon, n);
        // The scroll is posted rather than run at once, so it runs after the current click
        // handling has finished; ScrollToCenterTask gets the row, the scroll view and 1.
        scrollView.post(new ScrollToCenterTask(row, scrollView, 1));
        // NotificationService starts only when startProgress, given PlayerProgressTask 1, returns
        // true. Android requires a service started with startForegroundService to call
        // startForeground soon after it starts, or the system ends the app.
        if (startProgress(new PlayerProgressTask(this, 1))) {
            startForegroundService(new Intent(this, NotificationService.class));
        }
    }

    /** Marks song n as a favourite, or no longer. */
    public void onSongOptionSelected(ImageView heart, int n) {
        // The new state is the opposite of the stored one: if song 12 is a favourite,
        // isFavorite(12) is true and setFavorite gets false, and a second tap passes true again.
        setFavorite(heart, n, !isFavorite(n));
    }
}

/*
 * Sends taps from a block of player-screen buttons to the player activity, one listener per button
 * with the constructor index as the selector. Most indices call onSongSelected with a song's
 * button, icon and number, covering songs 64 to 89 with 7 and 8 placed in sequence; indices 10 and
 * 21 instead call onSongOptionSelected with options 101 and 102.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Player;

public final class PlayerOptionListener implements View.OnClickListener {

    /**
     * Fixed at construction; 29 and every value outside 0..28 go to the default branch, song 89.
     */
    public final int index;

    /**
     * Supplies the song buttons, icons and selection methods; its fields are read at click time,
     * so views assigned after this listener is built are still seen.
     */
    public final Act_Player player;

    public PlayerOptionListener(Act_Player player, int i) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Song branches pass three values sharing one number, here songButton64,
                // songIcon64 and 64.
                player.onSongSelected(player.songButton64, player.songIcon64, 64);
                break;
            case 1:
                player.onSongSelected(player.songButton65, player.songIcon65, 65);
                break;
            case 2:
                player.onSongSelected(player.songButton66, player.songIcon66, 66);
                break;
            case 3:
                player.onSongSelected(player.songButton67, player.songIcon67, 67);
                break;
            case 4:
                player.onSongSelected(player.songButton68, player.songIcon68, 68);
                break;
            case 5:
                player.onSongSelected(player.songButton69, player.songIcon69, 69);
                break;
            case 6:
                player.onSongSelected(player.songButton70, player.songIcon70, 70);
                break;
            case 7:
                // Index 7 gives song 7, between 70 and 71; index 19 likewise gives song 8 between
                // 80 and 81.
                player.onSongSelected(player.songButton7, player.songIcon7, 7);
                break;
            case 8:
                player.onSongSelected(player.songButton71, player.songIcon71, 71);
                break;
            case 9:
                player.onSongSelected(player.songButton72, player.songIcon72, 72);
                break;
            case 10:
                // One of two branches that use the option method, with songOption101 and 101; the
                // other is index 21 with 102.
                player.onSongOptionSelected(player.songOption101, 101);
                break;
            case 11:
                // Numbering resumes at 73 after the option branch, so index n from 11 to 18 gives
                // song n + 62, e.g. index 14 gives 76.
                player.onSongSelected(player.songButton73, player.songIcon73, 73);
                break;
            case 12:
                player.onSongSelected(player.songButton74, player.songIcon74, 74);
                break;
            case 13:
                player.onSongSelected(player.songButton75, player.songIcon75, 75);
                break;
            case 14:
                player.onSongSelected(player.songButton76, player.songIcon76, 76);
                break;
            case 15:
                player.onSongSelected(player.songButton77, player.songIcon77, 77);
                break;
            case 16:
                player.onSongSelected(player.songButton78, player.songIcon78, 78);
                break;
            case 17:
                player.onSongSelected(player.songButton79, player.songIcon79, 79);
                break;
            case 18:
                player.onSongSelected(player.songButton80, player.songIcon80, 80);
                break;
            case 19:
                player.onSongSelected(player.songButton8, player.songIcon8, 8);
                break;
            case 20:
                player.onSongSelected(player.songButton81, player.songIcon81, 81);
                break;
            case 21:
                player.onSongOptionSelected(player.songOption102, 102);
                break;
            case 22:
                // From index 22 to 28 the song is index + 60: index 25 gives 85 and index 28 gives
                // 88.
                player.onSongSelected(player.songButton82, player.songIcon82, 82);
                break;
            case 23:
                player.onSongSelected(player.songButton83, player.songIcon83, 83);
                break;
            case 24:
                player.onSongSelected(player.songButton84, player.songIcon84, 84);
                break;
            case 25:
                player.onSongSelected(player.songButton85, player.songIcon85, 85);
                break;
            case 26:
                player.onSongSelected(player.songButton86, player.songIcon86, 86);
                break;
            case 27:
                player.onSongSelected(player.songButton87, player.songIcon87, 87);
                break;
            case 28:
                player.onSongSelected(player.songButton88, player.songIcon88, 88);
                break;
            // Index 29 and any out-of-range value select song 89.
            default:
                player.onSongSelected(player.songButton89, player.songIcon89, 89);
                break;
        }
    }
}

/*
 * Routes taps on Act_Favorite's digit buttons by action index, mostly to handleEntryClick with an
 * entry view and its number, entries 43 to 67 in text order. Three indices break the run and go to
 * handleItemClick instead: 6 opens item 1, 17 item 101 and 28 item 102, each passing the item's
 * view and data.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

public final class FavoriteDigitClickListener implements View.OnClickListener {
    /**
     * Its meaning depends on the case table in onClick, so renumbering buttons means editing that
     * table too.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteDigitClickListener(Act_Favorite favorite, int action) {
        this.action = action;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        // The fields are read when the click happens, not when the listener is built, so a view
        // replaced on the activity later is the one passed.
        switch (action) {
            case 0:
                favorite.handleEntryClick(favorite.entryView43, 43);
                break;

            case 1:
                favorite.handleEntryClick(favorite.entryView44, 44);
                break;

            case 2:
                favorite.handleEntryClick(favorite.entryView45, 45);
                break;

            case 3:
                favorite.handleEntryClick(favorite.entryView46, 46);
                break;

            case 4:
                favorite.handleEntryClick(favorite.entryView47, 47);
                break;

            case 5:
                favorite.handleEntryClick(favorite.entryView48, 48);
                break;

            // The run of entries pauses here: index 5 is entry 48 and index 7 is entry 49, with
            // item 1 between them.
            case 6:
                favorite.handleItemClick(favorite.itemView1, favorite.itemData1, 1);
                break;

            case 7:
                favorite.handleEntryClick(favorite.entryView49, 49);
                break;

            case 8:
                favorite.handleEntryClick(favorite.entryView50, 50);
                break;

            // Text ordering puts entry 5 after 50 and before 51; entry 6 likewise lands between 60
            // and 61 at index 21.
            case 9:
                favorite.handleEntryClick(favorite.entryView5, 5);
                break;

            case 10:
                favorite.handleEntryClick(favorite.entryView51, 51);
                break;

            case 11:
                favorite.handleEntryClick(favorite.entryView52, 52);
                break;

            case 12:
                favorite.handleEntryClick(favorite.entryView53, 53);
                break;

            case 13:
                favorite.handleEntryClick(favorite.entryView54, 54);
                break;

            case 14:
                favorite.handleEntryClick(favorite.entryView55, 55);
                break;

            case 15:
                favorite.handleEntryClick(favorite.entryView56, 56);
                break;

            case 16:
                favorite.handleEntryClick(favorite.entryView57, 57);
                break;

            // Item 101 sits between entries 57 and 58; index 28 similarly yields item 102 between
            // 66 and 67.
            case 17:
                favorite.handleItemClick(favorite.itemView101, favorite.itemData101, 101);
                break;

            case 18:
                favorite.handleEntryClick(favorite.entryView58, 58);
                break;

            case 19:
                favorite.handleEntryClick(favorite.entryView59, 59);
                break;

            case 20:
                favorite.handleEntryClick(favorite.entryView60, 60);
                break;

            case 21:
                favorite.handleEntryClick(favorite.entryView6, 6);
                break;

            case 22:
                favorite.handleEntryClick(favorite.entryView61, 61);
                break;

            case 23:
                favorite.handleEntryClick(favorite.entryView62, 62);
                break;

            case 24:
                favorite.handleEntryClick(favorite.entryView63, 63);
                break;

            case 25:
                favorite.handleEntryClick(favorite.entryView64, 64);
                break;

            case 26:
                favorite.handleEntryClick(favorite.entryView65, 65);
                break;

            case 27:
                favorite.handleEntryClick(favorite.entryView66, 66);
                break;

            case 28:
                favorite.handleItemClick(favorite.itemView102, favorite.itemData102, 102);
                break;

            // Indices 29 and up, and negatives, all open entry 67.
            default:
                favorite.handleEntryClick(favorite.entryView67, 67);
                break;
        }
    }
}

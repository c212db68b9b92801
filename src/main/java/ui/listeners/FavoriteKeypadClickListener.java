/*
 * Routes taps on a keypad of Act_Favorite by action index: 0 to 3 open items 98, 99, 100 and 10
 * via handleItemClick, and the rest open entries via handleEntryClick in text order, from entry 1
 * and 101 to 115 through 11 to 18. Indices 11 and 22 instead dismiss popupDialog, which must exist
 * by then since it is not null-checked.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

public final class FavoriteKeypadClickListener implements View.OnClickListener {
    /**
     * Set once at construction and read on every click; two buttons need two instances to behave
     * differently.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteKeypadClickListener(Act_Favorite favorite, int action) {
        this.action = action;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        // Item numbers follow text order too, so item 10 comes after 100 at index 3.
        switch (action) {
            case 0:
                favorite.handleItemClick(favorite.itemView98, favorite.itemData98, 98);
                break;

            case 1:
                favorite.handleItemClick(favorite.itemView99, favorite.itemData99, 99);
                break;

            case 2:
                favorite.handleItemClick(favorite.itemView100, favorite.itemData100, 100);
                break;

            case 3:
                favorite.handleItemClick(favorite.itemView10, favorite.itemData10, 10);
                break;

            // Index 4 starts the entries with entry 1; indices 5 to 10 give 101 to 106.
            case 4:
                favorite.handleEntryClick(favorite.entryView1, 1);
                break;

            case 5:
                favorite.handleEntryClick(favorite.entryView101, 101);
                break;

            case 6:
                favorite.handleEntryClick(favorite.entryView102, 102);
                break;

            case 7:
                favorite.handleEntryClick(favorite.entryView103, 103);
                break;

            case 8:
                favorite.handleEntryClick(favorite.entryView104, 104);
                break;

            case 9:
                favorite.handleEntryClick(favorite.entryView105, 105);
                break;

            case 10:
                favorite.handleEntryClick(favorite.entryView106, 106);
                break;

            // Takes no entry; index 12 then resumes with entry 107, so entries 106 and 107 are two
            // indices apart.
            case 11:
                favorite.popupDialog.dismiss();
                break;

            case 12:
                favorite.handleEntryClick(favorite.entryView107, 107);
                break;

            case 13:
                favorite.handleEntryClick(favorite.entryView108, 108);
                break;

            case 14:
                favorite.handleEntryClick(favorite.entryView109, 109);
                break;

            case 15:
                favorite.handleEntryClick(favorite.entryView110, 110);
                break;

            // Entry 11 falls between 110 and 111 by text order.
            case 16:
                favorite.handleEntryClick(favorite.entryView11, 11);
                break;

            case 17:
                favorite.handleEntryClick(favorite.entryView111, 111);
                break;

            case 18:
                favorite.handleEntryClick(favorite.entryView112, 112);
                break;

            case 19:
                favorite.handleEntryClick(favorite.entryView113, 113);
                break;

            case 20:
                favorite.handleEntryClick(favorite.entryView114, 114);
                break;

            case 21:
                favorite.handleEntryClick(favorite.entryView115, 115);
                break;

            // Second dismiss button with the same effect as index 11; again no entry is consumed,
            // so index 23 goes on with entry 12.
            case 22:
                favorite.popupDialog.dismiss();
                break;

            case 23:
                favorite.handleEntryClick(favorite.entryView12, 12);
                break;

            case 24:
                favorite.handleEntryClick(favorite.entryView13, 13);
                break;

            case 25:
                favorite.handleEntryClick(favorite.entryView14, 14);
                break;

            case 26:
                favorite.handleEntryClick(favorite.entryView15, 15);
                break;

            case 27:
                favorite.handleEntryClick(favorite.entryView16, 16);
                break;

            case 28:
                favorite.handleEntryClick(favorite.entryView17, 17);
                break;

            // Any index from 29 up, or below 0, opens entry 18.
            default:
                favorite.handleEntryClick(favorite.entryView18, 18);
                break;
        }
    }
}

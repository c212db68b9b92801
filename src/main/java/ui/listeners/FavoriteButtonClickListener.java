/*
 * Routes taps on Act_Favorite's item buttons to handleItemClick, passing the item view, its data
 * and its number, all chosen by the action index set at construction. Action 0 instead makes the
 * search field's cursor visible, the counterpart of CursorFocusListener hiding it on focus loss.
 * The index order follows the item numbers sorted as text, so items 8 and 9 sit among the 80s and
 * 90s.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

public final class FavoriteButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button that behaves differently needs its own instance with
     * its own index.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteButtonClickListener(Act_Favorite favorite, int action) {
        this.action = action;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        // Every case reads the view and data fields at click time, so they must already be set on
        // the activity when the button is pressed; the third argument always equals the suffix of
        // the fields passed with it.
        switch (action) {
            case 0:
                // Only shows the cursor; nothing here requests focus or opens the keyboard.
                favorite.searchField.setCursorVisible(true);
                break;

            case 1:
                favorite.handleItemClick(favorite.itemView71, favorite.itemData71, 71);
                break;

            case 2:
                favorite.handleItemClick(favorite.itemView72, favorite.itemData72, 72);
                break;

            case 3:
                favorite.handleItemClick(favorite.itemView73, favorite.itemData73, 73);
                break;

            case 4:
                favorite.handleItemClick(favorite.itemView74, favorite.itemData74, 74);
                break;

            case 5:
                favorite.handleItemClick(favorite.itemView75, favorite.itemData75, 75);
                break;

            case 6:
                favorite.handleItemClick(favorite.itemView76, favorite.itemData76, 76);
                break;

            case 7:
                favorite.handleItemClick(favorite.itemView77, favorite.itemData77, 77);
                break;

            case 8:
                favorite.handleItemClick(favorite.itemView78, favorite.itemData78, 78);
                break;

            case 9:
                favorite.handleItemClick(favorite.itemView79, favorite.itemData79, 79);
                break;

            case 10:
                favorite.handleItemClick(favorite.itemView80, favorite.itemData80, 80);
                break;

            // Worked order: action 10 gives item 80, 11 gives item 8 and 12 gives item 81, so
            // inserting a button here shifts every later index.
            case 11:
                favorite.handleItemClick(favorite.itemView8, favorite.itemData8, 8);
                break;

            case 12:
                favorite.handleItemClick(favorite.itemView81, favorite.itemData81, 81);
                break;

            case 13:
                favorite.handleItemClick(favorite.itemView82, favorite.itemData82, 82);
                break;

            case 14:
                favorite.handleItemClick(favorite.itemView83, favorite.itemData83, 83);
                break;

            case 15:
                favorite.handleItemClick(favorite.itemView84, favorite.itemData84, 84);
                break;

            case 16:
                favorite.handleItemClick(favorite.itemView85, favorite.itemData85, 85);
                break;

            case 17:
                favorite.handleItemClick(favorite.itemView86, favorite.itemData86, 86);
                break;

            case 18:
                favorite.handleItemClick(favorite.itemView87, favorite.itemData87, 87);
                break;

            case 19:
                favorite.handleItemClick(favorite.itemView88, favorite.itemData88, 88);
                break;

            case 20:
                favorite.handleItemClick(favorite.itemView89, favorite.itemData89, 89);
                break;

            case 21:
                favorite.handleItemClick(favorite.itemView90, favorite.itemData90, 90);
                break;

            // The same text ordering puts item 9 between 90 and 91.
            case 22:
                favorite.handleItemClick(favorite.itemView9, favorite.itemData9, 9);
                break;

            case 23:
                favorite.handleItemClick(favorite.itemView91, favorite.itemData91, 91);
                break;

            case 24:
                favorite.handleItemClick(favorite.itemView92, favorite.itemData92, 92);
                break;

            case 25:
                favorite.handleItemClick(favorite.itemView93, favorite.itemData93, 93);
                break;

            case 26:
                favorite.handleItemClick(favorite.itemView94, favorite.itemData94, 94);
                break;

            case 27:
                favorite.handleItemClick(favorite.itemView95, favorite.itemData95, 95);
                break;

            case 28:
                favorite.handleItemClick(favorite.itemView96, favorite.itemData96, 96);
                break;

            // Any index outside 0 to 28, negatives included, falls here and opens item 97.
            default:
                favorite.handleItemClick(favorite.itemView97, favorite.itemData97, 97);
                break;
        }
    }
}

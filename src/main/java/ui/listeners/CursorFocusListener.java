/*
 * Hides the search field's text cursor when a watched view loses focus, on one of two activities
 * picked by action: 0 casts the host to Act_Favorite, any other value to Act_Player.
 */
package ui.listeners;

import android.view.View;

import base.BaseActivity;
import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.Act_Player;

public final class CursorFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final BaseActivity host;

    public CursorFocusListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean isFocus) {
        // Gaining focus changes nothing here, and a host whose type does not match the action
        // throws ClassCastException at the cast.
        switch (action) {
            case 0:
                final Act_Favorite favorite = (Act_Favorite) host;
                if (!isFocus) {
                    favorite.searchField.setCursorVisible(false);
                }
                break;

            default:
                final Act_Player player = (Act_Player) host;
                if (!isFocus) {
                    player.searchField.setCursorVisible(false);
                }
                break;
        }
    }
}

package net.mediacode.kaderjaponi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuStartupTest {

    /** The start: the launcher's first screen, printed. */
    @Test
    public void startsWithItsButtons() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        StringBuilder screen = new StringBuilder();
        ViewGroup root = (ViewGroup) menu.findViewById(android.R.id.content);
        print(root, screen);
        System.out.println("Act_MenuStartup shows:\n" + screen);
        assertEquals("Songs|Favourites|Ringtones|Share|Rate|", screen.toString().replace("\n", "|").replace("  ", ""));
    }

    private static void print(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

package ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ScrollView;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.Act_Player;

/** Scrolls the ScrollView so that the target view sits in the middle of the visible area. */
public final class ScrollToCenterTask implements Runnable
{
	public final ScrollView scrollView;
	public final View view;
	public final int position;

	public ScrollToCenterTask(View view, ScrollView scrollView, int position) {
		this.position = position;
		this.view = view;
		this.scrollView = scrollView;
	}

	@Override
	public final void run() {
		switch (position) {
			case 0:
				// Reading the static field makes sure the activity class is initialised.
				MediaPlayer sharedPlayer = Act_Favorite.mediaPlayer;
				// The target is the view's centre minus half the viewport. With top 900, bottom
				// 1100 and height 800: (2000 - 800) / 2 = 600, which puts the centre 1000 at 400,
				// half of 800.
				scrollView.smoothScrollTo(0, ((view.getTop() + view.getBottom()) - scrollView.getHeight()) / 2);
				break;
			default:
				// Any position other than 0 reads the player activity's static state instead. The
				// scroll is identical.
				boolean active = Act_Player.active;
				scrollView.smoothScrollTo(0, ((view.getTop() + view.getBottom()) - scrollView.getHeight()) / 2);
				break;
		}
	}
}

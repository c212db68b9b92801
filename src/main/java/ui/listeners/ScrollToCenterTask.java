package ui.listeners;

import android.view.View;
import android.widget.ScrollView;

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
				// The target is the view's centre minus half the viewport. With top 900, bottom
				// 1100 and height 800: (2000 - 800) / 2 = 600, which puts the centre 1000 at 400,
				// half of 800.
				scrollView.smoothScrollTo(0, ((view.getTop() + view.getBottom()) - scrollView.getHeight()) / 2);
				break;
			default:
				// Position 0 is Act_Favorite's list and any other Act_Player's; both scroll alike.
				scrollView.smoothScrollTo(0, ((view.getTop() + view.getBottom()) - scrollView.getHeight()) / 2);
				break;
		}
	}
}

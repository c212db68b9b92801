package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

/** Click handler whose action is picked by the index it was built with. */
public final class FavoriteItemClick implements View.OnClickListener
{
	public final Act_Favorite activity;
	public final int position;

	/**
	 * The index is fixed at construction, so each view needs its own listener instance.
	 */
	public FavoriteItemClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Indices 0 to 28 are mapped explicitly. Any other value, negatives included, goes to the
		// default, which is pair 7.
		switch (position)
		{
			// Every index takes the pair path. The number passed always equals the field suffix.
			case 0:  activity.handlePairClick(activity.pairFirst45, activity.pairSecond45, 45);  return;
			case 1:  activity.handlePairClick(activity.pairFirst46, activity.pairSecond46, 46);  return;
			case 2:  activity.handlePairClick(activity.pairFirst47, activity.pairSecond47, 47);  return;
			case 3:  activity.handlePairClick(activity.pairFirst48, activity.pairSecond48, 48);  return;
			case 4:  activity.handlePairClick(activity.pairFirst49, activity.pairSecond49, 49);  return;
			case 5:  activity.handlePairClick(activity.pairFirst50, activity.pairSecond50, 50);  return;
			// Single-digit suffixes break the run: index 6 uses pair 5, 17 uses pair 6 and the
			// default uses pair 7, while the rest climb from 45 to 70.
			case 6:  activity.handlePairClick(activity.pairFirst5, activity.pairSecond5, 5);    return;
			case 7:  activity.handlePairClick(activity.pairFirst51, activity.pairSecond51, 51);  return;
			case 8:  activity.handlePairClick(activity.pairFirst52, activity.pairSecond52, 52);  return;
			case 9:  activity.handlePairClick(activity.pairFirst53, activity.pairSecond53, 53);  return;
			case 10: activity.handlePairClick(activity.pairFirst54, activity.pairSecond54, 54);  return;
			case 11: activity.handlePairClick(activity.pairFirst55, activity.pairSecond55, 55);  return;
			case 12: activity.handlePairClick(activity.pairFirst56, activity.pairSecond56, 56);  return;
			case 13: activity.handlePairClick(activity.pairFirst57, activity.pairSecond57, 57);  return;
			case 14: activity.handlePairClick(activity.pairFirst58, activity.pairSecond58, 58);  return;
			case 15: activity.handlePairClick(activity.pairFirst59, activity.pairSecond59, 59);  return;
			case 16: activity.handlePairClick(activity.pairFirst60, activity.pairSecond60, 60);  return;
			case 17: activity.handlePairClick(activity.pairFirst6, activity.pairSecond6, 6);    return;
			case 18: activity.handlePairClick(activity.pairFirst61, activity.pairSecond61, 61);  return;
			case 19: activity.handlePairClick(activity.pairFirst62, activity.pairSecond62, 62);  return;
			case 20: activity.handlePairClick(activity.pairFirst63, activity.pairSecond63, 63);  return;
			case 21: activity.handlePairClick(activity.pairFirst64, activity.pairSecond64, 64);  return;
			case 22: activity.handlePairClick(activity.pairFirst65, activity.pairSecond65, 65);  return;
			case 23: activity.handlePairClick(activity.pairFirst66, activity.pairSecond66, 66);  return;
			case 24: activity.handlePairClick(activity.pairFirst67, activity.pairSecond67, 67);  return;
			case 25: activity.handlePairClick(activity.pairFirst68, activity.pairSecond68, 68);  return;
			case 26: activity.handlePairClick(activity.pairFirst69, activity.pairSecond69, 69);  return;
			// Index 27 is the last explicit case. Adding an index here shifts which values reach
			// the default.
			case 27: activity.handlePairClick(activity.pairFirst70, activity.pairSecond70, 70); return;
			default: activity.handlePairClick(activity.pairFirst7, activity.pairSecond7, 7);    return;
		}
	}
}

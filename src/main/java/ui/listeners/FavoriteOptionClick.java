package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

/** Click handler whose action is picked by the index it was built with. */
public final class FavoriteOptionClick implements View.OnClickListener
{
	public final Act_Favorite activity;
	public final int position;

	/**
	 * The index is fixed at construction, so each view needs its own listener instance.
	 */
	public FavoriteOptionClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Indices 0 to 28 are mapped explicitly. Any other value goes to the default, which is
		// pair 20.
		switch (position)
		{
			case 0:  activity.handleEntryClick(activity.entry93, 93);   return;
			// Index 1 is the only pair call before index 10. From index 10 up, every index, the
			// default included, takes the pair path.
			case 1:  activity.handlePairClick(activity.pairFirst105, activity.pairSecond105, 105); return;
			case 2:  activity.handleEntryClick(activity.entry94, 94);   return;
			case 3:  activity.handleEntryClick(activity.entry95, 95);   return;
			case 4:  activity.handleEntryClick(activity.entry96, 96);   return;
			case 5:  activity.handleEntryClick(activity.entry97, 97);   return;
			case 6:  activity.handleEntryClick(activity.entry98, 98);   return;
			case 7:  activity.handleEntryClick(activity.entry99, 99);   return;
			case 8:  activity.handleEntryClick(activity.entry100, 100);  return;
			// The number passed always matches the field suffix, not the index. Index 9 uses entry
			// 10 and index 15 uses pair 11.
			case 9:  activity.handleEntryClick(activity.entry10, 10);   return;
			case 10: activity.handlePairClick(activity.pairFirst106, activity.pairSecond106, 106); return;
			case 11: activity.handlePairClick(activity.pairFirst107, activity.pairSecond107, 107); return;
			case 12: activity.handlePairClick(activity.pairFirst108, activity.pairSecond108, 108); return;
			case 13: activity.handlePairClick(activity.pairFirst109, activity.pairSecond109, 109); return;
			case 14: activity.handlePairClick(activity.pairFirst110, activity.pairSecond110, 110); return;
			case 15: activity.handlePairClick(activity.pairFirst11, activity.pairSecond11, 11);  return;
			case 16: activity.handlePairClick(activity.pairFirst111, activity.pairSecond111, 111); return;
			case 17: activity.handlePairClick(activity.pairFirst112, activity.pairSecond112, 112); return;
			case 18: activity.handlePairClick(activity.pairFirst113, activity.pairSecond113, 113); return;
			case 19: activity.handlePairClick(activity.pairFirst114, activity.pairSecond114, 114); return;
			case 20: activity.handlePairClick(activity.pairFirst115, activity.pairSecond115, 115); return;
			// Indices 21 to 28 map to pairs 12 to 19 in order, and the default continues the run
			// with 20.
			case 21: activity.handlePairClick(activity.pairFirst12, activity.pairSecond12, 12);  return;
			case 22: activity.handlePairClick(activity.pairFirst13, activity.pairSecond13, 13);  return;
			case 23: activity.handlePairClick(activity.pairFirst14, activity.pairSecond14, 14);  return;
			case 24: activity.handlePairClick(activity.pairFirst15, activity.pairSecond15, 15);  return;
			case 25: activity.handlePairClick(activity.pairFirst16, activity.pairSecond16, 16);  return;
			case 26: activity.handlePairClick(activity.pairFirst17, activity.pairSecond17, 17);  return;
			case 27: activity.handlePairClick(activity.pairFirst18, activity.pairSecond18, 18);  return;
			case 28: activity.handlePairClick(activity.pairFirst19, activity.pairSecond19, 19);  return;
			default: activity.handlePairClick(activity.pairFirst20, activity.pairSecond20, 20);  return;
		}
	}
}

/*
 * Sends a tap on Act_Favorite to handleEntryClick or handleItemClick by the index fixed at
 * construction, always passing the number that matches the chosen field. The clicked View is
 * ignored, and the fields are read only when the tap happens.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

/** Click handler whose action is picked by the index it was built with. */
public final class FavoritePlayClick implements View.OnClickListener
{
	public final Act_Favorite activity;
	public final int position;

	public FavoritePlayClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// For example index 10 passes 76: indices 0..2 used 68..70, index 3 used 7, indices 4..8
		// used 71..75 and index 9 went to item 103.
		switch (position)
		{
			case 0:  activity.handleEntryClick(activity.entry68, 68);  return;
			case 1:  activity.handleEntryClick(activity.entry69, 69);  return;
			case 2:  activity.handleEntryClick(activity.entry70, 70);  return;
			// The number passed always equals the field's suffix, and the suffixes do not rise
			// with the index: 3 uses 7, 15 uses 8 and 27 uses 9.
			case 3:  activity.handleEntryClick(activity.entry7, 7);   return;
			case 4:  activity.handleEntryClick(activity.entry71, 71);  return;
			case 5:  activity.handleEntryClick(activity.entry72, 72);  return;
			case 6:  activity.handleEntryClick(activity.entry73, 73);  return;
			case 7:  activity.handleEntryClick(activity.entry74, 74);  return;
			case 8:  activity.handleEntryClick(activity.entry75, 75);  return;
			// Index 9 is one of only two, with 20, that call handleItemClick; every other index
			// calls handleEntryClick.
			case 9:  activity.handleItemClick(activity.itemView103, activity.itemData103, 103); return;
			case 10: activity.handleEntryClick(activity.entry76, 76);  return;
			case 11: activity.handleEntryClick(activity.entry77, 77);  return;
			case 12: activity.handleEntryClick(activity.entry78, 78);  return;
			case 13: activity.handleEntryClick(activity.entry79, 79);  return;
			case 14: activity.handleEntryClick(activity.entry80, 80);  return;
			case 15: activity.handleEntryClick(activity.entry8, 8);   return;
			case 16: activity.handleEntryClick(activity.entry81, 81);  return;
			case 17: activity.handleEntryClick(activity.entry82, 82);  return;
			case 18: activity.handleEntryClick(activity.entry83, 83);  return;
			case 19: activity.handleEntryClick(activity.entry84, 84);  return;
			case 20: activity.handleItemClick(activity.itemView104, activity.itemData104, 104); return;
			case 21: activity.handleEntryClick(activity.entry85, 85);  return;
			case 22: activity.handleEntryClick(activity.entry86, 86);  return;
			case 23: activity.handleEntryClick(activity.entry87, 87);  return;
			case 24: activity.handleEntryClick(activity.entry88, 88);  return;
			case 25: activity.handleEntryClick(activity.entry89, 89);  return;
			case 26: activity.handleEntryClick(activity.entry90, 90);  return;
			case 27: activity.handleEntryClick(activity.entry9, 9);   return;
			case 28: activity.handleEntryClick(activity.entry91, 91);  return;
			// Index 29 and any out-of-range value, including negatives, land here with entry 92.
			default: activity.handleEntryClick(activity.entry92, 92);  return;
		}
	}
}

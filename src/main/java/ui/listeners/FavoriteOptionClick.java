/*
 * Sends a tap on Act_Favorite to one of two host methods by the index fixed at construction:
 * handleEntryClick with an entryN field and N, or handleItemClick with an itemViewN/itemDataN pair
 * and N. The clicked View is ignored, and the fields are read only when the tap happens.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

/** Click handler whose action is picked by the index it was built with. */
public final class FavoriteOptionClick implements View.OnClickListener
{
	/**
	 * Host whose entry and item fields are read at click time.
	 */
	public final Act_Favorite activity;
	/**
	 * Indices 0 and 2 to 9 go to handleEntryClick; index 1, indices 10 to 28 and the default go to
	 * handleItemClick.
	 */
	public final int position;

	public FavoriteOptionClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Entry cases pass 93, then 94..100 for indices 2..8 and 10 for index 9; item cases pass
		// 105 for index 1, 106..110 for 10..14, 11 for 15, 111..115 for 16..20, then 12..19 for
		// 21..28 and 20 for the default; for example index 21 passes 12.
		switch (position)
		{
			case 0:  activity.handleEntryClick(activity.entry93, 93);   return;
			case 1:  activity.handleItemClick(activity.itemView105, activity.itemData105, 105); return;
			case 2:  activity.handleEntryClick(activity.entry94, 94);   return;
			case 3:  activity.handleEntryClick(activity.entry95, 95);   return;
			case 4:  activity.handleEntryClick(activity.entry96, 96);   return;
			case 5:  activity.handleEntryClick(activity.entry97, 97);   return;
			case 6:  activity.handleEntryClick(activity.entry98, 98);   return;
			case 7:  activity.handleEntryClick(activity.entry99, 99);   return;
			case 8:  activity.handleEntryClick(activity.entry100, 100);  return;
			case 9:  activity.handleEntryClick(activity.entry10, 10);   return;
			case 10: activity.handleItemClick(activity.itemView106, activity.itemData106, 106); return;
			case 11: activity.handleItemClick(activity.itemView107, activity.itemData107, 107); return;
			case 12: activity.handleItemClick(activity.itemView108, activity.itemData108, 108); return;
			case 13: activity.handleItemClick(activity.itemView109, activity.itemData109, 109); return;
			case 14: activity.handleItemClick(activity.itemView110, activity.itemData110, 110); return;
			case 15: activity.handleItemClick(activity.itemView11, activity.itemData11, 11);  return;
			case 16: activity.handleItemClick(activity.itemView111, activity.itemData111, 111); return;
			case 17: activity.handleItemClick(activity.itemView112, activity.itemData112, 112); return;
			case 18: activity.handleItemClick(activity.itemView113, activity.itemData113, 113); return;
			case 19: activity.handleItemClick(activity.itemView114, activity.itemData114, 114); return;
			case 20: activity.handleItemClick(activity.itemView115, activity.itemData115, 115); return;
			case 21: activity.handleItemClick(activity.itemView12, activity.itemData12, 12);  return;
			case 22: activity.handleItemClick(activity.itemView13, activity.itemData13, 13);  return;
			case 23: activity.handleItemClick(activity.itemView14, activity.itemData14, 14);  return;
			case 24: activity.handleItemClick(activity.itemView15, activity.itemData15, 15);  return;
			case 25: activity.handleItemClick(activity.itemView16, activity.itemData16, 16);  return;
			case 26: activity.handleItemClick(activity.itemView17, activity.itemData17, 17);  return;
			case 27: activity.handleItemClick(activity.itemView18, activity.itemData18, 18);  return;
			case 28: activity.handleItemClick(activity.itemView19, activity.itemData19, 19);  return;
			// Index 29, 30 or any out-of-range value ends here with pair 20.
			default: activity.handleItemClick(activity.itemView20, activity.itemData20, 20);  return;
		}
	}
}

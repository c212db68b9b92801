/*
 * Routes a tap to Act_Favorite.handleItemClick, passing an itemView/itemData pair and a number
 * chosen by the index fixed at construction. The index alone decides the target, since the clicked
 * View argument is never read. The host and index are final, so an instance makes the same call
 * every time it is tapped.
 */
package ui.listeners;

import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;

/** Click handler whose action is picked by the index it was built with. */
public final class FavoriteItemClick implements View.OnClickListener
{
	/**
	 * Host whose itemViewN and itemDataN fields are read when the tap happens, not at
	 * construction, so whatever the activity holds in them at that moment is what gets passed.
	 */
	public final Act_Favorite activity;
	/**
	 * Indices 0 to 27 each pick a distinct pair; any other value, including a negative one, falls
	 * through to the default.
	 */
	public final int position;

	public FavoriteItemClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// The number passed always equals the suffix of the fields, and indices 0..5 give 45..50,
		// 7..16 give 51..60 and 18..27 give 61..70, while index 6 gives 5, index 17 gives 6 and
		// the default gives 7; for example index 7 passes 51 because index 6 was taken by 5.
		switch (position)
		{
			case 0:  activity.handleItemClick(activity.itemView45, activity.itemData45, 45);  return;
			case 1:  activity.handleItemClick(activity.itemView46, activity.itemData46, 46);  return;
			case 2:  activity.handleItemClick(activity.itemView47, activity.itemData47, 47);  return;
			case 3:  activity.handleItemClick(activity.itemView48, activity.itemData48, 48);  return;
			case 4:  activity.handleItemClick(activity.itemView49, activity.itemData49, 49);  return;
			case 5:  activity.handleItemClick(activity.itemView50, activity.itemData50, 50);  return;
			case 6:  activity.handleItemClick(activity.itemView5, activity.itemData5, 5);    return;
			case 7:  activity.handleItemClick(activity.itemView51, activity.itemData51, 51);  return;
			case 8:  activity.handleItemClick(activity.itemView52, activity.itemData52, 52);  return;
			case 9:  activity.handleItemClick(activity.itemView53, activity.itemData53, 53);  return;
			case 10: activity.handleItemClick(activity.itemView54, activity.itemData54, 54);  return;
			case 11: activity.handleItemClick(activity.itemView55, activity.itemData55, 55);  return;
			case 12: activity.handleItemClick(activity.itemView56, activity.itemData56, 56);  return;
			case 13: activity.handleItemClick(activity.itemView57, activity.itemData57, 57);  return;
			case 14: activity.handleItemClick(activity.itemView58, activity.itemData58, 58);  return;
			case 15: activity.handleItemClick(activity.itemView59, activity.itemData59, 59);  return;
			case 16: activity.handleItemClick(activity.itemView60, activity.itemData60, 60);  return;
			case 17: activity.handleItemClick(activity.itemView6, activity.itemData6, 6);    return;
			case 18: activity.handleItemClick(activity.itemView61, activity.itemData61, 61);  return;
			case 19: activity.handleItemClick(activity.itemView62, activity.itemData62, 62);  return;
			case 20: activity.handleItemClick(activity.itemView63, activity.itemData63, 63);  return;
			case 21: activity.handleItemClick(activity.itemView64, activity.itemData64, 64);  return;
			case 22: activity.handleItemClick(activity.itemView65, activity.itemData65, 65);  return;
			case 23: activity.handleItemClick(activity.itemView66, activity.itemData66, 66);  return;
			case 24: activity.handleItemClick(activity.itemView67, activity.itemData67, 67);  return;
			case 25: activity.handleItemClick(activity.itemView68, activity.itemData68, 68);  return;
			case 26: activity.handleItemClick(activity.itemView69, activity.itemData69, 69);  return;
			case 27: activity.handleItemClick(activity.itemView70, activity.itemData70, 70); return;
			// Index 28 and any out-of-range value land here with pair 7, so an unexpected index
			// still makes a call instead of throwing.
			default: activity.handleItemClick(activity.itemView7, activity.itemData7, 7);    return;
		}
	}
}

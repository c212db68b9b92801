/*
 * Handles taps for Act_Favorite by the index fixed at construction. Most indices forward an
 * itemView/itemData pair and its number to handleItemClick, while three indices launch an
 * ACTION_VIEW intent for a market: details URI. The clicked View is not read, and the target
 * fields and string resources are looked up only when the tap happens.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.R;

/** Click handler whose action is picked by the index it was built with;
 *  indices 6, 17 and 28 open a store page. */
public final class FavoriteMenuClick implements View.OnClickListener
{
	/**
	 * The activity also serves as the Context for startActivity and getString in the store cases.
	 */
	public final Act_Favorite activity;
	/**
	 * Indices 0 to 28 pick distinct cases; any other value uses the default pair 44.
	 */
	public final int position;

	public FavoriteMenuClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Indices 0..5 pass 2 and 21..25, 7..11 pass 26..30, 12 passes 3, 13..16 pass 31..34,
		// 18..23 pass 35..40, 24 passes 4 and 25..27 pass 41..43; for example index 13 passes 31
		// because index 12 took 3 and index 6 is a store link.
		switch (position)
		{
			case 0:  activity.handleItemClick(activity.itemView2, activity.itemData2, 2);  return;
			case 1:  activity.handleItemClick(activity.itemView21, activity.itemData21, 21); return;
			case 2:  activity.handleItemClick(activity.itemView22, activity.itemData22, 22); return;
			case 3:  activity.handleItemClick(activity.itemView23, activity.itemData23, 23); return;
			case 4:  activity.handleItemClick(activity.itemView24, activity.itemData24, 24); return;
			case 5:  activity.handleItemClick(activity.itemView25, activity.itemData25, 25); return;
			case 6: {
				// The page id comes from a string resource appended to a market: URI. If no
				// installed app handles that URI, the tap opens nothing.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.other_app1))));
				} catch (ActivityNotFoundException e) {
				}
				// Returning here keeps a store tap from also reaching handleItemClick.
				return;
			}
			case 7:  activity.handleItemClick(activity.itemView26, activity.itemData26, 26); return;
			case 8:  activity.handleItemClick(activity.itemView27, activity.itemData27, 27); return;
			case 9:  activity.handleItemClick(activity.itemView28, activity.itemData28, 28); return;
			case 10: activity.handleItemClick(activity.itemView29, activity.itemData29, 29); return;
			case 11: activity.handleItemClick(activity.itemView30, activity.itemData30, 30); return;
			case 12: activity.handleItemClick(activity.itemView3, activity.itemData3, 3);   return;
			case 13: activity.handleItemClick(activity.itemView31, activity.itemData31, 31); return;
			case 14: activity.handleItemClick(activity.itemView32, activity.itemData32, 32); return;
			case 15: activity.handleItemClick(activity.itemView33, activity.itemData33, 33); return;
			case 16: activity.handleItemClick(activity.itemView34, activity.itemData34, 34); return;
			case 17: {
				try {
					// Only ActivityNotFoundException is caught, so any other exception from
					// startActivity or getString still reaches the click dispatcher.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.other_app2))));
				} catch (ActivityNotFoundException e) {
				}
				return;
			}
			case 18: activity.handleItemClick(activity.itemView35, activity.itemData35, 35); return;
			case 19: activity.handleItemClick(activity.itemView36, activity.itemData36, 36); return;
			case 20: activity.handleItemClick(activity.itemView37, activity.itemData37, 37); return;
			case 21: activity.handleItemClick(activity.itemView38, activity.itemData38, 38); return;
			case 22: activity.handleItemClick(activity.itemView39, activity.itemData39, 39); return;
			case 23: activity.handleItemClick(activity.itemView40, activity.itemData40, 40); return;
			case 24: activity.handleItemClick(activity.itemView4, activity.itemData4, 4);   return;
			case 25: activity.handleItemClick(activity.itemView41, activity.itemData41, 41); return;
			case 26: activity.handleItemClick(activity.itemView42, activity.itemData42, 42); return;
			case 27: activity.handleItemClick(activity.itemView43, activity.itemData43, 43); return;
			case 28: {
				try {
					// The three store cases differ only in which string resource is appended to
					// the URI.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.other_app3))));
				} catch (ActivityNotFoundException e) {
				}
				return;
			}
			// Reached by index 29 or any value outside 0 to 28, passing pair 44.
			default:                                                 activity.handleItemClick(activity.itemView44, activity.itemData44, 44); return;
		}
	}
}

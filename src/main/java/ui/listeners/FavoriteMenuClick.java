package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import net.mediacode.kaderjaponi.Act_Favorite;
import net.mediacode.kaderjaponi.R;

/** Click handler whose action is picked by the index it was built with;
 *  indices 6, 17 and 28 open a store page. */
public final class FavoriteMenuClick implements View.OnClickListener
{
	public final Act_Favorite activity;
	public final int position;

	/**
	 * The index is fixed at construction, so each view needs its own listener instance.
	 */
	public FavoriteMenuClick(Act_Favorite activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Indices 0 to 28 are fixed. Any other value falls to the default and opens pair 44
		// instead of a store page.
		switch (position)
		{
			// Apart from the three store cases, every index takes the pair path. The number passed
			// always equals the field suffix.
			case 0:  activity.handlePairClick(activity.pairFirst2, activity.pairSecond2, 2);  return;
			case 1:  activity.handlePairClick(activity.pairFirst21, activity.pairSecond21, 21); return;
			case 2:  activity.handlePairClick(activity.pairFirst22, activity.pairSecond22, 22); return;
			case 3:  activity.handlePairClick(activity.pairFirst23, activity.pairSecond23, 23); return;
			case 4:  activity.handlePairClick(activity.pairFirst24, activity.pairSecond24, 24); return;
			case 5:  activity.handlePairClick(activity.pairFirst25, activity.pairSecond25, 25); return;
			case 6: {
				MediaPlayer sharedPlayer = Act_Favorite.mediaPlayer;
				// The page id comes from a string resource appended to a market: URI. If no
				// installed app handles that URI, the tap opens nothing.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.other_app1))));
				} catch (ActivityNotFoundException e) {
				}
				return;
			}
			case 7:  activity.handlePairClick(activity.pairFirst26, activity.pairSecond26, 26); return;
			case 8:  activity.handlePairClick(activity.pairFirst27, activity.pairSecond27, 27); return;
			case 9:  activity.handlePairClick(activity.pairFirst28, activity.pairSecond28, 28); return;
			case 10: activity.handlePairClick(activity.pairFirst29, activity.pairSecond29, 29); return;
			case 11: activity.handlePairClick(activity.pairFirst30, activity.pairSecond30, 30); return;
			// The suffixes are not sequential with the index: 12 maps to 3 and 24 maps to 4, while
			// the neighbours continue 31 and 41.
			case 12: activity.handlePairClick(activity.pairFirst3, activity.pairSecond3, 3);   return;
			case 13: activity.handlePairClick(activity.pairFirst31, activity.pairSecond31, 31); return;
			case 14: activity.handlePairClick(activity.pairFirst32, activity.pairSecond32, 32); return;
			case 15: activity.handlePairClick(activity.pairFirst33, activity.pairSecond33, 33); return;
			case 16: activity.handlePairClick(activity.pairFirst34, activity.pairSecond34, 34); return;
			case 17: {
				MediaPlayer sharedPlayer = Act_Favorite.mediaPlayer;
				// This is the same store launch as index 6, with a different string resource.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.other_app2))));
				} catch (ActivityNotFoundException e) {
				}
				return;
			}
			case 18: activity.handlePairClick(activity.pairFirst35, activity.pairSecond35, 35); return;
			case 19: activity.handlePairClick(activity.pairFirst36, activity.pairSecond36, 36); return;
			case 20: activity.handlePairClick(activity.pairFirst37, activity.pairSecond37, 37); return;
			case 21: activity.handlePairClick(activity.pairFirst38, activity.pairSecond38, 38); return;
			case 22: activity.handlePairClick(activity.pairFirst39, activity.pairSecond39, 39); return;
			case 23: activity.handlePairClick(activity.pairFirst40, activity.pairSecond40, 40); return;
			case 24: activity.handlePairClick(activity.pairFirst4, activity.pairSecond4, 4);   return;
			case 25: activity.handlePairClick(activity.pairFirst41, activity.pairSecond41, 41); return;
			case 26: activity.handlePairClick(activity.pairFirst42, activity.pairSecond42, 42); return;
			case 27: activity.handlePairClick(activity.pairFirst43, activity.pairSecond43, 43); return;
			case 28: {
				MediaPlayer sharedPlayer = Act_Favorite.mediaPlayer;
				// This is the same store launch as indices 6 and 17, with a third string resource.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.other_app3))));
				} catch (ActivityNotFoundException e) {
				}
				return;
			}
			default:                                                 activity.handlePairClick(activity.pairFirst44, activity.pairSecond44, 44); return;
		}
	}
}

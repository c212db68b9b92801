// Stand-in for the ad SDK's FullScreenContentCallback (ad services are not rebuilt): the one event
// that the app handles, the ad being closed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}

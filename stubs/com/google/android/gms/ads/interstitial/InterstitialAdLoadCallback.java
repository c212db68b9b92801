// Stand-in for the ad SDK's InterstitialAdLoadCallback (ad services are not rebuilt).
package com.google.android.gms.ads.interstitial;

/**
 * The SDK's version also has onAdFailedToLoad.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}

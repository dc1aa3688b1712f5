/*
 * Stand-in for the listener of Google's mobile ads SDK, which is not served here. Ad services are
 * not rebuilt: this holds just what the launcher's BannerAdListener overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Called by AdView.loadAd once the (stand-in) ad has loaded. */
	public void onAdLoaded() {
	}
}

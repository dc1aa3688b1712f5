package com.norbelix.batak.android;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * The {@link BannerAdListener} listens for advertisement events
 */

final class 
BannerAdListener
extends 		AdListener
{
	final AndroidLauncher launcher;

	/**
	 * Instantiates a new {@link BannerAdListener}
	 */
	BannerAdListener(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public void onAdLoaded() {
		// This runs after every successful load, refreshes included.
		launcher.adView.setVisibility(View.VISIBLE);		
	}
}

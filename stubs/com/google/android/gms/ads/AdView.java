/*
 * Stand-in for the banner view of Google's mobile ads SDK, which is not served here. Ad services
 * are not rebuilt: the view shows nothing, keeps the last request and reports every load as done.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {

	private AdListener adListener;

	/** The last request passed to loadAd, or null before the first one. */
	public AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		if (adListener != null) {
			// Fires at once and always as success; the SDK loads asynchronously and may fail.
			adListener.onAdLoaded();
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}

/*
 * Stand-in for the banner size of Google's mobile ads SDK, which is not served here. Ad services
 * are not rebuilt: this holds just the size the launcher asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/** A banner as wide as the screen. */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}

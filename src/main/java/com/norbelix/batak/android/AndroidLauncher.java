/*
 * Hosts the libgdx game in an Android activity: it builds a fullscreen RelativeLayout with the
 * game view pinned to the top and a banner ad pinned to the bottom, then requests one ad.
 * BannerAdListener makes the banner visible once an ad has loaded. When debug logging is on, the
 * emulator and this device are registered as ad test devices first. The pause, resume and destroy
 * handlers forward to the banner, so they rely on onCreate having assigned adView.
 */
package com.norbelix.batak.android;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.utils.GameSettings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidLauncher extends AndroidApplication {

	protected AdView adView;
	protected View gameView;

	/**
	 * Creates and runs the application.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		// Activate fullscreen mode
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Window flags take effect because they are set before setContentView further down. The
		// title-bar request just above has to come before that call too.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clearing FORCE_NOT_FULLSCREEN stops that flag from overriding the fullscreen flag set
		// just above.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// Create the layout
		RelativeLayout layout = new RelativeLayout(this);

		layout.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));

		// Add the libgdx view
		gameView = initializeForView(new BatakGame(), config);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		gameView.setLayoutParams(rlp);
		layout.addView(gameView);

		// Add the AdMob view
		adView = new AdView(this);
		// SMART_BANNER makes the banner as wide as the screen, with a height chosen by the ads
		// library.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adView.setLayoutParams(params);
		adView.setBackgroundColor(Color.TRANSPARENT);
		layout.addView(adView);
		adView.setAdListener(new BannerAdListener(this));

		// Hook it all up
		setContentView(layout);

		// Create an ad request
		AdRequest.Builder builder = new AdRequest.Builder();
		
		// Configure debugging settings
		if (GameSettings.debugLogging) {
			// Register the emulator and this device as test devices
			String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
			// The test-device ID is the upper-case hex MD5 of the device's ANDROID_ID.
			builder.addTestDevice(md5Hex(androidId).toUpperCase());
		}

		adView.loadAd(builder.build());
	}

	@Override
	protected void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes, so it
		// never runs while the activity is paused.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the activity tears down its views.
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Calculates MD5 hash of string
	 * @param s
	 *            the string to hash
	 * @return the hex digest, or an empty string if MD5 is unavailable
	 */
	private static String md5Hex(String s) {
		String md5 = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform's default charset.
			digest.update(s.getBytes());
			byte[] digested = digest.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digested.length; i++) {
				// Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
				// "ffffffff". The loop below pads 0x0a's "a" to "0a", so the 16-byte digest
				// becomes 32 hex characters.
				String hex = Integer.toHexString(0xFF & digested[i]);
				while (hex.length() < 2) {
					hex = "0" + hex;
				}
				hexString.append(hex);
			}
			md5 = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
		}

		return md5;
	}

}

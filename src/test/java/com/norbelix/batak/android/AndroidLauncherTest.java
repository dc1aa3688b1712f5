/*
 * Checks with Robolectric the views the Android launcher lays out and the ad request it makes.
 * Each test builds the activity through setup, which takes it through create, start and resume.
 * The tests then read the launcher's gameView and adView fields and the request kept on the ad
 * view. The second test sets the static debug flag and puts it back in finally, so later tests see
 * the old value.
 */
package com.norbelix.batak.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.norbelix.batak.utils.GameSettings;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	// The activity is never destroyed here: libGDX's destroy waits for a GL thread that never runs.

	@Test
	public void theGameViewIsPinnedToTheTopAndTheBannerToTheBottom() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// The content view's only child is the RelativeLayout; child order decides which view is
		// drawn over the other.
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(launcher.gameView, layout.getChildAt(0));
		assertSame(launcher.adView, layout.getChildAt(1));
		int[] gameRules = ((RelativeLayout.LayoutParams) launcher.gameView.getLayoutParams()).getRules();
		int[] adRules = ((RelativeLayout.LayoutParams) launcher.adView.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, gameRules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, adRules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals("an ad was requested, with no test devices", Collections.emptyList(), launcher.adView.request.testDevices);
	}

	@Test
	public void debugLoggingAddsTheEmulatorAndThisDeviceAsTestDevices() throws Exception {
		boolean debugLogging = GameSettings.debugLogging;
		GameSettings.debugLogging = true;
		try {
			// The expected test device comes from the ANDROID_ID placed in secure settings, taken
			// as the upper-case hex of the MD5 of its bytes.
			Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
			AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
			String device = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest("9774d56d682e549c".getBytes()));
			assertEquals(Arrays.asList(AdRequest.DEVICE_ID_EMULATOR, device), launcher.adView.request.testDevices);
		} finally {
			GameSettings.debugLogging = debugLogging;
		}
	}
}

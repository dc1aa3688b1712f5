/*
 * Stand-in for the ad request of Google's mobile ads SDK, which is not served here. Ad services
 * are not rebuilt: the request only keeps the test devices it was built with.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {

	/** The id under which the emulator is added as a test device. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	/** The test devices given to the builder, in the order they were added. */
	public final List<String> testDevices;

	private AdRequest(List<String> testDevices) {
		this.testDevices = Collections.unmodifiableList(new ArrayList<String>(testDevices));
	}

	public static final class Builder {
		private final List<String> testDevices = new ArrayList<String>();

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(testDevices);
		}
	}
}

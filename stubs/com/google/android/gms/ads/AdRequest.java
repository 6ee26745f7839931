// Stand-in for the ads SDK's AdRequest, which is not served here: the stand-in ads need nothing
// from the request but its presence.
package com.google.android.gms.ads;

public class AdRequest {

	/** The emulator's test device id. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/** Adds a test device id, which the stand-in does not need. */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

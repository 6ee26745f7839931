// Stand-in for the ads SDK's AdSize, which is not served here: a banner's height in dp.
package com.google.android.gms.ads;

public class AdSize {

	/** The smart banner, 50 dp high. */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}

/*
 * Checks the home screen reached from the splash: each thumbnail starts TrainMovingActivity with
 * its position as the animpos extra, the banner is the root layout's last child, and back finishes
 * the activity. openHome is shared with TrainMovingActivityTest. It starts PromoServer because the
 * splash begins a promo download, and reset waits for that download after each test.
 */
package com.obralix.babajidancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void reset() throws Exception {
		PromoServer.reset();
	}

	/** Opens the home screen the way the splash's start image does. */
	static MainActivity openHome() throws Exception {
		PromoServer.start();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		splash.findViewById(R.id.start).performClick();
		Intent intent = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Test
	public void thumbnailsOpenPlayerAtTheirIndex() throws Exception {
		MainActivity home = openHome();
		int[] thumbnails = { R.id.img1, R.id.img2, R.id.img3 };
		for (int i = 0; i < 3; i++) {
			home.findViewById(thumbnails[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(TrainMovingActivity.class.getName(), next.getComponent().getClassName());
			// Positions run img1 to 0, img2 to 1 and img3 to 2; the default -1 would mean the
			// extra is missing.
			assertEquals(i, next.getIntExtra("animpos", -1));
		}
	}

	@Test
	public void bannerAtBottomAndBackShowsLoadedInterstitial() throws Exception {
		MainActivity home = openHome();
		LinearLayout root = home.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		assertTrue(ShadowLog.getLogsForTag("bhhhhhh").isEmpty());

		home.onBackPressed();
		assertTrue(home.isFinishing());
		// Back must log under this tag, which was empty before, with isLoaded as its second entry.
		assertEquals("isLoaded", ShadowLog.getLogsForTag("bhhhhhh").get(1).msg);
	}
}

/*
 * Checks the splash screen against the local promo server: the start image and banner, the
 * download that fills SplashActivity.appList, and the back dialog with its grid of promoted apps
 * and its rate, cancel and exit buttons. Each test starts the server first. Afterwards it waits
 * for the download and clears the static promo state, so no test sees another's list. launch only
 * sets up the activity; launchLoaded also waits for the download, which dialog tests need because
 * back closes the splash when nothing is loaded.
 */
package com.obralix.babajidancing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Before
	public void serve() throws Exception {
		PromoServer.start();
	}

	@After
	public void reset() throws Exception {
		PromoServer.reset();
	}

	private static SplashActivity launch() {
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	private static SplashActivity launchLoaded() throws Exception {
		SplashActivity splash = launch();
		PromoServer.awaitPromo();
		return splash;
	}

	private static Dialog pressBack(SplashActivity splash) {
		splash.onBackPressed();
		shadowOf(getMainLooper()).idle();
		// Gives the latest dialog of the whole test, so if back opened none the result is an
		// earlier dialog or null.
		return ShadowDialog.getLatestDialog();
	}

	private static String nextUrl(SplashActivity splash) {
		// Reading the next started intent consumes it, so each call sees the following start.
		return shadowOf(splash).getNextStartedActivity().getDataString();
	}

	@Test
	public void launchShowsStartImageAndBanner() {
		SplashActivity splash = launch();
		LinearLayout root = splash.findViewById(R.id.rootViewGroup);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.start).getVisibility());
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void startOpensHomeAndKeepsSplash() {
		SplashActivity splash = launch();
		splash.findViewById(R.id.start).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertFalse(splash.isFinishing());
	}

	@Test
	public void promoDownloadFillsAppListInOrder() throws Exception {
		launchLoaded();
		assertTrue(SplashActivity.promoLoaded);
		// Seven apps are served, and the list keeps document order, so indexes 0 and 6 are the
		// first and last entries.
		assertEquals(7, SplashActivity.appList.size());
		AppInfo first = (AppInfo) SplashActivity.appList.get(0);
		AppInfo last = (AppInfo) SplashActivity.appList.get(6);
		assertEquals("com.example.callerid", first.getPackageName());
		assertEquals("Caller ID", first.getTitle());
		assertEquals("com.example.flowerframes", last.getPackageName());
		assertNotNull(last.getIcon());
	}

	@Test
	public void failedDownloadLeavesBackClosingSplash() throws Exception {
		// The server answers 404 for a file it lacks, so opening the stream throws and promoLoaded
		// stays false; the next test's start restores promote.xml.
		System.setProperty("promo.url", System.getProperty("promo.url").replace("promote.xml", "missing.xml"));
		SplashActivity splash = launchLoaded();
		assertFalse(SplashActivity.promoLoaded);
		pressBack(splash);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutNetworkNothingIsFetchedAndBackClosesSplash() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, NetworkChecker returns false, so no download starts and appList
		// stays null.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SplashActivity splash = launchLoaded();
		assertFalse(SplashActivity.promoLoaded);
		assertEquals(null, SplashActivity.appList);
		pressBack(splash);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOpensGridOfPromotedApps() throws Exception {
		SplashActivity splash = launchLoaded();
		Dialog dialog = pressBack(splash);
		assertTrue(dialog.isShowing());
		assertFalse(splash.isFinishing());
		GridView grid = dialog.findViewById(R.id.grid);
		assertEquals(7, grid.getAdapter().getCount());
		// Seven apps give three columns; the six-app list below gives two.
		assertEquals(3, grid.getNumColumns());
		View cell = grid.getAdapter().getView(0, null, grid);
		// Cell 0 is passed back as the recycled view for position 1, so the title must be
		// rewritten for the second app.
		TextView title = grid.getAdapter().getView(1, cell, grid).findViewById(R.id.grid_text);
		assertEquals("Janmashtami Frames", title.getText().toString());

		dialog.dismiss();
		// The column count follows appList's size each time back builds the dialog, so trimming
		// the list and pressing back again gives a new count.
		SplashActivity.appList = SplashActivity.appList.subList(0, 6);
		grid = pressBack(splash).findViewById(R.id.grid);
		assertEquals(2, grid.getNumColumns());
	}

	@Test
	public void gridTapOpensStorePageOfThatApp() throws Exception {
		SplashActivity splash = launchLoaded();
		GridView grid = pressBack(splash).findViewById(R.id.grid);
		// Position 2 is the third app in the list; the click starts a market: intent for its
		// package.
		grid.performItemClick(null, 2, 0);
		assertEquals("market://details?id=com.example.natureframes3", nextUrl(splash));

		// Nothing handles market: here, so the https page opens instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
		https.addCategory(Intent.CATEGORY_DEFAULT);
		https.addDataScheme("https");
		ComponentName browser = new ComponentName("com.example.browser", "Browser");
		// A browser activity with a default https VIEW filter lets the fallback intent resolve.
		shadowOf(splash.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(splash.getPackageManager()).addIntentFilterForActivity(browser, https);
		grid.performItemClick(null, 2, 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.natureframes3", nextUrl(splash));
	}

	@Test
	public void dialogButtonsExitCancelAndRate() throws Exception {
		SplashActivity splash = launchLoaded();
		Dialog dialog = pressBack(splash);
		// Cancel closes only the dialog; rate opens the app's own store page and closes the
		// dialog; exit closes both the dialog and the splash.
		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(splash.isFinishing());

		dialog = pressBack(splash);
		dialog.findViewById(R.id.rateme).performClick();
		assertEquals("market://details?id=com.obralix.babajidancing", nextUrl(splash));
		assertFalse(dialog.isShowing());
		assertFalse(splash.isFinishing());

		dialog = pressBack(splash);
		dialog.findViewById(R.id.exitBtn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void rateButtonOpensOwnStorePage() {
		SplashActivity splash = launch();
		LinearLayout root = splash.findViewById(R.id.rootViewGroup);
		// Child 1 of the root layout is taken as the rate button, so this breaks if the layout's
		// child order changes.
		root.getChildAt(1).performClick();
		assertEquals("market://details?id=com.obralix.babajidancing", nextUrl(splash));
	}
}

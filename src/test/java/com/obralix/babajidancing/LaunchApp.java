/*
 * Launches the app as the launcher would, under Robolectric with native graphics, and saves two
 * screenshots: the launcher activity right after setup, and the dialog that back opens once the
 * promo download has finished. The activity class comes from the package manager's launch intent,
 * not from a name in the test. PromoServer.start must run first so promo.url points at the local
 * server when the activity begins its download.
 */
package com.obralix.babajidancing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher activity with the promo host served from stubs/promo, and
 * writes target/launcher.png and, after back, target/promo-dialog.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		PromoServer.start();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		save(activity.getWindow().getDecorView(), "target/launcher.png");

		// Back closes the splash when no promo list is loaded, so the download must finish first
		// for the dialog to appear.
		PromoServer.awaitPromo();
		activity.onBackPressed();
		shadowOf(getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		save(dialog.getWindow().getDecorView(), "target/promo-dialog.png");
	}

	private static void save(View view, String path) throws Exception {
		// The view's current width and height size the bitmap, so it must already be laid out; a
		// zero size makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFFFFFFFF);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + path);
	}
}

/*
 * Exercises the player reached from the home screen's thumbnails: the dance and background shown
 * for each index, the bounds of next and previous, and the play and sound toggles with their
 * looping MediaPlayer. It also covers the self-closing loading dialog, when the interstitial
 * appears, and how back and lifecycle steps silence the sound. Each player comes through
 * MainActivityTest.openHome, so the promo server runs, and reset waits for its download after
 * every test. Assertions read the activity's fields directly, so those fields must stay visible to
 * the package.
 */
package com.obralix.babajidancing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TrainMovingActivityTest {

	@Before
	public void knowTheSounds() {
		// Stands in for the device's decoder, so MediaPlayer.create finds the raw sounds.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	@After
	public void reset() throws Exception {
		PromoServer.reset();
	}

	/** Builds the player from the intent that the home screen's thumbnail sends. */
	private static ActivityController<TrainMovingActivity> player(int thumbnail) throws Exception {
		MainActivity home = MainActivityTest.openHome();
		// Clearing the log drops the home screen's entries, so interstitialShown sees only the
		// player's.
		ShadowLog.clear();
		home.findViewById(thumbnail).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// The controller is returned unstarted so each test chooses how far to drive the
		// lifecycle.
		return Robolectric.buildActivity(TrainMovingActivity.class, intent);
	}

	private static void assertShowing(TrainMovingActivity player, int index, int prevVisibility, int nextVisibility) {
		assertEquals(index, player.currentIndex);
		// The two drawables are compared by the resource each was created from, and both must use
		// the same index into danceImages and backgrounds.
		assertEquals(player.danceImages[index], shadowOf(player.animImage.getBackground()).getCreatedFromResId());
		assertEquals(player.backgrounds[index], shadowOf(player.backgroundImage.getBackground()).getCreatedFromResId());
		assertEquals(prevVisibility, player.previousButton.getVisibility());
		assertEquals(nextVisibility, player.nextButton.getVisibility());
	}

	private static boolean interstitialShown() {
		return ShadowLog.getLogsForTag("bhhhhhh").stream().anyMatch(log -> log.msg.equals("isLoaded"));
	}

	@Test
	public void opensAtThumbnailIndex() throws Exception {
		// Index 0 hides previous and index 2 hides next; the middle index shows both.
		assertShowing(player(R.id.img1).setup().get(), 0, View.INVISIBLE, View.VISIBLE);
		assertShowing(player(R.id.img2).setup().get(), 1, View.VISIBLE, View.VISIBLE);
		assertShowing(player(R.id.img3).setup().get(), 2, View.VISIBLE, View.INVISIBLE);
	}

	@Test
	public void nextAndPreviousStayWithinTheAnimationsAndResetPlay() throws Exception {
		TrainMovingActivity player = player(R.id.img1).setup().get();
		player.previousButton.performClick();
		assertShowing(player, 0, View.INVISIBLE, View.VISIBLE);

		// Play is on when next is pressed, so changing animation must untick play, stop the
		// animation and clear the player.
		player.playToggle.performClick();
		player.nextButton.performClick();
		assertShowing(player, 1, View.VISIBLE, View.VISIBLE);
		assertFalse(player.playToggle.isChecked());
		assertFalse(player.animation.isRunning());
		assertNull(player.mediaPlayer);

		player.nextButton.performClick();
		// performClick fires even on a hidden button, so this second press checks that the index
		// stops at 2 by itself.
		player.nextButton.performClick();
		assertShowing(player, 2, View.VISIBLE, View.INVISIBLE);
		player.previousButton.performClick();
		assertShowing(player, 1, View.VISIBLE, View.VISIBLE);
	}

	@Test
	public void playStartsAnimationWithLoopingSoundAndStopsBoth() throws Exception {
		TrainMovingActivity player = player(R.id.img2).setup().get();
		player.playToggle.performClick();
		assertTrue(player.animation.isRunning());
		assertTrue(player.mediaPlayer.isPlaying());
		assertTrue(player.mediaPlayer.isLooping());
		assertEquals(R.raw.train2, shadowOf(player.mediaPlayer).getSourceResId());

		player.playToggle.performClick();
		assertFalse(player.animation.isRunning());
		assertNull(player.mediaPlayer);
	}

	@Test
	public void soundToggleFollowsSoundOn() throws Exception {
		TrainMovingActivity player = player(R.id.img1).setup().get();
		assertTrue(player.soundToggle.isChecked());
		// With sound off before play, the animation starts with no player; turning sound on while
		// playing creates and starts one, and turning it off again clears it.
		player.soundToggle.performClick();
		assertFalse(player.soundOn);
		player.playToggle.performClick();
		assertTrue(player.animation.isRunning());
		assertNull(player.mediaPlayer);

		player.soundToggle.performClick();
		assertTrue(player.soundOn);
		assertTrue(player.mediaPlayer.isPlaying());
		player.soundToggle.performClick();
		assertNull(player.mediaPlayer);
	}

	@Test
	public void loadingDialogClosesByItself() throws Exception {
		player(R.id.img1).setup();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// Polls every 100 ms for up to 15 s, idling the main looper each time so the dialog's
		// closing work can run.
		long end = System.currentTimeMillis() + 15000;
		while (loading.isShowing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse(loading.isShowing());
	}

	@Test
	public void interstitialShowsOnLoadButNotAfterPauseOrBack() throws Exception {
		// setup runs create through resume and visible; by its end the posted load answer has run
		// and the ad is shown.
		player(R.id.img1).setup();
		assertTrue(interstitialShown());

		ActivityController<TrainMovingActivity> paused = player(R.id.img1);
		// Pausing before the posted load answer runs means that answer, delivered by the idle,
		// must not show the ad.
		paused.create().start().resume().pause();
		shadowOf(getMainLooper()).idle();
		assertFalse(interstitialShown());

		ActivityController<TrainMovingActivity> backed = player(R.id.img1);
		// Back before the load answer arrives must finish the activity and leave the late answer
		// unshown.
		backed.create().start().resume().get().onBackPressed();
		shadowOf(getMainLooper()).idle();
		assertFalse(interstitialShown());
		assertTrue(backed.get().isFinishing());
	}

	@Test
	public void backStopAndDestroySilenceThePlayer() throws Exception {
		TrainMovingActivity player = player(R.id.img1).setup().get();
		player.playToggle.performClick();
		player.onBackPressed();
		assertNull(player.mediaPlayer);

		ActivityController<TrainMovingActivity> destroyed = player(R.id.img3).setup();
		destroyed.get().playToggle.performClick();
		// Stopping pauses the sound but keeps the player; start and resume play it again, and only
		// destroy clears it.
		destroyed.pause().stop();
		assertFalse(destroyed.get().mediaPlayer.isPlaying());
		destroyed.start().resume();
		assertTrue(destroyed.get().mediaPlayer.isPlaying());
		destroyed.pause().stop().destroy();
		assertNull(destroyed.get().mediaPlayer);
	}
}

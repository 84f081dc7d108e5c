/*
 * Checks the start and teardown paths. It covers the manifest launcher, the loading of saved
 * scores and progress from save_file01, and the interstitial activity running on the
 * InterstitialAd stub. It also checks that destroying either activity cancels its timers and
 * releases the music.
 */
package com.free.arrow2ship.en.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class StartTest extends GameTestBase {
	@Test
	public void launcherStartsOnTheStartMenuWithTheSavedScoresAndProgress() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(KMOActivity.class.getName(), context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
		// commit writes synchronously, before start() builds the activity, so its startup reads
		// these values.
		context.getSharedPreferences("save_file01", Context.MODE_PRIVATE).edit().putInt("so_save03", 42)
				.putInt("challenge_mode_save", 7).putInt("chapter_limit_save", 2).commit();
		start();
		assertEquals(1, get("start_menu_flag"));
		// so_save03 lands at index 2 and challenge_mode_save at index 12.
		assertEquals(42, ((int[]) field(activity, "score_obtain_max01"))[2]);
		assertEquals(7, ((int[]) field(activity, "score_obtain_max01"))[12]);
		assertEquals(2, get("chapter_limit"));
		assertTrue(((MediaPlayer) field(activity, "music_mp01")).isPlaying());
	}

	@Test
	public void interstitialLoadsAnAdAtStartAndShowsItOnATouch() {
		InterstitialActivity ad = Robolectric.buildActivity(InterstitialActivity.class).setup().get();
		// Cancelling the ad's timer leaves the touch as the only thing acting on the ad.
		ad.timer01.cancel();
		InterstitialAd interstitial = (InterstitialAd) field(ad, "mInterstitialAd");
		// The stub's loadAd marks the ad loaded at once.
		assertTrue(interstitial.isLoaded());
		ad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// A touch-down shows the ad, and the stub's show clears loaded.
		assertFalse(interstitial.isLoaded());
	}

	@Test
	public void destroyingTheGameOrTheAdStopsTheirTimersAndReleasesTheMusic() {
		// These timers are not cancelled before destroy, so any cancel seen below comes from
		// destroy itself.
		ActivityController<KMOActivity> game = Robolectric.buildActivity(KMOActivity.class).setup();
		MediaPlayer music = (MediaPlayer) field(game.get(), "music_mp01");
		game.destroy();
		// A shadowed MediaPlayer reaches END only through release.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		ActivityController<InterstitialActivity> ad = Robolectric.buildActivity(InterstitialActivity.class).setup();
		ad.destroy();
		for (Timer timer : new Timer[] { game.get().timer01, game.get().timer02, game.get().timer03,
				game.get().timer04, ad.get().timer01 }) {
			// Timer.schedule throws IllegalStateException once a timer is cancelled, so each throw
			// proves that timer was stopped.
			assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
				public void run() {
				}
			}, 1000));
		}
	}
}

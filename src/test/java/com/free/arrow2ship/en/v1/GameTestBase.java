/*
 * Gives each game test a real KMOActivity whose four timers are cancelled, so nothing moves on its
 * own and a test drives every step itself. start must come first, since every other helper reads
 * activity or view. A test then alternates between running timer tasks directly, drawing frames,
 * and sending touches to the content view. Private int fields are read and written by reflection,
 * and played() checks the sound pool's history.
 */
package com.free.arrow2ship.en.v1;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * Starts KMOActivity on an 800x480 screen, so design and screen coordinates agree, with its timers
 * stopped: a test steps time by running their tasks, draws frames and touches the game view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public abstract class GameTestBase {
	KMOActivity activity;
	View view;
	/**
	 * One bitmap-backed canvas is reused for every frame, and each draw paints over the last.
	 */
	Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

	@Before
	public void media() {
		// Gives every MediaPlayer data source an empty MediaInfo; without one, ShadowMediaPlayer
		// throws on an unknown source.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	void start() {
		activity = Robolectric.buildActivity(KMOActivity.class).setup().get();
		// java.util.Timer.cancel drops every task that setup scheduled, so from here on a task
		// runs only when a test calls it.
		activity.timer01.cancel();
		activity.timer02.cancel();
		activity.timer03.cancel();
		activity.timer04.cancel();
		// The first child of the content frame is the view the activity set as its content.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		frame();
	}

	void frame() {
		view.draw(canvas);
	}

	void touch(int x, int y) {
		// Down and then up at the same point, both with event time 0, go straight to onTouchEvent
		// without view dispatch.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	// touches an item and runs its frames on the 70 ms tick until it has acted
	void press(int x, int y) {
		touch(x, y);
		for (int i = 0; i < 6; i++) {
			// A new inner task is created each time with activity.new, and it runs synchronously
			// on the test thread.
			activity.new timerTask04().run();
			frame();
		}
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++) {
			activity.new timerTask03().run();
		}
	}

	void seconds(int n) {
		for (int i = 0; i < n; i++) {
			activity.new timerTask02().run();
		}
	}

	boolean played(int sound) {
		// The result stays true until clearPlayed, so it covers every play since start or since
		// the last clear.
		return shadowOf(activity.sound_pool01).wasResourcePlayed(sound);
	}

	int get(String name) {
		return (Integer) field(activity, name);
	}

	void set(String name, int value) throws Exception {
		// This looks the field up on KMOActivity itself; setInt throws if the field is not an int.
		Field f = KMOActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		f.setInt(activity, value);
	}

	static Object field(Object o, String name) {
		try {
			// getDeclaredField sees only fields declared on the object's own class; a missing name
			// becomes an AssertionError that fails the test.
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}

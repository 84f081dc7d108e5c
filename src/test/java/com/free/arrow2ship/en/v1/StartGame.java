/*
 * Starts whatever activity the manifest names as launcher, as a device would, and writes its
 * screen to a PNG. It asserts nothing and only records output. Unlike GameTestBase, it leaves the
 * activity's timers running. NATIVE graphics mode is what makes draw produce real pixels.
 */
package com.free.arrow2ship.en.v1;

import android.app.Activity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the game in Robolectric: the activity that the manifest names as launcher, on an 800x480
 * screen, and saves what its screen shows to target/start.png. Run it with the README's start
 * command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
	@Test
	public void start() throws Exception {
		// Without a MediaInfo, ShadowMediaPlayer throws on an unknown data source, and starting
		// the music would fail.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		Context context = RuntimeEnvironment.getApplication();
		// This is null if the manifest names no launcher, and the next line then fails with a
		// NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric
				.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's size as laid out by setup.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// the start menu fades in over its first frames
		for (int frame = 0; frame < 20; frame++) {
			// Each pass wraps the same bitmap in a new Canvas, so the last frame drawn is the one
			// saved.
			screen.draw(new Canvas(bitmap));
		}
		// The path is relative to the working directory, and a missing target folder throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/start.png, " + bitmap.getWidth() + "x" + bitmap.getHeight());
	}
}

// A stand-in for the ad service's banner size, so the game runs without it.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * The real BANNER is 320 by 50 dp, while this stub's size carries no width or height.
	 */
	public static final AdSize BANNER = new AdSize();
}

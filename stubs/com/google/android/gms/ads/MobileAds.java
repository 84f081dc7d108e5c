// A stand-in for the ad service's set-up, so the game runs without it: it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(Context context, String app_id) {
	}
}

// A stand-in for the ad service's full-screen ad, with no network: loadAd makes an ad loaded at
// once, and show uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoading() {
		// This is always false here, while the real class reports true while a request is in
		// flight.
		return false;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}

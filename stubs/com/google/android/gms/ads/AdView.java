// A stand-in for the ad service's banner: an empty view that fetches and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	/**
	 * The real AdView throws IllegalStateException if size or unit ID is unset here, and this stub
	 * checks neither.
	 */
	public void loadAd(AdRequest request) {
		// no network: there is no ad to show
	}

	public void destroy() {
	}
}

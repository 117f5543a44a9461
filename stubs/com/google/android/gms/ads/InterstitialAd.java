// Stand-in for Google's Mobile Ads library, which no registry here serves: no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Loads at once, as the service does when an ad arrives, and tells its listener; show shows nothing.
 */
public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}

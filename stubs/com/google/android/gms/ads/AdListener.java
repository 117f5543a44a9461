// Stand-in for Google's Mobile Ads library, which no registry here serves: no network, no ads.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}

// Stand-in for Google's Mobile Ads library, which no registry here serves: no network, no ads.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

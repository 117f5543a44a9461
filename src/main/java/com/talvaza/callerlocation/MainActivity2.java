/*
 * Shows the number received from MainActivity and loads banner and interstitial ads the same way
 * MainActivity does. The rate button opens this app's store listing, counts presses in mcount, and
 * enables the second button. Once enabled, the second button opens a maps route between two fixed
 * points. MyStartActivity reports whether a launch succeeded, which lets the rate handler fall
 * back from the store URI to the web page.
 */
package com.talvaza.callerlocation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity2 extends Activity {

	EditText tnumber2;
	Button brate, bnext;
	private InterstitialAd interstitial;
	/**
	 * Counts rate-button presses. It restarts at zero each time the activity is created and is
	 * used only to gate the second button.
	 */
	private int mcount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity2);

		tnumber2 = findViewById(R.id.tnumber2);
		brate = findViewById(R.id.brate);
		bnext = findViewById(R.id.bgps);
		// The second button starts out unclickable and gets no listener until the rate button is
		// pressed once.
		bnext.setClickable(false);

		final AdView mAdView = findViewById(R.id.adView);
		interstitial = new InterstitialAd(this);
		String inter = getResources().getString(R.string.admob_intersitialid);
		interstitial.setAdUnitId(inter);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		interstitial.loadAd(adRequest);

		Bundle extra = getIntent().getExtras();
		// Expects the launching intent to carry the "numero" extra written by MainActivity;
		// getExtras returns null for an intent without extras.
		String message = extra.getString("numero");
		tnumber2.setText(message);

		brate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The count goes up before the store is opened, so it rises even when both launch
				// attempts fail.
				mcount++;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				String gglrate = getResources().getString(R.string.ggl_rate);
				intent.setData(Uri.parse(gglrate));
				// MyStartActivity returns false when no app handles the URI; the store's web page
				// is tried next, and the toast appears only if both attempts fail.
				if (!MyStartActivity(intent)) {
					// The fallback reuses the same ACTION_VIEW intent and replaces only its data
					// with the web listing URL built from this app's package name.
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
					if (!MyStartActivity(intent)) {
						Toast.makeText(getApplicationContext(),
								"Could not open Android market, please install the market app.",
								Toast.LENGTH_SHORT).show();
					}
				}
				// After the first increment, mcount is at least 1, so this runs on every press,
				// and each press installs a new listener that replaces the previous one.
				if (mcount >= 1) {
					bnext.setClickable(true);
					bnext.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent inext = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://maps.google.com/maps?saddr=20.344,34.34&daddr=20.5666,45.345"));
							startActivity(inext);
						}
					});
				}
				if (mcount < 1) {
					Toast.makeText(getApplicationContext(),
									"لم تقم بالتقييم المرجو تقييم التطبيق .",
									Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Returns true when startActivity succeeds and false when no installed app can handle the
	 * intent; any other exception is passed up to the caller.
	 */
	private boolean MyStartActivity(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}

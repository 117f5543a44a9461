/*
 * Takes a number typed by the user and passes it to MainActivity2 as the "numero" extra when the
 * start button is pressed. It also loads a banner ad and an interstitial ad, and shows the
 * interstitial once it has loaded through a listener that calls displayInterstitial.
 */
package com.talvaza.callerlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	Button bstart;
    EditText tnumber;
    private InterstitialAd interstitial;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		tnumber = findViewById(R.id.tnumber);
		bstart = findViewById(R.id.bstart);
		
		
		final AdView mAdView = findViewById(R.id.adView);
		interstitial= new InterstitialAd(this);
		String inter=getResources().getString(R.string.admob_intersitialid);
		interstitial.setAdUnitId(inter);
        // One AdRequest is built and reused for both the banner load and the interstitial load.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is set before loadAd below, so the loaded callback reaches
        // displayInterstitial.
        interstitial.setAdListener(new AdListener() {
        	@Override
        	public void onAdLoaded() {
        		displayInterstitial();
        	}
        });
        interstitial.loadAd(adRequest);
		
		bstart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The text is sent exactly as typed, with no check, so an empty field sends an
				// empty string.
				String tnum = tnumber.getText().toString();
				Intent i1 = new Intent(MainActivity.this, MainActivity2.class);
				i1.putExtra("numero", tnum);
				startActivity(i1);
				
			}
		});
		
	}
	
	public void displayInterstitial() {
		// The ad is shown only once it is ready; otherwise the call does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
}

/*
 * Robolectric tests that walk the app from its launcher activity to the screen it opens, then
 * press that screen's buttons and check the intents they start. The second helper runs that walk
 * for each test: it launches the launcher activity, types a number, clicks bstart and launches
 * whatever activity was requested. The tests check that the number is carried over, that rating
 * falls back from the market link to a web link, and that gps starts maps only after rate is
 * pressed.
 */
package com.talvaza.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Loads the target class from the intent's component name, so any started activity can be
	 * built without naming its class, and setup takes it through create, start and resume.
	 */
	private static Activity launch(Intent intent) throws Exception {
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/**
	 * Starts the app through its launcher entry, types the number and presses bstart.
	 */
	private static Activity second(String number) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity main = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		((EditText) main.findViewById(R.id.tnumber)).setText(number);
		main.findViewById(R.id.bstart).performClick();
		// The click only records the intent in the shadow, so the activity must be launched here
		// by hand.
		return launch(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void start() throws Exception {
		EditText tnumber2 = second("0612345678").findViewById(R.id.tnumber2);
		assertEquals("0612345678", tnumber2.getText().toString());
	}

	@Test
	public void rate() throws Exception {
		Activity second = second("");
		second.findViewById(R.id.brate).performClick();
		Intent rate = shadowOf(second).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(second.getString(R.string.ggl_rate), rate.getDataString());

		// With checking on, starting an intent that nothing resolves throws, which leads the click
		// to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		second.findViewById(R.id.brate).performClick();
		assertEquals("Could not open Android market, please install the market app.",
				ShadowToast.getTextOfLatestToast());

		String web = "https://play.google.com/store/apps/details?id=com.talvaza.callerlocation";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		// Once the web URL resolves, the third click succeeds with that URL.
		shadowOf(second.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		second.findViewById(R.id.brate).performClick();
		assertEquals(web, shadowOf(second).getNextStartedActivity().getDataString());
	}

	@Test
	public void next() throws Exception {
		Activity second = second("");
		View bgps = second.findViewById(R.id.bgps);
		assertFalse(bgps.isClickable());
		bgps.performClick();
		assertNull(shadowOf(second).getNextStartedActivity());

		second.findViewById(R.id.brate).performClick();
		// Drains the rate intent so the next read returns the maps intent.
		shadowOf(second).getNextStartedActivity();
		bgps.performClick();
		assertEquals("http://maps.google.com/maps?saddr=20.344,34.34&daddr=20.5666,45.345",
				shadowOf(second).getNextStartedActivity().getDataString());
	}
}

/*
 * Robolectric tests for MainActivity that click its three buttons and check what each one starts
 * or shows. They check the shared pulsing animation, the start of Second, the rate intent with its
 * web fallback, and the network check before the interstitial.
 */
package nordetro.hindishayristatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance per test method, so each test gets its own activity taken
	 * through create, start and resume by setupActivity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void launchShowsThreeButtonsPulsingTogether() {
		Animation anim = activity.findViewById(R.id.start).getAnimation();
		assertNotNull(anim);
		assertEquals(Animation.INFINITE, anim.getRepeatCount());
		assertEquals(Animation.REVERSE, anim.getRepeatMode());
		// assertSame proves the three buttons hold one Animation object, not three equal ones, so
		// they pulse in step.
		assertSame(anim, activity.findViewById(R.id.rate_app).getAnimation());
		assertSame(anim, activity.findViewById(R.id.gift_app).getAnimation());
	}

	@Test
	public void startButtonOpensTheList() {
		activity.findViewById(R.id.start).performClick();
		// getNextStartedActivity removes and returns the oldest intent the shadow recorded, so a
		// second call sees only later starts.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(new ComponentName(activity, Second.class), next.getComponent());
	}

	@Test
	public void rateOpensTheMarketAndFallsBackToTheWebPage() {
		activity.findViewById(R.id.rate_app).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// Activity checking is off by default, so this first click records the market intent even
		// though nothing installed resolves it.
		assertEquals(Uri.parse("market://details?id=nordetro.hindishayristatus"), market.getData());

		// With no market app installed, only the web page resolves.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=nordetro.hindishayristatus");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// With checking on, startActivity throws ActivityNotFoundException for any intent with no
		// match. The market intent now fails, and only the browser entry registered above matches
		// the web intent. The second click can therefore only record an intent if the activity
		// catches the failure and retries with the web URI.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.rate_app).performClick();
		Intent fallback = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, fallback.getAction());
		assertEquals(web, fallback.getData());
	}

	@Test
	public void giftShowsTheInterstitialOnlyWithANetwork() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so connectivity can be restored after simulating its loss.
		NetworkInfo connected = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.findViewById(R.id.gift_app).performClick();
		assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
		// A null interstitial shows that no ad was created while offline.
		assertNull(activity.interstitial);

		shadowOf(cm).setActiveNetworkInfo(connected);
		activity.findViewById(R.id.gift_app).performClick();
		assertEquals("Press Again, Happy Diwali..!!", ShadowToast.getTextOfLatestToast());
		// The interstitial's load callback is posted to the main looper, so right after the click
		// no dialog exists yet.
		assertNull(ShadowDialog.getLatestDialog());
		// Idling runs the posted load callback, after which the ad dialog is expected to be
		// showing.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
	}
}

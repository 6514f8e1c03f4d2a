/*
 * Robolectric tests for Third, the reader, each launched through open with its own intent.
 * Expected texts come straight from the suvichar array and are compared with textview3. The tests
 * cover the starting entry taken from "pos" (entry 0 without it), left and right stopping at the
 * ends, copy and share using the entry shown after navigation, and the ads shown on launch.
 */
package nordetro.hindishayristatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdTest {

	private Third open(Intent intent) {
		// The intent becomes the activity's getIntent, and setup runs the lifecycle through resume
		// and visible.
		return Robolectric.buildActivity(Third.class, intent).setup().get();
	}

	private String[] entries(Third activity) {
		return activity.getResources().getStringArray(R.array.suvichar);
	}

	private String shown(Third activity) {
		return ((TextView) activity.findViewById(R.id.textview3)).getText().toString();
	}

	@Test
	public void showsTheEntryAskedForOrTheFirst() {
		Third activity = open(new Intent().putExtra("pos", 4));
		assertEquals(entries(activity)[4], shown(activity));
		activity = open(new Intent());
		// With no "pos" extra, the first entry is expected.
		assertEquals(entries(activity)[0], shown(activity));
	}

	@Test
	public void prevAndNextStopAtTheEnds() {
		// Starting at 8, the first right click shows 9 and the second leaves it at 9. The
		// assertion therefore holds only if index 9 is the last entry.
		Third activity = open(new Intent().putExtra("pos", 8));
		String[] entries = entries(activity);
		activity.findViewById(R.id.right).performClick();
		activity.findViewById(R.id.right).performClick();
		assertEquals(entries[9], shown(activity));
		activity = open(new Intent().putExtra("pos", 1));
		// From 1, the first left click shows 0 and the second stays at 0.
		activity.findViewById(R.id.left).performClick();
		activity.findViewById(R.id.left).performClick();
		assertEquals(entries[0], shown(activity));
	}

	@Test
	public void copyTakesTheTextShownNow() {
		Third activity = open(new Intent());
		// From entry 0, one right click shows entry 1, so the clipboard must hold entry 1 and not
		// the launch entry.
		activity.findViewById(R.id.right).performClick();
		activity.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(entries(activity)[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text_Copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheTextShownNow() {
		Third activity = open(new Intent().putExtra("pos", 2));
		// From entry 2, one left click moves to entry 1, the text the share intent must carry.
		activity.findViewById(R.id.left).performClick();
		activity.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT. Its action, type and
		// text are checked there, not on the chooser.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(entries(activity)[1], send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void showsBannerAndInterstitial() {
		Third activity = open(new Intent());
		ViewGroup banner = activity.findViewById(R.id.adView);
		assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}

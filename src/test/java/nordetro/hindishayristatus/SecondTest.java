/*
 * Robolectric tests for Second. They check that its list mirrors the suvichar string array row by
 * row in the hindi.ttf family, that a row click starts Third with that row's index as "pos", and
 * that a banner and an interstitial appear on launch.
 */
package nordetro.hindishayristatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

	private final Second activity = Robolectric.setupActivity(Second.class);
	/**
	 * Field initializers run top to bottom, so the activity above exists before this lookup.
	 */
	private final ListView list = activity.findViewById(R.id.list);

	@Test
	public void listsEveryEntryInOrderInTheHindiTypeface() {
		String[] entries = activity.getResources().getStringArray(R.array.suvichar);
		assertEquals(entries.length, list.getCount());
		for (int i = 0; i < entries.length; i++) {
			// Passing a null convertView makes the adapter build a fresh row for each index. The
			// cast relies on each row being a plain TextView.
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			assertEquals(entries[i], row.getText().toString());
			assertEquals("hindi.ttf", shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void tappingARowOpensTheReaderAtIt() {
		// Passes position 3 and id 3 with no clicked view. The -1 default below makes a missing
		// extra fail the check instead of passing as 0.
		list.performItemClick(null, 3, 3);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(new ComponentName(activity, Third.class), next.getComponent());
		assertEquals(3, next.getIntExtra("pos", -1));
	}

	@Test
	public void showsBannerAndInterstitial() {
		ViewGroup banner = activity.findViewById(R.id.adView);
		assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
		// No explicit looper idle happens here, so the interstitial dialog is expected to be
		// showing once setup returns.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}

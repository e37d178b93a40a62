/*
 * Checks the grid's zoom menu and cell taps. Zooming in or out changes the column count, kept in
 * the static ProfileListActivity.gridColumns, within the range 3 to 5. With no images it stays at
 * 4. A tap starts the pager for a result, with every path, the tapped position and Config.level as
 * the request code.
 */
package kr.co.quavalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View.MeasureSpec;
import android.widget.GridView;

import kr.co.quavalin.config.Config;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class GridTest extends AppFixture {

	/** The grid takes a new column count at its next layout. */
	private static int columns(GridView grid) {
		// Exact 480 by 800 specs make the layout independent of the emulated screen.
		grid.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 800);
		return grid.getNumColumns();
	}

	@Test
	public void zoomStaysBetweenThreeAndFiveColumns() throws Exception {
		ProfileListActivity activity = launchGrid(3);
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		shadowOf(activity).clickMenuItem(R.id.action_zoomin);
		// Starting from 4, one zoom in gives 3; a second zoom in stays at 3, the lower bound.
		assertEquals(3, columns(grid));
		shadowOf(activity).clickMenuItem(R.id.action_zoomin);
		assertEquals(3, columns(grid));
		// Three zoom outs from 3 go to 4 and then 5, and the third stays at 5, the upper bound.
		for (int i = 0; i < 3; i++) {
			shadowOf(activity).clickMenuItem(R.id.action_zoomout);
		}
		assertEquals(5, columns(grid));
	}

	@Test
	public void zoomDoesNothingWithoutImages() throws Exception {
		ProfileListActivity activity = launch().get();
		shadowOf(activity).clickMenuItem(R.id.action_zoomin);
		shadowOf(activity).clickMenuItem(R.id.action_zoomout);
		// With no images found, both menu items leave the column count at its starting value of 4.
		assertEquals(4, ProfileListActivity.gridColumns);
	}

	@Test
	public void tappingACellOpensThePagerOnIt() throws Exception {
		ProfileListActivity activity = launchGrid(3);
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		grid.performItemClick(null, 1, 1);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		Intent intent = started.intent;
		assertEquals(ProfilePagerActivity.class.getName(), intent.getComponent().getClassName());
		assertArrayEquals(activity.imageUrls, intent.getStringArrayExtra("IMAGES"));
		assertEquals(1, intent.getIntExtra("IMAGE_POSITION", -1));
		// The request code is Config.level, so the grid's result handling must match on the same
		// value.
		assertEquals(Config.level, started.requestCode);
	}
}

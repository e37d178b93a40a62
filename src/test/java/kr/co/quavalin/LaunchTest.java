/*
 * Checks application start. The Application subclass initialises the image loader before any
 * activity starts. The launcher activity then scans both cache folders and keeps only the larger
 * images. It dismisses its progress dialog and shows a four-column grid with an AdView, and a cell
 * loads its bitmap. With no images, it shows a toast and no grid.
 */
package kr.co.quavalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class LaunchTest extends AppFixture {

	@Test
	public void applicationConfiguresImageLoaderBeforeTheGrid() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof UILApplication);
		assertTrue(ImageLoader.getInstance().isInited());
		// Launching must work with the loader that the application has already initialised.
		launch();
	}

	@Test
	public void gridShowsBigImagesOfBothCacheFolders() throws Exception {
		File cache = AppFixture.storyFolder("cache");
		// wide (640 by 480) and tall (480 by 640, in a subfolder) are expected in the grid; small
		// (500 by 500) and the empty file are expected to be left out.
		File wide = writeImage(cache, "wide.jpg", 640, 480);
		File tall = writeImage(new File(cache, "sub"), "tall.jpg", 480, 640);
		writeImage(cache, "small.jpg", 500, 500);
		new File(cache, "empty.jpg").createNewFile();
		File second = writeImage(AppFixture.storyFolder("cache_v2"), "second.jpg", 800, 600);

		ProfileListActivity activity = launch().get();

		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The two cache images are compared as a set, because the test does not fix their order
		// within the folder.
		assertEquals(new HashSet<>(Arrays.asList(wide.getPath(), tall.getPath())),
				new HashSet<>(Arrays.asList(activity.imageUrls[0], activity.imageUrls[1])));
		// Images from cache_v2 follow those from cache.
		assertArrayEquals(new String[] { second.getPath() }, Arrays.copyOfRange(activity.imageUrls, 2, 3));
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(4, grid.getNumColumns());
		assertTrue(((FrameLayout) activity.findViewById(R.id.frame)).getChildAt(0) instanceof AdView);

		View cell = grid.getAdapter().getView(0, null, grid);
		ImageView image = (ImageView) cell.findViewById(R.id.image);
		View progress = cell.findViewById(R.id.progress);
		// The cell's progress view is hidden once the image loader has finished with it.
		idleUntil(() -> progress.getVisibility() == View.GONE);
		// A width over 100 px shows the cell now holds a bitmap decoded from the 640 by 480 file.
		assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 100);
	}

	@Test
	public void noImagesToastsAndShowsNoGrid() throws Exception {
		ProfileListActivity activity = launch().get();
		assertEquals("저장된 이미지가 없습니다.", ShadowToast.getTextOfLatestToast());
		// With no images, gridView is never assigned.
		assertEquals(null, activity.gridView);
	}
}

/*
 * Checks the pager opened by tapping a grid cell. It pages over every path and keeps its page when
 * recreated. It toasts a load error for a missing file and shares the current image as a file URI.
 * It copies the image into the album folder and broadcasts the copy's URI. It deletes the image
 * and returns RESULT_OK with a delete flag that makes the grid scan again. A failed delete, forced
 * by giving the pager a folder, keeps the page and sets no result.
 */
package kr.co.quavalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class PagerTest extends AppFixture {
	private static ViewPager pager(Activity activity) {
		return (ViewPager) activity.findViewById(R.id.pager);
	}

	@Test
	public void pagerShowsEveryPathAndKeepsItsPage() throws Exception {
		launchGrid(3);
		ActivityController<ProfilePagerActivity> controller = tap(1);
		assertEquals(3, pager(controller.get()).getAdapter().getCount());
		// The pager opens on the tapped cell's position.
		assertEquals(1, pager(controller.get()).getCurrentItem());
		pager(controller.get()).setCurrentItem(2);
		// recreate goes through saving and restoring instance state, so page 2 must survive it.
		controller.recreate();
		assertEquals(2, pager(controller.get()).getCurrentItem());
	}

	@Test
	public void missingFileToastsItsLoadError() throws Exception {
		launchGrid(2);
		// The file is deleted before the pager opens, so loading page 1 fails.
		new File(grid.imageUrls[1]).delete();
		tap(1);
		// The error toast comes from the loader's background work, hence the wait.
		idleUntil(() -> "입출력 에러".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void shareSendsTheCurrentImage() throws Exception {
		launchGrid(2);
		ProfilePagerActivity activity = tap(1).get();
		shadowOf(activity).clickMenuItem(R.id.action_shared);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/jpeg", sent.getType());
		assertEquals(Uri.parse("file://" + grid.imageUrls[1]), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void saveCopiesIntoTheAlbum() throws Exception {
		launchGrid(2);
		ProfilePagerActivity activity = tap(0).get();
		File source = new File(grid.imageUrls[0]);
		File album = new File(Environment.getExternalStorageDirectory(), "storyalbum");
		// The album folder must not exist yet, so saving has to create it.
		assertFalse(album.exists());
		shadowOf(activity).clickMenuItem(R.id.action_save);
		// The saved name adds ".jpg" to the source name, so img0.jpg is saved as img0.jpg.jpg.
		File saved = new File(album, source.getName() + ".jpg");
		idleUntil(() -> (saved.getPath() + "\n 저장완료").equals(ShadowToast.getTextOfLatestToast()));
		assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.toPath()));
		// The first broadcast sent by the app carries the saved file's URI.
		assertEquals(Uri.fromFile(saved), shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getData());
	}

	@Test
	public void deleteRemovesThePageAndTheGridScansAgain() throws Exception {
		launchGrid(3);
		ProfilePagerActivity activity = tap(1).get();
		File deleted = new File(grid.imageUrls[1]);
		shadowOf(activity).clickMenuItem(R.id.action_delete);
		assertFalse(deleted.exists());
		assertEquals("삭제성공", ShadowToast.getTextOfLatestToast());
		// The deleted page leaves the pager, so 3 pages become 2.
		assertEquals(2, pager(activity).getAdapter().getCount());
		ShadowActivity pagerShadow = shadowOf(activity);
		assertEquals(Activity.RESULT_OK, pagerShadow.getResultCode());
		assertTrue(pagerShadow.getResultIntent().getBooleanExtra("delete", false));

		// The result is handed back with the original intent, so the grid sees the request code it
		// used.
		shadowOf(grid).receiveResult(pagerIntent, pagerShadow.getResultCode(), pagerShadow.getResultIntent());
		// The grid's rescan runs in the background, so the test waits for the two remaining paths.
		idleUntil(() -> grid.imageUrls.length == 2);
		assertEquals(2, ((GridView) grid.findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void failedDeleteKeepsThePageAndSetsNoResult() throws Exception {
		launchGrid(1);
		tap(0);
		File folder = storyFolder("cache");
		// The cache folder still holds img0.jpg, and File.delete fails on a non-empty directory,
		// which forces the delete to fail.
		Intent intent = new Intent(pagerIntent).putExtra("IMAGES", new String[] { folder.getPath() });
		ProfilePagerActivity activity = Robolectric.buildActivity(ProfilePagerActivity.class, intent).setup().get();
		shadowOf(activity).clickMenuItem(R.id.action_delete);
		assertTrue(folder.exists());
		assertEquals("삭제실패", ShadowToast.getTextOfLatestToast());
		assertEquals(1, pager(activity).getAdapter().getCount());
		// A failed delete must leave the result unset, so the grid does not scan again.
		assertEquals(null, shadowOf(activity).getResultIntent());
	}

	@Test
	public void homeClosesThePager() throws Exception {
		launchGrid(1);
		ProfilePagerActivity activity = tap(0).get();
		// The home (up) item alone must finish the pager.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}

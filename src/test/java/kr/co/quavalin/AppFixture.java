/*
 * Base class for the app's Robolectric tests. It writes solid-colour JPEGs into the
 * external-storage folders the grid scans, launches the manifest's launcher activity, and waits
 * for background work by idling the main looper in a loop. launchGrid stores the grid activity in
 * grid, which tap needs. tap then records in pagerIntent the intent that the grid started, and
 * builds the pager from it. The image loader singleton is destroyed after every test.
 */
package kr.co.quavalin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the app as the phone does and waits for its background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFixture {

	/**
	 * Set only by launchGrid; tap fails with a NullPointerException if it is still null.
	 */
	ProfileListActivity grid;
	/**
	 * Kept so a test can hand the pager's result back to the grid with the same intent.
	 */
	Intent pagerIntent;

	/** Launches the grid on count big images in the first cache folder. */
	ProfileListActivity launchGrid(int count) throws Exception {
		for (int i = 0; i < count; i++) {
			// Each image is 640 by 480; LaunchTest shows that a 500 by 500 file is left out of the
			// grid, so the size matters.
			writeImage(storyFolder("cache"), "img" + i + ".jpg", 640, 480);
		}
		grid = launch().get();
		return grid;
	}

	/** Opens the pager with the intent that a tap on the grid's cell builds. */
	ActivityController<ProfilePagerActivity> tap(int position) {
		((GridView) grid.findViewById(R.id.gridview)).performItemClick(null, position, position);
		// Takes the start recorded by this click; without the click there would be no start to
		// read.
		pagerIntent = shadowOf(grid).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(ProfilePagerActivity.class, pagerIntent).setup();
	}

	/** The shared loader outlives each test's application; the next start configures it anew. */
	@After
	public void releaseImageLoader() {
		ImageLoader.getInstance().destroy();
	}

	static File storyFolder(String name) {
		return new File(Environment.getExternalStorageDirectory(), "Android/data/com.kakao.story/" + name);
	}

	static File writeImage(File dir, String name, int width, int height) throws IOException {
		// mkdirs creates missing parents too, so nested folders such as cache/sub work.
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	/** Idles the main looper, letting AsyncTasks and the image loader's threads run, until done. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of a 10 ms sleep, about 5 seconds, give worker threads time, and each
		// idle runs the results they posted.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// One more idle runs work posted after the last check, then the wait fails if the
		// condition still does not hold.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Launches the manifest's launcher activity and waits for its scan to end. */
	@SuppressWarnings("unchecked")
	static ActivityController<ProfileListActivity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, so the test starts whatever activity is
		// declared as launcher; the cast below assumes it is a ProfileListActivity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<ProfileListActivity> launcher =
				(Class<ProfileListActivity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<ProfileListActivity> controller = Robolectric.buildActivity(launcher, intent).setup();
		ProfileListActivity grid = controller.get();
		// The scan ends either with a grid built or with no images found, so either one ends the
		// wait.
		idleUntil(() -> grid.gridView != null || !grid.hasImages);
		return controller;
	}
}

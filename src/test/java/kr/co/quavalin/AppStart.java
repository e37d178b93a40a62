/*
 * Copies the files from the folder named by the images system property into the scanned cache
 * folder, launches the app through the fixture, and prints the grid's cell count, column count and
 * image paths.
 */
package kr.co.quavalin;

import android.provider.ContactsContract;
import android.widget.ListAdapter;

import com.android.providers.contacts.ContactsProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the app under Robolectric, only when asked for (its name is outside Surefire's test
 * patterns): mvn -B -q test -Dtest=AppStart -Dimages=<folder>. The folder's images are copied into
 * the cache folder that the grid scans; the grid's cells are then printed.
 */
public class AppStart extends AppFixture {

	@Test
	public void start() throws Exception {
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		File cache = storyFolder("cache");
		cache.mkdirs();
		String images = System.getProperty("images");
		// Without the property, no files are copied and the grid starts from whatever the cache
		// folder already holds.
		File[] files = images == null ? new File[0] : new File(images).listFiles();
		for (File file : files) {
			if (file.isFile()) {
				Files.copy(file.toPath(), new File(cache, file.getName()).toPath());
			}
		}
		ProfileListActivity activity = launch().get();
		// gridView stays null when no images were found, which gives a count of 0 and prints no
		// paths.
		ListAdapter cells = activity.gridView == null ? null : activity.gridView.getAdapter();
		int count = cells == null ? 0 : cells.getCount();
		System.out.println("Grid: " + count + " cells, " + ProfileListActivity.gridColumns + " columns");
		for (int i = 0; i < count; i++) {
			System.out.println("  " + activity.imageUrls[i]);
		}
	}
}

package kr.co.quavalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

public class ChooseContactTest extends AppFixture {
	/**
	 * Holds the app's content resolver, which routes the contacts authority to whichever provider
	 * setup last registered.
	 */
	private ContentResolver resolver;
	/**
	 * kim and jimin hold raw contact ids, not contact ids.
	 */
	private long kim;
	private long jimin;

	/** Adds a contact merged from rawContacts raw contacts; returns the last raw contact's id. */
	private long addContact(String name, int starred, int timesContacted, int rawContacts) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		values.put(ContactsContract.Contacts.STARRED, starred);
		values.put(ContactsContract.Contacts.TIMES_CONTACTED, timesContacted);
		ContentValues raw = new ContentValues();
		raw.put(RawContacts.CONTACT_ID, ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values)));
		long rawId = 0;
		for (int i = 0; i < rawContacts; i++) {
			rawId = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, raw));
		}
		return rawId;
	}

	/** Stands for the phone when the user refuses the app access to contacts. */
	public static class RefusedContacts extends ContactsProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
				String sortOrder) {
			throw new SecurityException("Permission Denial: reading contacts");
		}
	}

	@Before
	public void addContacts() {
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// Lee's two raw contacts shift the others' raw ids away from their contact ids.
		addContact("Lee", 1, 0, 2);
		kim = addContact("Kim", 0, 5, 1);
		jimin = addContact("Jimin", 0, 1, 1);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// Jimin already has a photo, so a later pick must replace that photo rather than add a
		// second one.
		ChooseContactActivity.setContactPhoto(resolver, png.toByteArray(), jimin);
	}

	/** Opens the contact screen from the pager's menu, as the user does. */
	private ChooseContactActivity openFromPager() throws Exception {
		// A second call in the same test reuses the grid instead of launching it again.
		if (grid == null) {
			launchGrid(1);
		}
		ProfilePagerActivity pager = tap(0).get();
		shadowOf(pager).clickMenuItem(R.id.action_contact);
		return Robolectric.buildActivity(ChooseContactActivity.class,
				shadowOf(pager).getNextStartedActivity()).setup().get();
	}

	private static String[] names(ListView list) {
		String[] names = new String[list.getAdapter().getCount()];
		for (int i = 0; i < names.length; i++) {
			// Each adapter item is the cursor moved to that row.
			Cursor row = (Cursor) list.getAdapter().getItem(i);
			names[i] = row.getString(row.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
		}
		return names;
	}

	private byte[][] photoRows(long rawContact) {
		// Reads the Photo data rows of one raw contact, which is where a picked contact's photo is
		// expected to be stored.
		Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[] { Photo.PHOTO },
				ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
				new String[] { String.valueOf(rawContact), Photo.CONTENT_ITEM_TYPE }, null);
		byte[][] rows = new byte[c.getCount()][];
		for (int i = 0; c.moveToNext(); i++) {
			rows[i] = c.getBlob(0);
		}
		c.close();
		return rows;
	}

	private void pick(ChooseContactActivity activity, int position) {
		ListView list = activity.getListView();
		list.performItemClick(null, position, list.getAdapter().getItemId(position));
		// The toast and finish are checked right after the click, so the save is expected to
		// complete synchronously.
		assertEquals("사진이 저장되었습니다.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pickedContactGetsThePagerImageAsPhoto() throws Exception {
		ChooseContactActivity activity = openFromPager();
		// Lee, Kim and Jimin are expected in this order: the order in which setup added them, with
		// Lee starred and Kim contacted more often than Jimin.
		assertArrayEquals(new String[] { "Lee", "Kim", "Jimin" }, names(activity.getListView()));
		((TextView) activity.findViewById(R.id.search_filter)).setText("im");
		// "im" matches inside Kim and Jimin but not Lee.
		assertArrayEquals(new String[] { "Kim", "Jimin" }, names(activity.getListView()));

		pick(activity, 0);
		byte[][] kimPhotos = photoRows(kim);
		assertEquals(1, kimPhotos.length);
		// 0xFF 0xD8 begins JPEG data, which shows the stored photo is the pager's image, not the
		// PNG.
		assertEquals((byte) 0xFF, kimPhotos[0][0]);
		assertEquals((byte) 0xD8, kimPhotos[0][1]);

		// The fresh screen is unfiltered, so position 2 is Jimin; exactly one row afterwards means
		// the earlier PNG photo was replaced.
		pick(openFromPager(), 2);
		byte[][] jiminPhotos = photoRows(jimin);
		assertEquals(1, jiminPhotos.length);
		assertArrayEquals(kimPhotos[0], jiminPhotos[0]);
	}

	@Test
	public void emptyFilterListsAllAndRowsShowPhotoOrPlaceholder() throws Exception {
		ChooseContactActivity activity = openFromPager();
		TextView filter = (TextView) activity.findViewById(R.id.search_filter);
		filter.setText("Lee");
		// Going from a filter back to empty text must list every contact again.
		filter.setText("");
		// Coming back to the screen requeries every cursor it still manages, so none may be closed.
		for (Cursor managed : shadowOf(activity).getManagedCursors()) {
			assertFalse(managed.isClosed());
		}
		ListView list = activity.getListView();
		// All three contacts are back once the filter is empty.
		assertEquals(3, list.getAdapter().getCount());

		// Lee has no photo, so the row falls back to the ic_profile drawable.
		ImageView lee = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.row_main);
		assertEquals(R.drawable.ic_profile, shadowOf(lee.getDrawable()).getCreatedFromResId());
		ImageView withPhoto = (ImageView) list.getAdapter().getView(2, null, list).findViewById(R.id.row_main);
		assertNotEquals(R.drawable.ic_profile, shadowOf(withPhoto.getDrawable()).getCreatedFromResId());
		// Width 40 matches the PNG stored for Jimin in setup.
		assertEquals(40, withPhoto.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void refusedContactsLeaveAnEmptyScreenThatTakesTyping() throws Exception {
		Robolectric.setupContentProvider(RefusedContacts.class, ContactsContract.AUTHORITY);
		ChooseContactActivity activity = openFromPager();
		((TextView) activity.findViewById(R.id.search_filter)).setText("Kim");
		// After the refusal no adapter is ever set, and typing into the filter must not fail
		// either.
		assertNull(activity.getListView().getAdapter());
	}
}

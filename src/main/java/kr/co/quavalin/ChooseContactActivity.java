/*
 * Lets the user pick a contact and stores the image named by the "path" extra as that contact's
 * photo. onCreate fills the list from queryContacts, draws row photos through ContactPhotoBinder
 * and sends taps to ContactItemClickListener, which moves the adapter's cursor to the tapped row
 * before calling saveSelectedPhoto. Each edit of the search field reruns queryContacts and swaps
 * the cursor. Saving decodes the file, compresses it to JPEG, writes it onto the contact's first
 * raw contact and finishes the activity.
 */
package kr.co.quavalin;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;

public class ChooseContactActivity extends ListActivity implements
		TextWatcher {
	
	private AdView adView;
	private String imagePath;
	/**
	 * Stays null if the contacts query throws SecurityException in onCreate.
	 */
	private SimpleCursorAdapter adapter;
	private TextView searchFilter;
	protected ImageLoader imageLoader = ImageLoader
			.getInstance();
	
	private String logTag = "ChooseContactActivity";

	/**
	 * Returns id and display name. Starred contacts come first, then contacts by times contacted
	 * and by last contact time, both descending, then by name. A null or empty filter matches all
	 * contacts; otherwise "lee" becomes the bound argument "%lee%", so the name only has to
	 * contain it.
	 */
	private Cursor queryContacts(String filter) {
		String where = null;
		String[] whereArgs = null;
		if (filter != null && filter.length() > 0) {
			where = "(DISPLAY_NAME LIKE ?)";
			whereArgs = new String[] { "%" + filter + "%" };
		}
		Cursor c = managedQuery(
				ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts._ID,
						ContactsContract.Contacts.DISPLAY_NAME },
				where, whereArgs, "STARRED DESC, "
						+ "TIMES_CONTACTED DESC, "
						+ "LAST_TIME_CONTACTED"
						+ " DESC, " + "DISPLAY_NAME"
						+ " ASC");
		int count = c.getCount();
		Log.i(logTag, count
				+ " contacts");
		return c;
	}

	/**
	 * Reads the id at the cursor's current row, so the caller must position the cursor first;
	 * ContactItemClickListener does this. Only IllegalArgumentException is caught, and then the
	 * screen stays open.
	 */
	final void saveSelectedPhoto() {
		try {
			Cursor c = adapter.getCursor();
			String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
			// The photo belongs to a raw contact: the first one merged into the tapped contact.
			Cursor raw = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
					new String[] { ContactsContract.RawContacts._ID },
					ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[] { id }, null);
			raw.moveToFirst();
			long rawId = raw.getLong(0);
			raw.close();
			Bitmap bit = BitmapFactory.decodeFile(imagePath);
			byte[] imageInbyte = compressBitmap(bit);
			setContactPhoto(this.getContentResolver(), imageInbyte, rawId);
            Toast.makeText(this, "사진이 저장되었습니다.", Toast.LENGTH_SHORT).show();
            this.finish();
        }catch(IllegalArgumentException e){
        	e.printStackTrace();
        }
	}

	/**
	 * Looks up the raw contact's photo data row by raw contact id and photo MIME type. It updates
	 * that row by its _ID when found and inserts a new row otherwise, so repeated calls reuse the
	 * row rather than adding one each time. IS_SUPER_PRIMARY set to 1 makes it the default.
	 */
	public static void setContactPhoto(ContentResolver cr, byte[] photo,
			long personId) {
		ContentValues values = new ContentValues();
		String where = ContactsContract.Data.RAW_CONTACT_ID + " = " + personId
				+ "                     AND " + ContactsContract.Data.MIMETYPE
				+ "=='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
				+ "'";
		Cursor c = cr.query(ContactsContract.Data.CONTENT_URI, null, where, null,
				null);
		// -1 survives only when the cursor is empty, which selects the insert branch below.
		int personPhotoId = -1;
		int columnIndex = c
				.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Photo._ID);
		if (c.moveToFirst()) {
			personPhotoId = c.getInt(columnIndex);
		}
		c.close();
		values.put(ContactsContract.Data.RAW_CONTACT_ID, personId);
		values.put(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
		values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photo);
		values.put(ContactsContract.Data.MIMETYPE,
				ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
		if (personPhotoId >= 0) { // There is an existing photo, so we can use an
									// update
			cr.update(ContactsContract.Data.CONTENT_URI,
					values,
					ContactsContract.CommonDataKinds.Photo._ID + " = " + personPhotoId, null);
		} else { // We have to do an insert
			cr.insert(ContactsContract.Data.CONTENT_URI, values);
		}
	}
	
	/**
	 * Quality 70 of 100; the returned bytes are what setContactPhoto stores.
	 */
	public byte[] compressBitmap(Bitmap bitmap){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
		return baos.toByteArray();
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// Without contacts access onCreate set no adapter, and there is nothing to filter.
		if (adapter == null)
			return;
		String filter = searchFilter.getText().toString();
		// changeCursor closes the previous cursor, so each keystroke does not leak one. The
		// activity must stop managing it first, or it would requery the closed cursor on restart.
		stopManagingCursor(adapter.getCursor());
		adapter.changeCursor(queryContacts(filter));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("연락처 사진지정");
		
		imagePath = getIntent().getStringExtra("path");
		setContentView(R.layout.choose_contact);
		// The ad is added before the query, so it still shows when the query throws
		// SecurityException; the catch then leaves the list without an adapter.
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.build();
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        FrameLayout layout = (FrameLayout) findViewById(R.id.frame);
	        layout.addView(adView);
			adView.loadAd(adRequest);

			// _ID goes to row_main, where ContactPhotoBinder turns it into a photo; DISPLAY_NAME
			// is set as text on row_display_name. The empty filter lists all contacts.
			adapter = new SimpleCursorAdapter(
					this,
					R.layout.contact_unit,
					queryContacts(""),
					new String[] { ContactsContract.Contacts._ID,
							ContactsContract.Contacts.DISPLAY_NAME },
					new int[] { R.id.row_main, R.id.row_display_name });
			adapter.setViewBinder(new ContactPhotoBinder(this));
			setListAdapter(adapter);
			ListView lv = getListView();
			lv.setOnItemClickListener(new ContactItemClickListener(this));
			
		} catch (SecurityException e) {
			Log.e(logTag, e.toString());
		}
		searchFilter = (TextView)findViewById(R.id.search_filter);
		if (searchFilter != null) {
			searchFilter.addTextChangedListener(this);
		}
	}
	/** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The ad is paused here, resumed in onResume and destroyed in onDestroy, each after a null
     * check.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

	/**
	 * Required by TextWatcher; filtering runs once per edit in afterTextChanged instead.
	 */
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}
}

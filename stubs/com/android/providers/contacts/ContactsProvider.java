/*
 * Serves the contacts authority from an in-memory SQLite database with contacts, raw contacts and
 * data tables.
 */
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Stand-in for the phone's contacts provider (a host's, not this app's), on an in-memory SQLite
 * database. It serves only what the app and the framework ask of ContactsContract.AUTHORITY:
 * contacts (queried, and inserted to add contacts), raw contacts (inserted with their contact's
 * id, and queried), contacts/#/photo (what Contacts.openContactPhotoInputStream reads: the photo of
 * any of the contact's raw contacts) and data rows (queried, updated, inserted).
 */
public class ContactsProvider extends ContentProvider {
	private static final int CONTACTS = 1;
	private static final int CONTACT_PHOTO = 2;
	private static final int DATA = 3;
	private static final int RAW_CONTACTS = 4;
	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
		MATCHER.addURI(ContactsContract.AUTHORITY, "contacts/#/photo", CONTACT_PHOTO);
		MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
		MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
	}

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT,"
				+ " starred INTEGER DEFAULT 0, times_contacted INTEGER DEFAULT 0,"
				+ " last_time_contacted INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER)");
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
				+ " mimetype TEXT, is_super_primary INTEGER DEFAULT 0, data15 BLOB)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		switch (MATCHER.match(uri)) {
		case CONTACT_PHOTO:
			return db.query("data", projection, "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id = ?)"
					+ " AND mimetype = ?",
					new String[] { uri.getPathSegments().get(1),
							ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE },
					null, null, null);
		default:
			return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Inserting into contacts just adds a row here, unlike the platform provider, which
		// refuses direct inserts into contacts and builds contacts from raw contacts itself.
		return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update(table(uri), values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("delete " + uri);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	private static String table(Uri uri) {
		switch (MATCHER.match(uri)) {
		case CONTACTS:
			return "contacts";
		case DATA:
			return "data";
		case RAW_CONTACTS:
			return "raw_contacts";
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}
}

/*
 * Binds one contact row. For the _ID column it loads the contact's photo into the row's image
 * view, falling back to a default icon when the contact has none, and returns true. Any other
 * column returns false, so the adapter applies its own binding and sets the display name text.
 */
package kr.co.quavalin;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import java.io.InputStream;

class ContactPhotoBinder implements SimpleCursorAdapter.ViewBinder
{
    final ChooseContactActivity activity;
 
    ContactPhotoBinder(ChooseContactActivity activity)
    {
        this.activity = activity;
    }
 
    public boolean setViewValue(View aView, Cursor aCursor, int aColumnIndex)
    { 
        String columnName = aCursor.getColumnName(aColumnIndex);
        String columnValue = aCursor.getString(aColumnIndex);
        if (columnName.equals(ContactsContract.Contacts._ID)){
        	// With a null or empty id nothing is loaded, yet true is still returned, so the view
        	// is left as it is.
        	if (columnValue != null && columnValue.length() > 0){
	        	Uri photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.valueOf(columnValue));
	        	Log.d("TAG", "id = " + columnValue + ", uri = " + photoUri);
	        	InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(activity.getContentResolver(), photoUri);
	            if (input != null){
	                ((ImageView)aView).setImageBitmap(BitmapFactory.decodeStream(input));
	            }else{
	                ((ImageView)aView).setImageResource(R.drawable.ic_profile);
	            }
        	}
            return true;
        }else{
	        return false;
        }
    }
}

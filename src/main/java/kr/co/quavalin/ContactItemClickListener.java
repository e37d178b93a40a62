package kr.co.quavalin;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the pending image as the photo of the tapped contact.
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener
{
    final ChooseContactActivity activity;
 
    ContactItemClickListener(ChooseContactActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		// Moves the adapter's cursor to the tapped row before it is read
		parent.getItemAtPosition(position);
        // Uses whatever row the cursor was moved to by the call above.
        activity.saveSelectedPhoto();
	}
}

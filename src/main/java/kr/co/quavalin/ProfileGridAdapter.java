package kr.co.quavalin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ProfileGridAdapter extends BaseAdapter {

	final ProfileListActivity activity;

	public ProfileGridAdapter(ProfileListActivity profileListActivity) {
		super();
		this.activity = profileListActivity;
	}

	@Override
	public int getCount() {
		// imageUrls must be set before the grid asks for its count; LoadImagesTask attaches this
		// adapter only after filling it.
		return activity.imageUrls.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final GridViewHolder holder;
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.item_grid_image, parent,
					false);
			holder = new GridViewHolder(this);
			assert view != null;
			holder.imageView = (ImageView) view.findViewById(R.id.image);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.progress);
			view.setTag(holder);
		} else {
			holder = (GridViewHolder) view.getTag();
		}

		activity.imageLoader.displayImage("file://" + activity.imageUrls[position],
				holder.imageView, activity.displayOptions,
				new GridImageLoadListener(this, holder),
				new GridProgressListener(this, holder));

		return view;
	}

}

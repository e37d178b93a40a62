package kr.co.quavalin;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;

// 이미지 페이저 아답터
class ImagePagerAdapter extends PagerAdapter {
	final ProfilePagerActivity		activity;
	private ArrayList				images;
	private LayoutInflater			inflater;

	ImagePagerAdapter(ProfilePagerActivity activity, ArrayList images) {
		this.activity = activity;
		this.images = images;
		inflater = activity.getLayoutInflater();
	}

	/**
	 * This method does nothing and saveState returns null, so no page state is kept when the pager
	 * is recreated.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public int getCount() {
		return images.size();
	}
	/**
	 * Removing an entry shifts later paths down by one index, and getCount then reports one fewer.
	 */
	public int removeImage(ViewPager pager, int position){
		images.remove(position);
		return position;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		// Not attached here; addView below adds it to the container itself.
		View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
		assert imageLayout != null;
		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
		activity.imageLoader.displayImage(
			"file://" + images.get(position),
			imageView, activity.displayOptions,
			new ImageLoadListener(this, progressBar));
		view.addView(imageLayout, 0);
		return imageLayout;
	}
 
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
 
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}
	/**
	 * The cast relies on the list holding only String paths; any other element type throws
	 * ClassCastException.
	 */
	public String getImagePath(int no)
	{
		return (String)images.get(no);
	}
}

/*
 * Main screen: a grid of image files found by LoadImagesTask, with a banner ad and a zoom menu
 * that changes the column count. Tapping a cell opens ProfilePagerActivity with every path and the
 * tapped position. When the pager reports a deletion, the images are loaded again.
 * ProfileGridAdapter reads imageLoader, displayOptions and imageUrls, and LoadImagesTask sets
 * gridView and hasImages.
 */
package kr.co.quavalin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tnkfactory.ad.TnkSession;

import kr.co.quavalin.config.Config;

public class ProfileListActivity extends android.support.v7.app.ActionBarActivity {
	protected AbsListView gridView;
	protected boolean pauseOnScroll = false;
	protected boolean pauseOnFling = true;
	/**
	 * LoadImagesTask clears this flag when no images are found; while it is false the zoom actions
	 * do nothing.
	 */
	boolean hasImages = true;
	protected ImageLoader imageLoader = ImageLoader
			.getInstance();

	/** 광고. */
	private AdView adView;

	DisplayImageOptions displayOptions;
	/**
	 * Static, so it outlives the activity, but onCreate resets it to 4; the zoom actions keep it
	 * between 3 and 5.
	 */
	static int gridColumns = 4;
	String[] imageUrls;

	static boolean showAll = false;

	/**
	 * Sends the whole path array so the pager can swipe between images; Config.level is the
	 * request code matched in onActivityResult.
	 */
	void openImagePager(int pos) {
		Intent intent = new Intent(this, ProfilePagerActivity.class);
		intent.putExtra("IMAGES", imageUrls);
		intent.putExtra("IMAGE_POSITION", pos);
		startActivityForResult(intent, Config.level);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == Config.level) {
			try {
				// data is null when the pager finishes without setting a result; the exception is
				// caught and printed, and nothing reloads.
				boolean isDelete = data.getBooleanExtra("delete", false);
				if (isDelete) {
					new LoadImagesTask(this).execute();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_grid);


        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_background));
		actionBar.setDisplayShowTitleEnabled(false);
		
		// Cells are transparent while loading and show the error drawable on failure. Images are
		// cached in memory and on disk, follow EXIF orientation and decode as RGB_565, which takes
		// 2 bytes per pixel instead of 4.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.color.transparent).showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		gridColumns = 4;
		
		// 광고
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		// Create the adView
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        FrameLayout layout = (FrameLayout) findViewById(R.id.frame);
        layout.addView(adView);
		adView.loadAd(adRequest);
		// TnkAds
		TnkSession.a(this, "__tnk_cpc__");
		TnkSession.a(this);

		// The first load runs here; later loads only follow a reported deletion.
		new LoadImagesTask(this).execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.grid, menu);
		return super.onCreateOptionsMenu(menu);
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		// Example: from 4 columns, zoom in gives 3, and a second zoom in stays at 3; zoom out
		// stops at 5. Both actions report handled even when nothing changes.
		switch (item.getItemId()) {
		case R.id.action_zoomin:
			// The hasImages check also keeps the cast away from gridView, which LoadImagesTask
			// assigns only when images were found.
			if (gridColumns > 3 && hasImages) {
				gridColumns--;
				((GridView) gridView).setNumColumns(gridColumns);
			}
			handled = true;
			break;
		case R.id.action_zoomout:
			if (gridColumns < 5 && hasImages) {
				gridColumns++;
				((GridView) gridView).setNumColumns(gridColumns);
			}
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onRestoreInstanceState(Bundle state) {
		// Restored with defaults false and true, under the keys onSaveInstanceState writes.
		pauseOnScroll = state.getBoolean("STATE_PAUSE_ON_SCROLL", false);
		pauseOnFling = state.getBoolean("STATE_PAUSE_ON_FLING", true);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("STATE_PAUSE_ON_SCROLL", pauseOnScroll);
		outState.putBoolean("STATE_PAUSE_ON_FLING", pauseOnFling);
	}
}

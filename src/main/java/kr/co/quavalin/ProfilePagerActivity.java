/*
 * Full-screen pager over the image paths passed in by ProfileListActivity, with a banner ad and
 * actions on the current page: share, set as a contact photo, save and delete. Each action reads
 * the current path from pagerAdapter at pager.getCurrentItem(). A successful delete removes the
 * page and sets a result with "delete" true, which makes the grid screen reload its images. The
 * current page survives recreation through onSaveInstanceState.
 */
package kr.co.quavalin;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kr.co.quavalin.util.FileUtil;

public class ProfilePagerActivity extends android.support.v7.app.ActionBarActivity {
   private AdView adView;
	ImagePagerAdapter pagerAdapter;
	DisplayImageOptions displayOptions;
	Boolean pendingFlag = false;
	ViewPager pager;

	// ImageLoader
	protected ImageLoader imageLoader = ImageLoader
			.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);
		try {
			ActionBar actionBar = getSupportActionBar();
	        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_background));

			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);

			// 광고
			// Create an ad.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			// Create the adView
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        FrameLayout layout = (FrameLayout) findViewById(R.id.frame);
	        layout.addView(adView);
			adView.loadAd(adRequest);

			Bundle bundle = getIntent().getExtras();
			assert bundle != null;
			String[] imageUrls = bundle.getStringArray("IMAGES");
			int pagerPosition = bundle.getInt("IMAGE_POSITION", 0);
			if (savedInstanceState != null) {
				pagerPosition = savedInstanceState.getInt("STATE_POSITION");
			}
			// Unlike the grid's options, these cache on disk only, use scale type EXACTLY, reset
			// the view before each load and fade each image in over 300 ms.
			displayOptions = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error)
					.resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
					.displayer(new FadeInBitmapDisplayer(300)).build();

			pager = (ViewPager) findViewById(R.id.pager);

			// Copied into an ArrayList, which unlike the fixed-size list from Arrays.asList allows
			// elements to be removed.
			ArrayList<String> urls = new ArrayList<String>(
					Arrays.asList(imageUrls));
			pagerAdapter = new ImagePagerAdapter(this, urls);
			pager.setAdapter(pagerAdapter);
			pager.setCurrentItem(pagerPosition);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.pager, menu);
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
		// Starts true, so each listed action reports the item as handled; only a failed delete and
		// the default branch change it.
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case R.id.action_shared:
			try {
				Intent sharingIntent = new Intent();
				sharingIntent.setAction(Intent.ACTION_SEND);
				// The receiving app gets a file URI typed image/jpeg, whatever the file's actual
				// format.
				Uri imageUri = Uri.parse("file://"
						+ pagerAdapter.getImagePath(pager.getCurrentItem()));
				sharingIntent.setType("image/jpeg");
				sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
				startActivity(sharingIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.action_contact:
			try {
				Intent contactIntent = new Intent(this,
						ChooseContactActivity.class);
				// ChooseContactActivity reads this "path" extra and stores that file as the chosen
				// contact's photo.
				contactIntent.putExtra("path",
						pagerAdapter.getImagePath(pager.getCurrentItem()));
				startActivity(contactIntent);

			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.action_save:
			new SaveImageTask(ProfilePagerActivity.this).execute(pagerAdapter
					.getImagePath(pager.getCurrentItem()));

			break;
		case R.id.action_delete:
			try {
				// 삭제할 대상 파일 조회
				String path = pagerAdapter.getImagePath(pager.getCurrentItem());
				File f = new File(path);
				// A missing file skips the removal but still sets the delete result below, so the
				// grid reloads anyway.
				if (f.exists()) {
					boolean success = f.delete();
					if (success) {
						Toast.makeText(this, "삭제성공", Toast.LENGTH_SHORT).show();
						// The position is read before removeImage and restored after setAdapter,
						// which would otherwise put the pager back on the first page.
						int position = pager.getCurrentItem();
						pagerAdapter.removeImage(pager, pager.getCurrentItem());
						pager.setAdapter(pagerAdapter);
						if (position <= pagerAdapter.getCount()){
							pager.setCurrentItem(position);
						}
						FileUtil.scanFile(this, path);
					} else {
						Toast.makeText(this, "삭제실패", Toast.LENGTH_SHORT).show();
						// Breaking out here skips setResult, so the grid is not told to reload,
						// and the item is reported as not handled.
						handled = false;
						break;
					}
				}
				// Tell the list screen to reload
				Intent goback = new Intent();
				goback.putExtra("delete", true);
				setResult(RESULT_OK, goback);
			} catch (Exception e) {
				e.printStackTrace();
			}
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
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Read back in onCreate, where it takes precedence over IMAGE_POSITION so a recreated
		// screen stays on the same page.
		outState.putInt("STATE_POSITION", pager.getCurrentItem());
	}
}

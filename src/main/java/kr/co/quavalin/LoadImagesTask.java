/*
 * Finds cached image files off the main thread, then fills the profile grid. onPreExecute shows a
 * progress dialog, and doInBackground lists two cache directories under external storage and
 * stores the combined paths in the activity's imageUrls. onPostExecute either shows a toast when
 * both listings are empty or attaches a new ProfileGridAdapter and click listener to the grid. The
 * activity's hasImages flag follows the result, and its zoom menu checks that flag.
 */
package kr.co.quavalin;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.GridView;
import android.widget.Toast;

import kr.co.quavalin.util.FileUtil;

class LoadImagesTask extends AsyncTask<Void, Void, Boolean> {

	ProgressDialog progressDialog;
	final ProfileListActivity activity;

	LoadImagesTask(ProfileListActivity profileListActivity) {
		super();
		this.activity = profileListActivity;
	}

	protected Boolean loadImages(Void... params) {
		Boolean result = true;
		activity.hasImages = true;
		String sdcardPath = Environment.getExternalStorageDirectory().getPath();
		String path = sdcardPath + "/Android/data/com.kakao.story/cache/";
		String path2 = sdcardPath + "/Android/data/com.kakao.story/cache_v2/";

		String[] imageUrls = FileUtil.listImagePaths(path,
				ProfileListActivity.showAll);
		String[] imageUrls1 = FileUtil.listImagePaths(path2,
				ProfileListActivity.showAll);

		// Only when both listings are empty is the result false; one non-empty directory is
		// enough.
		if ((imageUrls.length == 0) && (imageUrls1.length == 0)) {
			activity.hasImages = false;
			return false;
		} else {
			activity.imageUrls = FileUtil.concatArrays(imageUrls,
					imageUrls1);
		}
		return result;
	}

	protected void showResult(Boolean result) {
		if (!result) {
			Toast toast = Toast.makeText(activity, "저장된 이미지가 없습니다.",
					Toast.LENGTH_SHORT);
			toast.show();

		} else {
			activity.gridView = (GridView) activity.findViewById(R.id.gridview);
			activity.gridView.setAdapter(new ProfileGridAdapter(activity));
			activity.gridView.setOnItemClickListener(new GridItemClickListener(this));
		}

		// The dialog is dismissed on both outcomes.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onPostExecute(result);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return loadImages(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		showResult(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(activity, "조회중", "이미지 찾는중", true);
		progressDialog.show();
		super.onPreExecute();
	}
}

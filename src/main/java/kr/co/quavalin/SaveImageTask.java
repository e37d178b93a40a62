/*
 * Copies one image file into the album folder on a background thread, with a progress dialog
 * around the work. onPreExecute shows the dialog, and doInBackground copies the first parameter as
 * the source path. onPostExecute then hands the new path, or null, to showResult. On success
 * showResult requests a media scan and toasts the path; in either case it dismisses the dialog.
 */
package kr.co.quavalin;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import kr.co.quavalin.util.FileUtil;

/**
 * 이미지 저장
 * 
 */
class SaveImageTask extends AsyncTask {
	final ProfilePagerActivity	activity;
	ProgressDialog progressDialog = null;
	SaveImageTask(ProfilePagerActivity activity) {
		this.activity = activity;
	}

	// 이미지 복사
	protected String copyToAlbum(String... params) {
		String newPath = null;
		try {
			String albumDir = FileUtil.getAlbumPath();
			File dir = new File(albumDir);
			if (!dir.exists())
				dir.mkdir();
			File file = new File(params[0]);
			// The original file name is kept and ".jpg" is appended, e.g. photo.png becomes
			// storyalbum/photo.png.jpg.
			newPath = albumDir + "/" + file.getName() + ".jpg";
			FileUtil.copyFile(params[0], newPath);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a failed copy, yields null, which showResult reports as a
			// failed save.
			newPath = null;
		}
		return newPath;
	}

	// 결과 보여줌
	protected void showResult(String result) {
		try {
			if(result!=null){
				FileUtil.scanFile(activity, result);
				Toast.makeText(activity, result + "\n 저장완료", Toast.LENGTH_LONG).show();
			}
			else{
				Toast.makeText(activity, "저장실패", Toast.LENGTH_LONG).show();
			}
			// The reference is cleared after dismissing so a repeated call skips the dismiss.
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return copyToAlbum((String) params[0]);

	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(activity, "저장중", "/sdcard/storyalbum 에 저장중입니다", true);
		progressDialog.show();
		super.onPreExecute();
	}
}

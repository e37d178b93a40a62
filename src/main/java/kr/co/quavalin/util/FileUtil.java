/*
 * Provides static file helpers: media-scan broadcasts, a byte-by-byte copy, and the album path
 * under external storage. It also reads image dimensions by decoding only the image header, and
 * searches folders recursively for images, filtered by size. listImagePaths creates the folder if
 * it is absent, collects files through listImages and turns them into path strings. concatArrays
 * joins two such arrays.
 */
package kr.co.quavalin.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil { 

	static String tag = FileUtil.class.getSimpleName();

	public static void scanFile(Context context, String path) {

		try {
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
			// The same file is also broadcast with a "/mnt" prefix, e.g. /sdcard/x.jpg becomes
			// /mnt/sdcard/x.jpg.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File("/mnt" + path))));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies one byte per read and write. IOException goes to the caller, so it learns of the
	 * failure; both streams are closed either way.
	 */
	public static void copyFile(String oldPath, String newPath) throws IOException {
		try (FileInputStream inStream = new FileInputStream(oldPath);
				FileOutputStream fs = new FileOutputStream(newPath)) { // 위에서 설정한 path로 파일을 복사한다.
			int byteread = 0;
			while ((byteread = inStream.read()) != -1) {
				fs.write(byteread); // 신규(복사)문서에 씀
			}
		}
	}

	public static String getAlbumPath() {
		return Environment.getExternalStorageDirectory() + "/storyalbum";
	}

	public static int getImageWidth(String filePath){

		int width = 0;
		try{
			BitmapFactory.Options _options = new BitmapFactory.Options();
			// With inJustDecodeBounds set, only the header is read and no bitmap is allocated; the
			// size is filled into the options.
			_options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, _options);
			width = _options.outWidth;
		}catch(Exception e){
		}

		return width;
	}
	public static int getImageHeight(String filePath){

		// Stays 0 if decoding throws.
		int height = 0;

		try{
			BitmapFactory.Options _options = new BitmapFactory.Options();
			_options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, _options);
			height = _options.outHeight;
		}catch(Exception e){
		}

		return height;
	}
	public static List listImages(File file, boolean showAllImage) {
		List files = new ArrayList();
		try {
			File[] ls = file.listFiles();
			// listFiles returns null for a non-directory or on an I/O error. The loop then throws,
			// and the catch returns the list as built so far.
			for (File f : ls) {
				if (f.isDirectory()) {
					files.addAll(listImages(f, showAllImage));
				} else {
					// Empty files are skipped before any decoding.
					if (f != null && f.length() != 0) {
						if (showAllImage)
							files.add(f);
						else {
							// A file is kept when either side exceeds 500 pixels, e.g. 600x300 is
							// kept and 500x500 is dropped. Files that do not decode as images
							// report no side above 500.
							if ((getImageWidth(f.getPath())>500) || FileUtil.getImageHeight(f.getPath()) > 500) //width, height 중 500 넘으면..
								files.add(f);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return files;
	}

	public static String[] listImagePaths(String path, boolean showAllImageFlag) {
		File dir = new File(path);
		// This empty array is returned if anything below throws.
		String[] paths = new String[0];
		try {
			
			if (!dir.exists())
				dir.mkdir();
			List files = listImages(dir, showAllImageFlag);
			paths = new String[files.size()];
			for (int i = 0; files.size() > i; i++) {
				paths[i] = ((File) files.get(i)).getPath();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return paths;
	}

	/**
	 * Concatenate two arrays.
	 * 
	 * @param A
	 *            . main array
	 * @param B
	 *            . extend array
	 * @return appended array
	 */
	public static String[] concatArrays(String[] A, String[] B) {
		int aLen = A.length;
		int bLen = B.length;
		// C holds A's items followed by B's, e.g. lengths 2 and 3 give a length of 5 with B
		// starting at index 2.
		String[] C = new String[aLen + bLen];
		System.arraycopy(A, 0, C, 0, aLen);
		System.arraycopy(B, 0, C, aLen, bLen);
		return C;
	}
}

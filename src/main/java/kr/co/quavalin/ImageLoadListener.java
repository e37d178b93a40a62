/*
 * Shows and hides a page's progress bar as the image loader reports start, success or failure. On
 * failure it also shows a short toast, using the adapter's activity as the context.
 */
package kr.co.quavalin;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 이미지 로드 콜백
 * 
 */
class ImageLoadListener extends SimpleImageLoadingListener {
	/**
	 * Used only to reach its activity, which the failure toast needs as a context.
	 */
	final ImagePagerAdapter	adapter;
	final ProgressBar		progressBar;

	ImageLoadListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		String message = null;
		// DECODING_ERROR, OUT_OF_MEMORY and UNKNOWN all map to the same generic failure text.
		switch (failReason.getType()) {
		case IO_ERROR:
			message = "입출력 에러";
			break;
		case DECODING_ERROR:
			message = "이미지 불러오는데 실패하였습니다.";
			break;
		case NETWORK_DENIED:
			message = "네트워크를 확인해주세요";
			break;
		case OUT_OF_MEMORY:
			message = "이미지 불러오는데 실패하였습니다.";
			break;
		case UNKNOWN:
			message = "이미지 불러오는데 실패하였습니다.";
			break;
		default:
			break;
		}
		Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();
		// The bar is hidden on failure as well as on completion, so it does not keep spinning over
		// a page that will never load.
		progressBar.setVisibility(View.GONE);
	}
}

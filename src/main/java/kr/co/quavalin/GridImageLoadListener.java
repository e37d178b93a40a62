/*
 * Drives a grid cell's progress bar from the image loader's callbacks. The bar is reset to 0 and
 * shown when loading starts, and hidden again when the image arrives or loading fails.
 * GridProgressListener moves the bar between those events.
 */
package kr.co.quavalin;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener {
    final GridViewHolder holder;
    final ProfileGridAdapter adapter;

    GridImageLoadListener(ProfileGridAdapter profileGridAdapter,
            GridViewHolder holder) {
        super();
        this.adapter = profileGridAdapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Turns the loader's progress counts into a 0 to 100 bar value for one grid cell. For example, 512
 * of 2048 gives round(25.0) = 25.
 */
package kr.co.quavalin;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GridProgressListener implements ImageLoadingProgressListener {
    final GridViewHolder holder;
    final ProfileGridAdapter adapter;

    GridProgressListener(ProfileGridAdapter profileGridAdapter,
            GridViewHolder holder) {
        this.adapter = profileGridAdapter;
        this.holder = holder;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}

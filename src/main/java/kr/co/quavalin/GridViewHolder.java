/*
 * Keeps a grid cell's image view and progress bar, stored as the cell's tag for reuse.
 */
package kr.co.quavalin;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridViewHolder {
    final ProfileGridAdapter adapter;
    ImageView imageView;
    ProgressBar progressBar;

    GridViewHolder(ProfileGridAdapter profileGridAdapter) {
        this.adapter = profileGridAdapter;
    }
}

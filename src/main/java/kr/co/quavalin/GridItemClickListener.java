/*
 * Opens the pager at the tapped position through the task's activity; the position indexes the
 * same imageUrls the grid shows.
 */
package kr.co.quavalin;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final LoadImagesTask task;

    GridItemClickListener(LoadImagesTask loadImagesTask) {
        this.task = loadImagesTask;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        task.activity.openImagePager(position);

    }
}

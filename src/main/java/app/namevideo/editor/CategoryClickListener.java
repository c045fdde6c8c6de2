package app.namevideo.editor;

import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.model.ModelCategoryImgage;
import com.lorrelix.mvvideostatus.namevideo.ui.GetStickers;

/**
 * Category selection handler for the sticker picker.
 * Selects the category, clears current videos and loads the videos of that category.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final GetStickers.CategoryAdapter host;
    public final int position;
    public final ModelCategoryImgage categoryImage;

    public CategoryClickListener(GetStickers.CategoryAdapter host, int position, ModelCategoryImgage categoryImage) {
        this.host = host;
        this.position = position;
        this.categoryImage = categoryImage;
    }

    @Override
    public void onClick(View view) {
        // The selection is stored before notifyDataSetChanged, so the rebind draws the new
        // highlight.
        this.host.selectedPosition = position;
        this.host.notifyDataSetChanged();
        // Current videos are cleared first, and the grid told, so the old stickers do not stay
        // over a list that no longer holds them.
        this.host.activity.videos.clear();
        if (this.host.activity.framesRecyclerView.getAdapter() != null) {
            this.host.activity.framesRecyclerView.getAdapter().notifyDataSetChanged();
        }
        this.host.activity.loadVideos(this.categoryImage.getCategory());
    }
}

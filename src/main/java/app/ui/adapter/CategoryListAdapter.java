/*
 * Binds a list of video categories into RecyclerView rows inflated with data binding. Each row
 * gets a background drawable from backgroundColors, the category image loaded by Glide, the name's
 * first letter upper-cased, and the full name. It also gets a CategoryClickListener, which reads
 * categories and listener back from this adapter when tapped. The list is held by reference, not
 * copied, so anything that changes it must notify the adapter before the view shows the change.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import app.databinding.RowLayoutCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter {

    public ArrayList<VideoCategoryData> categories;
    public Context context;
    /**
     * Drawable resource ids, indexed by each category's getDrawableCount() rather than by row
     * position; that value must lie between 0 and size minus one or get throws.
     */
    public List<Integer> backgroundColors;
    public CategoryListAdapter.OnCategoryClickListener listener;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public RowLayoutCategoryListBinding binding;

        public CategoryViewHolder(RowLayoutCategoryListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public CategoryListAdapter(Context context, ArrayList<VideoCategoryData> categories, List<Integer> backgroundColors, CategoryListAdapter.OnCategoryClickListener onClickListener) {
        this.context = context;
        this.categories = categories;
        this.backgroundColors = backgroundColors;
        this.listener = onClickListener;
    }

    /**
     * Declares no methods; CategoryClickListener casts the instance to Activity_CategoryList, so
     * that activity is the expected implementer.
     */
    public interface OnCategoryClickListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutCategoryListBinding binding = (RowLayoutCategoryListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_category_list, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryListAdapter.CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        VideoCategoryData category = categories.get(position);
        categoryViewHolder.binding.linearLayout.setBackgroundResource(backgroundColors.get(category.getDrawableCount()));

        Glide.with(context)
                .load(category.getImageUrl())
                .into(categoryViewHolder.binding.imageView);

        String name = category.getName();
        // The name must be non-empty, because substring(0, 1) throws on an empty string; for a
        // name "love" the badge reads "L".
        categoryViewHolder.binding.charText.setText(name.substring(0, 1).toUpperCase());
        categoryViewHolder.binding.titleText.setText(name);

        // Set On Click Listener on View
        categoryViewHolder.binding.relativeLayout.setOnClickListener(new CategoryClickListener(this, categoryViewHolder));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}

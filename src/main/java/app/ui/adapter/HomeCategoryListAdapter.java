/*
 * Binds video categories into home-screen rows inflated with data binding. Each bind picks a
 * background at random from backgroundColors, loads the category image with Glide and writes the
 * name into categoryChar. It then attaches a HomeCategoryClickListener, which reads categories and
 * listener from this adapter on tap. Because the background is chosen on every bind, a row can
 * show a different background each time it scrolls back into view.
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

import app.databinding.HomeRowLayoutCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryListAdapter extends RecyclerView.Adapter {

    public ArrayList<VideoCategoryData> categories;
    public Context context;
    /**
     * Drawable resource ids; the list must not be empty, since an empty list yields index 0 and
     * get(0) then throws.
     */
    public List<Integer> backgroundColors;
    public HomeCategoryListAdapter.OnHomeCategoryClickListener listener;

    public class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        public HomeRowLayoutCategoryListBinding binding;

        public HomeCategoryViewHolder(HomeRowLayoutCategoryListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public HomeCategoryListAdapter(Context context, ArrayList<VideoCategoryData> categories, List<Integer> backgroundColors, HomeCategoryListAdapter.OnHomeCategoryClickListener onClickListener) {
        this.context = context;
        this.categories = categories;
        this.backgroundColors = backgroundColors;
        this.listener = onClickListener;
    }

    /**
     * Has no methods; HomeCategoryClickListener casts the instance to Activity_Home.
     */
    public interface OnHomeCategoryClickListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeRowLayoutCategoryListBinding binding = (HomeRowLayoutCategoryListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_row_layout_category_list, parent, false);
        return new HomeCategoryListAdapter.HomeCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeCategoryListAdapter.HomeCategoryViewHolder categoryViewHolder = (HomeCategoryListAdapter.HomeCategoryViewHolder) holder;

        VideoCategoryData category = categories.get(position);
        // Pick a random background from the supplied list
        int randomIndex = (int) (Math.random() * backgroundColors.size());
        categoryViewHolder.binding.thumbContainer.setBackgroundResource(backgroundColors.get(randomIndex));

        Glide.with(context)
                .load(category.getImageUrl())
                .into(categoryViewHolder.binding.categoryIcon);

        String name = category.getName();
        // An empty name throws here, because substring(0, 1) needs at least one character.
        categoryViewHolder.binding.categoryChar.setText(name.substring(0, 1).toUpperCase());
        categoryViewHolder.binding.categoryChar.setText(name);

        // Set On Click Listener on View
        categoryViewHolder.binding.listItemLayout.setOnClickListener(new HomeCategoryClickListener(this, categoryViewHolder));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}

/*
 * Shows a list of festival categories in a RecyclerView, one row per item, using a data-bound row
 * layout. Each bind loads the thumbnail through Glide, sets the name, shows or hides the date, and
 * attaches a click listener that goes to the festival post screen. The list and context are public
 * and read directly by the click listener; the list reference is kept as given, so later changes
 * to it appear only after the adapter is notified.
 */
package app.festival.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;

import app.databinding.HomeFestivalCategoryBinding;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Raw adapter type, so holders arrive as RecyclerView.ViewHolder and are cast in onBindViewHolder.
 */
public class FestivalCategoryAdapter extends RecyclerView.Adapter {
    public List<FestivalModel.CategoriesItem> categories;
    public Context context;

    public FestivalCategoryAdapter(List<FestivalModel.CategoriesItem> categories, Context context) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout's binding must be a HomeFestivalCategoryBinding, or this cast fails.
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_festival_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // position is assumed valid because getItemCount() reports categories.size(). A null list
        // throws here and in getItemCount().
        FestivalModel.CategoriesItem item = categories.get(position);
        DrawableRequestBuilder<String> request = Glide.with(context).load(item.getImageUrl());
        // app logo as the request's placeholder
        request.placeholder(R.mipmap.applogo);
        // into() replaces any earlier load on the recycled image view, so a fast scroll does not
        // leave a stale thumbnail.
        request.into(viewHolder.binding.thumbImage);

        viewHolder.binding.nameText.setText(item.getName());
        if (!TextUtils.isEmpty(item.getDate())) {
            viewHolder.binding.dateText.setVisibility(View.VISIBLE);
            viewHolder.binding.dateText.setText(item.getDate());
        } else {
            // INVISIBLE, not GONE, keeps the date's space, so rows keep the same height whether or
            // not a date exists.
            viewHolder.binding.dateText.setVisibility(View.INVISIBLE);
        }
        // A new listener is made on every bind; it is given only the adapter, so every row leads
        // to the same screen whatever its position.
        viewHolder.binding.imageRelative.setOnClickListener(new FestivalClickListener(this));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public HomeFestivalCategoryBinding binding;

        public CategoryViewHolder(HomeFestivalCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

package app.festival.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;

import app.databinding.FestivalItemBindingBase;
import f.d.a.d_2;
import f.d.a.i_2;

import java.util.List;

public class FestivalCategoryAdapter extends RecyclerView.d_2 {
    public List<FestivalModel.CategoriesItem> categories;
    public Context context;

    public FestivalCategoryAdapter(List<FestivalModel.CategoriesItem> categories, Context context) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        // The inflated layout's binding must be a FestivalItemBindingBase, or this cast fails.
        return new CategoryViewHolder((FestivalItemBindingBase) d.m.d_2.c(LayoutInflater.from(parent.getContext()), R.layout.home_festival_category, parent, false));
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // position is assumed valid because a() reports categories.size(). A null list throws here
        // and in a().
        FestivalModel.CategoriesItem item = categories.get(position);
        d_2 request = i_2.g(context).b(item.getImageUrl());
        // app logo as the request's placeholder
        request.v = R.mipmap.applogo;
        request.d(viewHolder.binding.thumbImage);

        viewHolder.binding.nameText.setText(item.getName());
        // Both branches set visibility because holders are reused; otherwise a recycled row would
        // keep the previous item's state. INVISIBLE keeps the space, so rows stay aligned.
        if (!TextUtils.isEmpty(item.getDate())) {
            viewHolder.binding.dateText.setVisibility(View.VISIBLE);
            viewHolder.binding.dateText.setText(item.getDate());
        } else {
            viewHolder.binding.dateText.setVisibility(View.INVISIBLE);
        }
        // A new listener is made on every bind. It holds the adapter, not the item, so every row
        // opens the same screen.
        viewHolder.binding.imageRelative.setOnClickListener(new FestivalClickListener(this));

    }

    @Override
    public int a() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.a0 {
        public FestivalItemBindingBase binding;

        public CategoryViewHolder(FestivalItemBindingBase binding) {
            super(binding.c);
            this.binding = binding;
        }
    }

}

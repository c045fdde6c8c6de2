/*
 * Shows category names as tappable rows, and a tap opens Frames_Home_Activity for that category.
 * The list is kept by reference from the constructor. The context is captured when the first row
 * view is created. The click handler reads both at tap time to build the Intent.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Home_Activity;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent view in onCreateViewHolder rather than in the constructor, so it is only
     * non-null once a row has been created. The click handler starts activities with it.
     */
    public Context context;
    public List<Category_Model> categories;


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tvFramcat);

            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    Intent i = new Intent(CategoryAdapter.this.context, Frames_Home_Activity.class);
                    // The position is read at tap time, so the extras follow the row's current
                    // place in the list. For a row at index 3, the extras are that category's id,
                    // 3 and its name.
                    i.putExtra("FrameCategoryId", ((Category_Model) categories.get(getAdapterPosition())).getId());
                    i.putExtra("INDEX", getAdapterPosition());
                    i.putExtra("NAME", ((Category_Model) categories.get(getAdapterPosition())).getName());
                    CategoryAdapter.this.context.startActivity(i);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until a list is supplied.
        return this.categories == null ? 0 : this.categories.size();
    }



    @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            this.context = viewGroup.getContext();
            return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_frame_cat, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder catViewHolder = (CategoryViewHolder) viewHolder;
            catViewHolder.title.setText(((Category_Model) categories.get(position)).getName());
            catViewHolder.title.setBackgroundResource(R.drawable.rect12);
        }


         public CategoryAdapter(PhotoFrameActivity activity, List<Category_Model> list) {
            categories = list;
        }
    }

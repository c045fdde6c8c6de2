/*
 * Shows one category's frames as a two-column grid of half-screen squares, but a tap opens the
 * editor instead of returning a file. onViewCreated loads the list from DbHelper and attaches
 * HomeFrameAdapter, whose cells load with Glide. Each tap sets NetworkUtils.singleType, builds an
 * EditImageActivity intent carrying the category and the tapped position, and hands it with the
 * host activity to AdsHelper.showAdThenStart rather than starting it here.
 */
package app.photo.sticker.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Home_Activity;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.pelratia.AdsHelper;
import app.ui.callback.ChangeListener;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFrameFragment extends Fragment implements ChangeListener {
    public Activity activity;
    public RecyclerView RvItems;
    public DbHelper dbHelper;
    /**
     * Read both when the list is queried in onViewCreated and on each tap for the FrameCategoryId
     * extra.
     */
    public int categoryId = 0;
    /**
     * Never changed here; it is only copied into the SelectedCategoryIndex extra on each tap.
     */
    public int selectedCategoryIndex = 0;
    public int ImageSize;
    public List<Frame_Model> frame_models;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_fragment_frames, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.activity = this.getActivity();
        this.dbHelper = new DbHelper((FragmentActivity) this.activity);
        this.RvItems = view.findViewById(R.id.RvItems);
        RecyclerView recyclerView = this.RvItems;
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        Display display = this.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        this.ImageSize = size.x;
        // Integer half of the display width, e.g. 1080 px gives 540 px cells, two per row.
        this.ImageSize /= 2;
        this.frame_models = new ArrayList();
        // A null result from DbHelper leaves getItemCount at 0, so the grid is empty rather than
        // failing.
        this.frame_models = this.dbHelper.GetFrameModelList(this.categoryId);
        HomeFrameAdapter adapter = new HomeFrameAdapter();
        this.RvItems.setAdapter(adapter);
    }

    @Override
    public void notifyChanged() {

    }

    public class HomeFrameAdapter extends RecyclerView.Adapter<HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder> {

        @NonNull
        @Override
        public HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_sticker_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder viewHolder, final int position) {
            // Any exception while sizing the cell or starting its load is caught and dropped, so
            // that cell simply keeps its old or empty image.
            try {
                viewHolder.stickerImage.setLayoutParams(new RelativeLayout.LayoutParams(HomeFrameFragment.this.ImageSize, HomeFrameFragment.this.ImageSize));
                // Glide.with(activity) scopes the load to the activity's lifecycle, and into()
                // cancels any earlier load on a recycled view.
                BitmapTypeRequest<String> requestBuilder = Glide.with(HomeFrameFragment.this.activity).load(HomeFrameFragment.this.frame_models.get(position).getImage()).asBitmap();

                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.listener(new HomeFrameLoadListener(this, viewHolder));
                requestBuilder.into(viewHolder.stickerImage);
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            return HomeFrameFragment.this.frame_models == null ? 0 : HomeFrameFragment.this.frame_models.size();
        }

        public class HomeFrameViewHolder extends RecyclerView.ViewHolder {
            public ImageView stickerImage;
            public ImageView progressView;

            public HomeFrameViewHolder(View itemView) {
                super(itemView);
                this.stickerImage = itemView.findViewById(R.id.IvStickerImage);
                this.progressView = itemView.findViewById(R.id.progress);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // A static field set before the intent is built, so it is already in place
                        // when the next screen starts.
                        NetworkUtils.singleType = "single";

                        Intent intent = new Intent(HomeFrameFragment.this.activity, EditImageActivity.class);
                        intent.putExtra("Type", 1);
                        intent.putExtra("FrameCategoryId", categoryId);
                        intent.putExtra("SelectedCategoryIndex", selectedCategoryIndex);
                        // getAdapterPosition can be NO_POSITION (-1) if the item was removed or
                        // the data changed and layout has not yet run, and that value is passed on
                        // unchanged.
                        intent.putExtra("SelectedFrameIndex", HomeFrameViewHolder.this.getAdapterPosition());

                        // The host must be Frames_Home_Activity or the cast throws; a detached
                        // fragment gives null, which the cast accepts and requireNonNull then
                        // rejects with a NullPointerException.
                        Frames_Home_Activity framesHomeActivity = (Frames_Home_Activity) HomeFrameFragment.this.getActivity();
                        Objects.requireNonNull(framesHomeActivity);
                        AdsHelper.showAdThenStart(intent, framesHomeActivity);
                    }
                });
            }
        }
    }
}

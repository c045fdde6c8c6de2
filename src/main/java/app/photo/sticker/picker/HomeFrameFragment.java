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

import d.o.b.m_2;
import d.o.b.p;

import f.d.a.i_2;

import app.pelratia.AdsHelper;
import app.ui.callback.ChangeListener;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Two-column grid of frames for categoryId. A tap opens EditImageActivity with the category and
 * frame indices rather than returning a saved file.
 */
public class HomeFrameFragment extends m_2 implements ChangeListener {
    public Activity activity;
    public RecyclerView RvItems;
    public DbHelper dbHelper;
    public int categoryId = 0;
    public int selectedCategoryIndex = 0;
    public int ImageSize;
    public List<Frame_Model> frame_models;

    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_fragment_frames, container, false);
    }

    public void h0(View view, Bundle savedInstanceState) {
        this.activity = this.h();
        this.dbHelper = new DbHelper((p) this.activity);
        this.RvItems = (RecyclerView) view.findViewById(R.id.RvItems);
        RecyclerView recyclerView = this.RvItems;
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        Display display = this.h().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Cells are square at half the display width, matching the two columns. For example, 720
        // px gives 360 px cells.
        this.ImageSize = size.x;
        this.ImageSize /= 2;
        this.frame_models = new ArrayList();
        // Replaces the empty list made just above. A null result shows an empty grid.
        this.frame_models = this.dbHelper.GetFrameModelList(this.categoryId);
        HomeFrameAdapter adapter = new HomeFrameAdapter();
        this.RvItems.setAdapter(adapter);
    }

    @Override
    public void notifyChanged() {

    }

    public class HomeFrameAdapter extends RecyclerView.d_2<HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder> {

        @NonNull
        public HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder e(@NonNull ViewGroup parent, int i) {
            return new HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_sticker_row_item, parent, false));
        }

        public void d(@NonNull HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder viewHolder, final int position) {
            // Any exception while binding is dropped, and the row keeps whatever it showed before.
            try {
                viewHolder.stickerImage.setLayoutParams(new RelativeLayout.LayoutParams(HomeFrameFragment.this.ImageSize, HomeFrameFragment.this.ImageSize));
                f.d.a.b requestBuilder = i_2.f(HomeFrameFragment.this.activity).b(HomeFrameFragment.this.frame_models.get(position).getImage()).n();

                requestBuilder.D = f.d.a.q.i.b.ALL;
                requestBuilder.w = new HomeFrameLoadListener(this, viewHolder);
                requestBuilder.d(viewHolder.stickerImage);
            } catch (Exception e) {
            }
        }

        public int a() {
            return HomeFrameFragment.this.frame_models == null ? 0 : HomeFrameFragment.this.frame_models.size();
        }

        public class HomeFrameViewHolder extends RecyclerView.a0 {
            public ImageView stickerImage;
            public ImageView progressView;

            public HomeFrameViewHolder(View itemView) {
                super(itemView);
                this.stickerImage = itemView.findViewById(R.id.IvStickerImage);
                this.progressView = itemView.findViewById(R.id.progress);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Static value assigned before the launch, so it is already set when
                        // EditImageActivity starts.
                        NetworkUtils.singleType = "single";

                        Intent intent = new Intent(HomeFrameFragment.this.activity, EditImageActivity.class);
                        intent.putExtra("Type", 1);
                        // categoryId and selectedCategoryIndex are read at tap time, so values
                        // changed after binding are the ones sent.
                        intent.putExtra("FrameCategoryId", categoryId);
                        intent.putExtra("SelectedCategoryIndex", selectedCategoryIndex);
                        intent.putExtra("SelectedFrameIndex", HomeFrameViewHolder.this.e());

                        // The host must be Frames_Home_Activity, or this cast throws
                        // ClassCastException. A null host fails at requireNonNull instead.
                        Frames_Home_Activity framesHomeActivity = (Frames_Home_Activity) HomeFrameFragment.this.h();
                        Objects.requireNonNull(framesHomeActivity);
                        AdsHelper.showAdThenStart(intent, framesHomeActivity);
                    }
                });
            }
        }
    }
}

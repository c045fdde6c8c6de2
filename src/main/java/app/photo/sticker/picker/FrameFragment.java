/*
 * Shows the frames stored for one category as a two-column grid of square images and returns a
 * tapped frame to the calling activity as a PNG file. onViewCreated reads the list from DbHelper
 * and attaches FrameAdapter, which loads each image with Glide. A tap copies the cell's rendered
 * bitmap into tempFile, then calls callback.notifyChanged(), which is this fragment, to set
 * RESULT_OK with the file path and finish. tempFile is what passes from the click handler to
 * notifyChanged, so notifyChanged must run only after a file has been written.
 */
package app.photo.sticker.picker;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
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
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.callback.ChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrameFragment extends Fragment implements ChangeListener {
    public Activity activity;
    public RecyclerView RvItems;
    /**
     * Set on each tap to the same fixed temp_frame.png, so every pick overwrites the previous one.
     */
    public File tempFile;
    /**
     * Points at this fragment once onViewCreated runs; taps reach notifyChanged through it.
     */
    public ChangeListener callback;
    public DbHelper dbHelper;
    /**
     * Read once in onViewCreated to query the list, so it must be set before the view is created
     * to change which frames show.
     */
    public int categoryId = 0;
    /**
     * Cell edge in pixels: half the display width with integer division, e.g. 1080 gives 540 and
     * 1081 also gives 540, so two cells fill one row.
     */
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
        this.frame_models = new ArrayList();
        Display display = this.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        this.ImageSize = size.x;
        this.ImageSize /= 2;
        // Replaces the empty list made above; if DbHelper returns null, getItemCount reports 0 and
        // the grid stays empty.
        this.frame_models = this.dbHelper.GetFrameModelList(this.categoryId);
        FrameAdapter adapter = new FrameAdapter();
        callback = this;
        this.RvItems.setAdapter(adapter);
    }

    @Override
    public void notifyChanged() {
        Intent intent = new Intent();
        // PATH is the written PNG's path and Type is 1; StickerFragment's result carries PATH
        // only.
        intent.putExtra("PATH", tempFile.getPath());
        intent.putExtra("Type", 1);
        this.activity.setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public class FrameAdapter extends RecyclerView.Adapter<FrameFragment.FrameAdapter.FrameViewHolder> {

        @NonNull
        @Override
        public FrameAdapter.FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new FrameAdapter.FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_sticker_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FrameAdapter.FrameViewHolder viewHolder, final int position) {
            viewHolder.stickerImage.setLayoutParams(new RelativeLayout.LayoutParams(FrameFragment.this.ImageSize, FrameFragment.this.ImageSize));
            // Glide.with(activity) ties the request to the activity's lifecycle, and into() on a
            // recycled view cancels that view's earlier load.
            BitmapTypeRequest<String> requestBuilder = Glide.with(FrameFragment.this.activity).load(FrameFragment.this.frame_models.get(position).getImage()).asBitmap();

            // ALL keeps both the source and the resized bitmap in the disk cache, so scrolling
            // back reads from disk instead of fetching the source again.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.listener(new FrameLoadListener(this, viewHolder));
            requestBuilder.into(viewHolder.stickerImage);
        }

        @Override
        public int getItemCount() {
            return FrameFragment.this.frame_models == null ? 0 : FrameFragment.this.frame_models.size();
        }

        public class FrameViewHolder extends RecyclerView.ViewHolder {
            public ImageView stickerImage;
            public ImageView progressView;

            public FrameViewHolder(View itemView) {
                super(itemView);
                this.stickerImage = itemView.findViewById(R.id.IvStickerImage);
                this.progressView = itemView.findViewById(R.id.progress);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // getDrawingCache copies what the ImageView currently draws at its
                        // on-screen size, not the original image; it can be null, and then the tap
                        // does nothing.
                        stickerImage.setDrawingCacheEnabled(true);
                        Bitmap bitmap = stickerImage.getDrawingCache();
                        if (bitmap != null) {
                            Activity activity = FrameFragment.this.getActivity();

                            String path = new ContextWrapper(activity).getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + activity.getResources().getString(R.string.oreo_zip_frame);
                            File Folder = new File(path);
                            if (!Folder.exists()) {
                                Folder.mkdirs();
                            }
                            String folderPath = Folder.getAbsolutePath() + File.separator;
                            File dir = new File(folderPath);
                            tempFile = new File(dir, "temp_frame.png");
                            // createNewFile returns false when the file exists, so the old one is
                            // deleted first; if that delete fails, createNewFile returns false and
                            // the tap ends with no result.
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                            try {
                                if (tempFile.createNewFile()) {
                                    // PNG ignores the quality argument. The result is sent only
                                    // when compress reports success, and an IOException cancels
                                    // the picker.
                                    FileOutputStream out = new FileOutputStream(tempFile);
                                    boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    out.close();
                                    if (written) {
                                        // callback is this fragment, so this runs notifyChanged,
                                        // which reads the tempFile set just before.
                                        callback.notifyChanged();
                                    }

                                }
                            } catch (IOException e) {
                                // Any IOException from creating, opening, writing or closing the
                                // file ends the picker with RESULT_CANCELED and no data.
                                activity.setResult(Activity.RESULT_CANCELED);
                                activity.finish();
                            }

                        }
                    }
                });
            }
        }
    }
}

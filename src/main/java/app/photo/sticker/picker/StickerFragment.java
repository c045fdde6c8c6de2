/*
 * Lists one category's stickers in a three-column grid and returns a tapped sticker to the calling
 * activity as a PNG file. onViewCreated reads the list from DbHelper and attaches StickerAdapter,
 * which loads each image with Glide. A tap copies the cell's rendered bitmap into a fixed temp
 * file, then sets RESULT_OK with its path and finishes the activity. callback is always this
 * fragment, so the click handler reaches tempFile and activity through it.
 */
package app.photo.sticker.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Sticker_Model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.storage.StoragePaths;
import app.ui.callback.Selectable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerFragment extends Fragment implements Selectable {
    public Activity activity;
    public RecyclerView RvItems;
    /**
     * Set on each tap to the same temp_sticker.png, so each pick overwrites the last.
     */
    public File tempFile;
    public Selectable callback;
    public DbHelper dbHelper;
    /**
     * Read only in onViewCreated, so it must be set before the view is created.
     */
    public int categoryId = 0;
    public List<Sticker_Model> sticker_models;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_fragment_stickers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.activity = this.getActivity();
        this.dbHelper = new DbHelper((FragmentActivity) this.activity);
        this.RvItems = view.findViewById(R.id.RvItems);
        RecyclerView recyclerView = this.RvItems;
        // Unlike the frame pickers, cells get no explicit size here; their width comes from the
        // grid and the row layout.
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
        this.sticker_models = new ArrayList();

        // A null list from DbHelper makes getItemCount return 0.
        this.sticker_models = this.dbHelper.GetStickerModelList(this.categoryId);
        StickerAdapter adapter = new StickerAdapter();
        // Assigned before the adapter is attached, so taps always find it set; the cast in the
        // click handler needs it to be this fragment.
        callback = this;
        this.RvItems.setAdapter(adapter);
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

        @NonNull
        @Override
        public StickerAdapter.StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new StickerAdapter.StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_sticker_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StickerAdapter.StickerViewHolder viewHolder, final int position) {
            BitmapTypeRequest<String> requestBuilder = Glide.with(StickerFragment.this.activity).load(StickerFragment.this.sticker_models.get(position).getImage()).asBitmap();

            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The listener only switches the progress view; Glide still puts the bitmap into the
            // ImageView.
            requestBuilder.listener(new StickerLoadListener(this, viewHolder));
            requestBuilder.into(viewHolder.stickerImage);
        }

        @Override
        public int getItemCount() {
            return StickerFragment.this.sticker_models == null ? 0 : StickerFragment.this.sticker_models.size();
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {
            public ImageView stickerImage;
            public ImageView progressView;

            public StickerViewHolder(View itemView) {
                super(itemView);
                this.stickerImage = itemView.findViewById(R.id.IvStickerImage);
                this.progressView = itemView.findViewById(R.id.progress);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The drawing cache holds what the ImageView draws at its current size,
                        // not the source file; when it is null the tap is ignored.
                        stickerImage.setDrawingCacheEnabled(true);
                        Bitmap bitmap = stickerImage.getDrawingCache();
                        if (bitmap != null) {
                            // The folder is a temp subfolder under StoragePaths.allFramesPath,
                            // made with mkdirs when absent.
                            String folderPath = StoragePaths.allFramesPath + "temp/";
                            File Folder = new File(folderPath);
                            if (!Folder.exists())
                                Folder.mkdirs();

                            tempFile = new File(Folder, "temp_sticker.png");
                            // createNewFile returns false if the file still exists, so it is
                            // deleted first; a failed delete leaves the tap with no result.
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                            try {
                                if (tempFile.createNewFile()) {
                                    // PNG ignores the quality value. Unlike the frame picker, this
                                    // result carries only "PATH" and no "Type" extra. An
                                    // IOException cancels the picker.
                                    FileOutputStream out = new FileOutputStream(tempFile);
                                    boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    // Closed before the result is set, so the PNG is fully written
                                    // before the activity finishes.
                                    out.close();
                                    if (written) {
                                        // Return the saved sticker to the calling activity
                                        StickerFragment fragment = (StickerFragment) callback;
                                        Intent intent = new Intent();
                                        // fragment is this same instance, so fragment.tempFile is
                                        // the file just written.
                                        intent.putExtra("PATH", fragment.tempFile.getPath());
                                        fragment.activity.setResult(Activity.RESULT_OK, intent);
                                        fragment.getActivity().finish();
                                    }
                                }
                            } catch (IOException e) {
                                // Any IOException while creating, opening, writing or closing the
                                // file cancels the picker with no data.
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

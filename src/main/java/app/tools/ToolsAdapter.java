/*
 * Supplies the editor's tool strip: nine fixed rows, each a title, an icon and a ToolType, which
 * RecyclerView inflates and binds. Tapping a row clears the editor's helper box, then switches on
 * the row's ToolType and drives the callback, cast to EditImageActivity, directly. That covers
 * toggling its emoji panel and goneView, starting the frame, sticker, adjust and history screens,
 * opening the text dialog, checking storage permission before gallery and adjust, and calling undo
 * or redo on its PhotoEditor. Both editor and an EditImageActivity callback must be in place
 * before the first tap.
 */
package app.tools;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.Adjust_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Stickers_Activity;

import app.listeners.TextAddListener;
import app.photo.sticker.picker.TextEditorDialog;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.ArrayList;
import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {

    /**
     * Filled once in the constructor; adapter positions index straight into it.
     */
    public List<ToolItem> items = new ArrayList<>();


    /**
     * Every click casts this to EditImageActivity, so any other implementation fails with
     * ClassCastException.
     */
    public ToolCallback callback;
    /**
     * Must be set before any row is clicked, since the click handler calls editor.clearHelperBox()
     * first.
     */
    public PhotoEditor editor;
    /**
     * Declares no methods; it only types the callback field.
     */
    public interface ToolCallback {
    }

    public ToolsAdapter(ToolCallback callback) {
        this.callback = callback;

        // List order is display order.
        items.add(new ToolItem("Gallery", R.drawable.ic_gallery, ToolType.GALLERY));
        items.add(new ToolItem("Frames", R.drawable.ic_frame, ToolType.FRAME));
        items.add(new ToolItem("Stickers", R.drawable.ic_insert_emoticon, ToolType.STICKER));
        items.add(new ToolItem("Undo", R.drawable.ic_undo, ToolType.UNDO));
        items.add(new ToolItem("Redo", R.drawable.ic_redo, ToolType.REDO));

        items.add(new ToolItem("Text", R.drawable.ic_text, ToolType.TEXT));
        items.add(new ToolItem("Emoji", R.drawable.ic_insert_emoticon, ToolType.EMOJI));
        items.add(new ToolItem("Adjust", R.drawable.photo_ic_adjust, ToolType.ADJUST));
        items.add(new ToolItem("History", R.drawable.photo_ic_history, ToolType.HISTORY));


    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row_editing_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        // Binds only the text and the icon; the click handler looks the item up again when the row
        // is tapped.
        ToolItem item = items.get(position);
        holder.label.setText(item.title);
        holder.icon.setImageResource(item.iconRes);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One tool row: a label, a drawable resource id, and the ToolType that the click switch
     * dispatches on.
     */
    public class ToolItem {
        public String title;
        public int iconRes;
        public ToolType type;

        public ToolItem(String title, int iconRes, ToolType type) {
            this.title = title;
            this.iconRes = iconRes;
            this.type = type;
        }
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        /**
         * One listener per holder, created with the holder. It reads getLayoutPosition at click
         * time, so a recycled holder acts for whatever row it now shows.
         */
        public ToolViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgToolIcon);
            label = itemView.findViewById(R.id.txtTool);

            itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            editor.clearHelperBox();
            ToolsAdapter adapter = outerAdapter();
            ToolCallback toolCallback = adapter.callback;
            ToolType toolType = adapter.items.get(getLayoutPosition()).type;
            Intent i;
            // Every case but ADJUST and HISTORY first sets emojiRecycler and goneView: visible for
            // EMOJI, gone for the rest.
            switch (toolType)
            {
                case EMOJI:
                    ((EditImageActivity)toolCallback).emojiRecycler.setVisibility(View.VISIBLE);
                    ((EditImageActivity)toolCallback).goneView.setVisibility(View.VISIBLE);
                    break;

                case FRAME:
                    ((EditImageActivity)toolCallback).emojiRecycler.setVisibility(View.GONE);
                    ((EditImageActivity)toolCallback). goneView.setVisibility(View.GONE);
                    // Passes the activity's selectedCategoryIndex as INDEX; the result returns to
                    // the activity under request code 131.
                    i=new Intent(((EditImageActivity)toolCallback).context,Frames_Activity.class);
                    i.putExtra("INDEX",((EditImageActivity)toolCallback).selectedCategoryIndex);
                    ((EditImageActivity)toolCallback). startActivityForResult(i, 131);
                    break;

                case STICKER:
                    ((EditImageActivity)toolCallback).emojiRecycler.setVisibility(View.GONE);
                    ((EditImageActivity)toolCallback). goneView.setVisibility(View.GONE);
                    // The result returns to the activity under request code 132.
                    i=new Intent(((EditImageActivity)toolCallback).context,Stickers_Activity.class);
                    ((EditImageActivity)toolCallback). startActivityForResult(i, 132);
                    break;

                case TEXT:
                    ((EditImageActivity)toolCallback). emojiRecycler.setVisibility(View.GONE);
                    ((EditImageActivity)toolCallback). goneView.setVisibility(View.GONE);

                    // Opens the text dialog with empty text and a white colour, and sets its
                    // textListener to a TextAddListener on the activity.
                    TextEditorDialog.newInstance(((EditImageActivity)toolCallback), "",
                                    ContextCompat.getColor(((EditImageActivity)toolCallback), R.color.white)).textListener = new TextAddListener(((EditImageActivity)toolCallback));
                    break;

                case GALLERY:
                    ((EditImageActivity)toolCallback). emojiRecycler.setVisibility(View.GONE);
                    ((EditImageActivity)toolCallback). goneView.setVisibility(View.GONE);
                    // From API 23, storage permission is checked at runtime; without it,
                    // permission is requested and the picker is not shown on this tap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!((EditImageActivity)toolCallback).hasStoragePermission()) {
                            ((EditImageActivity)toolCallback). requestStoragePermission();
                        } else {
                            ((EditImageActivity)toolCallback). showPictureSourceDialog();
                        }
                    } else {
                        ((EditImageActivity)toolCallback). showPictureSourceDialog();
                    }
                    break;

                // REDO and UNDO call the activity's photoEditor, not the editor field used for
                // clearHelperBox.
                case REDO: {
                    ((EditImageActivity)toolCallback). emojiRecycler.setVisibility(View.GONE);
                    ((EditImageActivity)toolCallback). goneView.setVisibility(View.GONE);
                    // bring back the last undone view
                    PhotoEditor photoEditor = ((EditImageActivity)toolCallback).photoEditor;
                    photoEditor.redo();
                    break;
                }

                case UNDO: {
                    ((EditImageActivity)toolCallback). emojiRecycler.setVisibility(View.GONE);
                    ((EditImageActivity)toolCallback). goneView.setVisibility(View.GONE);
                    // take back the last added view
                    PhotoEditor photoEditor = ((EditImageActivity)toolCallback).photoEditor;
                    photoEditor.undo();
                    break;
                }

                // ADJUST leaves the emoji panel as it is and needs a picked image. tempImageFile's
                // path goes to Adjust_Activity as PATH under code 3242; otherwise a toast asks for
                // an image.
                case ADJUST:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!((EditImageActivity)toolCallback).hasStoragePermission()) {
                            ((EditImageActivity)toolCallback). requestStoragePermission();
                        } else {
                            if (((EditImageActivity)toolCallback).tempImageFile != null) {
                                Intent intent=new Intent(((EditImageActivity)toolCallback).context, Adjust_Activity.class);
                                intent.putExtra("PATH",((EditImageActivity)toolCallback).tempImageFile.getPath());
                                ((EditImageActivity)toolCallback).startActivityForResult(intent, 3242);
                            }else
                                Toast.makeText(((EditImageActivity)toolCallback).context, "Please Select an Image First", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Below API 23, the same image check runs without a permission check.
                        if (((EditImageActivity)toolCallback).tempImageFile != null) {
                            Intent intent=new Intent(((EditImageActivity)toolCallback).context, Adjust_Activity.class);
                            intent.putExtra("PATH",((EditImageActivity)toolCallback).tempImageFile.getPath());
                            ((EditImageActivity)toolCallback).startActivityForResult(intent, 3242);
                        }else
                            Toast.makeText(((EditImageActivity)toolCallback).context, "Please Select an Image First", Toast.LENGTH_LONG).show();
                    }
                    break;
                // The saved photos.
                case HISTORY:
                    ((EditImageActivity)toolCallback).startActivity(new Intent(((EditImageActivity)toolCallback).context, History_Activity.class));
                    break;
            }
            }
        });
        }

        /**
         * Returns the enclosing adapter to the anonymous click listener.
         */
        final ToolsAdapter outerAdapter() {
            return ToolsAdapter.this;
        }
    }
}

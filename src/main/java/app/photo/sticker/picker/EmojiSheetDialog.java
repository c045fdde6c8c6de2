package app.photo.sticker.picker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorrelix.mvvideostatus.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.ArrayList;

/**
 * Bottom sheet listing emojis in a five-column grid. It calls dismiss() both when the sheet is
 * dragged to STATE_HIDDEN and when any emoji is tapped, after passing that emoji to emojiListener.
 */
public class EmojiSheetDialog extends BottomSheetDialogFragment {
    /** Receives the tapped emoji. */
    public interface EmojiListener {
        void onEmojiClick(String emoji);
    }

    public EmojiListener emojiListener;

    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        // Only state changes are acted on; slide updates are ignored. Reaching STATE_HIDDEN makes
        // the same dismiss() call that an emoji tap makes.
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                EmojiSheetDialog.this.dismiss();
            }
        }
    };

    /**
     * Suppresses the restricted-API lint for overriding setupDialog.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.photo_fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);

        // The parent view's layout params must be CoordinatorLayout.LayoutParams, otherwise this
        // cast throws before the grid is set up.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            // Replaces all existing callbacks with ours
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setBottomSheetCallback(sheetCallback);
        }

        ((View) contentView.getParent()).setBackgroundColor(this.getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // Five columns, each getting an equal share of the list's width.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvEmoji.setAdapter(new EmojiAdapter());
    }

    public static final int DEFAULT_INDEX = 0;

    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

        /**
         * Read once when the adapter is created. getItemCount() returns its size, so a null list would throw
         * as soon as the grid asks for the item count.
         */
        public ArrayList<String> emojis = PhotoEditor.getEmojis(EmojiSheetDialog.this.getActivity());

        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            public TextView emojiText;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                emojiText = itemView.findViewById(R.id.txtEmoji);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (emojiListener != null) {
                            emojiListener.onEmojiClick(emojis.get(getLayoutPosition()));
                        }
                        EmojiSheetDialog.this.dismiss();
                    }
                });
            }
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row_emoji, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            holder.emojiText.setText(emojis.get(position));
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }
    }
}

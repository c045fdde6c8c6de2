package app.photo.sticker.picker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorrelix.mvvideostatus.R;

import i.a.a.l_2;

import java.util.ArrayList;

/**
 * Bottom sheet listing emojis in a five-column grid. It calls E0 both when the sheet is dragged to
 * STATE_HIDDEN and when any emoji is tapped.
 */
public class EmojiSheetDialog extends f.h.a.d.h.e_2 {
    public BottomSheetBehavior.d_2 sheetCallback = new BottomSheetBehavior.d_2() {
        @Override
        public void a(@NonNull View bottomSheet, float slideOffset) {
        }

        // Only state changes are acted on; slide updates are ignored. Reaching STATE_HIDDEN makes
        // the same E0 call that an emoji tap makes.
        @Override
        public void b(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                EmojiSheetDialog.this.E0();
            }
        }
    };

    /**
     * Suppresses the restricted-API lint for the direct use of the behavior's P list below.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void D0(@NonNull Dialog dialog, int style) {
        super.D0(dialog, style);

        View contentView = View.inflate(k(), R.layout.photo_fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);

        // The parent view's layout params must be CoordinatorLayout.f_2, otherwise this cast
        // throws before the grid is set up.
        CoordinatorLayout.f_2 layoutParams = (CoordinatorLayout.f_2) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.c_2 behavior = layoutParams.a_4;
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            // Replaces all existing callbacks with ours, as setBottomSheetCallback() does
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            Log.w(
                    "BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks,"
                            + " including ones set internally by library authors, which may result in unintended"
                            + " behavior. This may change in the future. Please use `addBottomSheetCallback()` and"
                            + " `removeBottomSheetCallback()` instead to set your own callbacks."
            );
            // Clearing before adding leaves sheetCallback as the only entry in P, even if it was
            // already there.
            bottomSheetBehavior.P.clear();
            if (sheetCallback != null) {
                bottomSheetBehavior.P.add(sheetCallback);
            }
        }

        ((View) contentView.getParent()).setBackgroundColor(this.z().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // Five columns, each getting an equal share of the list's width.
        rvEmoji.setLayoutManager(new GridLayoutManager(h(), 5));
        rvEmoji.setAdapter(new EmojiAdapter());
    }

    public static final int DEFAULT_INDEX = 0;

    public class EmojiAdapter extends RecyclerView.d_2<EmojiAdapter.EmojiViewHolder> {

        /**
         * Read once when the adapter is created. a() returns its size, so a null list would throw
         * as soon as the grid asks for the item count.
         */
        public ArrayList<String> emojis = l_2.c(EmojiSheetDialog.this.h());

        public class EmojiViewHolder extends RecyclerView.a0 {
            public TextView emojiText;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                emojiText = itemView.findViewById(R.id.txtEmoji);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EmojiSheetDialog.this.E0();
                    }
                });
            }
        }

        @NonNull
        @Override
        public EmojiViewHolder e(@NonNull ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row_emoji, parent, false));
        }

        @Override
        public void d(@NonNull EmojiViewHolder holder, int position) {
            holder.emojiText.setText(emojis.get(position));
        }

        @Override
        public int a() {
            return emojis.size();
        }
    }
}

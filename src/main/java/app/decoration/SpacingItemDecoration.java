/*
 * Sets horizontal gaps between RecyclerView items: each item except the last gets spacing on its
 * right, and the last item gets it on its left instead.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Offset in pixels, as all item offsets are.
     */
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view already gone from the adapter reports -1, which takes the else branch unless the
        // item count is 0.
        int position = parent.getChildAdapterPosition(view);
        // If state.getItemCount() returns 5, only position 4 gets left spacing; every other item gets right
        // spacing.
        int last = state.getItemCount() - 1;
        if (position == last){
            outRect.left = spacing;
            outRect.right = 0;
        }else {
            outRect.right = spacing;
            outRect.left = 0;
        }

    }
}

/*
 * Draws a divider drawable between the items of a RecyclerView laid out by a LinearLayoutManager;
 * any other layout manager is treated as horizontal. getItemOffsets opens a gap the size of the
 * divider before each item whose adapter position is 1 or more. onDraw paints the divider into
 * those gaps for the attached children, and both methods use getOrientation so the gaps and the
 * painting run the same way. The drawFirst and drawLast flags are set in the constructor. They
 * decide whether the first attached child also gets a divider, and whether one more divider is
 * painted over a white fill just past the last child.
 */
package app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read from the theme's android:listDivider attribute; when the theme defines none it is null,
     * and both getItemOffsets and onDraw then return without doing anything.
     */
    public Drawable divider;
    /**
     * Kept only to resolve the white colour painted behind the trailing divider in onDraw.
     */
    public Context context;
    //判断第一个是否有分割线
    public boolean drawFirst = false;
    //判断最后一个是否有分割线
    public boolean drawLast = false;

    /**
     * attrs is not read; obtainStyledAttributes with a null attribute set resolves listDivider
     * from the context's theme alone.
     */
    public ListDividerDecoration(Context context, AttributeSet attrs, boolean first, boolean last) {
        TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{android.R.attr
                .listDivider});
        divider = typedArray.getDrawable(0);
        // The drawable is taken out before recycling, so it stays usable after the TypedArray is
        // returned to its pool.
        typedArray.recycle();
        this.context = context;
        drawFirst = first;
        drawLast = last;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.getViewLayoutPosition();
        // Start from no offset so that adapter item 0, and the null-divider case, reserve no
        // space.
        outRect.set(0, 0, 0, 0);
        // 如果为空的分割线，不进行分割,直接outRect为0
        if (divider == null) {
            return;
        }
        // 第一个之前不加分割线
        if (parent.getChildAdapterPosition(view) >= 1) {
            // Only positions 1 and up reach here; a view being removed reports -1 and gets no gap.
            // For example, a divider of intrinsic height 2 gives top offset 2 in vertical mode,
            // and its intrinsic width becomes the left offset in horizontal mode.
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        }
    }

    /**
     * A null layout manager fails the instanceof test, so it also yields HORIZONTAL.
     */
    public final int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }
        return LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }

        // Orientation is read again on every draw, so a change in the layout manager takes effect
        // on the next frame.
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        int dividerSize;
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        //获得分割线的尺寸
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In vertical mode left and right are fixed for every child: the parent's width minus
            // its padding. Only top and bottom are computed per child below.
            dividerSize = divider.getIntrinsicHeight();

            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else {
            //绘制水平分割线时宽度测量方式与垂直方向相反
            dividerSize = divider.getIntrinsicWidth();

            // In horizontal mode the roles swap: top and bottom span the parent's padded height,
            // and left and right are computed per child.
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // Indexes attached children, not adapter positions, so child 0 is whatever item is
        // scrolled to the top or start.
        int start = 0;

        //不是第一个
        if (!drawFirst && childCount > 0 && parent.getChildAdapterPosition(parent.getChildAt(0)) < 1) {
            // Index 0 is skipped only while it is adapter item 0, the one item given no offset.
            start = 1;
        }

        // Each pass re-bounds the same drawable and draws it at once, so one instance serves all
        // children.
        for (int i = start; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams, which
            // supplies the margins used below.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider fills the offset gap that ends at the child's outer margin; e.g.
                // child top 100, topMargin 8 and divider height 2 give bounds 90 to 92.
                bottom = child.getTop() - layoutParams.topMargin;
                top = bottom - dividerSize;
            } else {
                // Horizontal example: child left 50, leftMargin 4 and divider width 2 give bounds
                // 44 to 46.
                right = child.getLeft() - layoutParams.leftMargin;
                left = right - dividerSize;
            }
            // The bounds set on the last pass stay on the drawable; the trailing block below sets
            // its own bounds before drawing.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        //最后一个
        if (drawLast) {

            // With no attached children there is nothing to follow, so no trailing divider is
            // drawn.
            if (childCount > 0) {
                View child = parent.getChildAt(childCount - 1);
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // Example: child bottom 300, bottomMargin 8 and divider height 2 give bounds
                    // 308 to 310, past the last child rather than in a reserved gap.
                    top = child.getBottom() + layoutParams.bottomMargin;
                    bottom = top + dividerSize;
                } else {
                    left = child.getRight() + layoutParams.rightMargin;
                    right = left + dividerSize;
                }
                divider.setBounds(left, top, right, bottom);
                // The white fill is clipped to the divider bounds, so it erases nothing else.
                c.save();
                c.clipRect(left, top, right, bottom);
                c.drawColor(context.getResources().getColor(R.color.white));
                c.restore();
                // Drawn after restore, so the divider sits on top of the white fill and is no
                // longer clipped.
                divider.draw(c);
            }
        }
    }
}

/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager by attaching a PagerSnapHelper, and
 * reports page events to an optional PlayerCallback. Both scroll methods store the latest scroll
 * delta. When a child view leaves, the child-detach callback uses that delta's sign to tell the
 * listener which way the stopped page left. When scrolling goes idle, the snapped view's adapter
 * position is reported as the selected page, along with whether it is the last item. Every
 * callback checks for a null listener first.
 */
package com.lorrelix.mvvideostatus.videoeditor.custom_view.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.player.callback.PlayerCallback;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Latest dy or dx handed to a scroll method; only its sign is read, in the detach callback. It
     * starts at 0, which counts as forward.
     */
    public int scrollDelta;
    /**
     * Receives page events; set directly or through setOnViewPagerListener, and may stay null.
     */
    public PlayerCallback pageListener;
    public RecyclerView recyclerView;
    public PagerSnapHelper snapHelper;
    public RecyclerView.OnChildAttachStateChangeListener attachListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation,false);
        this.snapHelper = new PagerSnapHelper();
        // Registered on the RecyclerView in onAttachedToWindow; both callbacks check pageListener for null before
        // use.
        this.attachListener =new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Only report when a single page is on screen
                if (ViewPagerLayoutManager.this.pageListener != null && ViewPagerLayoutManager.this.getChildCount() == 1) {
                    ViewPagerLayoutManager.this.pageListener.onRefresh();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A non-negative delta (toward later items, or no scroll yet) reports true and a
                // negative one reports false, each with the detached view's own position; for
                // example, dy = +120 gives onVideoStopped(true, pos).
                if (ViewPagerLayoutManager.this.scrollDelta >= 0) {
                    if (ViewPagerLayoutManager.this.pageListener != null) {
                        ViewPagerLayoutManager.this.pageListener.onVideoStopped(true, ViewPagerLayoutManager.this.getPosition(view));
                    }
                } else if (ViewPagerLayoutManager.this.pageListener != null) {
                    ViewPagerLayoutManager.this.pageListener.onVideoStopped(false, ViewPagerLayoutManager.this.getPosition(view));
                }
            }
        };
    }

    /**
     * Same effect as assigning pageListener directly; passing null silences all events.
     */
    public void setOnViewPagerListener(PlayerCallback listener) {
        this.pageListener = listener;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, because views scrolled off screen are detached inside super's
        // scroll, and their detach callback reads this sign.
        this.scrollDelta=dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // The snap helper must be attached to the same RecyclerView that later supplies the
        // snapped view in onScrollStateChanged.
        this.snapHelper.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.OnChildAttachStateChangeListener listener=this.attachListener;
        // Reattaching to the window must not register the listener a second time.
        recyclerView.removeOnChildAttachStateChangeListener(listener);
        recyclerView.addOnChildAttachStateChangeListener(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Scrolling settled: report the snapped page and whether it is the last one
            int index = getPosition(this.snapHelper.findSnapView(this));
            if (this.pageListener != null && getChildCount() == 1) {
                // The second argument flags the last page: with 5 items, index 4 equals 5 - 1, so
                // it is true.
                this.pageListener.onVideoSelected(index, index == getItemCount() + -1);
            }
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING || state == RecyclerView.SCROLL_STATE_SETTLING) {
            getPosition(this.snapHelper.findSnapView(this));
        }
    }
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating for the same reason as in scrollVerticallyBy, so horizontal
        // pagers report direction too.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }




}

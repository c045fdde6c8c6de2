package com.lorrelix.mvvideostatus.videoeditor.custom_view.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.v.b.u;

import app.shared.base.common.view.pager.PageListener;

import java.util.ArrayList;

/**
 * Linear layout manager that snaps one page at a time and reports attach, detach and selection
 * events to pageListener, which may stay null.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public int scrollDx;
    public PageListener pageListener;
    public RecyclerView recyclerView;
    public u snapHelper;
    public RecyclerView.n_2 attachListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(orientation,false);
        this.snapHelper = new u();
        // Registered on the RecyclerView in f0; both callbacks check pageListener for null before
        // use.
        this.attachListener =new RecyclerView.n_2() {
            @Override
            public void a(View view) {
                // Only report when a single page is on screen
                if (ViewPagerLayoutManager.this.pageListener != null && ViewPagerLayoutManager.this.y() == 1) {
                    ViewPagerLayoutManager.this.pageListener.onPageAttached();
                }
            }

            @Override
            public void b(View view) {
                // The sign of the last scroll delta gives the direction: zero or forward reports
                // true, backward reports false.
                if (ViewPagerLayoutManager.this.scrollDx >= 0) {
                    if (ViewPagerLayoutManager.this.pageListener != null) {
                        PageListener listener = ViewPagerLayoutManager.this.pageListener;
                        ViewPagerLayoutManager manager = ViewPagerLayoutManager.this;
                        listener.onPageDetached(true, manager.R(view));
                    }
                } else if (ViewPagerLayoutManager.this.pageListener != null) {
                    PageListener listener = ViewPagerLayoutManager.this.pageListener;
                    ViewPagerLayoutManager manager = ViewPagerLayoutManager.this;
                    listener.onPageDetached(false, manager.R(view));
                }
            }
        };
    }

    @Override
    public int N0(int dy, RecyclerView.s recycler, RecyclerView.x state) {
        // Stores the delta before scrolling so detach callbacks fired during this scroll see its
        // direction.
        this.scrollDx=dy;
        // When r is 0 no vertical scroll is done and 0 is returned.
        return r == 0 ? 0 : B1(dy, recycler, state);
    }
    @Override
    public void f0(RecyclerView recyclerView) {
        // The snap helper must be attached to the same RecyclerView that later supplies the
        // snapped view in B0.
        this.snapHelper.a(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.n_2 listener=this.attachListener;
        // The listener list starts out null, so it is created on first use before the listener is
        // added.
        if (recyclerView.L == null) {
            recyclerView.L = new ArrayList();
        }
        recyclerView.L.add(listener);
    }

    @Override
    public void B0(int state) {
        // State 0 is idle; states 1 and 2 are drag and settle, where the snapped position is read
        // but not used.
        if (state == 0) {
            // Scrolling settled: report the snapped page and whether it is the last one
            int index = R(this.snapHelper.c(this));
            if (this.pageListener != null && y() == 1) {
                // The second argument is true only when the snapped index equals the item count
                // minus one, e.g. index 4 of 5 items.
                this.pageListener.onPageSelected(index, index == J() + -1);
            }
        } else if (state == 1 || state == 2) {
            R(this.snapHelper.c(this));
        }
    }
    @Override
    public int L0(int dx, RecyclerView.s recycler, RecyclerView.x state) {
        // Stores the horizontal delta as well, so direction reporting works in either orientation.
        this.scrollDx = dx;
        return super.L0(dx, recycler, state);
    }

    @Override
    public void u0(RecyclerView.s recycler, RecyclerView.x state) {
        super.u0(recycler, state);
    }




}

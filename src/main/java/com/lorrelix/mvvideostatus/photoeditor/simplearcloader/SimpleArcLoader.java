/*
 * A view that animates its own background. refreshArcLoaderDrawable builds an ArcDrawable from
 * LoaderOptions, installs it as the background and starts it, and the view's start, stop and
 * isRunning just forward to that drawable. The drawable animates itself by scheduling itself as a
 * Runnable every 16 ms, turning its angle and invalidating, until stop clears its running flag and
 * unschedules it. Detaching from the window stops the loop.
 */
package com.lorrelix.mvvideostatus.photoeditor.simplearcloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.loader.LoaderOptions;

/**
 * Spinning arcs drawn as this view's background (the app's copy of SimpleArcLoader, set up from LoaderOptions).
 */
public class SimpleArcLoader extends View implements Animatable {

    public enum ArcStyle {
        SIMPLE_ARC,
        COMPLETE_ARC
    }

    public ArcDrawable arcDrawable;

    public SimpleArcLoader(Context context) {
        super(context);
        refreshArcLoaderDrawable(new LoaderOptions(context));
    }

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshArcLoaderDrawable(new LoaderOptions(context));
    }

    /**
     * Replaces the drawable with one built from the options and starts it.
     */
    public void refreshArcLoaderDrawable(LoaderOptions options) {
        // The old drawable is stopped first so its pending frame callback is removed before it is
        // replaced.
        if (isRunning()) {
            stop();
        }
        arcDrawable = new ArcDrawable(options);
        // The drawable must be the background before start, because scheduleSelf only reaches the
        // view once the drawable has the view as its callback; started earlier, running would
        // already be true with nothing scheduled, and start would never schedule again.
        setBackgroundDrawable(arcDrawable);
        start();
    }

    @Override
    public void start() {
        if (arcDrawable != null) {
            arcDrawable.start();
        }
    }

    @Override
    public void stop() {
        if (arcDrawable != null) {
            arcDrawable.stop();
        }
    }

    @Override
    public boolean isRunning() {
        return arcDrawable != null && arcDrawable.isRunning();
    }

    @Override
    public void onDetachedFromWindow() {
        // Unschedules the frame runnable so it does not keep posting while detached.
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * arcCount arcs in the option colours, turning by speed degrees every frame; the complete style also draws the
     * full ring under them.
     */
    public static class ArcDrawable extends Drawable implements Animatable, Runnable {
        public static final long FRAME_MILLIS = 16;
        public final LoaderOptions options;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float angle;
        public boolean running;

        public ArcDrawable(LoaderOptions options) {
            this.options = options;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(options.strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            // Half the stroke plus one pixel keeps the stroke inside the bounds; for example, 100
            // by 80 bounds with strokeWidth 8 give an inset of 5 and a 70-pixel square centred in
            // them.
            float inset = options.strokeWidth / 2f + 1;
            float size = Math.min(getBounds().width(), getBounds().height()) - 2 * inset;
            if (size <= 0) {
                return;
            }
            float left = getBounds().exactCenterX() - size / 2f;
            float top = getBounds().exactCenterY() - size / 2f;
            RectF oval = new RectF(left, top, left + size, top + size);
            // The faint ring uses the first colour at alpha 60; each arc's setColor below sets the
            // alpha again from its own colour.
            if (options.style == ArcStyle.COMPLETE_ARC) {
                paint.setColor(options.colors[0]);
                paint.setAlpha(60);
                canvas.drawArc(oval, 0, 360, false, paint);
            }
            // At least one arc, which also keeps the division from being by zero; with arcCount 3
            // each slot is 120 degrees, each arc sweeps 72 of them, and the colours cycle through
            // the array.
            int count = Math.max(1, options.arcCount);
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                paint.setColor(options.colors[i % options.colors.length]);
                canvas.drawArc(oval, angle + i * sweep, sweep * 0.6f, false, paint);
            }
        }

        @Override
        public void run() {
            if (running) {
                // With speed 10 the angle comes back to its start after 36 frames, about 0.6 s.
                angle = (angle + options.speed) % 360f;
                invalidateSelf();
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
            }
        }

        @Override
        public void start() {
            // A second start while running schedules nothing, so only one frame loop exists.
            if (!running) {
                running = true;
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
            }
        }

        @Override
        public void stop() {
            // Clearing the flag also keeps a run that is already queued from rescheduling itself.
            running = false;
            unscheduleSelf(this);
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

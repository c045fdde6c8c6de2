/*
 * Hosts a finger-drawing view with undo and redo buttons. All strokes live in the activity's paths
 * list, whose last element is always the live Path that the next touch gesture draws into. The
 * view's constructor adds that first live path, and each ACTION_UP appends a fresh one. Undo and
 * redo only move finished strokes in front of that last slot, so the invariant holds. onDraw
 * strokes every path in list order with one white paint, and each change triggers invalidate().
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorrelix.mvvideostatus.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TestActivity extends AppCompatActivity {

    public LinearLayout container;
    /**
     * The last entry is the live path, and the entries before it are finished strokes, oldest
     * first.
     */
    public ArrayList<Path> paths = new ArrayList<>();
    /**
     * This works as a stack: the most recently undone stroke is the first one redone.
     */
    public ArrayList<Path> undonePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity_test);

        container = findViewById(R.id.linearLayout2);
        final DrawingView drawingView = new DrawingView(this);
        container.addView(drawingView);

        Button undoButton = findViewById(R.id.button1);
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo moves the last finished stroke to the redo stack; the live stroke after it
                // stays last, so the next touch still draws into a listed path.
                if (paths.size() > 1) {
                    // Example: with paths [A, B, live] (size 3), the stroke at index 1 (B) moves
                    // to undonePaths, leaving [A, live]. With only the live path present, the size
                    // check stops undo.
                    undonePaths.add(paths.remove(paths.size() - 2));
                    drawingView.invalidate();
                }
            }
        });

        Button redoButton = findViewById(R.id.button2);
        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redo puts the stroke back before the live stroke, which stays last.
                if (undonePaths.size() > 0) {
                    // Example: with [A, live] and undonePaths [B], B is inserted at index 1,
                    // giving [A, B, live] again.
                    paths.add(paths.size() - 1, undonePaths.remove(undonePaths.size() - 1));
                    drawingView.invalidate();
                }
            }
        });

    }

    public class DrawingView extends View implements View.OnTouchListener {

        public Paint fillPaint = new Paint();
        public Paint strokePaint = new Paint();
        public Paint guidePaint = new Paint();
        public Path currentPath;
        public Canvas bitmapCanvas;
        /**
         * The previous touch point, used as the control point of the next curve and as the
         * endpoint of the stroke on ACTION_UP.
         */
        public float lastX;
        public float lastY;

        public DrawingView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
            // The view registers itself as its own touch listener, so onTouch receives every
            // gesture on it.
            this.setOnTouchListener(this);

            guidePaint.setAntiAlias(true);
            fillPaint.setAntiAlias(true);
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(Color.WHITE);
            guidePaint.setColor(0x44FFFFFF);
            fillPaint.setColor(0xAADD5522);
            guidePaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStyle(Paint.Style.FILL);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(6);
            guidePaint.setStrokeWidth(6);
            bitmapCanvas = new Canvas();
            currentPath = new Path();
            // The live path is added here, before any button can be tapped, so the undo and redo
            // index arithmetic is valid from the start.
            paths.add(currentPath);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The live path is drawn alongside the finished ones, so a stroke shows while the
            // finger is still moving.
            for (Path p : paths) {
                canvas.drawPath(p, strokePaint);
            }
        }

        /**
         * With a tolerance of 0, the absolute differences dx and dy are always at least 0, so
         * every ACTION_MOVE adds a segment.
         */
        static final float TOUCH_TOLERANCE = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float eventX = event.getX();
            float eventY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Resetting reuses the live path object that is already last in paths, so
                    // nothing needs to be re-added.
                    currentPath.reset();
                    currentPath.moveTo(eventX, eventY);
                    lastX = eventX;
                    lastY = eventY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(eventX - lastX);
                    float dy = Math.abs(eventY - lastY);

                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // QuadTo() adds a quadratic bezier from the last point,
                        // approaching control point (x1,y1), and ending at (x2,y2).
                        currentPath.quadTo(lastX, lastY, (eventX + lastX) / 2, (eventY + lastY) / 2);
                        lastX = eventX;
                        lastY = eventY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The segment runs from the last midpoint to the last recorded move point; the
                    // up event's own coordinates are not used.
                    currentPath.lineTo(lastX, lastY);
                    bitmapCanvas.drawPath(currentPath, strokePaint);
                    // The finished stroke stays in paths, and a new empty path is appended as the
                    // live slot for the next gesture.
                    currentPath = new Path();
                    paths.add(currentPath);
                    break;
                default:
                    // Other actions are consumed without a redraw and leave the live path
                    // unchanged.
                    return true;
            }
            invalidate();
            // Returning true consumes ACTION_DOWN, so this view keeps receiving the move and up
            // events of the gesture.
            return true;
        }
    }
}

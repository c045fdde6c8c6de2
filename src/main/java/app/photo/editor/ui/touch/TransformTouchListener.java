/*
 * Moves, scales and rotates the touched view by setting its translation, scale, rotation and
 * pivot. onTouch makes two passes per event. The first runs a state machine over
 * MultiTouchTracker: it picks primary and secondary pointers, snapshots a start event and, on each
 * move while two fingers are tracked, applies scale, rotation and focus translation measured
 * against that start. The second pass tracks activePointerId and lastX/lastY and drags the view
 * with one finger while no two-finger gesture has started. TransformGestureListener keeps the
 * start focus and pointer vector that every move compares against.
 */
package app.photo.editor.ui.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener which adds translation, scale and rotation capabilities
 * to any view.
 *
 */
public class TransformTouchListener implements View.OnTouchListener {

    /**
     * Id of the pointer driving one-finger drags; -1 after up or cancel, and written back at the
     * end of onTouch.
     */
    public int activePointerId = -1;

    /**
     * Position of that pointer at down, or when it took over from a lifted pointer; moves do not
     * update it.
     */
    public float lastX;
    public float lastY;

    public MultiTouchTracker tracker;
    public class TransformGestureListener extends MultiTouchTracker.NoOpGestureListener {
        public float pivotX;
        public float pivotY;
        public Vector pivot = new Vector();

        public TransformGestureListener() {
        }

        /**
         * Captures the focus and the primary-to-secondary vector of the start event; every later
         * move compares against these. pivot.set copies the values, so normalizing tracker.delta
         * later does not change pivot. The return value is ignored by every caller.
         */
        public boolean onGestureStart(View view, MultiTouchTracker tracker) {
            pivotX = tracker.focusX;
            pivotY = tracker.focusY;
            pivot.set(tracker.delta);
            return true;
        }

    }

    public TransformTouchListener() {

        this.tracker = new MultiTouchTracker(new TransformGestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // A new down clears finished and any state left over from the previous gesture.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            tracker.reset();
        }
        // Once updatePositions finds a tracked pointer missing, this whole pass is skipped until
        // the next down.
        if (!tracker.finished) {
            if (!tracker.started) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        tracker.primaryPointerId = event.getPointerId(0);
                        tracker.primaryChanged = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        tracker.reset();
                        break;
                    // A second finger starts the two-finger gesture: the event becomes the
                    // baseline, the new finger becomes secondary, and another finger is primary.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        if (tracker.startEvent != null) {
                            tracker.startEvent.recycle();
                        }
                        tracker.startEvent = MotionEvent.obtain(event);
                        int actionIndex = event.getActionIndex();
                        int eventPrimaryPointerIndex = event.findPointerIndex(tracker.primaryPointerId);
                        tracker.secondaryPointerId = event.getPointerId(actionIndex);
                        // If the remembered primary is gone or is the same finger, the first other
                        // pointer takes the role.
                        if (eventPrimaryPointerIndex < 0 || eventPrimaryPointerIndex == actionIndex) {
                            int otherIndex = tracker.findOtherPointer(event, tracker.secondaryPointerId, -1);
                            tracker.primaryPointerId = event.getPointerId(otherIndex);
                        }
                        tracker.primaryChanged = false;

                        // Check for distance and angle
                        tracker.updatePositions(view, event);
                        ((TransformGestureListener) tracker.listener).onGestureStart(view, tracker);
                        tracker.started = true;
                        break;
                    }
                }
            } else {
                switch (actionMasked) {
                    case MotionEvent.ACTION_UP:
                        tracker.reset();
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        tracker.updatePositions(view, event);
                        // Moves whose combined pressure is at or below 0.67 of the start pressure
                        // are ignored; e.g. a start sum of 1.0 and a current sum of 0.6 skip this
                        // frame.
                        float pressureRatio = tracker.pressure / tracker.startPressure;
                        if (pressureRatio > 0.67f) {
                            TransformGestureListener gestureListener = (TransformGestureListener) tracker.listener;
                            // scale factor from the current span against the starting span
                            if (tracker.scaleFactor == -1.0f) {
                                if (tracker.currentSpan == -1.0f) {
                                    tracker.currentSpan = (float) Math.sqrt(tracker.spanY * tracker.spanY + tracker.spanX * tracker.spanX);
                                }
                                float span = tracker.currentSpan;
                                if (tracker.startSpanLength == -1.0f) {
                                    tracker.startSpanLength = (float) Math.sqrt(tracker.startSpanY * tracker.startSpanY + tracker.startSpanX * tracker.startSpanX);
                                }
                                tracker.scaleFactor = span / tracker.startSpanLength;
                            }
                            float scale = tracker.scaleFactor;

                            Vector pivot = gestureListener.pivot;
                            Vector delta = tracker.delta;
                            // Both vectors are normalized in place, and the angle is the
                            // difference of their directions; start (1,0) and now (0,1) give 90
                            // degrees.
                            pivot.normalize();
                            delta.normalize();
                            float angle = (float) Math.toDegrees(Math.atan2(delta.y, delta.x) - Math.atan2(pivot.y, pivot.x));

                            // The focus displacement from the start event becomes the translation.
                            float deltaX = tracker.focusX - gestureListener.pivotX;
                            float deltaY = tracker.focusY - gestureListener.pivotY;
                            float pivotX = gestureListener.pivotX;
                            float pivotY = gestureListener.pivotY;

                            // move the pivot without visually shifting the view
                            if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                                float[] prevPoint = {0.0f, 0.0f};
                                view.getMatrix().mapPoints(prevPoint);
                                view.setPivotX(pivotX);
                                view.setPivotY(pivotY);
                                float[] currPoint = {0.0f, 0.0f};
                                view.getMatrix().mapPoints(currPoint);
                                float offsetX = currPoint[0] - prevPoint[0];
                                float offsetY = currPoint[1] - prevPoint[1];
                                view.setTranslationX(view.getTranslationX() - offsetX);
                                view.setTranslationY(view.getTranslationY() - offsetY);
                            }
                            translateView(view, deltaX, deltaY);

                            // Each move compounds the view's current scale with the ratio against
                            // the start event, clamped to 0.5..10; e.g. scale 3 times ratio 4
                            // gives 12, stored as 10.
                            float scaleValue = Math.max(0.5f, Math.min(10.0f, view.getScaleX() * scale));
                            view.setScaleX(scaleValue);
                            view.setScaleY(scaleValue);

                            // Keeps rotation within -180..180; e.g. 170 plus 30 gives 200, stored
                            // as -160.
                            float rotation = view.getRotation() + angle;
                            if (rotation > 180.0f) {
                                rotation -= 360.0f;
                            } else if (rotation < -180.0f) {
                                rotation += 360.0f;
                            }
                            view.setRotation(rotation);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                        tracker.reset();
                        break;
                    // Another finger while two are tracked: the tracker is reset and the new
                    // finger becomes secondary. The old primary stays primary if primaryChanged is
                    // set; otherwise the old secondary becomes primary.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        int tmpPrimaryPointerId = tracker.primaryPointerId;
                        int tmpSecondaryPointerId = tracker.secondaryPointerId;
                        tracker.reset();

                        tracker.startEvent = MotionEvent.obtain(event);
                        tracker.primaryPointerId = tracker.primaryChanged ? tmpPrimaryPointerId : tmpSecondaryPointerId;
                        tracker.secondaryPointerId = event.getPointerId(event.getActionIndex());
                        tracker.primaryChanged = false;
                        int eventPrimaryPointerIndex = event.findPointerIndex(tracker.primaryPointerId);
                        // A missing primary, or one equal to the new finger, is replaced by the
                        // first other pointer.
                        if (eventPrimaryPointerIndex < 0 || tracker.primaryPointerId == tracker.secondaryPointerId) {
                            int index = tracker.findOtherPointer(event, tracker.secondaryPointerId, -1);
                            tracker.primaryPointerId = event.getPointerId(index);
                        }
                        tracker.updatePositions(view, event);
                        ((TransformGestureListener) tracker.listener).onGestureStart(view, tracker);
                        tracker.started = true;
                        break;
                    }
                    // The event still counts the lifted finger, so more than two pointers means at
                    // least two remain and a tracked finger can be replaced; otherwise the gesture
                    // ends.
                    case MotionEvent.ACTION_POINTER_UP: {
                        int pointerCount = event.getPointerCount();
                        int actionIndex = event.getActionIndex();
                        int actionId = event.getPointerId(actionIndex);

                        boolean gestureEnded = false;
                        if (pointerCount > 2) {
                            if (actionId == tracker.primaryPointerId) {
                                // The replacement skips the lifted index and the still-tracked
                                // secondary.
                                int newIndex = tracker.findOtherPointer(event, tracker.secondaryPointerId, actionIndex);
                                if (newIndex >= 0) {
                                    tracker.primaryPointerId = event.getPointerId(newIndex);
                                    tracker.primaryChanged = true;
                                    tracker.startEvent.recycle();
                                    tracker.startEvent = MotionEvent.obtain(event);
                                    tracker.updatePositions(view, event);
                                    ((TransformGestureListener) tracker.listener).onGestureStart(view, tracker);
                                    tracker.started = true;
                                } else {
                                    gestureEnded = true;
                                }
                            } else if (actionId == tracker.secondaryPointerId) {
                                int newIndex = tracker.findOtherPointer(event, tracker.primaryPointerId, actionIndex);
                                if (newIndex >= 0) {
                                    tracker.secondaryPointerId = event.getPointerId(newIndex);
                                    tracker.primaryChanged = false;
                                    tracker.startEvent.recycle();
                                    tracker.startEvent = MotionEvent.obtain(event);
                                    tracker.updatePositions(view, event);
                                    ((TransformGestureListener) tracker.listener).onGestureStart(view, tracker);
                                    tracker.started = true;
                                } else {
                                    gestureEnded = true;
                                }
                            }
                            // recreate start event
                            tracker.startEvent.recycle();
                            tracker.startEvent = MotionEvent.obtain(event);
                            tracker.updatePositions(view, event);
                        } else {
                            gestureEnded = true;
                        }

                        if (gestureEnded) {
                            // send up event
                            tracker.updatePositions(view, event);

                            // The finger still down is kept as primary after reset clears started;
                            // focus is set to its position, which reset leaves untouched.
                            int remainingId = tracker.primaryPointerId == actionId ? tracker.secondaryPointerId : tracker.primaryPointerId;
                            int eventPrimaryPointerIndex = event.findPointerIndex(remainingId);
                            tracker.focusX = event.getX(eventPrimaryPointerIndex);
                            tracker.focusY = event.getY(eventPrimaryPointerIndex);

                            tracker.reset();

                            // recreate for up event
                            tracker.primaryPointerId = remainingId;
                            tracker.primaryChanged = true;
                        }
                        break;
                    }
                }
            }
        }

        // Second pass: one-finger drag bookkeeping, run for every event whether or not the first
        // pass acted.
        final int action = event.getAction();
        int pointerIndex;
        int pointerId;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pointerIndex = 0;
                pointerId = event.getPointerId(pointerIndex);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                pointerId = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                pointerId = -1;
                break;
            // Drags only while no two-finger gesture has started, and returns early so
            // activePointerId is kept. The offset is taken from lastX/lastY, which still hold the
            // down position.
            case MotionEvent.ACTION_MOVE:
                pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    final boolean scaling = tracker.started;
                    if (!scaling) {
                        translateView(view, x - lastX, y - lastY);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Same value as getActionIndex, read from the action bits.
                pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                pointerId = event.getPointerId(pointerIndex);

                // If the active finger lifts, index 0 or 1, whichever was not lifted, takes over
                // and becomes the new base point; lifts of other fingers change nothing.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 :0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    pointerId = event.getPointerId(newPointerIndex);
                } else {
                    return true;
                }

                break;
            default:
                return true;
        }
        // Reached only for down, up, cancel and an active-pointer lift; up and cancel store -1.
        activePointerId = pointerId;
        return true;
    }

    /**
     * mapVectors applies the view's scale and rotation but not its translation, turning a local
     * offset into a parent offset; e.g. with scale 2, a local (10,0) adds (20,0).
     */
    public static void translateView(View view, float tx, float ty) {
        float[] vector = {tx, ty};
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }


}

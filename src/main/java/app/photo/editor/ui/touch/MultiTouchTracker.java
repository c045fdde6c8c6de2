/*
 * Records the geometry of a two-finger gesture for TransformTouchListener, which sets startEvent
 * and the primary and secondary pointer ids and then calls updatePositions on each event. Each
 * update compares the current event with startEvent to get the pointer-to-pointer vector, current
 * and start spans, the focus midpoint and the two pointers' pressure sums. It also resets the
 * lazily computed span length and scale factor to -1. If either pointer is missing from either
 * event, finished is set instead. reset recycles the held event copies and clears both ids and the
 * started and finished flags.
 */
package app.photo.editor.ui.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Simple class for tracking one or two pointers.
 */
public class MultiTouchTracker {
  /**
   * Listener attached to the tracker.
   */
  public static interface GestureListener {
  }

  public final GestureListener listener;
  public boolean started;
  public boolean finished;
  /**
   * Ids, not indexes: an id stays with its finger while indexes shift as fingers go down and up;
   * both ids are -1 after reset.
   */
  public int primaryPointerId;
  public int secondaryPointerId;
  public boolean primaryChanged;
  public float pressure;
  /**
   * currentSpan, startSpanLength and scaleFactor hold -1 until the caller computes them from the
   * spans after each update.
   */
  public float currentSpan;
  public float spanX;
  public float spanY;
  public float focusX;
  public float focusY;
  public float startSpanLength;
  public float startSpanX;
  public float startSpanY;
  public Vector delta;
  public float scaleFactor;
  public float startPressure;

  /**
   * Copies owned by the tracker; each is recycled before being replaced or cleared.
   */
  public MotionEvent startEvent;
  public MotionEvent prevEvent;

  public MultiTouchTracker(GestureListener listener) {
    this.listener = listener;
    delta = new Vector();
  }

  /**
   * startEvent must be set first. If either tracked pointer is absent from the start or the
   * current event, finished is set and delta stays zero.
   */
  public final void updatePositions(View rootView, MotionEvent event) {
    if (prevEvent != null) {
      prevEvent.recycle();
    }
    prevEvent = MotionEvent.obtain(event);
    currentSpan = -1;
    startSpanLength = -1;
    scaleFactor = -1;
    delta.set(0, 0);

    MotionEvent start = startEvent;
    int startPointer1Index = start.findPointerIndex(primaryPointerId);
    int startPointer2Index = start.findPointerIndex(secondaryPointerId);
    int eventPointer1Index = event.findPointerIndex(primaryPointerId);
    int eventPointer2Index = event.findPointerIndex(secondaryPointerId);
    if (startPointer1Index < 0 || startPointer2Index < 0 ||
        eventPointer1Index < 0 || eventPointer2Index < 0) {
      finished = true;
      return;
    }

    float startX1 = start.getX(startPointer1Index);
    float startY1 = start.getY(startPointer1Index);
    float startX2 = start.getX(startPointer2Index);
    float startY2 = start.getY(startPointer2Index);
    float x1 = event.getX(eventPointer1Index);
    float y1 = event.getY(eventPointer1Index);
    float x2 = event.getX(eventPointer2Index);
    float y2 = event.getY(eventPointer2Index);
    // Example: primary at (100,100) and secondary at (200,140) give delta and span (100,40) and
    // focus (150,120).
    delta.set(x2 - x1, y2 - y1);

    startSpanX = startX2 - startX1;
    startSpanY = startY2 - startY1;
    spanX = x2 - x1;
    spanY = y2 - y1;

    focusX = x1 + 0.5f * spanX;
    focusY = y1 + 0.5f * spanY;

    pressure = event.getPressure(eventPointer1Index) + event.getPressure(eventPointer2Index);
    startPressure = start.getPressure(startPointer1Index) + start.getPressure(startPointer2Index);
  }

  /**
   * Returns the lowest index that is neither excludeIndex nor the selected pointer's index, or -1
   * when no such pointer exists; e.g. two pointers with the selected one at index 1 and
   * excludeIndex -1 give 0.
   */
  public final int findOtherPointer(MotionEvent event, int selectedId, int excludeIndex) {
    int count = event.getPointerCount();
    int selectedIndex = event.findPointerIndex(selectedId);
    for (int i = 0; i < count; i++) {
      if (i != excludeIndex && i != selectedIndex) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Leaves primaryChanged, focus, spans and delta as they were.
   */
  public final void reset() {
    if (startEvent != null) {
      startEvent.recycle();
      startEvent = null;
    }
    if (prevEvent != null) {
      prevEvent.recycle();
      prevEvent = null;
    }
    started = false;
    primaryPointerId = -1;
    secondaryPointerId = -1;
    finished = false;
  }

  public static class NoOpGestureListener implements GestureListener {

  }
}

// Stand-in for ja.burhanrashid52.photoeditor.ViewType (PhotoEditor 1.0.0, not served): kind of an added view.
package ja.burhanrashid52.photoeditor;

/**
 * No BRUSH_DRAWING, unlike the library.
 */
public enum ViewType {
    TEXT,
    IMAGE,
    EMOJI
}

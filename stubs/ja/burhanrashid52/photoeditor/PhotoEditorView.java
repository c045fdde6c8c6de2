// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditorView (PhotoEditor 1.0.0, not served): the layer that
// PhotoEditor adds its text, emoji and image views to.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holds no source image, unlike the library's view.
 */
public class PhotoEditorView extends RelativeLayout {
    public PhotoEditorView(Context context) {
        super(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

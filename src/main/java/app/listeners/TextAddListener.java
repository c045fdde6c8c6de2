package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.sticker.picker.TextEditorDialog;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;

/**
 * Adds a new text sticker built from the dialog's text, colour and optional typeface.
 */
public class TextAddListener implements TextEditorDialog.OnTextAddedListener {
	public final EditImageActivity activity;

	public TextAddListener(EditImageActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onTextAdded(final String inputText, final int colorCode, final Typeface typeFace) {
		i.a.a.l_2 editor = activity.photoEditor;
		i.a.a.q styleBuilder = new i.a.a.q();
		styleBuilder.a.put(i.a.a.q.a.COLOR, colorCode);
		// A null typeface leaves the font unset; colour is always applied.
		if (typeFace != null) {
			styleBuilder.a.put(i.a.a.q.a.FONT_FAMILY, typeFace);
		}
		editor.e.setBrushDrawingMode(false);
		i.a.a.t viewType = i.a.a.t.TEXT;
		View textRootView = editor.d(viewType);
		TextView textView = (TextView) textRootView.findViewById(R.id.tvPhotoEditorText);
		ImageView closeView = (ImageView) textRootView.findViewById(R.id.imgPhotoEditorClose);
		FrameLayout border = (FrameLayout) textRootView.findViewById(R.id.frmBorder);
		textView.setText(inputText);
		styleBuilder.a(textView);
		i.a.a.g_2 touchListener = editor.e();
		// The callback is bound to this sticker's border, close icon and text before the listener
		// is attached to its view.
		touchListener.u = new i.a.a.j_2(editor, border, closeView, textView, textRootView);
		textRootView.setOnTouchListener(touchListener);
		editor.a(textRootView, viewType);
	}
}

package app.listeners;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.photo.sticker.picker.TextEditorDialog;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;

/**
 * Edits the text of an existing sticker view passed in at construction.
 */
public class TextUpdateListener  implements TextEditorDialog.OnTextAddedListener {

	public final EditImageActivity activity;
	public final View view;

	public TextUpdateListener(EditImageActivity activity, View view) {


		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onTextAdded(final String inputText, final int colorCode, final Typeface typeFace) {
		i.a.a.l_2 editor = activity.photoEditor;
		View rootView = this.view;
		i.a.a.q styleBuilder = new i.a.a.q();
		styleBuilder.a.put(i.a.a.q.a.COLOR, colorCode);
		if (typeFace != null) {
			styleBuilder.a.put(i.a.a.q.a.FONT_FAMILY, typeFace);
		}
		TextView textView = (TextView) rootView.findViewById(R.id.tvPhotoEditorText);
		// Nothing changes unless the text view exists, the view is still in editor.f and the new
		// text is non-empty; an empty edit keeps the old text.
		if (textView != null && editor.f.contains(rootView) && !TextUtils.isEmpty(inputText)) {
			textView.setText(inputText);
			styleBuilder.a(textView);
			editor.c.updateViewLayout(rootView, rootView.getLayoutParams());
			int index = editor.f.indexOf(rootView);
			if (index > -1) {
				editor.f.set(index, rootView);
			}
		}
	}
}

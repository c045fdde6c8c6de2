package app.listeners;

import android.graphics.Typeface;
import android.view.View;

import app.photo.sticker.picker.TextEditorDialog;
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
		// Nothing changes unless the view is still in the editor and the new text is non-empty; an
		// empty edit keeps the old text.
		activity.photoEditor.editText(this.view, typeFace, inputText, colorCode);
	}
}

/*
 * Passes text confirmed in the text editor dialog to the photo editor, which adds it as a new text
 * item with the chosen typeface and colour.
 */
package app.listeners;

import android.graphics.Typeface;

import app.photo.sticker.picker.TextEditorDialog;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;

public class TextAddListener implements TextEditorDialog.OnTextAddedListener {
	public final EditImageActivity activity;

	public TextAddListener(EditImageActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onTextAdded(final String inputText, final int colorCode, final Typeface typeFace) {
		// addText takes the typeface first, then the text and colour, unlike the callback's order.
		activity.photoEditor.addText(typeFace, inputText, colorCode);
	}
}

/*
 * Copies the whole EditText content into TextItemAdapter.items at a fixed position each time the
 * text changes.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

public class TextItemWatcher implements TextWatcher {
    public final TextItemAdapter.TextItemViewHolder holder;
    public final int position;

    /**
     * adapter is not kept; the list is reached through the static TextItemAdapter.items.
     */
    public TextItemWatcher(TextItemAdapter adapter, TextItemAdapter.TextItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Builds a new TextItem holding only the text and leaves its hint null. It replaces the entry
     * at the position captured at bind time.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextItem textItem = new TextItem();
        textItem.text = holder.editText.getText().toString();
        TextItemAdapter.items.set(position, textItem);
    }
}

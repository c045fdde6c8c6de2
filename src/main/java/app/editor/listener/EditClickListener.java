/*
 * Forwards a click to the edit listener of the item it was created for.
 */
package app.editor.listener;

import android.view.View;

public class EditClickListener implements View.OnClickListener {
    public final EditableItem owner;

    public EditClickListener(EditableItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a listener set after construction still fires; a null listener
        // means the click is ignored.
        EditableItem.OnEditListener listener = owner.editListener;
        if (listener != null) {
            listener.onEdit(owner);
        }
    }
}

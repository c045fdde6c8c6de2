/*
 * Shows one EditText per TextItem and writes what the user types back into the list. The list sits
 * in a static field shared with TextItemWatcher, which replaces the entry at its bound position on
 * every keystroke. Each holder keeps its current watcher so that a rebind can detach it first.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

import java.util.ArrayList;

public class TextItemAdapter extends RecyclerView.Adapter {
    /**
     * Static, so the most recently built adapter's list is the one every watcher writes into.
     */
    public static ArrayList<TextItem> items;

    /**
     * context is not used; the given list is stored as the same object, so the caller sees the
     * edits.
     */
    public TextItemAdapter(Context context, ArrayList<TextItem> arrayList) {
        items = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
        // Only the hint is set here; typed text is copied back into items by the watcher. A
        // rebound holder drops the watcher of its previous position first.
        textItemViewHolder.editText.setHint(items.get(position).hint);
        textItemViewHolder.editText.removeTextChangedListener(textItemViewHolder.watcher);
        textItemViewHolder.watcher = new TextItemWatcher(this, textItemViewHolder, position);
        textItemViewHolder.editText.addTextChangedListener(textItemViewHolder.watcher);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        ArrayList<TextItem> arrayList = items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public class TextItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatEditText editText;
        public TextItemWatcher watcher;

        public TextItemViewHolder(View view) {
            super(view);
            // Each item layout must contain an EditText with id edBdayName.
            editText = view.findViewById(R.id.edBdayName);
        }
    }
}

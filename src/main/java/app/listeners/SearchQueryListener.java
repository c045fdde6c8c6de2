package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.lorrelix.mvvideostatus.photoeditor.activity.FramesCategory_Activity;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows only the categories whose name contains the typed text (any case). allCategories keeps
 * the full list; categories, which the adapter shows, gets the matches.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FramesCategory_Activity activity;

    public SearchQueryListener(FramesCategory_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<Category_Model> matches = new ArrayList<>();
        for (Category_Model category : activity.allCategories) {
            if (category.getName().toLowerCase().contains(newText.toLowerCase())) {
                matches.add(category);
            }
        }
        activity.categories = matches;
        activity.adapter.notifyDataSetChanged();
        return true;
    }
}

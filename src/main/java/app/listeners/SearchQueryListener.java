package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.lorrelix.mvvideostatus.photoeditor.activity.FramesCategory_Activity;

/**
 * Declares no methods of its own; holds only the FramesCategory_Activity reference.
 */
public class SearchQueryListener implements SearchView.l_2 {
    public final FramesCategory_Activity activity;

    public SearchQueryListener(FramesCategory_Activity activity) {
        this.activity = activity;
    }

}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a video list row. Only the root, name label and thumbnail are kept as fields.
 */
public abstract class HomeRowLayoutVideoListCreationBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView tvVideoName;
    public final ImageView videoListThumb;

    /**
     * The second RelativeLayout argument is accepted but never stored.
     */
    public HomeRowLayoutVideoListCreationBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, ImageView imageView)
    {
        super(obj, view, i);
        rootLayout = relativeLayout;
        tvVideoName = textView;
        videoListThumb = imageView;
    }
}

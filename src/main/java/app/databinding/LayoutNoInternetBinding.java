/*
 * Holds the two views of the no-connection layout that callers use: the retry button and its root
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {

  public   final TextView btnTryAgain;
  public final LinearLayout rootLayout;
    /**
     * tvConnectionProb is taken only to keep the argument order and is not stored.
     */
    public LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTryAgain,
      LinearLayout rootLayout,
                                    TextView tvConnectionProb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain=btnTryAgain;
        this.rootLayout=rootLayout;
    }
}

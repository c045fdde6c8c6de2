/*
 * Builds the home app bar binding from an inflated root view by mapping views into a 29-slot
 * array, then casting each slot into the parent constructor in a fixed order. Slot 0 is the root,
 * slot 1 the content container, slot 2 the included content binding, and slots 3 to 28 come from
 * the id table. It holds no variables or expressions of its own; its dirty flag and rebind calls
 * mostly forward work to the nested content binding, so the host and the include refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class AppBarHomeBindingImpl extends AppBarHomeBinding {


    public final RelativeLayout appBarRoot;


    /**
     * Tells mapBindings which slots hold included layouts, so slot 2 receives a binding object
     * rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps resource ids to slot indices; each index must match its cast in the private
     * constructor, e.g. R.id.toolbar goes to slot 4 and is cast to Toolbar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;


    static {
        // 29 is the total slot count and must equal the size passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 holds the container, read later as contentContainer. Slot 2 holds the included
        // content_home binding, cast to ContentHomeBinding.
        INCLUDES.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.status_bar, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.img_back, 5);
        VIEWS_WITH_IDS.put(R.id.text_title, 6);
        VIEWS_WITH_IDS.put(R.id.category_btn, 7);
        VIEWS_WITH_IDS.put(R.id.category_icon, 8);
        VIEWS_WITH_IDS.put(R.id.text_category, 9);
        VIEWS_WITH_IDS.put(R.id.img_search, 10);
        VIEWS_WITH_IDS.put(R.id.img_filter, 11);
        VIEWS_WITH_IDS.put(R.id.layout_random, 12);
        VIEWS_WITH_IDS.put(R.id.img_random, 13);
        VIEWS_WITH_IDS.put(R.id.text_random, 14);
        VIEWS_WITH_IDS.put(R.id.tvrandom, 15);
        VIEWS_WITH_IDS.put(R.id.layout_popular, 16);
        VIEWS_WITH_IDS.put(R.id.img_popular, 17);
        VIEWS_WITH_IDS.put(R.id.text_popular, 18);
        VIEWS_WITH_IDS.put(R.id.tvpopular, 19);
        VIEWS_WITH_IDS.put(R.id.layout_latest, 20);
        VIEWS_WITH_IDS.put(R.id.img_latest, 21);
        VIEWS_WITH_IDS.put(R.id.text_latest, 22);
        VIEWS_WITH_IDS.put(R.id.tvlatest, 23);
        VIEWS_WITH_IDS.put(R.id.layout_oldest, 24);
        VIEWS_WITH_IDS.put(R.id.img_oldest, 25);
        VIEWS_WITH_IDS.put(R.id.text_oldest, 26);
        VIEWS_WITH_IDS.put(R.id.tvold, 27);
        VIEWS_WITH_IDS.put(R.id.banner, 28);
    }

    /**
     * Starts at -1 so the binding counts as dirty from creation; the constructor then sets it to 2
     * through invalidateAll().
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout contentContainer;

    public AppBarHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 29 covers indices 0 to 28, so the highest id slot, banner at 28, just
        // fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout
    private AppBarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow AppBarHomeBinding's parameter list. bindings[28] is the
        // banner and comes first.
        super(bindingComponent, root, 1
                ,
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[7],(ImageView)
                        bindings[8], (ContentHomeBinding) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[11],
                (ImageView) bindings[21],
                (ImageView) bindings[25],
                (ImageView) bindings[17],
                (ImageView) bindings[13],
                (ImageView) bindings[10],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[12],
                (FrameLayout) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[22],
                (TextView) bindings[26],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[6],
                (Toolbar) bindings[4],
                (TextView) bindings[23],
                (TextView) bindings[27],
                (TextView) bindings[19],
                (TextView) bindings[15]
        );
        // Link the included content binding to this one
        ViewDataBinding content = this.contentHome;
        // setContainedBinding ties the include to this binding's lifecycle; it is skipped when
        // slot 2 held nothing.
        if (content != null) {
            setContainedBinding(content);
        }
        this.contentContainer=(LinearLayout) bindings[1];
        // These tags mark the container and the root as belonging to this layout, and the root
        // then carries this binding under R.id.dataBinding so it can be fetched from the view.
        this.contentContainer.setTag("binding_1");
        this.appBarRoot = (RelativeLayout) bindings[0];
        this.appBarRoot.setTag("layout/app_bar_home_0");
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field above is assigned before invalidateAll() touches contentHome.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock, but the child is asked outside it, so the two
        // answers are not taken as one atomic check.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        // Cascades to the child first, so its flags are set before requestRebind schedules the
        // next pass.
        this.contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no expressions of its own to evaluate, it only clears the flag and lets
        // executeBindingsOn run the child's pending bindings.
        synchronized (this) {
            mDirtyFlags=0;
        }
        executeBindingsOn(this.contentHome);
    }

    /**
     * Reports every variable id as handled while storing nothing, so setting a variable has no
     * visible effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no observed field change ever requests a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

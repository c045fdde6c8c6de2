// Stand-in for the old support library's FragmentActivity, which Glide 3.7.0 tests callers against (instanceof);
// the app's activities are androidx ones, so none is one.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}

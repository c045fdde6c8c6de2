// Stand-in for the old support library's Fragment, which Glide 3.7.0 tests callers against (instanceof);
// the app has no support-library fragments, so nothing ever is one.
package android.support.v4.app;

public class Fragment {
}

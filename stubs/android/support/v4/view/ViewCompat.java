// Stand-in for the old support-library android.support.v4.view.ViewCompat (support-v4 is not served), used by
// AndroidSlidingUpPanel 3.4.0: the androidx ViewCompat under the old name; its static methods are inherited.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}

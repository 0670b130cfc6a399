// Stand-in for the old support-library android.support.v4.view.PagerAdapter (support-v4 is not served), the base of
// material-calendarview 1.4.3's month and week adapters: the androidx PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}

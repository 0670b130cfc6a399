// Stand-in for the old support-library android.support.v4.view.VelocityTrackerCompat (support-v4 is not served), used
// by AndroidSlidingUpPanel 3.4.0: hands on to the androidx VelocityTrackerCompat (final, so not extended).
package android.support.v4.view;

import android.view.VelocityTracker;

@SuppressWarnings("deprecation")
public final class VelocityTrackerCompat {

    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return androidx.core.view.VelocityTrackerCompat.getXVelocity(tracker, pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return androidx.core.view.VelocityTrackerCompat.getYVelocity(tracker, pointerId);
    }
}

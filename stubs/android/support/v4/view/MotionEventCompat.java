// Stand-in for the old support-library android.support.v4.view.MotionEventCompat (support-v4 is not served), used by
// AndroidSlidingUpPanel 3.4.0: hands on to the androidx MotionEventCompat (final, so not extended).
package android.support.v4.view;

import android.view.MotionEvent;

@SuppressWarnings("deprecation")
public final class MotionEventCompat {

    private MotionEventCompat() {
    }

    public static int getActionMasked(MotionEvent event) {
        return androidx.core.view.MotionEventCompat.getActionMasked(event);
    }

    public static int getActionIndex(MotionEvent event) {
        return androidx.core.view.MotionEventCompat.getActionIndex(event);
    }

    public static int findPointerIndex(MotionEvent event, int pointerId) {
        return androidx.core.view.MotionEventCompat.findPointerIndex(event, pointerId);
    }

    public static int getPointerId(MotionEvent event, int pointerIndex) {
        return androidx.core.view.MotionEventCompat.getPointerId(event, pointerIndex);
    }

    public static float getX(MotionEvent event, int pointerIndex) {
        return androidx.core.view.MotionEventCompat.getX(event, pointerIndex);
    }

    public static float getY(MotionEvent event, int pointerIndex) {
        return androidx.core.view.MotionEventCompat.getY(event, pointerIndex);
    }

    public static int getPointerCount(MotionEvent event) {
        return androidx.core.view.MotionEventCompat.getPointerCount(event);
    }
}

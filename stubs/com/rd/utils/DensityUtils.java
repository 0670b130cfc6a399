// Stand-in for com.rd.utils.DensityUtils (romandanylyk PageIndicatorView, not served here): dp to pixels with the
// system display metrics.
package com.rd.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}

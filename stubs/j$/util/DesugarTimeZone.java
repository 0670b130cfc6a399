// Stand-in for the core-library-desugaring class `j$.util.DesugarTimeZone`, which the Android build's L8 step
// generates and no Maven artifact serves: it hands on to java.util.TimeZone.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}

// Stand-in for the old support-library android.support.v4.util.SparseArrayCompat (support-v4 is not served), used by
// material-calendarview 1.4.3: the androidx SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}

// Stand-in for groupie's com.xwray.groupie.GroupDataObserver (not served here): how a group tells the adapter
// that one of its items changed.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GroupDataObserver {

    /**
     * Groupie's observer also has insert, remove, move and range callbacks; this stub has only
     * item changes.
     */
    void onItemChanged(@NonNull Group group, int position, @Nullable Object payload);
}

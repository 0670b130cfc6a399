// Stand-in for groupie's com.xwray.groupie.Group (lisawray/groupie, not served here): a block of one or more
// adapter items. Item is the only kind the app builds; the adapter reaches items through this interface.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item inside this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}

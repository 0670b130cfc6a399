// Stand-in for com.yarolegovich.slidingrootnav.callback.DragStateListener (SlidingRootNav, not served here): told
// when the content starts moving (drag or animation) and when it comes to rest.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {

    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}

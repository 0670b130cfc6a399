// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNav (not served here): the handle on a menu that lies
// behind the activity's content, which slides aside to show it. Made by SlidingRootNavBuilder.inject().
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    /** The menu is fully shown. */
    boolean isMenuOpened();

    /** The menu is fully hidden (while the content moves, neither this nor isMenuOpened holds). */
    boolean isMenuClosed();

    boolean isMenuLocked();

    /** A locked menu cannot be dragged open or closed by the user. */
    void setMenuLocked(boolean locked);

    void openMenu();

    void openMenu(boolean animated);

    void closeMenu();

    void closeMenu(boolean animated);

    SlidingRootNavLayout getLayout();
}

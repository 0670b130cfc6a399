// Stand-in for com.dewarder.holdinglibrary.HoldingButtonLayoutListener (HoldingButton, not served here): the
// stages of a hold on a HoldingButtonLayout.
package com.dewarder.holdinglibrary;

public interface HoldingButtonLayoutListener {

    void onBeforeExpand();

    void onExpand();

    void onBeforeCollapse();

    /** The hold ended; isCancel when the button was slid to the cancel side or cancel() was called. */
    void onCollapse(boolean isCancel);

    /** How far (0..1 of the layout's width) the button was slid towards cancel. */
    void onOffsetChanged(float offset, boolean isCancel);
}

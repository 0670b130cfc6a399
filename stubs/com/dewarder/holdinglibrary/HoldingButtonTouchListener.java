// Stand-in for com.dewarder.holdinglibrary.HoldingButtonTouchListener (HoldingButton, not served here): asked when
// a hold begins; returning false refuses it.
package com.dewarder.holdinglibrary;

public interface HoldingButtonTouchListener {

    boolean onHoldingViewTouched();
}

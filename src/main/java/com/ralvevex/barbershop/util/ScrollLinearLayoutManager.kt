/*
 * LinearLayoutManager whose horizontal scrolling can be switched off at runtime through
 * isScrollEnabled, while vertical scrolling keeps the parent's behavior.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    var isScrollEnabled = true

    override fun canScrollHorizontally() = isScrollEnabled && super.canScrollHorizontally()

}

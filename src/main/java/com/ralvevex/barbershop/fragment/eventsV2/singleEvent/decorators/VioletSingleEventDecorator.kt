/*
 * Adds spacing around list rows according to an integer stored under "insetType" in each Groupie
 * view holder's extras. The item classes set that value in their init blocks. Value 18 gives top,
 * side and a tall bottom offset, 19 gives top and side only, and any other value or a missing key
 * leaves outRect unchanged.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletSingleEventDecorator: RecyclerView.ItemDecoration() {

    private val dp18 = 18.getDp()
    private val dp24 = 24.getDp()
    private val dp128 = 128.getDp()

    /**
     * Overwritten for each view measured, so it only holds the value of the view currently being
     * measured.
     */
    private var key: Int? = null

    private fun getInsetKey(view: View, parent: RecyclerView) {
        key = (parent.getChildViewHolder(view) as GroupieViewHolder).extras.let {
            // A non-Int value under this key throws a cast exception here.
            if (it.containsKey("insetType")) it["insetType"] as Int else null
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getInsetKey(view, parent)
        when (key) {
            // Set by VioletEventLinkLocationItem; the 128dp bottom offset keeps space below that
            // row.
            18 -> {
                outRect.top = dp24
                outRect.left = dp18
                outRect.right = dp18
                outRect.bottom = dp128
            }
            // Set by VioletEventDescriptionItem; the bottom offset keeps whatever value outRect
            // already held.
            19 -> {
                outRect.top = dp24
                outRect.left = dp18
                outRect.right = dp18
            }
        }
    }
}

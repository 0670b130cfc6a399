/*
 * Adds equal padding on all four sides of RecyclerView rows whose Groupie view holder carries an
 * "insetType" extra of 8 or 9, and none to other rows. For each child, getItemOffsets has
 * getInsetKey store that extra in the shared key field, then reads it back.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceCreateFeedDecorator : RecyclerView.ItemDecoration() {

    private var key: Int? = null
    private val dp14 = getDp(14)

    private fun getInsetKey(view: View, parent: RecyclerView) {
        // Any child whose holder is not a GroupieViewHolder makes this cast throw, and a present
        // "insetType" must be an Int.
        val holder = parent.getChildViewHolder(view) as GroupieViewHolder
        val extras = holder.extras
        key = if (extras.containsKey("insetType"))
            extras["insetType"] as Int
        else
            null
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        getInsetKey(view, parent)
        // The local copy of the mutable field lets Kotlin smart-cast and compare a value that
        // cannot change between the two checks.
        val key = key
        // Only items tagged with inset types 8 and 9 get padded on every side
        if (key == 8 || key == 9) {
            outRect.top = dp14
            outRect.bottom = dp14
            outRect.left = dp14
            outRect.right = dp14
        }

    }
}

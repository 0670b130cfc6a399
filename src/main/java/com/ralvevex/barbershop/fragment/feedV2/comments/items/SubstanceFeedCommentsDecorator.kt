/*
 * Sets per-row spacing for the comment list from the inset code that each row's item stored in its
 * extras. Decorated rows get side and vertical margins, nested decorated rows get a wider left
 * margin, and INSET_NONE rows get only vertical space.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceFeedCommentsDecorator : RecyclerView.ItemDecoration() {

    /**
     * Holds the code of the row handled last, rewritten by each getItemOffsets call before it is
     * read.
     */
    private var key: Int? = null

    private val dp4 = getDp(4)

    private val dp12 = getDp(12)

    private val dp14 = getDp(14)

    private val dp44 = getDp(44)

    private fun getInsetKey(view: View, parent: RecyclerView) {
        val viewHolder = parent.getChildViewHolder(view) as GroupieViewHolder
        key = if (viewHolder.extras.containsKey(INSET_TYPE)) viewHolder.extras[INSET_TYPE] as Int else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getInsetKey(view, parent)
        // Rows without the key, or with another code such as INSET_VIOLET_DECORATED, match no
        // branch and keep zero offsets.
        when (key) {
            INSET_DECORATED -> {
                outRect.left = dp14
                outRect.right = dp14
                outRect.bottom = dp12
                outRect.top = dp12
            }
            INSET_DECORATED_NESTED -> {
                outRect.left = dp44
                outRect.right = dp14
                outRect.bottom = dp12
                outRect.top = dp12
            }
            INSET_NONE -> {
                outRect.bottom = dp4
                outRect.top = dp12
            }
        }
    }

}

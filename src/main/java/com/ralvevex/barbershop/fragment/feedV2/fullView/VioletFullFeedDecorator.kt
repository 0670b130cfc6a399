/*
 * Pads feed rows and draws separators according to an "insetType" Int held in each Groupie view
 * holder's extras. Type 1 rows get 18dp left and right offsets. Type 2 rows also get 16dp top and
 * bottom offsets and a 1dp full-width line drawn over their top edge. Rows with any other type, or
 * with none, get neither. getInsetKey writes its result into the shared key field, so every use
 * reads key straight after calling it.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletFullFeedDecorator : RecyclerView.ItemDecoration() {

    private val dp1 = 1.getDp()
    private val dp16 = 16.getDp()
    private val dp18 = 18.getDp()

    private var key: Int? = null
    private val bounds = Rect()

    /**
     * The cast requires every child to come from a Groupie adapter, and a stored non-Int value
     * would throw.
     */
    private fun getInsetKey(child: View, parent: RecyclerView) {
        val viewHolder = (parent.getChildViewHolder(child) as GroupieViewHolder)
        key = if (viewHolder.extras.containsKey("insetType"))
            viewHolder.extras["insetType"] as Int
        else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getInsetKey(view, parent)

        when (key) {
            1 -> {
                outRect.left = dp18
                outRect.right = dp18
            }
            2 -> {
                outRect.left = dp18
                outRect.right = dp18
                outRect.top = dp16
                outRect.bottom = dp16
            }

        }
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Using the parent's full width makes the line run past the 18dp side insets.
        val right: Int = parent.width

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getInsetKey(child, parent)
            if (key == 2) {
                // These bounds include the item offsets, so for a type 2 row the line lies on the
                // outer edge of its 16dp top inset.
                parent.getDecoratedBoundsWithMargins(child, bounds)

                val top = bounds.top
                val bottom: Int = top + dp1

                ColorDrawable(ContextCompat.getColor(parent.context, R.color.colorVioletFeedAuthorDivider)).apply {
                    setBounds(0, top, right, bottom)
                    draw(c)
                }

            }
        }

    }

}

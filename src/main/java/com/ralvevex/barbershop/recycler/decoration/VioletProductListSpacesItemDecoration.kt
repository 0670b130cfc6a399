/*
 * Spaces the items of a product grid with gridSize columns. The first and last columns get the
 * outer edge spacing, and columns and rows are separated by the inside spacing. The first row gets
 * top spacing and the last two items get bottom spacing. The horizontal offsets are split so each
 * cell loses about the same width. needLeftSpacing is set by a first-column item and read by the
 * next call, so the results depend on items being measured in adapter order.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VioletProductListSpacesItemDecoration(private val sizeGridSpacingInside: Int,
                                            private val sizeGridSpacingTopBottom: Int,
                                            private val sizeGridSpacingRightLeft: Int,
                                            private val gridSize: Int) :
    RecyclerView.ItemDecoration() {

    private var needLeftSpacing = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {

        // Example: width 900, inside spacing 30 and 3 columns give widthEdge (900 - 60) / 3 = 280
        // and padding 300 - 280 = 20. Position 0 gets right 20, position 1 gets left and right 10,
        // and position 2 gets left 20, so each gap totals 30.
        val widthEdge = (parent.width.toFloat() - sizeGridSpacingInside.toFloat()
                * (gridSize - 1)).div(gridSize).toInt()

        val padding = parent.width / gridSize - widthEdge

        val params = view.layoutParams as RecyclerView.LayoutParams

        val curPos = params.viewAdapterPosition

        if (curPos < gridSize) {
            outRect.top = sizeGridSpacingTopBottom
        } else {
            outRect.top = sizeGridSpacingInside
        }

        when {
            curPos % gridSize == 0 -> {
                outRect.left = sizeGridSpacingRightLeft
                outRect.right = padding
                needLeftSpacing = true
            }
            (curPos + 1)  % gridSize == 0 -> {
                needLeftSpacing = false
                outRect.right = sizeGridSpacingRightLeft
                outRect.left = padding
            }
            needLeftSpacing -> {
                needLeftSpacing = false
                outRect.left = sizeGridSpacingInside - padding
                if ((curPos + 2)  % gridSize == 0) {
                    outRect.right = sizeGridSpacingInside - padding
                } else {
                    outRect.right = sizeGridSpacingInside/2
                }
            }
            (curPos + 2)  % gridSize == 0 -> {
                needLeftSpacing = false
                outRect.left = sizeGridSpacingInside/2
                outRect.right = sizeGridSpacingInside - padding
            }
            else -> {
                needLeftSpacing = false
                outRect.left = sizeGridSpacingInside/2
                outRect.right = sizeGridSpacingInside/2
            }
        }

        val i = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount!!
        // Only the last two adapter positions get bottom spacing, whatever gridSize is.
        if (i == itemCount -1 || i == itemCount -2) {
            outRect.bottom = sizeGridSpacingTopBottom
        } else {
            outRect.bottom = 0
        }
    }
}

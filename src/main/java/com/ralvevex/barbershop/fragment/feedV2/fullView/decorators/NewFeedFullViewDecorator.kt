/*
 * Spaces feed items by an "insetType" integer that each item puts in its Groupie extras. For every
 * child, getItemOffsets first stores that value in the key field through getInsetKey, then picks
 * top and bottom offsets by it, and then sets equal side offsets.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class NewFeedFullViewDecorator : RecyclerView.ItemDecoration() {

    private var key: Int? = null

    private val dp8 = 8.getDp()
    private val dp12 = 12.getDp()
    private val dp16 = 16.getDp()
    private val dp14 = 14.getDp()
    private val dp32 = 32.getDp()

    private fun getInsetKey(view: View, parent: RecyclerView) {
        // Throws if the holder is not a GroupieViewHolder or if insetType is not an Int.
        val extras = (parent.getChildViewHolder(view) as GroupieViewHolder).extras
        key = if (extras.containsKey("insetType")) extras["insetType"] as Int else null
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
//  здесь получаем ключ из extras ViewHolder
        getInsetKey(view, parent)

//  в соответствии с ключом назначаем отступы
        when (key) {
            // Keys with no branch here, such as 16 or a missing key, leave top and bottom
            // untouched and get only the side offsets.
            10 -> {
                outRect.top = dp14
                outRect.bottom = dp32
            }
            11 -> {
                outRect.top = dp8
                outRect.bottom = dp8
            }
            12, 13, 14 -> {
                outRect.top = dp12
                outRect.bottom = dp12
            }
            15 -> {
                outRect.top = dp8
                outRect.bottom = dp8
            }
            else -> {
                /* вне scope */
            }
        }

//  по умолчанию всем назначаются левый и правый отступы в 16 дп
        outRect.left = dp16
        outRect.right = dp16
    }

}

/*
 * Shows a product's dimension options in a grid RecyclerView and keeps the product model's picked
 * dimension in step with the adapter's selection. The adapter is built at construction from the
 * model's dimensions and current pick. The layout manager and adapter are attached only at
 * pre-draw, once the RecyclerView has a width. Span sizes come from measuring a spare text option
 * view against that width.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.ProductOptionsAdapter
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.util.extension.android.doOnPreDraw
import kotlin.math.floor

class OptionsController(
    private val productModel: BaseProductModel,
    private val productOptionsRv: RecyclerView,
    menuController: MenuController,
    private val onPicked: (Dimension?) -> Unit = {}
) {

    /**
     * Keeps the model's picked dimension in step with the adapter after each full data change, and tells [onPicked].
     */
    private val pickedDimensionObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            productModel.pickedDimension = productOptionsAdapter.selectedDimension
            onPicked(productModel.pickedDimension)
        }
    }

    private val maxSpanCount: Int
        get() = (productOptionsRv.layoutManager as GridLayoutManager).spanCount

    // productModel.dimensions must be non-null, or construction throws.
    private val productOptionsAdapter: ProductOptionsAdapter = ProductOptionsAdapter(
        OptionsTable(productModel.dimensions!!),
        menuController
    ).apply {
        selectDimension(productModel.pickedDimension)
        registerAdapterDataObserver(pickedDimensionObserver)
    }

    val selectedDimension: Dimension?
        get() = productOptionsAdapter.selectedDimension

    val hasUnselectedOption: Boolean
        get() = productOptionsAdapter.hasUnselectedOption

    private val dummyTextItem: TextView = productOptionsAdapter.createTextOptionView(productOptionsRv.parent as ViewGroup)
    private val spanWidth get() = productOptionsRv.width * 1f / maxSpanCount

    init {
        // Waits for pre-draw so that productOptionsRv.width is measured, because a zero width
        // would give a span count of zero.
        productOptionsRv.doOnPreDraw {
            it.layoutManager = createOptionsLayoutManager(productOptionsRv)
            it.adapter = productOptionsAdapter
        }
    }

    fun selectDimension(dimension: Dimension?) {
        productOptionsAdapter.apply {
            selectDimension(dimension)
            // notifyDataSetChanged fires pickedDimensionObserver, which copies the new selection
            // into the model and calls onPicked.
            notifyDataSetChanged()
        }
    }

    private fun createOptionsLayoutManager(view: ViewGroup): GridLayoutManager {
        // The span count is how many measured text items fit across the row. For example, a width
        // of 1000 and an item width of 300 give 3 spans, and the adapter gets the same count.
        val spanCount = view.width / itemWidth
        productOptionsAdapter.maxSpanCount = spanCount
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Type 0 fills a whole row, type 1 takes as many spans as its text needs, type 2 takes
            // one span, and any other type throws.
            override fun getSpanSize(position: Int) = when (val itemViewType = productOptionsAdapter.getItemViewType(position)) {
                0 -> maxSpanCount
                1 -> calculateSpanSizeForText(position)
                2 -> 1
                else -> {
                    throw IllegalStateException("Unexpected item type=$itemViewType")
                }
            }
        }
        return GridLayoutManager(view.context, spanCount)
            .apply { this.spanSizeLookup = spanSizeLookup }
    }

    private fun calculateSpanSizeForText(position: Int): Int {
        dummyTextItem.text = productOptionsAdapter.getItem(position)?.value
        // For example, a 1000 px row over 3 spans gives a span width of about 333, so a 400 px
        // item gets floor(1.2)+1 = 2 spans, capped at the span count.
        return minOf(floor(itemWidth.toDouble() / spanWidth).toInt() + 1, maxSpanCount)
    }

    private val itemWidth: Int get() {
        // A measure spec of 0 means unspecified, so the text's natural width is used, and the
        // horizontal margins are then added to it.
        dummyTextItem.measure(0, 0)
        val params = dummyTextItem.layoutParams as ViewGroup.MarginLayoutParams
        val marginWidth = params.leftMargin + params.rightMargin
        return dummyTextItem.measuredWidth + marginWidth
    }
}

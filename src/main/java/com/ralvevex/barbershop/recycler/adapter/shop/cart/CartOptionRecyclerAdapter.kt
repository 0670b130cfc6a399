/*
 * Shows a product's options in a list, drawing COLOR options with one layout and every other
 * OptionType with a text layout, both layout ids given by the caller. getItemViewType picks the
 * view type from the option, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * casts the holder back by that same type before binding.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.cart

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.recycler.holder.shop.cart.ItemSubstanceColorOptionViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.ItemSubstanceTextOptionViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class CartOptionRecyclerAdapter(private val textTypeLayoutId: Int,
                                private val colorTypeLayoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder, so all three must agree.
     */
    private var TEXT_VIEW_TYPE = 0
    private val COLOR_VIEW_TYPE = 1

    private val optionList = arrayListOf<Option>()

    /**
     * Replaces the whole list rather than appending to it, then redraws every row.
     */
    fun addAll(optionList: List<Option>) {
        this.optionList.clear()
        this.optionList.addAll(optionList)
        notifyDataSetChanged()
    }

    /**
     * The when has no else, so any new OptionType value must be given a view type here before the
     * code compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (optionList[position].type) {
            OptionType.SIZE,
            OptionType.VOLUME,
            OptionType.WEIGHT,
            OptionType.DIAGONAL,
            OptionType.LENGTH,
            OptionType.WIDTH,
            OptionType.HEIGHT,
            OptionType.CUSTOM -> TEXT_VIEW_TYPE
            OptionType.COLOR -> COLOR_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TEXT_VIEW_TYPE -> ItemSubstanceTextOptionViewHolder(viewGroup.inflate(textTypeLayoutId))
            COLOR_VIEW_TYPE -> ItemSubstanceColorOptionViewHolder(viewGroup.inflate(colorTypeLayoutId))
            else -> throw IllegalStateException("There's no type that matches $viewType")
        }
    }

    /**
     * The casts hold because onCreateViewHolder built the holder class for this same view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = optionList[position]

        when {
            viewType == TEXT_VIEW_TYPE -> {
                val viewHolder = viewHolder as ItemSubstanceTextOptionViewHolder
                viewHolder.bind(item)
            }

            viewType == COLOR_VIEW_TYPE -> {
                val viewHolder = viewHolder as ItemSubstanceColorOptionViewHolder
                viewHolder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = optionList.size

}

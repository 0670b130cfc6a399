/*
 * Keeps the chosen product options for a dimension picker and shows them, one row per entry in
 * selectedOptions. That list is both the picker's state and its data, so addOrRemoveOption and
 * cleverAdd change what is shown. setPreviousSelectedOptions marks options as SELECTED against the
 * dimensions still available. Holders come from the shop template, which supplies a color or a
 * text holder according to the option type.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.dimensionpicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder

class DimensionsAdapter(private val template: AbstractShopTemplate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so callers read the selection from it, and any change they make also
     * changes the rows.
     */
    val selectedOptions = arrayListOf<Option>()

    fun addAll(optionList: List<Option>) {
        selectedOptions.clear()
        selectedOptions.addAll(optionList)
        notifyDataSetChanged()
    }

    /**
     * For each dimension, an option in the selection is marked SELECTED when the dimension's list
     * also contains it and shares its value; other options keep their state. The refresh runs
     * inside the loop, once per dimension, so two dimensions mean two notifyDataSetChanged calls.
     */
    fun setPreviousSelectedOptions(availableDimensionValues: List<DimensionsModel>,
                                   isUpdateSelected: Boolean) {
        availableDimensionValues.forEach { dimensionModel ->
            val avalOptionList: List<Option> = dimensionModel.options
            selectedOptions.filter { avalOptionList.contains(it) }
                .forEach { selectedOption: Option ->
                    val isSubstanceAvailable: Boolean =
                        avalOptionList.any { it.value == selectedOption.value }
                    if (isSubstanceAvailable) {
                        selectedOption.pickerValueState = PickerValueState.SELECTED
                    }
                }

            if (isUpdateSelected) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * isSelected is the option's state before the change, so true removes the option and false
     * adds it. No notify call is made here, so the caller must refresh the rows.
     */
    fun addOrRemoveOption(option: Option, isSelected: Boolean) {
        if (isSelected) {
            // Deselect which means remove OPTION
            selectedOptions.remove(option)
        } else {
            // Select which means ADD OPTION
            cleverAdd(option)
        }
    }

    /**
     * Keeps one option per name. With Size S and Color red selected, adding Size M drops Size S
     * and appends the new option, which gives Color red, Size M.
     */
    private fun cleverAdd(optionToAdd: Option) {
        val typedOptions = arrayListOf<Option>()
        typedOptions.addAll(selectedOptions.filter { it.name == optionToAdd.name })
        selectedOptions.removeAll(typedOptions)
        selectedOptions.add(optionToAdd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            VIEW_TYPE_TEXT -> return template.getDimensionTextViewHolder(inflater, parent)

            VIEW_TYPE_COLOR -> return template.getDimensionColorViewHolder(inflater, parent)

            else -> throw IllegalStateException("There's no type that matches $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val isLastPosition = position == itemCount - 1
        val option = selectedOptions[position]

        // Both view types bind the same way; the type only decides which holder onCreateViewHolder
        // built.
        when (viewType) {
            VIEW_TYPE_TEXT -> {
                val viewHolder = holder as BaseDimensionViewHolder
                viewHolder.bind(option, isLastPosition)
            }

            VIEW_TYPE_COLOR -> {
                val viewHolder = holder as BaseDimensionViewHolder
                viewHolder.bind(option, isLastPosition)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        val option = selectedOptions[position]
        return when (option.type) {
            OptionType.SIZE,
            OptionType.WEIGHT,
            OptionType.VOLUME,
            OptionType.DIAGONAL,
            OptionType.LENGTH,
            OptionType.WIDTH,
            OptionType.HEIGHT,
            OptionType.CUSTOM -> VIEW_TYPE_TEXT

            OptionType.COLOR -> VIEW_TYPE_COLOR
        }
    }

    override fun getItemCount(): Int = selectedOptions.size

    companion object {

        private val VIEW_TYPE_TEXT = 0
        private val VIEW_TYPE_COLOR = 1

    }

}

/*
 * Builds the option picker's grouped data from a product's dimensions. Options from dimensions
 * with quantityValue above 0 are grouped by option name, and the first option seen for each
 * distinct value is kept. Each group becomes a DimensionsModel with a sequential id. While
 * grouping, the code rewrites pickerValueState on the Option objects themselves, so each call
 * overwrites the states set by the previous one. getDimensionByOption then finds the dimension
 * that contains a given selection.
 */
package com.ralvevex.barbershop.util.optionpicker

import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.DISABLE
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.SELECTED
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.UNSELECTED
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Ids start at 0 and follow the LinkedHashMap's insertion order, so groups "Size" then "Color" get
 * ids 0 and 1. The !! cannot fail because every key comes from the same map.
 */
fun getDimensionsModels(productModel: ProductModel, selectedOption: List<Option>?): List<DimensionsModel> {
    val dimensionsModels = ArrayList<DimensionsModel>()
    val groupedHashMap: MutableMap<String, MutableList<Option>> = groupDataIntoHashMap(productModel, selectedOption)
    var id = 0
    for (key in groupedHashMap.keys) {
        val dimensionsModel = DimensionsModel(id++, key, groupedHashMap[key]!!)
        dimensionsModels.add(dimensionsModel)
    }

    return dimensionsModels
}

/**
 * Returns null when dimensions is null or nothing matches. Dimensions with zero quantity are
 * searched too, and an empty selection matches the first dimension.
 */
fun getDimensionByOption(productModel: ProductModel, selectedOptions: List<Option>): Dimension? {
    return productModel.dimensions?.firstOrNull { it.options.containsAll(selectedOptions) }
}

private fun groupDataIntoHashMap(productModel: ProductModel, selectedOptions: List<Option>?): MutableMap<String, MutableList<Option>> {
    val dimensions = productModel.dimensions

    val groupedHashMap = LinkedHashMap<String, MutableList<Option>>()
    dimensions?.forEach {
        if (it.quantityValue > 0) {
            groupByOptionName(it, groupedHashMap)
        }
    }

    // Returns the empty map if productModel.dimensions is null. States are reset before being
    // recomputed, so stale SELECTED flags from earlier calls do not survive.
    if (dimensions == null) return groupedHashMap
    unselectAllOptions(dimensions)

    // With no selection, every option keeps the UNSELECTED state that was just set.
    if (selectedOptions.isNullOrEmpty()) {
        return groupedHashMap
    }

    // These are the dimensions that fit the current selection, and only those in stock feed the
    // related groups.
    val relatedDimensions = dimensions.filter { it.options.containsAll(selectedOptions) }
    val relatedGroupedHashMap = linkedMapOf<String, MutableList<Option>>()
    relatedDimensions.forEach {
        if (it.quantityValue > 0) {
            groupByOptionName(it, relatedGroupedHashMap)
        }
    }
    groupedHashMap.forEach { optionNameGroup ->
        optionNameGroup.value.forEach { option ->
            val optionState = when {
                selectedOptions.contains(option) -> SELECTED
                // When the in-stock matches use only one option name, every option in the map that
                // is not selected stays UNSELECTED. For example, in a size-only product, picking
                // "M" leaves the other sizes selectable. If no in-stock dimension matches, every
                // option that is not selected becomes DISABLE.
                relatedGroupedHashMap[optionNameGroup.key]?.contains(option) == true || relatedGroupedHashMap.size == 1 -> UNSELECTED
                else -> DISABLE
            }
            option.pickerValueState = optionState
        }
    }

    return groupedHashMap
}

/**
 * Duplicates are found by value within one option name, so when several dimensions share a value,
 * only the first Option instance is grouped and later receives a state.
 */
private fun groupByOptionName(dimension: Dimension, groupedHashMap: MutableMap<String, MutableList<Option>>) {
    dimension.options.forEach { option ->
        val optionName = option.name
        if (groupedHashMap.containsKey(optionName)) {
            val optionsList = groupedHashMap.getValue(optionName)
            if (optionsList.find { it.value == option.value } == null) { // exclude repeated values
                optionsList.add(option)
            }
        } else {
            val optionsList = arrayListOf(option)
            groupedHashMap[optionName] = optionsList
        }
    }
}

/**
 * Covers every option of every dimension, including out-of-stock ones.
 */
private fun unselectAllOptions(dimensions: List<Dimension>) {
    dimensions.forEach { dimension -> dimension.options.forEach { it.pickerValueState = UNSELECTED } }
}

/*
 * States an option value can take in a picker: selected, unselected or disabled.
 */
package com.ralvevex.barbershop.model.shop.productdetails.option

enum class PickerValueState {
    SELECTED,
    UNSELECTED,
    DISABLE
}

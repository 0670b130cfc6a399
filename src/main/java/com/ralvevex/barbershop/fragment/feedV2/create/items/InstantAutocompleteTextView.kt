/*
 * Autocomplete text field that shows suggestions with no minimum typed length: enoughToFilter
 * returns true for any text, even empty, and gaining focus runs filtering on the current text at
 * once.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class InstantAutocompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    override fun enoughToFilter() = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused)
            performFiltering(text, 0)
    }
}

/*
 * A PositiveNumberPicker whose initView override only inflates the beverage counter layout into
 * this view and reads none of the styled attributes it is handed.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.ralvevex.barbershop.R

class BeverageProductCounter @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : PositiveNumberPicker(context, attrs, defStyleAttr) {

    override fun initView(attributes: TypedArray, context: Context) {
        View.inflate(context, R.layout.component_beverage_product_counter, this)
    }
}

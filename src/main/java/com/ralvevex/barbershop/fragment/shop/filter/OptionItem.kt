/*
 * Lets list rows that stand for an Option be checked, unchecked and toggled.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.widget.Checkable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

interface OptionItem : Checkable {
    val option: Option
}

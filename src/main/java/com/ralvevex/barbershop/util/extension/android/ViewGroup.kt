/*
 * Inflates a layout resource using the ViewGroup's context, either detached or attached to it.
 */
package com.ralvevex.barbershop.util.extension.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    val layoutInflater = LayoutInflater.from(context)
    // With attachToRoot false the parent only supplies layout params, and the inflated view itself
    // is returned.
    return layoutInflater.inflate(layoutRes, this, false)
}

fun ViewGroup.inflateAndAttach(@LayoutRes layoutRes: Int): View {
    val layoutInflater = LayoutInflater.from(context)
    // With attachToRoot true, inflate returns this parent, not the newly inflated child.
    return layoutInflater.inflate(layoutRes, this, true)
}

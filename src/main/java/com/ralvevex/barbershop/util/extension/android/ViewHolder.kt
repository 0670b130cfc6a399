/*
 * Lets ViewHolder subclasses declare view properties by id through delegates, with optionalView
 * typing its result as nullable.
 */
package com.ralvevex.barbershop.util.extension.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.extension.OptionalViewFinderDelegate
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

fun <T : View> RecyclerView.ViewHolder.view(id: Int): ViewFinderDelegate<T> {
    return ViewFinderDelegate(id)
}

/**
 * Typed as ReadOnlyProperty so callers see only a nullable view.
 */
fun <T : View> RecyclerView.ViewHolder.optionalView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, T?> {
    return OptionalViewFinderDelegate(id)
}

/*
 * Finds a view by id in whatever host holds the property and repeats the lookup on every read. A
 * missing view, or a fragment with no view yet, gives null. Unsupported host types throw
 * IllegalArgumentException.
 */
package com.ralvevex.barbershop.util.extension

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class OptionalViewFinderDelegate<T : View>(private val id: Int) : ReadOnlyProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return when (thisRef) {
            is View     -> thisRef.findViewById<T>(id)
            is Fragment -> thisRef.view?.findViewById(id)
            is Activity -> thisRef.findViewById(id)
            is Dialog   -> thisRef.findViewById(id)
            is RecyclerView.ViewHolder -> thisRef.itemView.findViewById(id)
            else -> throw IllegalArgumentException("Can't find view. 'ThisRef' has unsupported type")
        }
    }
}

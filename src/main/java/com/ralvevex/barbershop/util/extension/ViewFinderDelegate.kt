/*
 * Finds a view by id for a delegated property and searches the same host types as the optional
 * variant. The lookup runs on every read. A missing view raises NullPointerException, whose
 * message getErrorMessage builds by resolving Resources from that same host and naming the id.
 */
package com.ralvevex.barbershop.util.extension

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewFinderDelegate<T : View>(private val id: Int) : ReadOnlyProperty<Any, T> {

    private var currentView: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // A fragment searches only its current view, so a read before the view exists or after it
        // is gone ends in the exception below.
        val v: T? = when (thisRef) {
            is View     -> thisRef.findViewById(id)
            is Fragment -> thisRef.view?.findViewById(id)
            is Activity -> thisRef.findViewById(id)
            is Dialog   -> thisRef.findViewById(id)
            is RecyclerView.ViewHolder -> thisRef.itemView.findViewById(id)
            else -> throw IllegalArgumentException("Can't find view. 'ThisRef' has unsupported type")
        }
        currentView = v

        return v ?: throw NullPointerException(getErrorMessage(thisRef))
    }

    /**
     * res can stay null only for a fragment without a view, because any other host type has
     * already thrown in getValue.
     */
    private fun getErrorMessage(thisRef: Any): String {
        var res: Resources? = null
        if (thisRef is View) {
            res = thisRef.resources
        } else if (thisRef is Fragment) {
            res = thisRef.view?.resources
        } else if (thisRef is Activity) {
            res = thisRef.resources
        } else if (thisRef is Dialog) {
            res = thisRef.context.resources
        } else if (thisRef is RecyclerView.ViewHolder) {
            res = thisRef.itemView.resources
        }

        // Prints the resource name when Resources are available, otherwise the raw integer id.
        val idDescription = res?.getResourceName(id)?.let { "R.id.$it" } ?: "id = $id"
        return "View not found, $idDescription"
    }
}

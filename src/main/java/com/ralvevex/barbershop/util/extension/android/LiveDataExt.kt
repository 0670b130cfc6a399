package com.ralvevex.barbershop.util.extension.android

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

infix fun <T> MutableLiveData<List<T>>.plusAssign(newItems: List<T>) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post { this.plusAssign(newItems) }
        return
    }
    // A null current value counts as an empty list, so the first append still works; the result is
    // always a new list.
    val currentItems: MutableList<T> = value?.toMutableList() ?: mutableListOf()
    currentItems.addAll(newItems)

    // Appends run in order on the main thread, so each one reads the value set by the one before.
    value = currentItems
}

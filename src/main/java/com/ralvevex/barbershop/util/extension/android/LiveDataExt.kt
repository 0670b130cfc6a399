package com.ralvevex.barbershop.util.extension.android

import androidx.lifecycle.MutableLiveData

infix fun <T> MutableLiveData<List<T>>.plusAssign(newItems: List<T>) {
    // A null current value counts as an empty list, so the first append still works; the result is
    // always a new list.
    val currentItems: MutableList<T> = value?.toMutableList() ?: mutableListOf()
    currentItems.addAll(newItems)

    // postValue is safe off the main thread, but the value is set asynchronously, so two quick
    // appends may read the same stale value.
    postValue(currentItems)
}

package com.ralvevex.barbershop.util.extension

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates for T. The generated static field is not visible to Kotlin
 * sources compiled with the class, so it is looked up on the class at run time.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>

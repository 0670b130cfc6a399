/*
 * Copies a possibly null list of Price element by element, giving an empty list for null.
 */
package com.ralvevex.barbershop.model.shop.productdetails.price

fun ArrayList<Price>?.arrayCopy(): ArrayList<Price> {
    var arr = arrayListOf<Price>()
    this?.let {
        arr = arrayListOf()
        forEach {
            arr.add(it.copy())
        }
    }
    return arr
}

/*
 * Kinds of toast that showToast accepts; all currently look the same.
 */
package com.ralvevex.barbershop.util.toast

enum class ToastType {
    SIMPLE,
    ERROR,
    SUCCESS,
    INFO
}

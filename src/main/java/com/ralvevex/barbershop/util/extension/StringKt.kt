/*
 * Null and empty string guards plus a file-path Uri helper.
 */
package com.ralvevex.barbershop.util.extension

import android.net.Uri
import java.io.File

/**
 * Runs block only for a non-empty path naming an existing file, else returns null.
 */
fun <R> String?.withPathNameFileExist(block: (pathName: String) -> R?): R? =
        if (!this.isNullOrEmpty() && File(this).exists()) block(this) else null

fun <R> String?.withNotNullNorEmpty(block: (string: String) -> R?): R? =
    if (!isNullOrEmpty()) block(this) else null

fun String?.takeIfNotNullNorEmpty() = if (isNullOrEmpty()) null else this

fun String.toUri() = Uri.fromFile(File(this))

fun String?.isValid(): Boolean {
    // Whitespace-only strings such as "  " count as invalid.
    return this != null && isNotEmpty() && !isBlank()
}

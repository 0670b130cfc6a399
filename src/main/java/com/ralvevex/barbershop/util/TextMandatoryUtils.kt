/*
 * Marks form fields as mandatory by appending a colored asterisk through HTML, and loads typefaces
 * from assets through a shared cache held under a lock.
 */
package com.ralvevex.barbershop.util

import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.Html
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

fun showInputsLayoutAsMandatory(vararg arrayOfTextInputLayouts : TextInputLayout) {
    arrayOfTextInputLayouts.forEach {
        // Each call appends another asterisk, so calling twice on one layout shows two.
        val labelResValue = Html.fromHtml("${it.hint} <font color=\"#ff0000\">* </font>")
        it.hint = labelResValue
    }
}

fun showTextViewsAsMandatoryRed(vararg tvs : TextView) {
    tvs.forEach {
        // Interpolating the text takes its plain string, so earlier styling spans are replaced by
        // the HTML result.
        val labelResValue = Html.fromHtml("${it.text} <font color=\"#ff0000\">* </font>")
        it.text = labelResValue
    }
}

fun showTextViewsAsMandatoryBlack(vararg tvs : TextView) {
    tvs.forEach {
        val labelResValue = Html.fromHtml("${it.text} <font color=\"#000000\">* </font>")
        it.text = labelResValue
    }
}

/**
 * Maps an asset path to its typeface; a null value marks a path that failed to load.
 */
private val sCachedFonts = HashMap<String, Typeface?>()

// Failed paths are cached as null so they are not retried
fun load(assetManager: AssetManager, filePath: String): Typeface? {
    // The lock covers the check, the creation and the store, so concurrent first calls for one
    // path create the typeface only once.
    synchronized(sCachedFonts) {
        try {
            if (!sCachedFonts.containsKey(filePath)) {
                val typeface = Typeface.createFromAsset(assetManager, filePath)
                sCachedFonts[filePath] = typeface
                return typeface
            }
        } catch (e: Exception) {
            Timber.e(e, "Can't create asset from $filePath. Make sure you have passed in the correct path and file name.")
            sCachedFonts[filePath] = null
            return null
        }
        return sCachedFonts[filePath]
    }
}

fun applyFontToTextView(textView: TextView, fontPath: String) {
    // A failed load sets the typeface to null.
    textView.typeface = load(textView.context.assets, fontPath)
}

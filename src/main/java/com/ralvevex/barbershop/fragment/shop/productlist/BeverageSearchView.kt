/*
 * Search bar for beverage product lists. It reuses the animated search view with its own layout,
 * and switches the keyboard's action key each time visibility changes.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.AnimatedSearchView

class BeverageSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AnimatedSearchView(context, attrs, defStyleAttr) {

    override val layoutId: Int get() = R.layout.search_view_beverage

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val editText = findViewById<AppCompatEditText>(R.id.search_edit_text)
        // While shown, the keyboard offers a search key; once hidden, IME_NULL removes that action
        // again.
        editText.imeOptions = if (visibility == View.VISIBLE) { EditorInfo.IME_ACTION_SEARCH } else { EditorInfo.IME_NULL }
    }
}

/*
 * Shows an icon next to a text label, both taken from the inflated menu layout and changed only
 * through the setters.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvevex.barbershop.R

class SubstanceMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are looked up once in init, so the setters never search the hierarchy.
     */
    private val iconView: ImageView
    private val textView: TextView

    init {
        inflate(context, R.layout.substance_menu_view, this)

        iconView = findViewById(R.id.icon)
        textView = findViewById(R.id.text_view)
    }

    /**
     * A null string leaves the current label unchanged rather than clearing it.
     */
    fun setText(text: String?) {
        if (text != null) {
            textView.text = text
        }
    }

    fun setText(@StringRes text: Int) {
        textView.setText(text)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        iconView.setImageResource(drawableRes)
    }
}

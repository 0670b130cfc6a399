/*
 * Swaps the text field's background between its original drawable and an error drawable as errors
 * are set and cleared. It also clears any color filter on the field's background whenever the
 * drawable state changes.
 */
package com.ralvevex.barbershop.view.substance

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.google.android.material.textfield.TextInputLayout

@SuppressLint("RestrictedApi")
class SubstanceValidationTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Loaded once in init and reused for every error state.
     */
    private val errorBackground: Drawable?
    private var defaultBackground: Drawable? = null

    init {
        errorBackground = ContextCompat.getDrawable(context, R.drawable.background_validation_error_field_substance)
    }

    override fun setError(error: CharSequence?) {
        // The field's first background is saved once, before any swap, so clearing an error
        // restores it rather than the error drawable.
        if (defaultBackground == null)
            defaultBackground = editText?.background

        super.setError(error)

        if (error != null)
            // This runs after super.setError, so any filter that call leaves on the current
            // background is removed.
            editText?.background?.clearColorFilter()

        updateBackgroundDrawable(error == null)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateBackgroundColorFilter()
    }

    private fun updateBackgroundColorFilter() {
        editText?.let {
            it.background?.let { background ->
                if (background.colorFilter != null)
                    background.clearColorFilter()
            }
        }
    }

    private fun updateBackgroundDrawable(isErrorMsgNull: Boolean) {
        editText?.let {
            val backgroundDrawable = if (isErrorMsgNull) defaultBackground else errorBackground
            it.background = backgroundDrawable
        }
    }

}

/*
 * Draws only a colored circle for an option whose value is a color string, with no title and no
 * divider, and bind ignores isSelected. Both drawables are fetched once in init and reused. White
 * gets its own drawable instead of a tint.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import de.hdodenhof.circleimageview.CircleImageView

class SubstanceDimensionColorViewHolder(itemView: View) : BaseDimensionViewHolder(itemView) {

    companion object {
        private const val WHITE_COLOR = "#ffffff"
    }

    private val circularWhiteBackgroundDrawable : Drawable?
    private var circularBackgroundDrawable : Drawable?

    init {
        circularWhiteBackgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal_for_white)
        circularBackgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal)
    }

    override fun bind(option : Option, isSelected : Boolean) {
        with(itemView) {
            val color = option.value
            // The match ignores case, so "#FFFFFF" also takes the white path.
            if (color.equals(WHITE_COLOR, ignoreCase = true)) {
                findViewById<CircleImageView>(R.id.dimensionColorIv).setImageDrawable(circularWhiteBackgroundDrawable)
            } else {
                // android.graphics.Color.parseColor throws IllegalArgumentException on strings it
                // cannot parse, for example "ff0000" without a leading '#'.
                circularBackgroundDrawable!!.colorizeDrawable(Color.parseColor(color))
                findViewById<CircleImageView>(R.id.dimensionColorIv).setImageDrawable(circularBackgroundDrawable)
            }
        }
    }
}

/*
 * Binds a product option as a title plus a colored circle, treating the option's value as a color
 * string. Two circular drawables are loaded once per holder in init and reused on every bind. A
 * white value gets its own drawable, and any other color tints the shared circular one.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.parseColor
import com.ralvevex.barbershop.util.extension.android.visibleIf
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class BlueberryDimensionsColorViewHolder(itemView : View) : BaseDimensionViewHolder(itemView) {

    companion object {
        private const val WHITE_COLOR = "#ffffff"
    }

    /**
     * Nullable because ContextCompat.getDrawable returns a nullable Drawable; resolved once from
     * the item view's context.
     */
    private val circularWhiteBackgroundDrawable : Drawable?
    private val circularBackgroundDrawable : Drawable?

    init {
        circularWhiteBackgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal_for_white)
        circularBackgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal)
    }

    override fun bind(option : Option, isSelected : Boolean) {
        with(itemView) {
            findViewById<TextView>(R.id.dimensionTitleTv).text = option.name
            val color = option.value
            // The match ignores case, so "#FFFFFF" also takes this path and shows the untinted
            // white drawable.
            if (color.equals(WHITE_COLOR, ignoreCase = true)) {
                findViewById<CircleImageView>(R.id.dimensionValueTv).setImageDrawable(circularWhiteBackgroundDrawable)
            } else {
                Timber.d("ColorTag%s", color)
                // This tints the same drawable instance on each bind. parseColor here is the
                // project's util helper, not android.graphics.Color.
                circularBackgroundDrawable!!.colorizeDrawable(parseColor(color))
                findViewById<CircleImageView>(R.id.dimensionValueTv).setImageDrawable(circularBackgroundDrawable)
            }
            // visibleIf gets true only for unselected options, so a selected row asks for its
            // divider to be hidden.
            findViewById<View>(R.id.itemDivider).visibleIf(isSelected.not())
        }
    }
}

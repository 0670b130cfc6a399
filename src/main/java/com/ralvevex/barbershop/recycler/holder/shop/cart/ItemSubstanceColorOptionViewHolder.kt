/*
 * Shows an option's name and its value as a colour swatch, giving white swatches a thin black
 * border and all other colours no border.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import de.hdodenhof.circleimageview.CircleImageView

class ItemSubstanceColorOptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(option: Option) = with(itemView) {
        findViewById<TextView>(R.id.optionNameTv).text = option.name

        // The match is exact and case-sensitive: "#ffffff" gets the border, but "#FFFFFF" does
        // not.
        if (option.value == WHITE_COLOR) {
            setupColorBorder(BORDER_WIDTH, Color.BLACK, this)
        } else {
            // Width 0 clears a border left by an earlier white option when the holder is reused.
            setupColorBorder(0, Color.WHITE, this)
        }
        // Color.parseColor throws IllegalArgumentException if the value is not a colour string it
        // can parse.
        findViewById<CircleImageView>(R.id.dimensionColor).colorizeBackgroundShape(Color.parseColor(option.value))
    }

    private fun setupColorBorder(width: Int, @ColorInt color: Int, parent: View) {
        parent.findViewById<CircleImageView>(R.id.dimensionColor).borderWidth = width
        parent.findViewById<CircleImageView>(R.id.dimensionColor).borderColor = color
    }

    companion object {
        private const val WHITE_COLOR = "#ffffff"
        private const val BORDER_WIDTH = 1
    }
}

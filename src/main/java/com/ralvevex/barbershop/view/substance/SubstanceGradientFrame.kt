/*
 * Wraps child views in a titled card over a gradient background. The constructor inflates the
 * frame, then passes the optional title and subTitle attributes to setTitle. Later children are
 * redirected into the content card. setGradient paints the root with the brand colors from
 * top-left to bottom-right.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors

class SubstanceGradientFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.frame_substance_gradient, this)

        attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.SubstanceGradientFrame, 0, 0)
            // A missing title becomes an empty string, while the subtitle stays null so that
            // setTitle hides it.
            array.getString(R.styleable.SubstanceGradientFrame_title).also { title ->
                setTitle(title ?: "", array.getString(R.styleable.SubstanceGradientFrame_subTitle))
            }
        }
    }

    fun setTitle(titleText: String, subTitleText: String?) {
        findViewById<AppCompatTextView>(R.id.title).text = titleText

        // A null or empty subtitle sets its view to GONE; the else branch sets only the text and
        // leaves visibility as it is.
        if (subTitleText.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.subTitle).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.subTitle).text = subTitleText
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // While the frame layout itself is inflating, contentContainer is not found yet, so those
        // views attach to the frame. Once it exists, each later child lands in the card.
        if (findViewById<CardView>(R.id.contentContainer) == null) {
            super.addView(child, index, params)
        } else {
            findViewById<CardView>(R.id.contentContainer)
                .addView(child, index, params)
        }
    }

    fun setGradient(gradient: BrandGradient) {
        findViewById<LinearLayout>(R.id.root).background =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient.colors())
    }
}

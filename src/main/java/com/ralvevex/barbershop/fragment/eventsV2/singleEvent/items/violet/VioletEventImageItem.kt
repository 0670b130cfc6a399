/*
 * Groupie item for the event's header image, with date, price and type texts laid over it. bind
 * loads the image through Picasso and uses placeholder and error drawables. It puts a
 * brand-colored gradient on the container's foreground and then fills the three text views. The
 * item sets no insetType, so VioletSingleEventDecorator adds no offsets to it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View
import androidx.core.graphics.ColorUtils
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventImageItem(
    private val dateText: Spanned,
    private val priceText: Spanned,
    private val typeText: Spanned,
    private val imageUrl: String?,
    private val brandColor: Int
): BindableItem<ItemVioletEventImageBinding>() {

    override fun bind(viewBinding: ItemVioletEventImageBinding, position: Int) = with(viewBinding) {
        Picasso.get().load(imageUrl).error(R.drawable.img_error).placeholder(R.drawable.ic_violet_event_placeholder).into(iv)
        // A new gradient drawable is built on every bind.
        imageContainer.foreground = provideForegroundGradient()
        tvDate.text = dateText
        tvPrice.text = priceText
        tvType.text = typeText
    }

    private fun provideForegroundGradient(): GradientDrawable {
        // 255 * 15 / 100 is 38 under integer division, about 15% opacity.
        val brandAlphaColor = ColorUtils.setAlphaComponent(brandColor, 255 * 15 / 100)
        // BOTTOM_TOP puts brandColor at the bottom edge and fades it to the 38-alpha version at
        // the top.
        return GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(brandColor, brandAlphaColor))
    }

    /**
     * Every image item matches every other one, so there is at most one logical image row for
     * diffing.
     */
    override fun isSameAs(other: Item<*>) = other is VioletEventImageItem

    override fun hasSameContentAs(other: Item<*>) =
        (other as? VioletEventImageItem)?.let {
            // Compares the three texts and the URL; brandColor is not part of this check.
            dateText == it.dateText && priceText == it.priceText && typeText == it.typeText && imageUrl == it.imageUrl
        } ?: kotlin.run {
            false
        }

    override fun getLayout() = R.layout.item_violet_event_image

    override fun initializeViewBinding(view: View) = ItemVioletEventImageBinding.bind(view)
}

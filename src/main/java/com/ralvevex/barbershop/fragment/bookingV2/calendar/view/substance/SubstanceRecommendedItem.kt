/*
 * Stands for a fixed recommended-date row. It only inflates its layout and bind writes nothing, so
 * every instance looks the same and carries no data of its own.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingRecomendedDateSubstanceBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceRecommendedItem: BindableItem<ItemBookingRecomendedDateSubstanceBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_recomended_date_substance

    override fun initializeViewBinding(view: View): ItemBookingRecomendedDateSubstanceBinding =
        ItemBookingRecomendedDateSubstanceBinding.bind(view)

    override fun bind(viewBinding: ItemBookingRecomendedDateSubstanceBinding, position: Int) {
    }

}

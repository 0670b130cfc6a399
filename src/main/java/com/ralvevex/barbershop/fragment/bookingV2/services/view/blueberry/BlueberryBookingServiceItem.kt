/*
 * A Groupie item that fills one bookable service card with its image, title, duration, slot count,
 * prices and discount, description, location and an optional book button. Icons and prices are
 * tinted from the menu activity's brand colour and gradients. The item owns one GroupAdapter for
 * its whole life and reuses it on every bind. That adapter feeds the nested list, which shows the
 * visible additional services or, when there are none, the visible sessions. Constructor flags
 * decide whether the nested list and the button appear.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.ItemBlueberryBookingServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog.BlueberryAdditionalServiceDialog
import com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions.BlueberrySessionItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.getBrighter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import timber.log.Timber

class BlueberryBookingServiceItem(
    val service: NewBookingService,
    private val menuActivity: MenuActivity,
    private val showServices: Boolean = false,
    private val showButton: Boolean = false,
    private val buttonClickListener: (() -> Unit)? = null
) : BindableItem<ItemBlueberryBookingServiceBinding>() {

    val serviceId: Int = service.id

    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewBinding: ItemBlueberryBookingServiceBinding, position: Int) {
        // Picasso shows the placeholder until the image loads and swaps in the error image if
        // loading fails.
        Picasso.get()
            .load(service.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.imageViewService)

        with(viewBinding) {
            textViewServiceTitle.apply {
                text = service.name

                // Only services that bundle sub-services get the package icon; a null or empty
                // list leaves the title without it.
                if (!service.services.isNullOrEmpty()) {
                    setColoredStartDrawable(R.drawable.ic_service_package, menuActivity.brandColor)
                }

                Timber.d("Services: ${service.services}")
            }

            textViewServiceDuration.apply {
                text = context.getString(R.string.duration_mins, service.durationInMinutes)
                setColoredStartDrawable(R.drawable.ic_duration_home_screen, menuActivity.brandColor)
            }

            textViewServiceType.apply {
                // The client count is both the plural selector and the format argument, so 1 and 5
                // can pick different plural forms of the same string.
                text = root.resources.getQuantityString(R.plurals.SLOTS_RANGE, service.clientCount, service.clientCount)
                setColoredStartDrawable(R.drawable.ic_booking_group_violet, menuActivity.brandColor)
            }

            textViewOldPrice.apply {
                // The struck-through old price, with its gradient brightened by 0.25, appears only
                // for a positive discount; a null or zero discount hides the view.
                if (service.discount != null && service.discount > 0) {
                    visibility = View.VISIBLE
                    setTextGradient(*menuActivity.brandGradient.colors().map { getBrighter(it, 0.25F) }.toIntArray())
                    // Price before the discount, struck through
                    text = SpannableStringBuilder().apply {
                        // Rebuilds the pre-discount amount by dividing the current price by the
                        // share left after the percentage discount. The span from index 0 strikes
                        // through the whole appended text.
                        append(
                            context.getString(
                                R.string.dollar_price,
                                service.price / (1 - service.discount / 100)
                            ),
                            StrikethroughSpan(),
                            0
                        )
                    }
                } else {
                    gone()
                }
            }

            textViewServiceDiscount.apply {
                visibleIf(service.discount != null && service.discount > 0)
                text = context.getString(R.string.minus_percents, service.discount)
            }

            textViewDescription.apply {
                visibleIf(!service.description.isNullOrBlank())
                text = service.description
            }

            textViewServiceLocation.apply {
                setColoredStartDrawable(R.drawable.ic_location_home_screen, menuActivity.brandColor)
                // A customer-place service shows the fixed client-location label. The other two
                // types show the first address, falling back to the first location's address, and
                // a null result leaves the text empty.
                text = when (service.locationType) {
                    NewBookingService.LocationType.CUSTOMER_PLACE -> context.getString(R.string.clients_location)
                    NewBookingService.LocationType.NEW_LOCATION,
                    NewBookingService.LocationType.MY_PLACE -> service.addresses?.firstOrNull() ?: service.locations.firstOrNull()?.address
                }
            }

            textViewServicePrice.apply {
                // This block runs after the old-price block, so a free service hides the
                // struck-through price even when a discount made it visible above. A nonzero price
                // is shown even when isPrice is false.
                text = if (service.isPrice || service.price != 0.0) {
                    context.getString(R.string.dollar_price, service.price)
                } else {
                    viewBinding.textViewOldPrice.gone()
                    context.getString(R.string.FREE)
                }

                setTextGradient(*menuActivity
                    .menuConfigStorage.menuConfig.gradient().colors())
            }

            buttonBookNow.apply {
                // Without showButton the button is removed from the layout; with it, each tap
                // calls the optional callback, and a null callback does nothing.
                if (showButton) {
                    setBackgroundGradientAndCorner(
                        menuActivity.menuConfigStorage.menuConfig.gradient().colors(),
                        R.dimen.big
                    )
                    setOnClickListener {
                        buttonClickListener?.invoke()
                    }
                } else {
                    gone()
                }
            }

            recyclerViewAdditionalServices.apply {
                visibleIf(showServices)
                if (showServices) {
                    adapter = recyclerAdapter
                    addItemDecoration(BlueberryAdditionalServiceItemDecoration())

                    // Additional services take precedence, and sessions appear only when that list
                    // is empty. In both cases, items with isVisible false are dropped before
                    // updateAsync diffs the list into the adapter.
                    if (service.services.isNotEmpty()) {
                        recyclerAdapter.updateAsync(service
                            .services
                            .filter { it.isVisible }
                            .map { BlueberryBookingAdditionalServiceItem(it) })

                        // Only additional-service rows react to taps; showNow opens the dialog for
                        // that row's service on the activity's fragment manager at once.
                        recyclerAdapter.setOnItemClickListener { item, _ ->
                            (item as? BlueberryBookingAdditionalServiceItem)?.let { additionalServiceItem ->
                                BlueberryAdditionalServiceDialog.newInstance(additionalServiceItem.service)
                                    .showNow(menuActivity.supportFragmentManager, null)
                            }
                        }
                    } else if (service.sessions.isNotEmpty()) {
                        recyclerAdapter.updateAsync(service.sessions
                            .filter { it.isVisible }
                            .map { BlueberrySessionItem(it, menuActivity.brandColor) }
                        )
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_blueberry_booking_service

    override fun initializeViewBinding(view: View) = ItemBlueberryBookingServiceBinding.bind(view)
}

/*
 * Supplies the violet-styled parts of the booking flow by overriding AbstractBookingTemplate. Each
 * create method passes its arguments unchanged to the matching fragment's newInstance. Each
 * view-holder method inflates a violet item layout into the given parent and hands that view,
 * together with the caller's MenuController, to the holder. The parameters form a chain: a
 * category id and name pick services, then a service id with extra service ids reaches the
 * calendar, and a CalendarItem with a staff id reaches confirmation.
 */
package com.ralvevex.barbershop.model.template.violet

import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.VioletBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.VioletBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.VioletBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.VioletBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.VioletBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.VioletAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.VioletPaymentTypeViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class VioletBookingTemplate : AbstractBookingTemplate() {

    override fun createCategoryFragment(): VioletBookingCategoryFragment {
        return VioletBookingCategoryFragment.newInstance()
    }

    override fun createServicesFragment(categoryId: Int, categoryName: String): VioletBookingServicesFragment {
        return VioletBookingServicesFragment.newInstance(categoryId, categoryName)
    }

    /**
     * The description is nullable and is forwarded as it is, null included. The additional service
     * ids go through in the caller's order, and no check for empty or duplicate ids happens here.
     */
    override fun createCalendarFragment(serviceId: Int, categoryName: String, description: String?, additionalServiceIds: List<Int>): VioletBookingCalendarFragment {
        return VioletBookingCalendarFragment.newInstance(serviceId, categoryName, description, additionalServiceIds)
    }

    /**
     * The confirmation fragment receives the whole CalendarItem plus the chosen staff id, so it
     * needs no other lookup from this template.
     */
    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): VioletBookingConfirmFragment {
        return VioletBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
    }

    /**
     * All three holder factories follow the same pattern: the layout resource sets the violet
     * look, and the holder gets the MenuController instance that the caller passed in.
     */
    override fun getAdditionalServiceViewHolder(parent: ViewGroup, menuController: MenuController): VioletAdditionalServiceViewHolder {
        return VioletAdditionalServiceViewHolder(parent.inflate(R.layout.item_booking_additional_service_violet), menuController)
    }

    override fun getConfirmServiceViewHolder(parent: ViewGroup, menuController: MenuController): VioletBookingConfirmServiceViewHolder {
        return VioletBookingConfirmServiceViewHolder(parent.inflate(R.layout.item_booking_confirm_service_violet), menuController)
    }

    override fun getPaymentTypeViewHolder(parent: ViewGroup, menuController: MenuController): VioletPaymentTypeViewHolder {
        return VioletPaymentTypeViewHolder(parent.inflate(R.layout.item_payment_type_violet), menuController)
    }

    /**
     * Unlike the methods above, this returns only a layout resource id, so the caller inflates
     * category rows itself.
     */
    override fun getBookingCategoryLayoutRes(): Int {
        return R.layout.item_booking_category_violet
    }
}

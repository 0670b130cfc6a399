/*
 * Supplies the booking flow with its screens and list rows in one visual style. Four factory
 * methods build the category, services, calendar and confirmation fragments, each passing its
 * arguments straight to that fragment's newInstance. Three further methods inflate a
 * style-specific row layout and wrap it in a view holder together with the given MenuController.
 * The class extends AbstractBookingTemplate and declares no fields of its own, so every call
 * returns a new object and calls need no particular order.
 */
package com.ralvevex.barbershop.model.template.substance

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.SubstanceBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.SubstanceBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.SubstanceBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.SubstanceBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.SubstanceBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.SubstanceAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.SubstancePaymentTypeViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceBookingTemplate : AbstractBookingTemplate() {

    override fun createCategoryFragment(): SubstanceBookingCategoryFragment {
        return SubstanceBookingCategoryFragment.newInstance()
    }

    /**
     * Both the category id and name go to newInstance unchanged, and neither is checked here.
     */
    override fun createServicesFragment(categoryId: Int, categoryName: String): SubstanceBookingServicesFragment {
        return SubstanceBookingServicesFragment.newInstance(categoryId, categoryName)
    }

    /**
     * The description may be null and additionalServiceIds may be empty. Each is forwarded as
     * given, in the order the parameters are declared.
     */
    override fun createCalendarFragment(serviceId: Int, categoryName: String, description: String?, additionalServiceIds: List<Int>): SubstanceBookingCalendarFragment {
        return SubstanceBookingCalendarFragment.newInstance(serviceId, categoryName, description, additionalServiceIds)
    }

    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): SubstanceBookingConfirmFragment {
        return SubstanceBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
    }

    /**
     * Unlike the three view holder methods below, this returns only a layout id and leaves
     * inflating it to the caller.
     */
    override fun getBookingCategoryLayoutRes(): Int {
        return R.layout.item_booking_category_substance
    }

    /**
     * Each holder method follows the same pattern. It inflates the style's row layout with
     * parent.inflate, then hands that view and menuController to the holder's constructor.
     */
    override fun getConfirmServiceViewHolder(parent: ViewGroup, menuController: MenuController): SubstanceBookingConfirmServiceViewHolder {
        return SubstanceBookingConfirmServiceViewHolder(parent.inflate(R.layout.item_booking_confirm_service_substance), menuController)
    }

    override fun getAdditionalServiceViewHolder(parent: ViewGroup, menuController: MenuController): SubstanceAdditionalServiceViewHolder {
        return SubstanceAdditionalServiceViewHolder(parent.inflate(R.layout.item_booking_additional_service_substance), menuController)
    }

    override fun getPaymentTypeViewHolder(parent: ViewGroup, menuController: MenuController): SubstancePaymentTypeViewHolder {
        return SubstancePaymentTypeViewHolder(parent.inflate(R.layout.item_payment_type_substance), menuController)
    }

}

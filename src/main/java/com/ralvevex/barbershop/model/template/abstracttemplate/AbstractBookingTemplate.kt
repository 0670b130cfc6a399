/*
 * Declares the abstract factory a booking flow uses to get its screens and list rows without
 * naming concrete classes. The parameters chain the steps: a category fragment first, then a
 * services fragment keyed by category, a calendar fragment keyed by service, and a confirmation
 * fragment keyed by a calendar item and staff id. The view holder factories all need the parent
 * ViewGroup and a MenuController.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.view.ViewGroup
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

abstract class AbstractBookingTemplate {

    abstract fun getBookingCategoryLayoutRes(): Int

    abstract fun createCategoryFragment(): BaseBookingCategoryFragment

    /**
     * Takes both the id and the name of the chosen category, and createCalendarFragment asks for
     * the same categoryName again, so a caller has to carry the name forward from this step.
     */
    abstract fun createServicesFragment(categoryId: Int, categoryName: String): BaseBookingServicesFragment

    /**
     * description may be null, and additionalServiceIds may be an empty list.
     */
    abstract fun createCalendarFragment(serviceId: Int, categoryName: String, description: String?, additionalServiceIds: List<Int>): BaseBookingCalendarFragment

    abstract fun getPaymentTypeViewHolder(parent: ViewGroup, menuController: MenuController): BasePaymentTypeViewHolder

    abstract fun getAdditionalServiceViewHolder(parent: ViewGroup, menuController: MenuController): BaseAdditionalServiceViewHolder

    abstract fun getConfirmServiceViewHolder(parent: ViewGroup, menuController: MenuController): BaseBookingConfirmServiceViewHolder

    /**
     * Needs the CalendarItem picked on the calendar screen, plus a staff id passed as a bare Int.
     */
    abstract fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BaseBookingConfirmFragment
}

/*
 * Supplies the blueberry versions of the booking screens and rows. Each fragment factory forwards
 * its arguments unchanged to the matching fragment's newInstance. Each view holder method inflates
 * a blueberry layout into the given parent and wraps it with the MenuController. The fragment
 * methods take what each step needs: a category id and name, then a service id with additional
 * service ids, then a CalendarItem and a staff id. The class holds no state, so its methods can be
 * called in any order.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BlueberryBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BlueberryBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BlueberryBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BlueberryBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BlueberryAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BlueberryPaymentTypeViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class BlueberryBookingTemplate : AbstractBookingTemplate() {

    override fun createCategoryFragment() = BlueberryBookingCategoryFragment.newInstance()

    override fun createServicesFragment(categoryId: Int, categoryName: String): BlueberryBookingServicesFragment {
        return BlueberryBookingServicesFragment.newInstance(categoryId, categoryName)
    }

    /**
     * description may be null and is forwarded as is, together with the list of additional service
     * ids.
     */
    override fun createCalendarFragment(serviceId: Int, categoryName: String, description: String?,
                                        additionalServiceIds: List<Int>): BlueberryBookingCalendarFragment {
        return BlueberryBookingCalendarFragment.newInstance(serviceId, categoryName, description, additionalServiceIds)
    }

    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BlueberryBookingConfirmFragment {
        return BlueberryBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
    }

    /**
     * parent.inflate is a project extension on ViewGroup; the holder receives the inflated row
     * view plus the MenuController.
     */
    override fun getAdditionalServiceViewHolder(parent: ViewGroup, menuController: MenuController): BlueberryAdditionalServiceViewHolder {
        return BlueberryAdditionalServiceViewHolder(parent.inflate(R.layout.item_booking_additional_service_blueberry), menuController)
    }

    override fun getConfirmServiceViewHolder(parent: ViewGroup, menuController: MenuController): BlueberryBookingConfirmServiceViewHolder {
        return BlueberryBookingConfirmServiceViewHolder(parent.inflate(R.layout.item_booking_confirm_service_blueberry), menuController)
    }

    override fun getPaymentTypeViewHolder(parent: ViewGroup, menuController: MenuController): BlueberryPaymentTypeViewHolder {
        return BlueberryPaymentTypeViewHolder(parent.inflate(R.layout.item_payment_type_blueberry), menuController)
    }

    /**
     * Only a layout id is returned here, so the code that builds the category rows does the
     * inflating itself.
     */
    override fun getBookingCategoryLayoutRes() = R.layout.item_booking_category_blueberry
}

/*
 * Shows the details of one booking and lets the user decline it. onViewCreated reads the
 * appointment id from the arguments, wires up the views and creates a presenter, which loads the
 * appointment. The presenter reports back through onAppointmentReceived, which switches the
 * flipper to the content child and fills the texts and both recyclers, or through showErrorToast.
 * Declining goes from the button, through a confirmation dialog, to the presenter and back to
 * onAppointmentDeclined, which removes the calendar entry and leaves the screen. Subclasses supply
 * the layout, the divider drawable, the deposit and discount texts and the toolbar setup.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentStatus
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.setStatusCancelled
import com.ralvevex.barbershop.recycler.adapter.profile.MyBookingServiceAdapter
import com.ralvevex.barbershop.recycler.adapter.profile.MyBookingStaffAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.CalendarHelper
import com.ralvevex.barbershop.util.builder.ConfirmationDialogBuilder
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.msToHours
import com.ralvevex.barbershop.util.toast.showErrorToast

import timber.log.Timber

abstract class BaseMyAppointmentInfoFragment : BaseFragment(), BaseMyAppointmentInfoContract.View {

    companion object {
        /**
         * Key shared by getArgumentsBundle, which writes the id, and onViewCreated, which reads it
         * back.
         */
        private val APPOINTMENT_ID_EXTRA = "APPOINTMENT_ID_EXTRA"
        /**
         * Flipper index of the content view; both a received appointment and an error switch to
         * it.
         */
        private val CONTENT_CHILD = 1

        val TAG: String = BaseMyAppointmentInfoFragment::class.java.simpleName

        /**
         * The returned bundle must be set as the fragment's arguments before onViewCreated runs,
         * because that method force-unwraps arguments.
         */
        fun getArgumentsBundle(appointmentId: Int): Bundle {
            return Bundle().apply { putInt(APPOINTMENT_ID_EXTRA, appointmentId) }
        }
    }

    private val viewFlipper: ViewFlipper by view(R.id.view_flipper)
    private val appointmentIdTv: TextView by view(R.id.appointment_id)
    private val appointmentDateTv: TextView by view(R.id.appointment_date)
    private val depositAmountTv: TextView by view(R.id.deposit_amount)
    private val discountAmountTv: TextView by view(R.id.discount_amount)
    private val declineBookingBtn: Button by view(R.id.decline_booking_button)
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    private val serviceRv: RecyclerView by view(R.id.service_recycler)
    private val staffRv: RecyclerView by view(R.id.staff_recycler)

    /**
     * Assigned in onViewCreated, so getPresenter throws UninitializedPropertyAccessException if it
     * is called earlier.
     */
    private lateinit var presenter: BaseMyAppointmentInfoContract.Presenter

    /**
     * Set in onAttach, so the host activity must implement MenuController; otherwise the cast
     * there throws ClassCastException.
     */
    protected lateinit var menuController: MenuController
    private lateinit var recyclerAdapterService: MyBookingServiceAdapter
    private lateinit var recyclerAdapterStaff: MyBookingStaffAdapter

    /**
     * Assigned only in initContent. The decline button, the decline callback and subclass text
     * getters read it after a response has arrived.
     */
    protected lateinit var appointment: AppointmentModel

    private lateinit var calendarHelper: CalendarHelper

    abstract fun getLayoutId(): Int

    protected abstract fun getDrawableDividerId(): Int

    protected abstract fun getDepositAmountText(): String

    protected abstract fun getDiscountAmountText(): String

    protected abstract fun initToolbar()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)!!
    }

    override fun getPresenter() = presenter

    override fun isDrawerEnabled() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        // Bundle.getInt returns 0 when the key is absent, so a missing id is requested as
        // appointment 0.
        val appointmentId = arguments!!.getInt(APPOINTMENT_ID_EXTRA)

        // The helper is bound to this fragment, which is why permission results are forwarded to
        // it in onRequestPermissionsResult.
        calendarHelper = CalendarHelper(this)

        // The subclass sets up the toolbar first, so the shared title set next is not overwritten
        // by that setup.
        initToolbar()
        setToolbarTitle()

        initRecyclers()
        initDeclineButton()

        // The presenter is created after the adapters exist, because its callbacks fill them.
        presenter = BaseMyAppointmentInfoPresenter(this, menuController)
        presenter.requestAppointmentInfo(appointmentId)
    }

    private fun setToolbarTitle() {
        toolbar.setTitle(R.string.APPOINTMENTS)
    }

    private fun initRecyclers() {
        serviceRv.layoutManager = LinearLayoutManager(serviceRv.context)
        // Both recyclers use the same subclass-supplied drawable for their dividers.
        serviceRv.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(serviceRv.context!!, getDrawableDividerId())))
        recyclerAdapterService = MyBookingServiceAdapter(menuController)
        serviceRv.adapter = recyclerAdapterService

        staffRv.layoutManager = LinearLayoutManager(staffRv.context)
        staffRv.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(staffRv.context!!, getDrawableDividerId())))
        recyclerAdapterStaff = MyBookingStaffAdapter(menuController)
        staffRv.adapter = recyclerAdapterStaff
    }

    private fun initDeclineButton() {
        declineBookingBtn.let { button ->
            menuController.mainTemplate.initButton(button, menuController)
            button.setOnClickListener {
                // isAbleToCancel chooses between the confirmation dialog and a toast that explains
                // the cancellation time limit.
                if (appointment.isAbleToCancel) {
                    showWouldLikeToDeclineDialog()
                } else {
                    showCantDeclineToast()
                }
            }
        }
    }

    /**
     * Open so subclasses can add their own fields, usually after this base version has assigned
     * appointment.
     */
    protected open fun initContent(response: AppointmentModel) {
        appointment = response
        appointmentIdTv.text = getString(R.string.ORDER_ID_WITH_NUMBER, response.bookingId.toString())
        appointmentDateTv.text = getString(R.string.ORDER_DATE_WITH_TEXT, getDefaultDate(response.bookingDate))
        // The steps are nested: if the services are null, only the id and date are shown; if the
        // staff list is null, the services show but the deposit, the discount and the button
        // visibility are left unset.
        response.appointmentServices?.run {
            initRecyclerServices(this)
            response.appointmentStaffs?.let {
                initRecyclerStaff(it)
                // These getters run after appointment is assigned, so subclass implementations can
                // read it.
                depositAmountTv.text = getDepositAmountText()
                discountAmountTv.text = getDiscountAmountText()
                // The decline button is shown only while the status is BOOKED and is hidden for
                // any other status.
                declineBookingBtn.visibleIf(response.status == AppointmentStatus.BOOKED)
            }
        }
    }

    private fun initRecyclerServices(appointmentServices: List<AppointmentService>) {
        recyclerAdapterService.setModelList(appointmentServices)
    }

    private fun initRecyclerStaff(appointmentStaffs: List<AppointmentStaff>) {
        // An empty staff list hides the whole recycler instead of showing an empty area.
        if (appointmentStaffs.isNotEmpty()) {
            staffRv.visible()
            recyclerAdapterStaff.setModelList(appointmentStaffs)
        } else {
            staffRv.gone()
        }
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        // The flipper leaves its non-content state even on failure, and the broadcast is limited
        // to this app's own package.
        viewFlipper.displayedChild = CONTENT_CHILD
        showErrorToast(context!!, errorId, errorMsg)
        context?.let { it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN").setPackage(it.packageName)) }
    }

    override fun onAppointmentDeclined(appointmentModel: AppointmentModel) {
        Timber.d("onAppointmentDeclined")
        // The lambda runs once the calendar step has finished. The cancelled status is set on the
        // fragment's appointment field, not on the model passed in.
        calendarHelper.requestPermissionAndDeleteFromAndroidCalendar(appointmentModel) {
            showSuccessToast(R.string.APPOINTMENT_WAS_DECLINED)
            appointment.setStatusCancelled()
            activity!!.onBackPressed()
        }
    }

    override fun onAppointmentReceived(response: AppointmentModel) {
        viewFlipper.displayedChild = CONTENT_CHILD
        initContent(response)
    }

    private fun showWouldLikeToDeclineDialog() {
        Timber.d("showWouldLikeToDeclineDialog")
        ConfirmationDialogBuilder(context!!, menuController)
            .setDescription(R.string.WOULD_LIKE_TO_DECLINE)
            .setNegativeButton(R.string.CANCEL) { dialog -> dialog.dismiss() }
            .setPositiveButton(R.string.DECLINE) { dialog ->
                dialog.dismiss()
                // The result comes back through onAppointmentDeclined on success or through
                // showErrorToast on failure.
                presenter.requestDeclineBooking(appointment)
            }.show()
    }

    private fun showCantDeclineToast() {
        // The cancellation window is kept in milliseconds in the app settings and is converted to
        // hours for the message.
        val message = getString(R.string.CANT_DECLINE_BEFORE_TIME,
            msToHours(menuController.appConfigStorage.appSettings.bookingCancellationTimeMs)
        )
        showInfoToast(message)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the helper can continue a calendar deletion that was waiting for
        // permission.
        calendarHelper.onRequestCalendarPermissionsResult(requestCode, grantResults)
    }
}

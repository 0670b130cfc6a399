/*
 * Runs the booking confirmation screen. It reads a CalendarItem and a staff id from the fragment
 * arguments, builds a BookingConfirmPresenter from them, and shows the services, the staff member,
 * the cash and card buttons and the list of payment providers. Taps on those buttons, the coupon
 * view and confirm go to the presenter. The presenter answers through the
 * BookingConfirmContract.View callbacks below, which show progress, errors, a payment panel or a
 * Stripe dialog. Subclasses supply the layout, the payment panel and how a selected cash or card
 * button looks.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.booking.BookingConfirmResponse
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.recycler.adapter.booking.confirmservice.BookingConfirmServiceAdapter
import com.ralvevex.barbershop.recycler.adapter.payment.BasePaymentTypeAdapter
import com.ralvevex.barbershop.recycler.adapter.payment.BookingPaymentTypeAdapter
import com.ralvevex.barbershop.util.CalendarHelper
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.view.coupon.BaseCouponView
import com.google.android.material.textfield.TextInputEditText
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

abstract class BaseBookingConfirmFragment : BaseFragment(), BookingConfirmContract.View {

    companion object {
        val TAG = BaseBookingConfirmFragment::class.java.simpleName
        const val EXTRA_CALENDAR_ITEM = "EXTRA_CALENDAR_ITEM"
        const val EXTRA_SELECTED_STAFF_ID = "EXTRA_SELECTED_STAFF_ID"
        /**
         * Bundle.getInt returns 0 when the key is absent, so callers must put -1 explicitly to
         * mean any staff member.
         */
        private const val NO_SELECTED_STAFF_ID = -1
        /**
         * Child indices of confirmVf; they must match the order of the children in the layout,
         * button first and progress second.
         */
        private const val VIEW_FLIPPER_DISPLAY_BUTTON = 0
        private const val VIEW_FLIPPER_DISPLAY_PROGRESS = 1
    }

    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val servicesRv: RecyclerView by view(R.id.recycler_services)
    protected val paymentsRv: RecyclerView by view(R.id.recycler_payment_types)
    protected val totalPriceTv: TextView by view(R.id.total_time_price)
    protected val staffIv: CircleImageView by view(R.id.staff_image)
    protected val staffNameTv: TextView by view(R.id.staff_name)
    protected val comment: TextInputEditText by view(com.ralvevex.app13166.R.id.comment)
    protected val cashBtn: Button by view(R.id.cash)
    protected val creditCardBtn: Button by view(R.id.credit_card)
    protected val confirmVf: ViewFlipper by view(R.id.button_view_flipper)
    protected val confirmBtn: Button by view(R.id.confirm_button_booking)
    protected val couponView: BaseCouponView by view(R.id.coupon_view)
    /**
     * Container of the payment provider list, expanded and collapsed with a scale animation
     * instead of a plain visibility toggle.
     */
    protected val paymentTypeContainerLl: LinearLayout by view(R.id.paymentTypeRadioButton);


    /**
     * Assigned in onAttach so it is ready before onViewCreated reads appConfigStorage from it.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var appSettings: AppSettings
    /**
     * Assigned only in onViewCreated, and only when the arguments hold a CalendarItem; being
     * lateinit, any read before that throws.
     */
    protected lateinit var presenter: BookingConfirmContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    private lateinit var calendarHelper: CalendarHelper
    private lateinit var bookingConfirmServicesAdapter: BookingConfirmServiceAdapter
    private lateinit var bookingPaymentTypeAdapter: BasePaymentTypeAdapter
    /**
     * Set only by showPaymentPanel; onConfirmButtonClicked dismisses this instance.
     */
    private lateinit var panelFragment: BasePaymentPanelFragment

    /**
     * Layout resource that onCreateView inflates without attaching it to the container.
     */
    abstract val layoutRes: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Order matters: initPaymentRecycler must create bookingPaymentTypeAdapter before
        // initViews calls selectFirstItem on it.
        appSettings = menuController.appConfigStorage.appSettings
        calendarHelper = CalendarHelper(this)
        initListeners()
        initServicesRecycler()
        initPaymentRecycler()
        // The `!!` throws if the fragment was created without arguments.
        arguments!!.let {
            val receivedBookingModel = it.getParcelable<CalendarItem>(EXTRA_CALENDAR_ITEM)
            val selectedStaffId = it.getInt(EXTRA_SELECTED_STAFF_ID)
            // The presenter must exist before initViews, because initViews tells it which payment
            // button starts selected.
            receivedBookingModel?.let {
                presenter = BookingConfirmPresenter(this, menuController, receivedBookingModel, selectedStaffId)
                initViews(receivedBookingModel)
                fillViews(receivedBookingModel, selectedStaffId)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result to calendarHelper, which asked for it when inserting a
        // confirmed booking into the device calendar.
        calendarHelper.onRequestCalendarPermissionsResult(requestCode, grantResults)
    }

    /**
     * The starting selection depends only on the settings, not on prices. With cash and card both
     * enabled, cash is selected and the provider list stays collapsed. With only card enabled,
     * card is selected and the list expands. With neither, nothing is selected. selectFirstItem
     * still runs in every case.
     */
    open fun initViews(calendarItem: CalendarItem) {
        // Payment buttons are shown only when at least one service has a price
        val isPriceAvailable = calendarItem.services.any { !it.prices.isEmpty() }
        cashBtn.visibleIf(appSettings.isCashPaymentAvailable && isPriceAvailable)
        creditCardBtn.visibleIf(appSettings.isCreditCardPaymentAvailable && isPriceAvailable)
        if (appSettings.isCashPaymentAvailable) {
            selectCashButton()
            presenter.onCashButtonClicked()
        } else if (appSettings.isCreditCardPaymentAvailable) {
            selectCreditCardButton()
            presenter.onCreditCardButtonClicked()
        }
        // The provider list starts expanded only when card is the sole enabled method, since card
        // is then selected without a tap.
        if (appSettings.isCreditCardPaymentAvailable && !appSettings.isCashPaymentAvailable) {
            showPaymentTypes()
        }
        bookingPaymentTypeAdapter.selectFirstItem()
    }

    abstract fun selectCreditCardButton()

    abstract fun selectCashButton()

    private fun initListeners() {
        couponView.setOnButtonsClickListener(this)
        // Choosing cash collapses the provider list and choosing card expands it, so the list is
        // open only while card is selected.
        cashBtn.setOnClickListener {
            Timber.d("onCashButtonClicked")
            selectCashButton()
            presenter.onCashButtonClicked()
            hidePaymentTypes()
        }
        creditCardBtn.setOnClickListener {
            Timber.d("onCreditCardButtonClicked")
            selectCreditCardButton()
            presenter.onCreditCardButtonClicked()
            showPaymentTypes();
        }
        confirmBtn.setOnClickListener {
            Timber.d("onConfirmButtonClicked")
            // Sends the current comment text and coupon code; the presenter decides whether to
            // book directly or to show the payment panel.
            presenter.onConfirmButtonClicked(comment.text.toString(), couponView.getCouponCode())
        }
    }

    private fun showPaymentTypes() {
        // The view is made visible before the scale-up so the animation can be seen.
        paymentTypeContainerLl.visible()
        paymentTypeContainerLl.animate().scaleX(1f).scaleY(1f).start();
    }

    private fun hidePaymentTypes() {
        // The view is set to gone only in the end action, so it keeps its space until the shrink
        // animation finishes.
        paymentTypeContainerLl.animate().scaleX(0f).scaleY(0f).withEndAction {
            paymentTypeContainerLl.gone()
        }.start()
    }

    private fun initServicesRecycler() {
        servicesRv.setHasFixedSize(true)
        servicesRv.setLayoutManager(LinearLayoutManager(servicesRv.activity, LinearLayoutManager.VERTICAL, false))
        val serviceAdapter = BookingConfirmServiceAdapter(menuController)
        bookingConfirmServicesAdapter = serviceAdapter
        servicesRv.setAdapter(serviceAdapter)
    }

    protected open fun initPaymentRecycler() {
        paymentsRv.setHasFixedSize(true)
        paymentsRv.setLayoutManager(LinearLayoutManager(paymentsRv.activity, LinearLayoutManager.VERTICAL, false))
        // Each tap on a provider row is passed to the presenter as the chosen payment type.
        val paymentAdapter = BookingPaymentTypeAdapter(menuController) {
            presenter.onPaymentTypeClicked(it)
        }
        // Rows come from appSettings.paymentProviders, so this method needs appSettings assigned
        // first.
        paymentAdapter.addAll(appSettings.paymentProviders)
        bookingPaymentTypeAdapter = paymentAdapter
        paymentsRv.setAdapter(paymentAdapter)
    }

    protected open fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        bookingConfirmServicesAdapter.setData(calendarItem)
        // For example, with staff id 5 the first staff member's image and name are shown, so
        // calendarItem.staffs must not be empty. With -1 a placeholder image and the ANY string
        // are shown.
        if (selectedStaffId != NO_SELECTED_STAFF_ID) {
            menuController.imageDownloader.downloadArtyGeekImage(staffIv, calendarItem.staffs.first().image,
                R.drawable.placeholder_user_image)
            staffNameTv.text = calendarItem.staffs.first().name
        } else {
            staffIv.setImageResource(R.drawable.placeholder_user_image)
            staffNameTv.text = getString(R.string.ANY)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        toolbar.title = getString(R.string.CONFIRMATION)
    }

    /**
     * The navigation drawer stays off on this confirmation screen.
     */
    override fun isDrawerEnabled(): Boolean =
        false

    override fun onApplyButtonClicked(couponText: String) {
        // An empty code is rejected here without calling the presenter; whitespace-only text is
        // not empty and is still sent.
        if (couponText.isEmpty()) {
            showErrorToast(context!!, R.string.ERROR_COUPON_CODE_IS_INVALID)
            return
        }
        presenter.applyBookingCoupon(couponText)
    }

    override fun onRequestBookingConfirmSuccess(response: BookingConfirmResponse) {
        // Restores the confirm button before the calendar step, which may open a permission
        // dialog.
        confirmVf.displayedChild = VIEW_FLIPPER_DISPLAY_BUTTON
        // completeBooking runs only inside this callback, so the booking is completed after the
        // calendar step and not before it.
        calendarHelper.requestPermissionAndInsertToAndroidCalendar(response.bookingConfirmInfo) {
            presenter.completeBooking(response.purchaseResponse)
        }
    }

    override fun onRequestBookingConfirmError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingConfirmError")
        showErrorToast(context!!, errorId, errorMsg)
        // Brings back the confirm button so the user can retry after the failed request.
        confirmVf.displayedChild = VIEW_FLIPPER_DISPLAY_BUTTON
    }

    override fun onRequestApplyCouponSuccess(couponModel: CouponModel) {
        couponView.onCouponVerifySuccess()
    }

    override fun onRequestApplyCouponError(errorId: Int?, errorMsg: String?) {
        showErrorToast(context!!, errorId, errorMsg)
        // The error toast comes first, then the coupon view is told that verification failed.
        couponView.onCouponVerifyError()
    }

    override fun updateServices(calendarItem: CalendarItem) {
        bookingConfirmServicesAdapter.setData(calendarItem)
    }

    override fun showConfirmButtonProgress() {
        // Swaps the confirm button for the progress child while a request is running.
        confirmVf.displayedChild = VIEW_FLIPPER_DISPLAY_PROGRESS
    }

    override fun showPaymentPanel(totalPrice: Double, deposit: Double) {
        // The subclass builds the panel from the total and the deposit. This fragment registers
        // itself as the panel's confirm listener and keeps the panel in panelFragment so it can
        // dismiss it later.
        val fragment = getPaymentPanelInstance(totalPrice, deposit)
        panelFragment = fragment
        fragment.setOnConfirmButtonClickListener(this)
        fragment.show(childFragmentManager, BasePaymentPanelFragment.TAG)
    }

    override fun onConfirmButtonClicked(isFull: Boolean) {
        Timber.d("onConfirmButtonClicked, isFull = $isFull")
        // Dismisses the panel, then sends the comment, the coupon code and the panel's isFull flag
        // to the presenter.
        panelFragment.dismiss()
        presenter.onPanelConfirmButtonClicked(comment.text.toString(), couponView.getCouponCode(), isFull)
    }

    abstract fun getPaymentPanelInstance(totalPrice: Double, deposit: Double):
        BasePaymentPanelFragment

    override fun showPaymentProviderError() {
        // Shown when the presenter finds no payment provider chosen for a card payment.
        showErrorToast(requireContext(), R.string.CHOOSE_CREDIT_SYSTEM_LABEL)
    }

    override fun showStripeDialog(clientSecret: String) {
        // The dialog uses the activity's fragment manager; if the fragment has no activity,
        // nothing is shown. The context?.let checks in both callbacks skip the toast when the
        // fragment is detached by the time the payment ends. On success, PaymentCompletionHelper
        // runs before the success toast, which shows the message the dialog returns.
        activity?.supportFragmentManager?.let {
            StripePaymentDialog.newInstance(
                clientSecret,
                menuController.appConfigStorage.appSettings.stripePublishableKey,
                success = {
                    PaymentCompletionHelper.onBookingCompleted(menuController)
                    context?.let { ctx -> showToast(ctx, it, ToastType.SUCCESS) }
                },
                error = { context?.let { showToast(it, R.string.something_went_wrong, ToastType.ERROR) } }
            ).show(it, "StripePaymentDialog")
        }
    }
}

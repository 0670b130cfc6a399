/*
 * Shows one booking service with its image, duration, price and a list of optional extras, then
 * moves on to the booking calendar. The service arrives in the fragment arguments, and
 * onViewCreated builds the presenter from it and wires up the views. The list adapter forwards
 * each extra toggle to the presenter, and the next button reads the chosen IDs from the presenter
 * when it is clicked.
 */
package com.ralvevex.barbershop.fragment.booking.additionalservices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice.AdditionalServiceAdapter
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.util.initActionBar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton

import timber.log.Timber

class VioletBookingAdditionalServicesFragment : BaseFragment(),
        BookingAdditionalServicesContract.View {

    private val toolbar: Toolbar by view(R.id.toolbar)

    private val titleTv: TextView by view(R.id.additional_service_title)
    private val imageView: ImageView by view(R.id.additional_service_image)
    private val placeholderIv: ImageView by view(R.id.placeholder)
    private val durationTv: TextView by view(R.id.booking_additional_service_duration)
    private val priceTv: TextView by view(R.id.booking_additional_service_price)

    private val additionalServicesRv: RecyclerView by view(R.id.recycler_additional_services)
    private val nextBtn: Button by view(R.id.next_button)

    /**
     * Both the adapter and the presenter are assigned only in onViewCreated, and only when a
     * service argument is present.
     */
    private lateinit var additionalRecyclerAdapter: AdditionalServiceAdapter
    private lateinit var presenter: BookingAdditionalServicesContract.Presenter

    private lateinit var menuController: MenuController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController; otherwise this cast throws
        // ClassCastException.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(R.layout.fragment_booking_additional_services_violet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initActionBar(menuController, toolbar)

        // Reads back the parcelable stored by newInstance. If there are no arguments or no entry
        // under the key, nothing inside the let block runs.
        val bookingService: BookingService? = arguments?.getParcelable(EXTRA_BOOKING_SERVICE)
        bookingService?.let {
            // The order of these steps matters. The presenter must exist before the adapter binds
            // its click method, and the adapter must exist before fillViews hands it the extras;
            // either lateinit access would throw otherwise.
            presenter = BookingAdditionalServicesPresenter(menuController, it)

            initViews(it)
            initAdditionalRecyclerView()
            fillViews(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the toolbar title on every resume, so the toolbar shows no title text.
        toolbar.title = ""
    }

    override fun getPresenter(): BookingAdditionalServicesContract.Presenter = presenter

    private fun initViews(bookingService: BookingService) {
        with(nextBtn) {
            background = violetDreamsButton(resources, menuController.brandColor)

            setOnClickListener {
                Timber.d("onNextButtonClick")
                // The IDs are read when the button is tapped, so the calendar receives whatever
                // extras are selected at that moment.
                menuController.navigationController.goBookingCalendar(presenter.getServiceId(), bookingService.title, bookingService.description, presenter.getAdditionalServiceIds())
            }
        }
    }

    private fun initAdditionalRecyclerView() {
        additionalServicesRv.setHasFixedSize(true)
        additionalServicesRv.layoutManager = LinearLayoutManager(additionalServicesRv.context, LinearLayoutManager.VERTICAL, false)

        // The bound method reference captures the presenter created just before this call, so each
        // item toggle reaches its additionalServiceItemClick.
        additionalRecyclerAdapter = AdditionalServiceAdapter(menuController, presenter::additionalServiceItemClick)
        additionalServicesRv.addItemDecoration(VerticalSpaceItemDecoration(additionalServicesRv.context))
        additionalServicesRv.adapter = additionalRecyclerAdapter
    }

    private fun fillViews(bookingService: BookingService) {
        titleTv.text = bookingService.title

        // This is true when the image is null or an empty string. For example, a null image shows
        // the placeholder and skips the download, while any non-empty value shows the image view
        // and starts loading it.
        val isNotImageExists = bookingService.image.isNullOrEmpty()
        placeholderIv.visibleIf(isNotImageExists)
        imageView.visibleIf(!isNotImageExists)

        if (!isNotImageExists) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, bookingService.image)
        }

        durationTv.text = presenter.getFormattedDuration(bookingService.duration)
        priceTv.text = presenter.getFormattedPrice(bookingService.prices)
        additionalRecyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }

    /**
     * The drawer stays disabled on this booking step.
     */
    override fun isDrawerEnabled(): Boolean = false

    companion object {
        private const val EXTRA_BOOKING_SERVICE = "EXTRA_BOOKING_SERVICE"

        val TAG: String = VioletBookingAdditionalServicesFragment::class.java.simpleName

        /**
         * Packs the service into the arguments bundle under EXTRA_BOOKING_SERVICE, where
         * onViewCreated reads it. The framework keeps fragment arguments when the fragment is
         * recreated.
         */
        fun newInstance(bookingService: BookingService) : VioletBookingAdditionalServicesFragment {
            val fragment = VioletBookingAdditionalServicesFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_BOOKING_SERVICE, bookingService)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Bottom sheet that shows a horizontal list of extra services for one category and passes the
 * user's actions to listeners that the host sets. The host must call setAdditions and all three
 * listener setters before the sheet's view is created, because those values are read in
 * onViewCreated and in lateinit fields. onAttach takes the MenuController from the hosting
 * activity, and the adapter and the next button's background both use it. Each time the view is
 * created, the list is refilled from the arguments and the selection is reset. The next button
 * sends the category name and description, and any dismissal reports that the panel collapsed.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice.AdditionalServiceAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

class SubstanceBookingAdditionalServicesPanelFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = SubstanceBookingAdditionalServicesPanelFragment::class.java.simpleName

        private const val EXTRA_ADDITIONAL_SERVICES = "EXTRA_ADDITIONAL_SERVICES"
        private const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"

        /**
         * Returns a sheet with no arguments, so setAdditions must follow before it is shown.
         */
        fun newInstance() = SubstanceBookingAdditionalServicesPanelFragment()
    }

    private val additionalServicesRv: RecyclerView by view(R.id.recycler_additional_services)
    private val nextBtn: Button by view(R.id.next_button)

    private lateinit var menuController: MenuController
    private lateinit var onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener
    private lateinit var onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener
    private lateinit var onPanelCollapsedListener: OnPanelCollapsedListener
    private lateinit var additionalRecyclerAdapter: AdditionalServiceAdapter

    private lateinit var categoryName: String
    private lateinit var description: String

    interface OnBookingServiceNextButtonClickListener {
        fun onBookingServiceNextButtonClicked(categoryName: String, description: String)
    }

    interface OnAdditionalServiceItemClickListener {
        fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)
    }

    interface OnPanelCollapsedListener {
        fun onPanelCollapsed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // Runs before onViewCreated, so menuController is ready when the adapter and button
        // background use it.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_booking_additional_services_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes first because the adapter it creates is used at the end of this method, and it
        // needs the item click listener to be set already.
        initAdditionalRecyclerView()
        // Throws if setAdditions was never called or was given no category name.
        categoryName = arguments?.getString(EXTRA_CATEGORY_NAME)!!
        // A missing description falls back to an empty string.
        description = arguments?.getString(EXTRA_DESCRIPTION) ?: ""
        nextBtn.background = substanceButtonBg(nextBtn.resources, menuController.brandGradient)
        nextBtn.setOnClickListener {
            // The listener is read at click time, so a listener set after the view exists still
            // receives the click.
            onBookingServiceNextButtonClickListener.onBookingServiceNextButtonClicked(categoryName, description)
        }
        arguments?.let {
            // Missing extras give an empty list rather than null.
            val additions = it.getParcelableArrayList<AdditionalService>(EXTRA_ADDITIONAL_SERVICES)
                ?.toList()
                .orEmpty()
            additionalRecyclerAdapter.setAdditionalServices(additions)
            // Runs after the new list is set, so every view creation starts with no items
            // selected.
            additionalRecyclerAdapter.unSelectAll()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not the next button was pressed, and needs the
        // collapse listener to be set.
        onPanelCollapsedListener.onPanelCollapsed()
    }

    private fun initAdditionalRecyclerView() {
        additionalServicesRv.setHasFixedSize(true)
        additionalServicesRv.layoutManager = LinearLayoutManager(additionalServicesRv.context, RecyclerView.HORIZONTAL, false)
        // The method reference captures the current listener object, so calling
        // setOnAdditionalServiceClickListener again reaches the adapter only after the view is
        // created again.
        additionalRecyclerAdapter = AdditionalServiceAdapter(menuController, onAdditionalServiceItemClickListener::onAdditionalServiceItemClick)
        additionalServicesRv.addItemDecoration(HorizontalSpaceItemDecoration(additionalServicesRv.context))
        additionalServicesRv.adapter = additionalRecyclerAdapter
    }

    fun setOnNextButtonClickListener(onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener) {
        this.onBookingServiceNextButtonClickListener = onBookingServiceNextButtonClickListener
    }

    fun setOnAdditionalServiceClickListener(onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener) {
        this.onAdditionalServiceItemClickListener = onAdditionalServiceItemClickListener
    }

    fun setOnPanelCollapsedListener(onPanelCollapsedListener: OnPanelCollapsedListener) {
        this.onPanelCollapsedListener = onPanelCollapsedListener
    }

    fun setAdditions(additionalServices: List<AdditionalService>, categoryName: String, description: String) {
        val data = Bundle()
        // The cast requires callers to pass a java.util.ArrayList; any other List type throws
        // ClassCastException here.
        val addsArray = additionalServices as ArrayList<AdditionalService>
        data.putParcelableArrayList(EXTRA_ADDITIONAL_SERVICES, addsArray)
        data.putString(EXTRA_CATEGORY_NAME, categoryName)
        data.putString(EXTRA_DESCRIPTION, description)
        // The whole bundle is replaced, so earlier values are lost; they are read back in
        // onViewCreated.
        arguments = data
    }
}

/*
 * Shows a shop's details screen and leaves the layout and a few view hooks to subclasses. After
 * the view is created it builds a presenter, asks it for app details by id, and on success fills
 * the contact, schedule and social-link lists, the description, the terms button and a map with
 * one marker per location. The appDetails and aboutUsHelper fields are set only in the success
 * callback, so the map callback, section clicks and permission results depend on one successful
 * load having happened first. A broadcast receiver reacts to share events, and each one marks the
 * app as shared through the presenter before a share intent starts.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog.ShareAppDialogFragment
import com.ralvevex.barbershop.model.about.appdata.AppDataModel
import com.ralvevex.barbershop.model.about.appdata.SectionType
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.model.about.appdetailsmodel.termsOfUseText
import com.ralvevex.barbershop.model.about.shopschedule.ShopSchedule
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.about.AboutDataAdapter
import com.ralvevex.barbershop.recycler.adapter.about.ScheduleRecyclerAdapter
import com.ralvevex.barbershop.recycler.adapter.about.SocialLinkRecyclerAdapter
import com.ralvevex.barbershop.util.AboutUsHelper
import com.ralvevex.barbershop.util.bitmapDescriptorFromVector
import com.ralvevex.barbershop.util.showAlertDialog
import com.ralvevex.barbershop.util.startCallPhone
import com.ralvevex.barbershop.util.startSendingEmail
import com.ralvevex.barbershop.util.startShareImageIntent
import com.ralvevex.barbershop.util.startShareTextIntent
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.view.destroy
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.ScrollableMapView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import timber.log.Timber

/**
 * Subclasses supply layoutResId and the abstract hooks; the layout must contain every view id
 * bound below.
 */
abstract class BaseAboutUsFragment : BaseFragment(), BaseAboutUsContract.View {

    companion object {
        val TAG: String = BaseAboutUsFragment::class.java.simpleName
        /**
         * Used both for the camera in onMapReady and for location clicks handled by aboutUsHelper.
         */
        const val DEFAULT_ZOOM_LEVEL = 17F
        const val ABOUT_BLANK_URL = "about:blank"
        /**
         * Written by getArgumentsBundle and read with arguments!! in onViewCreated, so the
         * fragment must be given an arguments bundle or it throws there.
         */
        const val APP_ID_EXTRA = "APP_ID_EXTRA"

        /**
         * Builds the bundle to set as this fragment's arguments; it holds only the app id.
         */
        fun getArgumentsBundle(appId: Int): Bundle =
            Bundle().apply { putInt(APP_ID_EXTRA, appId) }
    }

    /**
     * Created in onViewCreated, so calling getPresenter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BaseAboutUsContract.Presenter
    /**
     * Assigned only when a non-null result arrives; the code that reads it (map, schedule, section
     * clicks, terms title) runs after that assignment.
     */
    private lateinit var appDetails: AppDetailsModel
    private lateinit var aboutUsHelper: AboutUsHelper
    private lateinit var appDataAdapter: AboutDataAdapter
    private lateinit var scheduleAdapter: ScheduleRecyclerAdapter
    private lateinit var socialLinksAdapter: SocialLinkRecyclerAdapter
    /**
     * Zero means no id was given; requestAppDetails then falls back to menuController.appId.
     */
    private var appId = 0
    /**
     * Non-null once initGoogleMap has started the map lifecycle; reset to null in onDestroyView so
     * a new view runs onCreate again.
     */
    private var mapView: ScrollableMapView? = null

    /**
     * Set in onAttach by casting the context, so the host activity must implement MenuController
     * or attaching throws ClassCastException.
     */
    protected lateinit var menuController: MenuController

    /**
     * Evaluated once, on the first onResume: the navigation title for the ABOUT menu type, or the
     * ABOUT_US string when that lookup or takeIfNotNullNorEmpty gives null.
     */
    private val title: String by lazy {
        val title = menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.ABOUT)
        title?.takeIfNotNullNorEmpty() ?: getString(R.string.ABOUT_US)
    }
    /**
     * Being lazy, this reads appDetails only on the first initTermsOfUseButton call, and later
     * refreshes keep that first value.
     */
    private val businessTermsTitle: String by lazy {
        val title = appDetails.termsOfUseText()
        title?.takeIfNotNullNorEmpty()
            ?: getString(R.string.BUSINESS_TERMS_OF_USE)
    }

    private val webClient by lazy {
        object : WebViewClient() {}
    }

    protected abstract val layoutResId: Int

    override fun getPresenter(): BaseAboutUsContract.Presenter = presenter

    private val placeHolderView: PlaceholderView by view(com.ralvevex.app13166.R.id.placeholder)
    protected val swipeRefreshView: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val toolbarLayout: CollapsingToolbarLayout by view(R.id.collapse_toolbar)
    private val appDescriptionTv: TextView by view(R.id.app_description_tv)
    protected val businessTermsTv: TextView by view(R.id.business_terms_tv)
    protected val statusTv: TextView by view(R.id.status_tv)
    private val appDataRv: RecyclerView by view(R.id.app_data_recycler_view)
    private val scheduleRv: RecyclerView by view(R.id.time_table_recycler)
    private val socialLinksRv: RecyclerView by view(R.id.social_links_recycler)
    private val scrollView: NestedScrollView by view(R.id.about_us_scroll)
    private val mapContainerFl: FrameLayout by view(R.id.map_container)

    /**
     * Lists exactly the two actions the receiver handles; registered as not exported in
     * onViewCreated.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_SHARE_QR_CODE")
        addAction("com.ralvevex.app13166.EVENT_SHARE_LINK")
    }

    /**
     * Both branches record the share with the presenter before launching the chooser, so the flag
     * is set even if the user then cancels.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "com.ralvevex.app13166.EVENT_SHARE_QR_CODE" -> {
                    // A missing extra becomes an empty string when passed to
                    // startShareImageIntent.
                    val bitmap = intent.getStringExtra(IntentExtraKey.BITMAP_KEY.name)
                    presenter.setAppSharedTrue()
                    startShareImageIntent(context!!, bitmap ?: "")
                }
                "com.ralvevex.app13166.EVENT_SHARE_LINK" -> {
                    presenter.setAppSharedTrue()
                    val link = menuController.appConfigStorage.appSettings.shareConfig.app
                    startShareTextIntent(context!!, link)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any menu, view or lazy title code, all of which go through
        // menuController.
        menuController = context as MenuController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu")
        // Hides the activity's own menu group so only this fragment's items show.
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(R.menu.menu_fragment_about_us, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        return when (item.itemId) {
            R.id.menu_item_share -> {
                val sharedUrl = menuController.appConfigStorage.appSettings.sharedUrl
                val shareAppDialogFragment = ShareAppDialogFragment.newInstance(sharedUrl)
                // Shown on the child fragment manager so the dialog is tied to this fragment's
                // lifecycle.
                shareAppDialogFragment.show(childFragmentManager, ShareAppDialogFragment.TAG)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * Order matters: subclass views first, then the app id and presenter, then the adapters,
     * because the success callback calls addAll on them, and only then the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        onViewInflated(view)
        appId = arguments!!.getInt(APP_ID_EXTRA)
        presenter = BaseAboutUsPresenter(this, menuController.appConfigRepository, menuController.marketingPopupConfig)
        swipeRefreshView.setColorSchemeColors(menuController.brandColor)
        // A pull re-requests the details; the success and error callbacks are what turn the
        // spinner off.
        swipeRefreshView.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                swipeRefreshView.setRefreshing(true)
                requestAppDetails()
            }
        })

        // initializing business terms of use button
        businessTermsTv.setOnClickListener {
            val fileName = menuController.appConfigStorage.termsOfUserFileName
            // The current button text is passed as the PDF screen's title, so it shows whatever
            // initTermsOfUseButton last set.
            menuController.navigationController.goPdfView(fileName, businessTermsTv.text.toString())
        }

        socialLinksAdapter = SocialLinkRecyclerAdapter(menuController)
        initRecycler(socialLinksRv, socialLinksAdapter, RecyclerView.HORIZONTAL)
        scheduleAdapter = ScheduleRecyclerAdapter(menuController)
        initRecycler(scheduleRv, scheduleAdapter)
        appDataAdapter = AboutDataAdapter(menuController, sectionClickHandler())
        initRecycler(appDataRv, appDataAdapter)

        requestAppDetails()
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * Lists are linear and not reversed, vertical by default; only the social links pass
     * HORIZONTAL. Nested scrolling is turned off so the lists scroll with the outer
     * NestedScrollView.
     */
    private fun initRecycler(recycler: RecyclerView, recyclerAdapter: RecyclerView.Adapter<*>, orientation: Int = RecyclerView.VERTICAL) {
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(recycler.context, orientation, false)
        recycler.adapter = recyclerAdapter
        recycler.isNestedScrollingEnabled = false
    }

    private fun requestAppDetails() {
        // A local copy shadows the field; for example an argument of 0 sends menuController.appId,
        // while 42 sends 42.
        var appId = appId
        if (appId == 0) {
            appId = menuController.appId
        }
        presenter.requestAppDetails(appId)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        setTitle(title)
        // Forwards resume to the map only once initGoogleMap has started it.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        swipeRefreshView.destroy()
        mapView?.onPause()
    }

    override fun onDestroyView() {
        // Destroyed and cleared before super so the map is released with this view and a recreated
        // view starts it afresh.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        context?.unregisterReceiver(receiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Routes the result to aboutUsHelper, which holds the pending call listener set up by
        // phoneNumberClickHandler.
        aboutUsHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Does nothing when locations are null or empty; otherwise it moves the camera to the first
     * location at zoom 17 and adds a pin for every location, the first one included.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val markers = appDetails.locations
        if (markers.isNullOrEmpty()) {
            return
        }

        markers[0].coordinates.also {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), DEFAULT_ZOOM_LEVEL))
        }
        markers.forEach {
            with(it.coordinates) {
                val latLng = LatLng(latitude, longitude)
                val markerOptions = MarkerOptions().position(latLng)
                googleMap.addMarker(markerOptions.icon(bitmapDescriptorFromVector(context!!, R.drawable.ic_about_us_map_pin)))
            }
        }
    }

    /**
     * A null result shows the placeholder and hides the content; a non-null one stores the details
     * and helper before the init steps that read them.
     */
    override fun onRequestAppDetailsSuccess(appDetails: AppDetailsModel?) {
        Timber.d("onRequestAppDetailsSuccess")
        if (appDetails != null) {
            scrollView.visible()
            placeHolderView.gone()
            swipeRefreshView.setRefreshing(false)
            this.appDetails = appDetails

            aboutUsHelper = AboutUsHelper(appDetails)

            // Subclass hook runs before the lists and map are filled.
            onAppDetailsReceived(appDetails)
            initAppName(appDetails.name)

            initAppDetailsList()
            initSchedule()
            initTermsOfUseButton()
            appDescriptionTv.text = appDetails.description
            appDescriptionTv.makeTextViewWithHyperlink()
            socialLinksAdapter.addAll(appDetails.socialLinks)
            initGoogleMap()
        } else {
            placeHolderView.visible()
            scrollView.gone()
        }
    }

    private fun initGoogleMap() {
        Timber.d("initGoogleMap")
        // If the view is already gone, nothing happens.
        view?.apply {
            val mapView = findViewById<ScrollableMapView>(R.id.map)
            // The map view's lifecycle is driven by hand here: onCreate and onResume once per
            // view before getMapAsync, with the fragment arguments used as its state bundle.
            if (this@BaseAboutUsFragment.mapView == null) {
                mapView.onCreate(arguments)
                mapView.onResume()
                this@BaseAboutUsFragment.mapView = mapView
            }
            // Called on every successful load, so each refresh leads to another onMapReady call.
            mapView.getMapAsync(this@BaseAboutUsFragment)
        }
    }

    protected abstract fun initAppName(name: String)

    protected abstract fun onAppDetailsReceived(appDetails: AppDetailsModel)

    /**
     * Called first in onViewCreated with the inflated root.
     */
    protected abstract fun onViewInflated(root: View)

    /**
     * Called from onResume with the lazily resolved title.
     */
    protected abstract fun setTitle(title: String)

    abstract override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int)

    override fun isDrawerEnabled(): Boolean = true

    /**
     * Builds up to three rows, always in the order location, phone, email, and skips any whose
     * helper value is null or empty; for example, locations present, no phones and an email give
     * [LOCATION, EMAIL].
     */
    private fun initAppDetailsList() {
        val adapterDataList = mutableListOf<AppDataModel>()
        aboutUsHelper.simpleLocations?.apply {
            if (isNotEmpty()) {
                adapterDataList.add(AppDataModel(R.string.LOCATION, R.drawable.ic_map_pin, this, SectionType.LOCATION))
            }
        }
        aboutUsHelper.simplePhones?.apply {
            if (isNotEmpty()) {
                adapterDataList.add(AppDataModel(R.string.PHONE, R.drawable.ic_about_app_phone, this, SectionType.PHONE))
            }
        }
        aboutUsHelper.email?.apply {
            if (isNotEmpty()) {
                adapterDataList.add(AppDataModel(R.string.EMAIL, R.drawable.ic_about_email, this, SectionType.EMAIL))
            }
        }
        appDataAdapter.addAll(adapterDataList)
    }

    private fun isFirstLocationAvailable(): Boolean {
        return appDetails.locations.firstOrNull()?.coordinates != null
    }

    /**
     * The schedule is built from the time offset and daily schedules, and the adapter receives its
     * dailySchedules; a null all-time flag counts as closed-all-time false.
     */
    private fun initSchedule() {
        val shopSchedule = ShopSchedule(
                appDetails.timeOffsetInHours,
                appDetails.dailySchedules)
        scheduleAdapter.addAll(shopSchedule.dailySchedules)
        initStatusView(appDetails.isShopAvailableAllTime ?: false)
    }

    private fun initTermsOfUseButton() {
        // The title is set even when the button is then hidden because no terms file name is
        // configured.
        businessTermsTv.text = businessTermsTitle
        val fileName = menuController.appConfigStorage.termsOfUse.fileName
        if (fileName.isNullOrEmpty()) {
            hideBusinessTerms()
        }
    }

    protected abstract fun hideBusinessTerms()

    // Set status active or inactive
    protected abstract fun initStatusView(isShopOpen: Boolean)

    override fun onRequestAppDetailsError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestAppDetailsError")
        // Only stops the spinner and shows a toast from the id or message; content already on
        // screen stays.
        swipeRefreshView.setRefreshing(false)
        showErrorToast(context!!, errorId, errorMsg)
    }

    /**
     * With more than one location or phone a chooser dialog lists the helper's simple strings and
     * passes the chosen one on; with exactly one the handler gets the first entry directly. Email
     * goes straight to startSendingEmail.
     */
    private fun sectionClickHandler(): (SectionType) -> Unit = {
        when (it) {
            SectionType.LOCATION -> {
                val locations = appDetails.locations
                if (locations.size > 1) {
                    showAlertDialog(context!!, aboutUsHelper.simpleLocations, locationClickHandler())
                } else {
                    locationClickHandler().invoke(locations[0].address)
                }
            }
            SectionType.PHONE -> {
                val phoneNumbers = appDetails.phoneNumbers
                if (phoneNumbers.size > 1) {
                    showAlertDialog(context!!, aboutUsHelper.simplePhones, phoneNumberClickHandler())
                } else {
                    phoneNumberClickHandler().invoke(phoneNumbers[0].phoneNumber)
                }
            }
            SectionType.EMAIL -> {
                val email = appDetails.email
                startSendingEmail(this, email)
            }
        }
    }

    private fun locationClickHandler(): (String) -> Unit = {
        aboutUsHelper.handleLocationClick(it, DEFAULT_ZOOM_LEVEL, this)
    }

    private fun phoneNumberClickHandler(): (String) -> Unit = { phone ->
        aboutUsHelper.requestCallPhonePermission(context!!, this, object : OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                startCallPhone(this@BaseAboutUsFragment, phone)
            }
        })
    }
}

/*
 * Shows a map in one of two modes, chosen by an intent extra. In pick mode the user pans the
 * camera under a fixed marker and sends back the centred point with its looked-up address. In show
 * mode a given location gets a pin. onCreate requests the map asynchronously and creates the
 * presenter; the mode is read only in onMapReady, because marker and camera calls need the map.
 * The presenter reports back through MapContract.View, mainly via showCurrentLocation and
 * onGetAddressSuccess.
 */
package com.ralvevex.barbershop.activity.maps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.about.Coordinates
import com.ralvevex.barbershop.util.bitmapDescriptorFromVector
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

class MapActivity : BaseActivity(), MapContract.View {

    private lateinit var presenter: MapContract.Presenter
    private lateinit var map: GoogleMap

    /**
     * Last camera position handled by the idle listener; null until the first idle, so the first
     * camera stop is always handled.
     */
    private var previousCameraPosition: CameraPosition? = null
    /**
     * Last point shown on the map; the send button does nothing while this is null.
     */
    private var currentLocation: LatLng? = null
    /**
     * Stays in pick mode until initMapMode reads the launching intent.
     */
    private var mode = PICK_LOCATION_MODE

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before the content view is set; the action bar is
        // then hidden right after creation.
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_maps)
        findViewById<ImageView>(R.id.backButton).apply {
            setOnClickListener { onBackClicked() }
            drawable.colorizeDrawable(Color.BLACK)
        }
        findViewById<TextView>(R.id.sendLocationButton).setOnClickListener { onSendLocationClicked() }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // initMapMode, run from onMapReady, calls the presenter, so it has to exist by then.
        presenter = MapPresenter(this, this)
    }

    /**
     * Tints the pick-mode controls in brandColor; only the pick-mode branch calls this.
     */
    private fun initViews() {
        findViewById<TextView>(R.id.sendLocationButton).apply {
            // Compound drawable slots without a drawable are null, hence the safe call.
            compoundDrawablesRelative.forEach { it?.colorizeDrawable(brandColor) }
            setTextColor(brandColor)
        }
        findViewById<ImageView>(R.id.markerImageView).drawable.colorizeDrawable(brandColor)
        findViewById<ImageView>(R.id.locationIcon).drawable.colorizeDrawable(brandColor)
    }

    override fun isPickLocation() = mode == PICK_LOCATION_MODE

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))
        // Each idle camera with a changed position re-centres on the camera target and looks up its
        // address.
        map.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                val targetPosition = map.cameraPosition
                val previousPosition = previousCameraPosition
                // Camera stops that keep the previous position are ignored
                if (previousPosition == targetPosition) {
                    return
                }
                // The position is recorded before showCurrentLocation animates the camera, so the idle
                // that follows at the same position is ignored.
                previousCameraPosition = googleMap.cameraPosition
                showCurrentLocation(targetPosition.target, false)
            }
        })
        initMapMode()
    }

    override fun goBack() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showRootView() {
        findViewById<FrameLayout>(R.id.rootView).visibility = View.VISIBLE
    }

    override fun showPermissionToast() {
        showErrorToast(this, R.string.PERMISSION_LOCATION)
    }

    /**
     * With isZoom the camera jumps to zoom 18; otherwise the zoom stays and only the target moves.
     * Each call also stores the point and starts an address lookup, whose result arrives in
     * onGetAddressSuccess.
     */
    override fun showCurrentLocation(latLng: LatLng, isZoom: Boolean) {
        currentLocation = latLng
        val cu: CameraUpdate =
            if (isZoom) {
                CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL)
            } else {
                CameraUpdateFactory.newLatLng(latLng)
            }
        map.animateCamera(cu)
        presenter.getAddressFromCoordinates(latLng)
    }

    override fun showLocationError() {
        showErrorToast(this, R.string.CANNOT_FIND_LOCATION)
    }

    override fun onGetAddressSuccess(address: String) {
        // An empty address falls back to the "Unknown" text instead of leaving the field blank.
        address.takeIf { it.isNotEmpty() }?.apply {
            findViewById<TextView>(R.id.addressTextView).text = this
        } ?: findViewById<TextView>(R.id.addressTextView).setText(R.string.UNKNOWN)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter receives only the request code and grant results; the permissions array is
        // not passed on.
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun onBackClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Returns latitude, longitude and the address text as RESULT_OK; getLocation reads the same
     * keys back. Taps before any location is shown are ignored.
     */
    private fun onSendLocationClicked() {
        currentLocation?.let { location ->
            val resultIntent = Intent()
            resultIntent.putExtra(LTD_PREF, location.latitude)
            resultIntent.putExtra(LNG_PREF, location.longitude)
            // The address comes from the text view, so it can be the Unknown text, or the previous
            // address if the new lookup has not answered yet.
            resultIntent.putExtra(ADDRESS_PREF, findViewById<TextView>(R.id.addressTextView).text.toString())
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun initMapMode() {
        // A missing extra falls back to pick mode; any other value matches neither branch, and the
        // map is left without setup.
        mode = intent.getIntExtra(MODE_PREF, PICK_LOCATION_MODE)
        when (mode) {
            PICK_LOCATION_MODE -> {
                showPickLocationViews()
                initViews()
                // Starts the location request through the presenter with this activity.
                presenter.attemptRequestLocation(this)
            }
            SHOW_LOCATION_MODE -> {
                hidePickLocationsViews()
                // Show mode hides the marker and the send button, so nothing can be returned from
                // it.
                showLocation()
            }
        }
    }

    /**
     * Without a location extra the map stays unmoved and gets no pin; otherwise it zooms onto the
     * pin and looks up its address.
     */
    private fun showLocation() {
        (intent.getParcelableExtra(LOCATION_PREF) as Location?)?.let { eventLocation ->
            val latLng = LatLng(eventLocation.coordinates.latitude, eventLocation.coordinates.longitude)
            map.addMarker(MarkerOptions().position(latLng).icon(bitmapDescriptorFromVector(this, R.drawable.ic_event_location_pin)))
            showCurrentLocation(latLng, true)
        }
    }

    private fun showPickLocationViews() {
        findViewById<ImageView>(R.id.markerImageView).visible()
        findViewById<TextView>(R.id.sendLocationButton).visible()
    }

    private fun hidePickLocationsViews() {
        findViewById<ImageView>(R.id.markerImageView).gone()
        findViewById<TextView>(R.id.sendLocationButton).gone()
    }

    companion object {

        /**
         * Zoom used whenever showCurrentLocation is asked to zoom.
         */
        private const val DEFAULT_ZOOM_LEVEL = 18f

        private const val PICK_LOCATION_MODE = 0
        private const val SHOW_LOCATION_MODE = 1

        /**
         * These keys are shared by the launchers, the result intent and getLocation, so they must
         * stay in step.
         */
        private const val MODE_PREF = "MODE_PREF"
        private const val LOCATION_PREF = "LOCATION_PREF"
        private const val LTD_PREF = "LTD_PREF"
        private const val LNG_PREF = "LNG_PREF"
        private const val ADDRESS_PREF = "ADDRESS_PREF"

        /**
         * A null context returns without starting anything; a null location still starts the
         * screen, but showLocation then does nothing.
         */
        fun startMapActivityWithLocation(context: Context?, location: Location?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra(MODE_PREF, SHOW_LOCATION_MODE)
            intent.putExtra(LOCATION_PREF, location)
            context.startActivity(intent)
        }

        /**
         * Started for a result, so the fragment receives the picked point under requestCode.
         */
        fun pickLocation(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, MapActivity::class.java)
            intent.putExtra(MODE_PREF, PICK_LOCATION_MODE)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * A null intent gives null; any other intent gives a Location, e.g. an intent without
         * extras yields an empty address at 0.0, 0.0.
         */
        fun getLocation(intent: Intent?): Location? {
            intent?.let {
                return Location(intent.getStringExtra(ADDRESS_PREF) ?: "", Coordinates(intent.getDoubleExtra(LTD_PREF, .0), intent.getDoubleExtra(LNG_PREF, .0)))
            }
            return null
        }
    }

}

/*
 * Shows the booking services as a Groupie list, styled with the host activity's brand colour and
 * gradient. onViewCreated first lets the base class start observing services, then sets up the
 * list, toolbar and pull-to-refresh. A refresh calls viewModel.loadData, and its results return
 * through the base observer into onServicesLoaded, onError or onLoading. The progress bar shows
 * only while loading outside a swipe refresh, and both loading indicators are cleared on success
 * or error. Tapping a row opens the details for that row's service id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingServicesBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BlueberryBookingServicesFragment : BaseBookingServicesFragment(R.layout.fragment_blueberry_booking_services) {

    private val binding by viewBinding(FragmentBlueberryBookingServicesBinding::bind)
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses binding and viewLifecycleOwner, so it must run after the view exists.
        initRecyclerView()

        with(binding) {
            progressBar.setProgressColor(menuActivity.brandColor)

            // Must come before the title is set below, so the title goes on this toolbar.
            menuActivity.setSupportActionBar(toolbar)
            toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
            // The navigation icon opens the drawer instead of going back.
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.showNavigationDrawer(true) }
            menuActivity.supportActionBar?.setTitle(R.string.SERVICES)

            swipeRefreshLayout.setColorSchemeColors(menuActivity.brandColor)
            // The refreshing spinner stays on until onServicesLoaded or onError resets it.
            swipeRefreshLayout.setOnRefreshListener { viewModel.loadData() }
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerViewServices) {
            adapter = recyclerAdapter
            addItemDecoration(BlueberryServiceItemDecoration())
        }
        // The cast holds because onServicesLoaded adds only BlueberryBookingServiceItem rows.
        recyclerAdapter.setOnItemClickListener { item, _ ->
            navigateBookingServiceDetails((item as BlueberryBookingServiceItem).serviceId)
        }
        viewModel.services.observe(viewLifecycleOwner) { status ->
            if (status is Status.Success) {
                status.data
            }
        }
    }

    override fun onServicesLoaded(services: List<NewBookingService>) {
        super.onServicesLoaded(services)
        binding.progressBar.gone()
        binding.swipeRefreshLayout.isRefreshing = false
        // Each item gets menuActivity as well as its service. An empty list clears the rows.
        val items = services.map {
            BlueberryBookingServiceItem(it, menuActivity)
        }
        recyclerAdapter.updateAsync(items)
    }

    override fun onError(error: Exception) {
        super.onError(error)
        with(binding) {
            progressBar.gone()
            swipeRefreshLayout.isRefreshing = false
            Snackbar.make(root, "Failed to get services", Snackbar.LENGTH_SHORT)
                .setBackgroundTint(Color.RED)
                .setTextColor(Color.WHITE)
                .show()
        }
    }

    override fun onLoading() {
        // During a swipe refresh the spinner already shows progress, so the centre bar stays
        // hidden.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.progressBar.visible()
        }
    }

    companion object {
        /**
         * Has no arguments to pass, so the bundle is empty.
         */
        fun newInstance() = BlueberryBookingServicesFragment().apply {
            arguments = bundleOf()
        }
    }
}

/*
 * Shows the booking services as a brand-styled list with pull-to-refresh. Overrides of the base
 * fragment's callbacks handle each load state. onLoading shows the progress bar unless the refresh
 * spinner is already up. onServicesLoaded replaces the list items, and onError shows a red
 * snackbar; both of these stop both spinners. Tapping an item opens that service's details by id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingServicesBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.substance.SubstanceBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.substance.SubstanceServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SubstanceBookingServicesFragment : BaseBookingServicesFragment(R.layout.fragment_substance_booking_services) {

    private val binding by viewBinding(FragmentSubstanceBookingServicesBinding::bind)

    /**
     * One adapter lives for the fragment's lifetime; it is attached in onViewCreated and its
     * contents are swapped in onServicesLoaded.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {

        fun newInstance(): SubstanceBookingServicesFragment {
            return SubstanceBookingServicesFragment().apply {
                // arguments gets an empty bundle, so it is non-null even though no values are
                // passed.
                arguments = bundleOf()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The progress bar, the refresh spinner and the toolbar gradient all take their
            // colours from menuActivity, so the screen follows the configured brand.
            progressBar.setProgressColor(menuActivity.brandColor)
            val brandGradient = menuActivity.menuConfigStorage.menuConfig.gradient().colors()
            toolbarLayout.setBackgroundGradient(brandGradient)

            toolbar.setNavigationOnClickListener {
                menuActivity.navigationController.showNavigationDrawer(true)
            }

            recyclerViewServices.adapter = recyclerAdapter
            recyclerViewServices.addItemDecoration(SubstanceServiceItemDecoration())
            // The cast holds because the only items put in the adapter are
            // SubstanceBookingServiceItem instances built in onServicesLoaded.
            recyclerAdapter.setOnItemClickListener { item, _ ->
                navigateBookingServiceDetails((item as SubstanceBookingServiceItem).serviceId)
            }

            swipeRefreshLayout.setColorSchemeColors(menuActivity.brandColor)
            // A swipe reloads through the view model, and the load-state callbacks later turn the
            // refresh spinner off.
            swipeRefreshLayout.setOnRefreshListener(viewModel::loadData)
        }
    }

    override fun onServicesLoaded(services: List<NewBookingService>) {
        super.onServicesLoaded(services)

        with(binding) {
            // Both indicators are cleared because the load may have come from the first fetch or
            // from a swipe.
            swipeRefreshLayout.isRefreshing = false
            progressBar.gone()

            // updateAsync diffs the new items against the current ones off the main thread, so the
            // list changes without a full rebind.
            recyclerAdapter.updateAsync(services.map { service ->
                SubstanceBookingServiceItem(service, menuActivity.brandColor, menuActivity.currency)
            })
        }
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
        // A pull-to-refresh already shows its own spinner
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.progressBar.visible()
        }
    }
}

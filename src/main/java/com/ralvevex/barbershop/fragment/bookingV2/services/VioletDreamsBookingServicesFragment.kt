/*
 * Shows the list of bookable services on a screen styled with the host activity's brand color and
 * gradient. onViewCreated sets up the toolbar, progress bar, pull-to-refresh and list, and sends
 * pull-to-refresh to the view model's loadData. The base class then calls onLoading,
 * onServicesLoaded or onError. Both result callbacks stop the refresh spinner and hide the
 * progress bar before showing either the list or an error snackbar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingServicesBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.violet.VioletBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.violet.VioletServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class VioletDreamsBookingServicesFragment: BaseBookingServicesFragment(R.layout.fragment_violet_booking_services) {

    private val binding by viewBinding(FragmentVioletBookingServicesBinding::bind)
    /**
     * Created once per fragment instance, so it outlives any single view; onViewCreated attaches
     * it to the new RecyclerView each time the view is built.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val menuActivity = this@VioletDreamsBookingServicesFragment.menuActivity

            progressBar.setProgressColor(menuActivity.brandColor)
            // The toolbar must become the support action bar before the title is set, or the title
            // would go to whatever bar was set before.
            menuActivity.setSupportActionBar(toolbar)
            toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
            toolbar.setNavigationOnClickListener {
                menuActivity.navigationController.showNavigationDrawer(true)
            }
            menuActivity.supportActionBar?.title = menuActivity.getString(R.string.SERVICES)

            with(swipeRefreshLayout) {
                setColorSchemeColors(menuActivity.brandColor)
                setOnRefreshListener(viewModel::loadData)
            }

            with(recyclerViewServices) {
                addItemDecoration(VioletServiceItemDecoration())
                adapter = recyclerAdapter
            }

            recyclerAdapter.setOnItemClickListener { item, _ ->
                val serviceId = (item as VioletBookingServiceItem).serviceId
                navigateBookingServiceDetails(serviceId)
            }
        }
    }

    override fun onServicesLoaded(services: List<NewBookingService>) {
        super.onServicesLoaded(services)
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            progressBar.gone()
            // Each service becomes one row tinted with the brand color; updateAsync diffs the new
            // rows against the current ones instead of replacing the whole list.
            val bookingServiceItems = services.map {
                VioletBookingServiceItem(
                    it,
                    menuActivity.brandColor
                )
            }
            recyclerAdapter.updateAsync(bookingServiceItems)
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            progressBar.gone()
            errorSnackBar("Failed to get services")
        }
    }

    override fun onLoading() {
        // A swipe refresh already shows its own spinner, so the progress bar appears only for
        // loads not started by a swipe, avoiding two indicators at once.
        if (!binding.swipeRefreshLayout.isRefreshing) binding.progressBar.visible()
    }

    companion object {

        fun newInstance(): VioletDreamsBookingServicesFragment {
            return VioletDreamsBookingServicesFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}

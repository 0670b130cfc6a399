/*
 * Shows the home screen as a pager of service, booking and event pages inside MenuActivity. On
 * view creation it builds the three page fragments, attaches a HomeScreenAdapter and fills it. It
 * then installs the layout toolbar as the activity's action bar, with an empty title and a
 * navigation button that opens the drawer.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentHomeScreenViewPagerBinding
import com.ralvevex.barbershop.fragment.home_screen.BaseHomeScreenFragment
import com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenFragment
import com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenFragment
import com.ralvevex.barbershop.fragment.home_screen.service.ServiceHomeScreenFragment
import com.ralvevex.barbershop.util.extension.android.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeScreenViewPagerFragment: Hilt_HomeScreenViewPagerFragment(R.layout.fragment_home_screen_view_pager) {

    private val viewModel: HomeScreenViewPagerViewModel by viewModels()
    private val binding by viewBinding(FragmentHomeScreenViewPagerBinding::bind)

    /**
     * Evaluated on each access, and throws if the fragment is detached or the host is not
     * MenuActivity.
     */
    private val menuActivity: MenuActivity
        get() = requireActivity() as MenuActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentAdapter = HomeScreenAdapter(fragment = this)
        val fragmentList = listOf<BaseHomeScreenFragment>(
            ServiceHomeScreenFragment.newInstance(),
            BookingHomeScreenFragment.newInstance(1),
            EventHomeScreenFragment.newInstance(8484)
        )
        binding.viewPager.adapter = fragmentAdapter
        // Filling the list calls notifyDataSetChanged, so the attached pager rebuilds its pages.
        fragmentAdapter.setFragmentList(fragmentList)

        binding.toolbar.apply {
            menuActivity.setSupportActionBar(this)
            setNavigationOnClickListener {
                menuActivity.navigationController.showNavigationDrawer(true)
            }
        }
        // Comes after setSupportActionBar so the empty title lands on the toolbar just installed.
        menuActivity.supportActionBar?.title = ""
    }

    companion object {
        fun newInstance() =
            HomeScreenViewPagerFragment().apply {
                arguments = bundleOf()
            }
    }
}

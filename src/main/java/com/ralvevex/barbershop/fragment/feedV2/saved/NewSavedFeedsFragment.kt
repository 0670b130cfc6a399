/*
 * Hosts the saved posts screen: a ViewPager2 with a grid page and a list page, tied to a tab
 * layout that marks each page with an icon, under a toolbar whose navigation button pops the
 * activity's back stack.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewSavedFeedsBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class NewSavedFeedsFragment : BaseSavedFeedsFragment(R.layout.fragment_new_saved_feeds) {

    private val binding by viewBinding(FragmentNewSavedFeedsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Pages go through the child fragment manager, which makes this fragment the parent that
        // the list page scopes its ViewModel to.
        val vpAdapter = SavedPostsAdapter(provideVpFragments(), childFragmentManager, lifecycle)
        binding.vp.adapter = vpAdapter

        TabLayoutMediator(binding.tl, binding.vp) { tab, position ->
            when(position) {
                // Positions follow the order in provideVpFragments: 0 is the grid page and 1 is
                // the list page.
                0 -> tab.setIcon(R.drawable.ic_new_feed_grid)
                1 -> tab.setIcon(R.drawable.ic_new_feed_list)
            }
        }.attach()
    }

    private fun provideVpFragments(): List<Fragment> {
        return listOf(NewSavedFeedGridFragment(), NewSavedFeedListFragment())
    }

    companion object {
        fun newInstance() = NewSavedFeedsFragment()
    }
}

/*
 * Serves a ViewPager2 from a caller-supplied list of fragment instances: the page count is the
 * list size, and each position returns the fragment at that index.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SavedPostsAdapter(
    private val pages: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}

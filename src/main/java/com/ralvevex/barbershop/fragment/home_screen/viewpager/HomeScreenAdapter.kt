/*
 * Feeds a list of home-screen fragments to a ViewPager2. setFragmentList replaces the backing list
 * and notifies the pager, and each page position maps directly to that list's index.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvevex.barbershop.fragment.home_screen.BaseHomeScreenFragment

class HomeScreenAdapter(fragment: HomeScreenViewPagerFragment) : FragmentStateAdapter(fragment) {

    private val items = mutableListOf<BaseHomeScreenFragment>()

    fun setFragmentList(list: List<BaseHomeScreenFragment>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = items[position]

    override fun getItemCount(): Int = items.size
}

/*
 * Serves pages from a list filled through addFragment in insertion order; getItem returns the
 * stored instances instead of creating new ones.
 */
package com.ralvevex.barbershop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DefaultViewPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    fun addFragment(fragment: Fragment): Boolean = fragmentList.add(fragment)

    fun clear() {
        fragmentList.clear()
    }

    /**
     * Returning null means no page state is saved for the ViewPager to restore.
     */
    override fun saveState(): Nothing? = null
}

/*
 * Fragment base that calls the subclass presenter's onDestroy after the fragment view is
 * destroyed.
 */
package com.ralvevex.barbershop.base.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    
    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter()?.onDestroy()
    }
    
    protected abstract fun getPresenter(): BasePresenter?
}

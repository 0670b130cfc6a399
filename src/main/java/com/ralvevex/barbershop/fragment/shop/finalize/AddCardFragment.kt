/*
 * Inflates the add-card layout as a static screen with no view binding or logic of its own. Each
 * getPresenter call returns a new BasePresenter.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter

class AddCardFragment : BaseFragment() {

    companion object {
        @JvmStatic
        val TAG: String = AddCardFragment::class.java.simpleName

        fun newInstance(): AddCardFragment = AddCardFragment()

    }

    override fun getPresenter(): BasePresenter = BasePresenter()

    /**
     * Passing false for attachToRoot leaves attaching the view to the fragment manager; the
     * container only supplies layout parameters.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_add_card, container, false)
}

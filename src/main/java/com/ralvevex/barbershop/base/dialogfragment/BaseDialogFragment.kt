/*
 * Dialog fragment base that calls the subclass's presenter onDestroy, if one is given, right after
 * its view is destroyed.
 */
package com.ralvevex.barbershop.base.dialogfragment

import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter

abstract class BaseDialogFragment : DialogFragment() {
    
    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter()?.onDestroy()
    }
    
    protected abstract fun getPresenter(): BasePresenter?
}

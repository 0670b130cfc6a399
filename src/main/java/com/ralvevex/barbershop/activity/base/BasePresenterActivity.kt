/*
 * Ties a presenter's lifetime to the activity. Subclasses supply the presenter, and it is
 * destroyed after the activity's own teardown.
 */
package com.ralvevex.barbershop.activity.base

import com.ralvevex.barbershop.base.fragment.BasePresenter

abstract class BasePresenterActivity : BaseActivity() {

    protected abstract val presenter: BasePresenter

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}

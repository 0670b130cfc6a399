/*
 * Base for list screens that load more items as the user scrolls. A subclass supplies the layout,
 * decides whether more data is needed and fetches it, while this class owns the loading spinner. A
 * RecyclerBottomScrolledListener built by getRecyclerListener() calls onScrolled(), which shows
 * the spinner and asks the subclass to load. The subclass later ends the loading state through
 * hideLoading() from BasePaginationListView.
 */
package com.ralvevex.barbershop.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.RecyclerTopScrolledListener
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible

abstract class BasePaginationListFragment : BaseFragment(),
        BasePaginationListView,
        RecyclerBottomScrolledListener.BottomScrolledListener,
        RecyclerTopScrolledListener.TopScrolledListener {

    private lateinit var pbLoading: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subclass layout must contain a ProgressBar with id pb_loading. showLoading() and
        // hideLoading() dereference it, so they only work after this view is created.
        pbLoading = view.findViewById(R.id.pb_loading)
    }

    protected fun getRecyclerListener(layoutManager: LinearLayoutManager, listener: RecyclerBottomScrolledListener.BottomScrolledListener): RecyclerBottomScrolledListener {
        return RecyclerBottomScrolledListener(layoutManager, listener)
    }

    /**
     * isNeedToLoadMore() is checked first, so a scroll callback only shows the spinner and starts
     * a load when the subclass says more items are wanted.
     */
    override fun onScrolled() {
        if (isNeedToLoadMore()) {
            showLoading()
            loadMoreItems()
        }
    }

    /**
     * The spinner hides after PROGRESS_LOADING_DISMISS_DELAY (1000 ms). If it is already hidden,
     * nothing is posted.
     */
    override fun hideLoading() {
        if (pbLoading.isVisible) {
            Handler().postDelayed({
                pbLoading.gone()
            }, PROGRESS_LOADING_DISMISS_DELAY)
        }
    }

    protected fun showLoading() {
        pbLoading.visible()
    }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected abstract fun isNeedToLoadMore(): Boolean

    protected abstract fun loadMoreItems()

    companion object {
        const val PROGRESS_LOADING_DISMISS_DELAY = 1000L
    }
}

/*
 * Shows the user's purchases in a list that supports pull-to-refresh and loads more items when
 * scrolled to the bottom. onViewCreated builds the views, creates the presenter and asks it for
 * the first page. Every later load goes through getPurchasesPaginationInfo, and the isLoading and
 * isLast flags decide whether scrolling may request another page. A PURCHASE_DELETED broadcast
 * makes the presenter delete that purchase, and the presenter's callbacks then update the adapter,
 * the card and the refresh spinner.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaselist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.history.MyPurchaseListAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.view.destroy

import timber.log.Timber

class MyPurchaseListFragment : BasePaginationListFragment(), MyPurchaseListContract.View {

    companion object {
        private class Actions {
            companion object {
                const val PURCHASE_DELETED = "com.ralvevex.app13166.EVENTS_PURCHASE_DELETED"
                const val EVENT_TRY_AGAIN = "com.ralvevex.app13166.EVENT_TRY_AGAIN"
            }
        }

        fun newInstance(): MyPurchaseListFragment {
            return MyPurchaseListFragment()
        }
    }

    /**
     * Set from the host activity in onAttach. getLayoutResId, the refresh colours, the adapter and
     * the presenter all read it, so none of them work before attach.
     */
    private lateinit var menuController: MenuController
    private lateinit var presenter: MyPurchaseListContract.Presenter
    private lateinit var recyclerAdapter: MyPurchaseListAdapter

    private val root: LinearLayout by view(R.id.root)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipeLayout)
    private val card: CardView by view(com.ralvevex.barbershop.R.id.card)
    private val recycler: RecyclerView by view(R.id.recycler)

    /**
     * isLast is copied from each successful response. isLoading is set when
     * getPurchasesPaginationInfo starts a request and cleared on success or on an error during a
     * refresh.
     */
    private var isLast = false
    private var isLoading = false
    private val filter = IntentFilter().apply { addAction(Actions.PURCHASE_DELETED) }
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            when (intent.action) {
                Actions.PURCHASE_DELETED -> {
                    // If the intent has no purchase id extra, getIntExtra returns 0, and that id
                    // is still passed to the presenter.
                    val purchaseId = intent.getIntExtra(IntentExtraKey.PURCHASE_ID_KEY.name, 0)
                    Timber.d("onPurchaseDeleteReceived")
                    presenter.requestDeletePurchase(purchaseId)
                }
            }
        }
    }

    override fun getLayoutResId() = menuController.mainTemplate.getMyPurchaseListFragmentLayoutId()

    override fun getPresenter() = presenter

    /**
     * For example, after a page with isLast false and no request running, this returns true. While
     * a request runs, or after the last page has arrived, the scroll listener gets false and asks
     * for nothing.
     */
    override fun isNeedToLoadMore(): Boolean = !isLast && !isLoading

    override fun loadMoreItems() = getPurchasesPaginationInfo(true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecycler()
        presenter = MyPurchaseListPresenter(this, menuController)
        presenter.requestMyPurchasesPaginationInfo(false)
        // The receiver is registered only after the presenter is assigned, because onReceive calls
        // it. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            // Passing false makes the presenter drop its paging cursor, so a refresh always starts
            // again from the first page.
            getPurchasesPaginationInfo(false)
        }
        return refreshLayout
    }

    private fun initRecycler(): RecyclerView {
        val drawable = ContextCompat
                .getDrawable(recycler.context!!, com.ralvevex.barbershop.R.drawable.recycler_profile_line_divider)
        recycler.addItemDecoration(LineDividerItemDecorator(drawable))

        val manager = LinearLayoutManager(activity)
        recycler.layoutManager = manager
        recyclerAdapter = MyPurchaseListAdapter(menuController)
        recycler.adapter = recyclerAdapter
        recycler.addOnScrollListener(RecyclerBottomScrolledListener(manager, this))
        return recycler
    }

    private fun getPurchasesPaginationInfo(isPagination: Boolean) {
        presenter.requestMyPurchasesPaginationInfo(isPagination)
        // The flag is raised right after the request is issued, which stops the scroll listener
        // from starting a second load until a response clears it.
        isLoading = true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
    }

    override fun onPurchasesPaginationInfoRequestSuccess(response: PaginationResponse<PurchaseModel>,
                                                         isPagination: Boolean) {
        Timber.d("onPurchasesPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        isLast = response.isLast

        val data = response.data
        // An empty or null page keeps the card visible only if the adapter already holds items.
        // For example, an empty first response on a fresh list hides the card, while an empty
        // later page leaves it shown.
        if (data.isNullOrEmpty()) {
            card.visibleIf(recyclerAdapter.getItemCount() != 0)
            return
        }
        card.visible()
        // isPagination is passed on so the adapter can tell a following page from a fresh first
        // page.
        recyclerAdapter.updatePurchases(data, isPagination)
    }

    override fun onPurchaseDeleted(purchaseId: Int) {
        Timber.d("onPurchaseDeleted, $purchaseId")
        context?.sendBroadcast(Intent(Actions.PURCHASE_DELETED))
        recyclerAdapter.deletePurchase(purchaseId)
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        // isLoading is cleared only when a refresh was running. An error from a load-more request
        // leaves isLoading true, and isNeedToLoadMore then stays false.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
            isLoading = false
        }
        showSnackbar(root, errorId, errorMsg) {
            // This fragment's filter holds only PURCHASE_DELETED, so its own receiver never
            // handles EVENT_TRY_AGAIN.
            context?.sendBroadcast(Intent(Actions.EVENT_TRY_AGAIN))
        }
    }
}

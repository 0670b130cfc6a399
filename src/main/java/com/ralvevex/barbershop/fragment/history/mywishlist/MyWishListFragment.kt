/*
 * Shows the user's wish list as a paged RecyclerView and hands every load and delete to a
 * MyWishListPresenter created in onViewCreated. Bottom scrolling calls loadMoreItems and
 * pull-to-refresh reloads the first page, both through getWishesPaginationInfo, which raises
 * isLoading until a success or error callback lowers it. Delete requests arrive as a broadcast
 * carrying a WishModel and are confirmed in a dialog; on success the row leaves the adapter and a
 * deleted-event broadcast is sent. menuController is taken from the host in onAttach and is used
 * to build the layout id, views and presenter.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.history.MyWishListAdapter
import com.ralvevex.barbershop.util.builder.ConfirmationDialogBuilder
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy

import timber.log.Timber

class MyWishListFragment : BasePaginationListFragment(), MyWishListContract.View {

    private val root by view<LinearLayout>(com.ralvevex.app13166.R.id.root)
    private val refreshLayout by view<SwipeRefreshLayout>(com.ralvevex.app13166.R.id.swipeLayout)
    protected val recycler by view<RecyclerView>(com.ralvevex.app13166.R.id.recycler)

    /**
     * True from the moment a load is requested until its success or error callback runs; while
     * true, bottom scrolling starts no new load.
     */
    private var isLoading = false
    /**
     * Copied from every successful response, so a refresh that returns a non-last page allows
     * paging again.
     */
    private var isLast = false

    private lateinit var presenter: MyWishListContract.Presenter
    private lateinit var menuController: MenuController
    private lateinit var recyclerAdapter: MyWishListAdapter

    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_WISH_DELETE")
    }

    /**
     * Reacts only to the wish-delete action, and ignores an intent that has no WishModel extra;
     * the deletion is requested only when the user confirms.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.ralvevex.app13166.EVENT_WISH_DELETE" -> {
                        val wish = it.getParcelableExtra<WishModel>(IntentExtraKey.WISH_KEY.name)
                        wish?.let {
                            ConfirmationDialogBuilder(this@MyWishListFragment.context!!, menuController)
                                    .setTitle(R.string.CONFIRMATION)
                                    .setDescription(R.string.WOULD_YOU_LIKE_TO_DELETE_WISH)
                                    .setNegativeButton(R.string.CANCEL, Dialog::dismiss)
                                    .setPositiveButton(R.string.DELETE, { dialog ->
                                        dialog.dismiss()
                                        // The presenter answers with onProductRemovedFromWishList
                                        // on success or showErrorToast on failure.
                                        presenter.requestDeleteFromWishList(wish)
                                    })
                                    .show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {

        fun newInstance(): MyWishListFragment {
            return MyWishListFragment()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController; otherwise this cast throws
        // ClassCastException.
        menuController = context as MenuController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecycler()
        // Created after the refresh layout and recycler are set up, because the first request on
        // the next line reports back into both.
        presenter = MyWishListPresenter(this, menuController)
        presenter.requestWishesPaginationInfo(false)
        // From here on, wish-delete broadcasts open confirmation dialogs; the receiver is
        // unregistered in onDestroy.
        context?.registerReceiver(receiver, filter)
    }

    override fun getLayoutResId(): Int {
        return menuController.mainTemplate.getMyWishListFragmentLayoutId()
    }

    override fun getPresenter(): MyWishListContract.Presenter {
        return presenter
    }

    /**
     * Example: if isLast and isLoading are both false, the scroll listener may load more. A
     * request in flight, or a last page already received, returns false.
     */
    override fun isNeedToLoadMore(): Boolean {
        return !isLast && !isLoading
    }

    override fun loadMoreItems() {
        getWishesPaginationInfo(true)
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        return refreshLayout.apply {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener {
                // Passes false, so the presenter clears its cursor and asks for the first page
                // again.
                refreshLayout.isRefreshing = true
                getWishesPaginationInfo(false)
            }
        }
    }

    private fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(recycler.activity)
        menuController.mainTemplate.getMyWishListItemDecoration(recycler.context)?.let {
            recycler.addItemDecoration(it)
        }
        recycler.layoutManager = linearLayoutManager
        recyclerAdapter = MyWishListAdapter(menuController)
        recycler.adapter = recyclerAdapter
        recycler.addOnScrollListener(RecyclerBottomScrolledListener(linearLayoutManager, this))
    }

    /**
     * Shared by refresh and bottom-scroll loading. It marks a request as in flight, so
     * isNeedToLoadMore stays false until a callback resets isLoading.
     */
    private fun getWishesPaginationInfo(isPagination: Boolean) {
        presenter.requestWishesPaginationInfo(isPagination)
        isLoading = true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun onProductRemovedFromWishList(model: WishModel) {
        showSuccessToast(R.string.PRODUCT_REMOVED_FROM_WISH)
        // Notifies other receivers that the wish is gone, then removes the row from the adapter
        // locally.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_WISH_DELETED"))
        recyclerAdapter.deleteProductFromWishList(model)
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        // isLoading is reset on any failure so that paging can continue after a failed page load.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        isLoading = false
        // The snackbar's action sends a try-again broadcast instead of repeating the request here.
        showSnackbar(root, errorId, errorMsg) {
            context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_TRY_AGAIN"))
        }
    }

    /**
     * Clears the refresh spinner and isLoading first, so the next scroll or refresh is allowed. It
     * then records whether this was the last page.
     */
    override fun onWishListPaginationInfoRequestSuccess(response: PaginationResponse<WishModel>, isPagination: Boolean) {
        Timber.d("onWishListPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        isLast = response.isLast
        val data = response.data
        // A non-empty page shows the recycler and goes to the adapter with isPagination, which
        // tells it whether this page follows earlier ones.
        if (!data.isNullOrEmpty()) {
            recycler.visible()
            recyclerAdapter.updateWishList(data!!, isPagination)
        } else if (!isPagination) {
            // An empty first page hides the list; an empty later page keeps earlier pages shown.
            recycler.gone()
        }
    }

}

/*
 * Shows, in a refreshable list, who liked one feed item. newInstance stores the feed id in the
 * arguments, and onViewCreated reads it back, builds the presenter, wires the list and fires the
 * first request. Each swipe repeats the request. Results come back through the two contract
 * callbacks, which stop the spinner and then either hand the likes to the adapter or show an
 * error. menuController is set in onAttach, so it must be in place before onViewCreated uses it
 * for styling, colors and the presenter.
 */
package com.ralvevex.barbershop.fragment.feed.likes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.recycler.adapter.feed.LikerAdapter
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

class FeedLikesFragment : BaseFragment(), FeedLikesContract.View {
    companion object {
        /**
         * Key under which newInstance stores the feed id and onViewCreated reads it back.
         */
        private const val FEED_ID_EXTRA = "FEED_ID_EXTRA"
        val TAG: String = FeedLikesFragment::class.java.simpleName
        /**
         * Putting the id in the arguments bundle keeps it with the fragment when Android recreates
         * the fragment, because arguments are restored.
         */
        fun newInstance(feedId: Int): FeedLikesFragment {
            val fragment = FeedLikesFragment()
            val args = Bundle()
            args.putInt(FEED_ID_EXTRA, feedId)
            fragment.arguments = args
            return fragment
        }
    }

    val toolbar: Toolbar by view(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout by view(com.ralvevex.barbershop.R.id.swipe_refresh)
    val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    val placeholder: PlaceholderView by view(com.ralvevex.barbershop.R.id.empty_placeholder)

    /**
     * Taken from the host activity and used for toolbar styling, brand colors, the adapter and the
     * presenter's repository.
     */
    private lateinit var menuController: MenuController
    private lateinit var presenter: FeedLikesContract.Presenter
    private lateinit var likeRecyclerAdapter: LikerAdapter
    /**
     * Stays 0 until onViewCreated reads the argument, and onRefresh reuses the stored value.
     */
    private var feedId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.v(TAG, "onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.v(TAG, "onCreateView")
        return inflater.inflate(com.ralvevex.barbershop.R.layout.fragment_feed_likes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")
        // A new presenter is built each time the view is created, so it is always bound to this
        // fragment's current view.
        presenter = FeedLikesPresenter(this, menuController)
        // Throws if the fragment was created without newInstance, because the arguments are then
        // null.
        feedId = arguments!!.getInt(FEED_ID_EXTRA)

        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        placeholder.setColor(menuController.brandColor)

        likeRecyclerAdapter = LikerAdapter(menuController)
        recycler.setHasFixedSize(true)
        recycler.addItemDecoration(DividerItemDecoration(recycler.context, DividerItemDecoration.VERTICAL))
        // Registers the placeholder as the list's empty view.
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = likeRecyclerAdapter
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
        // Only the first load starts here; later loads come from onRefresh.
        presenter.requestLikesList(feedId)
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        activity?.setTitle(com.ralvevex.barbershop.R.string.NEWS_FEED)
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")
        // Clears the spinner so it does not stay shown if the screen is left while a request is
        // running.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    /**
     * The navigation drawer is turned off on this screen.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun onRefresh() {
        Timber.v(TAG, "onRefresh")
        presenter.requestLikesList(feedId)
    }

    override fun onLikesListRequestSuccess(likes: List<LikeModel>) {
        Timber.v(TAG, "onLikesListRequestSuccess")
        refreshLayout.isRefreshing = false
        // Called on success and on error alike, after the spinner is stopped.
        placeholder.showText()
        // Hands the received likes to the adapter.
        likeRecyclerAdapter.add(likes)
    }

    override fun onLikesListRequestError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onLikesListRequestError")
        refreshLayout.isRefreshing = false
        placeholder.showText()
        // Needs an attached context, because `context!!` throws once the fragment is detached.
        showErrorToast(context!!, errorId, errorMsg)
        // Every error also broadcasts this action.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }
}

/*
 * Shows a paginated news feed in a swipe-to-refresh list, working through a presenter and a feed
 * adapter. Row actions arrive as broadcasts that carry a FeedModel, and the receiver sends each
 * one to the presenter, the adapter or navigation. Presenter results come back through the View
 * callbacks below, which update the adapter, the placeholder and the two paging flags. The call
 * order matters: onAttach sets menuController, onCreate builds the adapter with it, and
 * onViewCreated builds the presenter, loads data and registers the receiver, which onDestroyView
 * unregisters.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.recycler.adapter.feed.BaseFeedAdapter
import com.ralvevex.barbershop.recycler.adapter.feed.FeedAdapter
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.builder.showDeleteFeedConfirmationDialog
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseNewsFeedFragment : BasePaginationListFragment(), BaseNewsFeedContract.View {

    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * MenuController or attaching throws ClassCastException.
     */
    protected lateinit var menuController: MenuController
    /**
     * Assigned only in onViewCreated, so the receiver and getPresenter can use it only after the
     * view exists; earlier access throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: BaseNewsFeedContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    /**
     * Built once in onCreate and kept across view recreation, so its rows survive; loadFeedList
     * checks whether it is empty.
     */
    protected lateinit var feedAdapter: BaseFeedAdapter

    /**
     * Copied from each successful response; once true, isNeedToLoadMore returns false until a
     * later response clears it.
     */
    private var isLast: Boolean = false
    /**
     * True from the moment a page request is sent until success or error clears it. For example,
     * isLast false and isLoading true make isNeedToLoadMore false, which blocks overlapping
     * requests.
     */
    private var isLoading: Boolean = false

    val toolbar by view<Toolbar>(com.ralvevex.app13166.R.id.toolbar)
    val refreshLayout by view<SwipeRefreshLayout>(R.id.swipe_refresh)
    val recycler by view<RecyclerViewWithEmptyPlaceholder>(com.ralvevex.app13166.R.id.recycler)
    val placeholder by view<PlaceholderView>(R.id.empty_placeholder)

    /**
     * Fallback toolbar title, used in onResume when the presenter's server title is empty.
     */
    val title by lazy {
        getString(R.string.NEWS_FEED)
    }

    /**
     * Every action handled by the receiver's when branches must be listed here, or it never
     * reaches onReceive.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_DRAWER_OPENED")
        addAction("com.ralvevex.app13166.EVENT_USER_LOGGED_OUT")

        addAction("com.ralvevex.app13166.EVENT_FEED_SHARE")
        addAction("com.ralvevex.app13166.EVENT_FEED_LIKE")
        addAction("com.ralvevex.app13166.EVENT_FEED_EDIT")
        addAction("com.ralvevex.app13166.EVENT_FEED_DELETE")
        addAction("com.ralvevex.app13166.EVENT_FEED_REPORT")
    }

    /**
     * The feed extra is read once for every action. Share, like, edit, delete and report do
     * nothing when it is missing, while logout and drawer-open do not need it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val feed = intent.getParcelableExtra<FeedModel>(IntentExtraKey.FEED_KEY.name)
                when (intent.action) {
                    "com.ralvevex.app13166.EVENT_FEED_SHARE" -> {
                        if (feed != null) {
                            Timber.d("onFeedShareReceived(event = [" + intent.action + "])")
                            presenter.shareFeed(feed)
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_LIKE" -> {
                        if (feed != null) {
                            Timber.d("onFeedLikeReceived(event = [" + intent.action + "])")
                            feedAdapter.apply {
                                // The row is marked blocked and redrawn before the like request
                                // starts, and likeRequestSuccess clears the flag. The adapter is
                                // passed so the presenter can work with it.
                                feed.isLikeBlocked = true
                                updateFeed(feed)
                                presenter.requestToggleLike(feed, this)
                            }
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_EDIT" -> {
                        if (feed != null) {
                            Timber.d("onFeedEditReceived(event = [" + intent.action + "])")
                            menuController.navigationController.goEditPost(feed)
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_DELETE" -> {
                        if (feed != null) {
                            Timber.d("onFeedDeleteReceived(event = [" + intent.action + "])")
                            // The presenter deletes the post only when the lambda runs after the
                            // user confirms the dialog.
                            showDeleteFeedConfirmationDialog(context!!, menuController) {
                                presenter.requestFeedDelete(feed)
                            }
                        }
                    }
                    "com.ralvevex.app13166.EVENT_USER_LOGGED_OUT" -> {
                        Timber.d("onUserLoggedOutReceived(event = [" + intent.action + "])")
                        // After logout the first page is fetched again, so no rows of the previous
                        // user are kept.
                        getFeedPaginationInfo(false)
                    }
                    "com.ralvevex.app13166.EVENT_DRAWER_OPENED" -> {
                        Timber.d("onDrawerOpenedReceived(event = [" + intent.action + "])")
                        // Opening the drawer pauses any playing feed video.
                        feedAdapter.pauseVideo()
                    }
                    "com.ralvevex.app13166.EVENT_FEED_REPORT" -> {
                        if (feed != null) {
                            Timber.d("onFeedReportReceived")
                            val feedId = feed.id
                            menuController.navigationController.goFeedReport(feedId)
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // Needs menuController, so it relies on onAttach having run first.
        feedAdapter = FeedAdapter(context!!, menuController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated(view = [$view], savedInstanceState = [$savedInstanceState])")
        // A new presenter is bound to each new view, while the adapter stays the same.
        presenter = BaseNewsFeedPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)
        // Resets a flag that may still be true from an earlier view whose request never finished,
        // so paging can start again.
        isLoading = false
        initFeedRecycler()
        initRefreshLayout()
        // Runs after the recycler and refresh layout are set up, so results have somewhere to go.
        loadFeedList()
        context?.let {
            // The receiver is registered on every onViewCreated and unregistered in
            // onDestroyView, so its lifetime follows the view.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Each subclass supplies its own menu layout.
        inflater.inflate(getMenuResource(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val productCartManager = menuController.productCartManager
        // Tapping the cart counter pauses the feed video first.
        productCartManager.updateCounter(menu, menuController, View.OnClickListener {
            feedAdapter.pauseVideo()
        })
        super.onPrepareOptionsMenu(menu)
    }

    protected abstract fun getMenuResource(): Int

    private fun initFeedRecycler() {
        recycler.apply {
            setHasFixedSize(true)
            addItemDecoration(itemDecoration())
            // The recycler shows the placeholder view whenever the list is empty.
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(activity)
            adapter = feedAdapter
            addOnScrollListener(
                getRecyclerListener(
                    layoutManager as LinearLayoutManager,
                    this@BaseNewsFeedFragment
                )
            )
        }
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    abstract fun setToolbarTitle(title: String)

    abstract fun itemDecoration(): RecyclerView.ItemDecoration

    override fun isNeedToLoadMore(): Boolean {
        return !isLast && !isLoading
    }

    override fun loadMoreItems() {
        getFeedPaginationInfo(true)
    }

    /**
     * isPagination is false for the first load, refresh and logout, and true only from
     * loadMoreItems. The adapter gets the same flag in updateFeeds.
     */
    private fun getFeedPaginationInfo(isPagination: Boolean) {
        Timber.d("getFeedPaginationInfo(isPagination = [" + isPagination + "])")
        presenter.requestFeedPaginationInfo(isPagination)
        isLoading = true
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
        return refreshLayout
    }

    /**
     * On the first view the adapter is empty, so the first page is fetched. After view recreation
     * the kept rows are not fetched again; instead the presenter is asked for stored and pending
     * changes.
     */
    fun loadFeedList() {
        if (feedAdapter.isFeedListEmpty()) {
            getFeedPaginationInfo(false)
        } else {
            presenter.tryGetEditedOwnerModel()
            presenter.tryGetCommentsCounter()
            presenter.tryGetIncomingPost()
            presenter.tryGetEditFeed()
            presenter.getStoredFeedModel()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        val serverScreenTitle = presenter.serverScreenTitle()
        // For example, an empty server title shows the NEWS_FEED string, and any other value
        // replaces it.
        setToolbarTitle(if (serverScreenTitle.isEmpty()) title else serverScreenTitle)
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")
        // Stops a spinner left running and pauses video, so nothing keeps playing while the screen
        // is hidden.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
        feedAdapter.pauseVideo()
        activity?.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.v(TAG, "onDestroyView")
        // Like state held by the presenter is dropped along with the view.
        presenter.clearLikeStorage()
        // Pairs with the registration in onViewCreated. Both run only when a context exists.
        context?.unregisterReceiver(receiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter, made in onCreate, outlives each view; its player goes with the fragment.
        feedAdapter.releasePlayer()
    }

    override fun onRefresh() {
        Timber.d("onRefresh()")
        getFeedPaginationInfo(false)
    }

    override fun onFeedPaginationInfoResponseSuccess(response: PaginationResponse<FeedModel>, isPagination: Boolean) {
        Timber.v(TAG, "onFeedPaginationInfoResponseSuccess$response")
        refreshLayout.isRefreshing = false
        isLoading = false
        // The flag is taken straight from the response. For example, a last page with 5 rows
        // appends them and stops further paging.
        isLast = response.isLast
        val data = response.data
        // Null or empty data leaves the adapter unchanged and shows the placeholder text. For
        // example, 0 rows with isLast true shows the placeholder and stops further loads.
        if (data != null && data.isNotEmpty()) {
            feedAdapter.updateFeeds(data, isPagination)
        } else {
            placeholder.showText()
        }
    }

    override fun onFeedListRequestError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onFeedListRequestError")
        // Clearing only isLoading lets scrolling retry, and isLast keeps its earlier value.
        isLoading = false
        context?.let { showErrorToast(it, errorId, errorMsg) }
        refreshLayout.isRefreshing = false
        placeholder.showText()
        // Forces a redraw so the list and the placeholder match the adapter's current rows.
        feedAdapter.notifyDataSetChanged()
    }

    override fun showErrorMessage(errorId: Int?, errorMsg: String?) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    override fun addNewFeed(newFeed: FeedModel) {
        feedAdapter.addNewFeed(newFeed)
    }

    override fun editFeed(editFeedModel: EditFeedModel) {
        feedAdapter.editFeed(editFeedModel)
    }

    override fun onFeedDeleted(feed: FeedModel) {
        feedAdapter.onFeedDeleted(feed)
    }

    override fun updateOwnerData(rEditOwnerModel: REditOwnerModel) {
        feedAdapter.updateItemOwner(rEditOwnerModel)
    }

    override fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel) {
        feedAdapter.updateCommentCounter(rCommentCounterModel)
    }

    override fun likeRequestSuccess(feed: FeedModel) {
        // Clears the block set when the like broadcast was handled, letting the row take likes
        // again.
        feed.isLikeBlocked = false
        feedAdapter.updateFeed(feed)
    }

    override fun updateLikeCounter(feed: FeedModelMock) {
        feedAdapter.updateLikeCounter(feed)
    }
    override fun shareFeed(text: String) {
        context?.shareText(text)
    }

    companion object {
        val TAG: String = BaseNewsFeedFragment::class.java.simpleName
    }
}

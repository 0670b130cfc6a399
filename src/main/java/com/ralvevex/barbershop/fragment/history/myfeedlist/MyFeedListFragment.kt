/*
 * Shows a paged list of feed posts with pull-to-refresh and loading at the bottom of the list.
 * onAttach takes the host as MenuController, and the host supplies the layout, colours and
 * navigation. onViewCreated builds the refresh layout and the list, creates the presenter, asks it
 * for the first page and registers a receiver. The presenter answers through
 * onFeedPaginationInfoResponseSuccess or showErrorMessage, and both clear isLoading. Actions on a
 * list item arrive as broadcasts, and the receiver routes them to the presenter, a confirmation
 * dialog or the host's navigation.
 */
package com.ralvevex.barbershop.fragment.history.myfeedlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.account.usermodel.fromUserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.feed.BaseFeedAdapter
import com.ralvevex.barbershop.recycler.adapter.feed.ProfileFeedAdapter
import com.ralvevex.barbershop.recycler.util.ItemWindowChangedOnScrollListener
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.builder.showDeleteFeedConfirmationDialog
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy
import com.ralvevex.barbershop.util.toast.showErrorToast

import timber.log.Timber

class MyFeedListFragment : BasePaginationListFragment(), MyFeedListContract.View {

    companion object {
        /**
         * Takes no arguments; all content comes from the presenter once the view exists.
         */
        fun newInstance() = MyFeedListFragment()

        /**
         * The only handled action whose extra is a UserProfile rather than a FeedModel; it leads
         * to a chat screen.
         */
        private const val EVENT_SEND_USER_MESSAGE = "com.ralvevex.app13166.EVENT_SEND_USER_MESSAGE"
    }

    /**
     * Assigned in onViewCreated, so getPresenter and the receiver depend on the view having been
     * created first.
     */
    private lateinit var presenter: MyFeedListContract.Presenter
    /**
     * Rebuilt by initRecyclerView for each new view; onPause, onDestroyView and the callbacks all
     * assume it is set.
     */
    private lateinit var feedAdapter: BaseFeedAdapter
    private lateinit var menuController: MenuController

    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipeLayout)
    private val recycler: RecyclerView by view(R.id.recycler)

    /**
     * isLoading goes up when a request is sent through getFeedPaginationInfo and down in either
     * response callback. isLast copies the last-page flag of the latest successful page. Together
     * they gate isNeedToLoadMore.
     */
    private var isLoading = false
    private var isLast = false

    /**
     * The layout id comes from the host's template, so it relies on onAttach having set
     * menuController before the layout is requested.
     */
    override fun getLayoutResId() = menuController.mainTemplate.getMyFeedListFragmentLayoutId()

    override fun getPresenter() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController, otherwise this cast throws
        // ClassCastException.
        menuController = context as MenuController
    }

    override fun shareFeed(text: String) {
        // Does nothing when the fragment is detached and context is null.
        context?.shareText(text)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // The refresh listener reaches the presenter only when the user pulls, and by then the
        // presenter below has been created.
        initRefreshLayout()
        initRecyclerView()

        presenter = MyFeedListPresenter(this, menuController)
        // false asks for the first page rather than the next one.
        presenter.requestUserFeedList(false)

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver stays
        // registered until onDestroyView, so it still handles events while the fragment is paused.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * Five actions: four carry a FeedModel under FEED_KEY, and the send-message action carries a
     * UserProfile under USER_PROFILE_KEY.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_FEED_LIKE")
        addAction("com.ralvevex.app13166.EVENT_FEED_SHARE")
        addAction("com.ralvevex.app13166.EVENT_FEED_DELETE")
        addAction("com.ralvevex.app13166.EVENT_FEED_EDIT")
        addAction(EVENT_SEND_USER_MESSAGE)
    }

    // Handles feed item actions broadcast from the feed list items
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // In every branch an intent without the expected extra is ignored, because the
                // null result skips the let block.
                when (it.action) {
                    "com.ralvevex.app13166.EVENT_FEED_LIKE" -> {
                        val parcelableExtra: FeedModel? = it.getParcelableExtra(IntentExtraKey.FEED_KEY.name)
                        parcelableExtra?.let {
                            Timber.d("onFeedLikeReceived")
                            // The adapter is passed along with the feed; nothing in this fragment
                            // changes the list for a like.
                            presenter.requestToggleLike(it, feedAdapter)
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_SHARE" -> {
                        val parcelableExtra: FeedModel? = it.getParcelableExtra(IntentExtraKey.FEED_KEY.name)
                        parcelableExtra?.let {
                            Timber.d("onFeedShareReceived")
                            presenter.shareFeed(it)
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_DELETE" -> {
                        val parcelableExtra: FeedModel? = it.getParcelableExtra(IntentExtraKey.FEED_KEY.name)
                        parcelableExtra?.let {
                            Timber.d("onFeedDeleteReceived")
                            // The delete request is made only from the dialog's confirm callback,
                            // not when the broadcast arrives.
                            showDeleteFeedConfirmationDialog(context!!, menuController) {
                                presenter.requestFeedDelete(it)
                            }
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_EDIT" -> {
                        val parcelableExtra: FeedModel? = it.getParcelableExtra(IntentExtraKey.FEED_KEY.name)
                        parcelableExtra?.let {
                            Timber.d("onFeedEditReceived")
                            menuController.navigationController.goEditPost(it)
                        }
                    }
                    EVENT_SEND_USER_MESSAGE -> {
                        val parcelableExtra: UserProfile? = it.getParcelableExtra(IntentExtraKey.USER_PROFILE_KEY.name)
                        parcelableExtra?.let {
                            Timber.d("onSendUserMessageReceived")
                            // A profile that already has a conversation opens that chat. Otherwise
                            // a new chat is started from a user model built from the profile.
                            val existedChat = it.conversation
                            if (existedChat != null) {
                                menuController.navigationController.goExistedChatRoom(existedChat)
                            } else {
                                menuController.navigationController.goInitialChatRoom(fromUserProfile(it))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            // A pull reloads the first page and sets isLoading, which blocks bottom-scroll loads
            // until a response arrives.
            getFeedPaginationInfo(false)
        }
        return refreshLayout
    }

    private fun initRecyclerView() {
        recycler.setHasFixedSize(true)
        // The decoration is optional: when the template returns null, none is added.
        menuController.mainTemplate.createMyFeedListItemDecoration(recycler.context)?.let { recycler.addItemDecoration(it) }

        val layoutManager = LinearLayoutManager(recycler.context)
        recycler.layoutManager = layoutManager

        feedAdapter = ProfileFeedAdapter(recycler.context, menuController)

        recycler.adapter = feedAdapter

        // Passes each visible-item window reported during scrolling on to the adapter.
        recycler.addOnScrollListener(ItemWindowChangedOnScrollListener(layoutManager) {
            feedAdapter.notifyItemWindowChanged(it)
        })
        // This fragment is passed as the pagination view, so its isNeedToLoadMore and
        // loadMoreItems decide on and start the bottom loads.
        recycler.addOnScrollListener(RecyclerBottomScrolledListener(layoutManager, this))
    }

    override fun isNeedToLoadMore(): Boolean {
        // Example: once a page reports isLast true, this stays false until a later page reports
        // false. It is also false while a request through getFeedPaginationInfo is in flight.
        return !isLast && !isLoading
    }

    override fun loadMoreItems() {
        getFeedPaginationInfo(true)
    }

    private fun getFeedPaginationInfo(isPagination: Boolean) {
        Timber.d("getFeedPaginationInfo")
        presenter.requestUserFeedList(isPagination)
        // Set after the request is made, and cleared again by whichever response callback runs.
        isLoading = true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
        // Playback stops whenever the fragment is paused, and nothing here resumes it.
        feedAdapter.pauseVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, which uses the same fragment context.
        context?.unregisterReceiver(receiver)
        // The adapter is made again with each view, so its player goes with this one.
        feedAdapter.releasePlayer()
    }

    override fun onFeedDeleted(feed: FeedModel) {
        Timber.d("onFeedDeleted $feed")
        // This action is not in this fragment's filter, so only other receivers get it.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_COMMENT_EDIT"))
        // The item is removed from the list only after the presenter reports a successful delete.
        feedAdapter.deleteFeed(feed)
    }

    override fun showErrorMessage(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorMessage")
        // isLoading is cleared on any failure, so a failed bottom-scroll load can be retried.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        isLoading = false
        showErrorToast(context!!, errorId, errorMsg)
    }

    override fun onFeedPaginationInfoResponseSuccess(modelList: PaginationResponse<FeedModel>, isPagination: Boolean) {
        Timber.d("onFeedPaginationInfoResponseSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        // isLast is updated on every successful page, so a pull refresh can turn bottom loading
        // back on after the last page was reached.
        isLast = modelList.isLast
        // A null or empty first page hides the list; an empty later page keeps earlier items shown.
        modelList.data?.takeIf { it.isNotEmpty() }?.let {
            recycler.visible()
            feedAdapter.updateFeeds(it, isPagination)
        } ?: run { if (!isPagination) recycler.gone() }
    }
}

/*
 * Runs a paginated chat search screen in two phases: a typed query first pages through the user's
 * existing conversations, and once the last conversation page arrives it continues with users who
 * have no conversation yet. The fragment hands each request to a ChatSearchPresenter, which
 * answers through the contract's success and error callbacks. Those callbacks store the latest
 * page response, feed ChatSearchAdapter and clear the loading state. The isLoading flag keeps one
 * request in flight at a time, and isSearchUser decides which phase scrolling and the last-page
 * check follow. Subclasses supply the layout and how the toolbar title is shown.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.setInputAdjustResize
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.AnimatedSearchView
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseChatSearchFragment : BasePaginationListFragment(), ChatSearchContract.View {

    companion object {
        /**
         * Page size sent with every conversation and user request, first pages and later pages
         * alike.
         */
        protected const val CONVERSATION_PER_CALL = 10
        val TAG: String = BaseChatSearchFragment::class.java.simpleName
    }

    /**
     * Set in onAttach from the host activity; it supplies the brand color, the navigation
     * controller and the presenter's dependency, so it must be set before onViewCreated runs.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: ChatSearchContract.Presenter
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    private val recycler: RecyclerViewWithEmptyPlaceholder by view(com.ralvevex.app13166.R.id.recycler)
    private lateinit var searchAdapter: ChatSearchAdapter
    private val animatedSearch: AnimatedSearchView by view(R.id.animated_search_view)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val placeholder: PlaceholderView by view(R.id.empty_placeholder)
    /**
     * Latest user page and latest conversation page, each replaced by its success callback;
     * reading either before its first response arrives throws, because both are lateinit.
     */
    private lateinit var newUserPaginationResponse: PaginationResponse<NewUserConversationModel>
    private lateinit var chatSearchModel: PaginationResponse<ChatConversationModel>
    /**
     * isLoading blocks overlapping requests; isSearchUser is true while paging through users and
     * false while paging through conversations.
     */
    private var isLoading = false
    private var isSearchUser = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onAttach because it needs both this view and the menu
        // controller.
        presenter = ChatSearchPresenter(this, menuController)

        initRecycler()
        initRefreshLayout()

        activity!!.setInputAdjustResize()
        initAnimatedSearchView()
    }

    /**
     * Reads the last-page flag of the active phase, so a response for that phase must already be
     * stored.
     */
    private fun isLastItem() = if (isSearchUser) newUserPaginationResponse.isLast else chatSearchModel.isLast

    private fun initRefreshLayout() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
    }

    private fun initRecycler() {
        searchAdapter = ChatSearchAdapter(menuController, this)
        placeholder.setColor(menuController.brandColor)
        placeholder.showEmptySearchResults()
        linearLayoutManager = LinearLayoutManager(activity)

        recycler.setHasFixedSize(true)
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = linearLayoutManager
        // The scroll listener is given this fragment as its pagination callback.
        recycler.addOnScrollListener(getRecyclerListener(linearLayoutManager, this))
        recycler.adapter = searchAdapter
    }

    override fun isNeedToLoadMore(): Boolean {
        // Loads more only when idle, when the active phase has more pages, and when the last fully
        // visible position plus one equals the adapter count minus one; with 11 adapter items, a
        // last fully visible position of 9 gives 10 against 10 and triggers a load.
        val visibleItemCount = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
        val totalItemCount = searchAdapter.itemCount - 1
        return if (isLoading || isLastItem() || visibleItemCount != totalItemCount) false else true
    }

    override fun loadMoreItems() {
        isLoading = true
        if (isSearchUser) {
            // The id of the last loaded item in the active phase is the cursor for the next page.
            presenter.searchNewUsers(animatedSearch.text, newUserPaginationResponse.data.last().id, CONVERSATION_PER_CALL, true)
        } else {
            presenter.searchConversations(animatedSearch.text, chatSearchModel.data.last().id, CONVERSATION_PER_CALL, true)
        }
    }

    private fun initAnimatedSearchView() {
        animatedSearch.visibility = View.VISIBLE
        // Every text change starts a fresh conversation search from the first page.
        animatedSearch.onTextChange = { requestConversations(it) }
        animatedSearch.open()
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(getString(R.string.SEARCH))
    }

    override fun getPresenter(): BasePresenter = presenter

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { it -> it.hideKeyboard() }
    }

    private fun requestConversations(query: String) {
        Timber.d("requestConversations")
        // An empty query, or a request already running, only stops the spinner; otherwise the
        // search restarts in the conversation phase with no cursor.
        if (query.isNotEmpty() && !isLoading) {
            isLoading = true
            isSearchUser = false
            refreshLayout.isRefreshing = true
            presenter.searchConversations(query, null, CONVERSATION_PER_CALL, false)
        } else {
            refreshLayout.isRefreshing = false
            hideLoading()
        }
    }

    override fun onSearchConversationSuccess(chatSearchModel: PaginationResponse<ChatConversationModel>, isPagination: Boolean) {
        Timber.d("onSearchConversationSuccess = : " + chatSearchModel.data + " ")
        this.chatSearchModel = chatSearchModel
        refreshLayout.isRefreshing = false
        // Results are applied before the user-phase check because updateConversationResults clears
        // isLoading, which getNewUsersIfNeed requires.
        updateConversationResults(chatSearchModel.data, isPagination)
        getNewUsersIfNeed(chatSearchModel)
    }

    // Once all conversations are loaded, continue the search with users that have no conversation yet
    private fun getNewUsersIfNeed(chatSearchModel: PaginationResponse<ChatConversationModel>) {
        // After a conversation success isLoading is already false, so this passes on the last
        // page; the user search starts with no cursor but with isPagination true, so its first
        // page goes through the adapter's pagination method.
        if (chatSearchModel.isLast && !isLoading) {
            isLoading = true
            isSearchUser = true
            presenter.searchNewUsers(animatedSearch.text, null, CONVERSATION_PER_CALL, true)
        }
    }

    private fun updateConversationResults(chatConversations: List<ChatConversationModel>, isPagination: Boolean) {
        isLoading = false
        // isPagination picks the adapter's pagination method for later pages and the full-list
        // method for a new query.
        if(isPagination) {
            searchAdapter.addConversationPaginationList(chatConversations)
        } else {
            searchAdapter.addChatConversationList(chatConversations)
        }
    }

    private fun updateUserResults(userConversationModels: List<NewUserConversationModel>, isPagination: Boolean) {
        // A delimiter is added before every batch of user results, including later pages.
        searchAdapter.addDelimeter()
        Timber.d("updateUserResults : isPagination = " + isPagination + " list = " + userConversationModels)
        if(isPagination) {
            searchAdapter.addUserPaginationList(userConversationModels)
        } else {
            searchAdapter.addUserConversationList(userConversationModels)
        }
    }

    /**
     * Clears loading so a later query or refresh can run; isSearchUser keeps its current value.
     */
    override fun onSearchConversationError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        placeholder.showEmptySearchResults()
        showErrorToast(context!!, errorId, errorMsg)
        isLoading = false
    }

    override fun onSearchNewUserSuccess(newUserConversationModel: PaginationResponse<NewUserConversationModel>, isPagination: Boolean) {
        Timber.d("onSearchNewUserSuccess: " + newUserConversationModel.data)
        refreshLayout.isRefreshing = false
        newUserPaginationResponse = newUserConversationModel
        // An empty user page leaves the adapter untouched, but the response is still stored above,
        // so isLastItem sees its last-page flag.
        newUserConversationModel.data.let {
            if (!it.isNullOrEmpty()) {
                updateUserResults(it, isPagination)
            }
        }
        isLoading = false
    }

    override fun onSearchNewUserError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        // Returns to the conversation phase, then shows the error and sends a broadcast intent
        // with a fixed action.
        isSearchUser = false
        isLoading = false
        placeholder.showEmptySearchResults()
        showErrorToast(context!!, errorId, errorMsg)
        context?.let {
            it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    /**
     * Pull-to-refresh reruns the current query from the first conversation page, under the same
     * empty and in-flight checks.
     */
    override fun onRefresh() {
        Timber.d("onRefresh")
        requestConversations(animatedSearch.text)
    }

    override fun onOpenConversationClicked(chatConversation: ChatConversationModel) {
        menuController.navigationController.goExistedChatRoom(chatConversation)
    }

    override fun onCreateConversationClicked(newUserConversationModel: NewUserConversationModel) {
        menuController.navigationController.goInitialChatRoom(newUserConversationModel)
    }

    override fun isDrawerEnabled(): Boolean = false

    /**
     * Subclasses decide where the title set in onResume is shown.
     */
    internal abstract fun setToolbarTitle(title: String)
}

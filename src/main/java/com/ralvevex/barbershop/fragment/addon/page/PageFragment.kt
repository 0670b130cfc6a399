/*
 * Shows a tab's sections in a list and loads further pages as the user reaches the end. On view
 * creation it builds the presenter, sets up the recycler and requests the first page with no
 * cursor. Results arrive in getSectionsSuccess, which clears the loading flag, keeps the latest
 * response and hands its data to the adapter. The scroll listener from getRecyclerListener is
 * given this fragment, which supplies isNeedToLoadMore and loadMoreItems. The tab id and sharing
 * flag come from arguments set in newInstance.
 */
package com.ralvevex.barbershop.fragment.addon.page

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.recycler.adapter.page.SectionRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast

class PageFragment : BasePaginationListFragment(), PageContract.View {

    private val sectionsRv by view<RecyclerView>(R.id.sections_recycler_view)

    private lateinit var sectionsRecyclerLayoutManager: LinearLayoutManager

    private lateinit var presenter: PagePresenter
    private lateinit var menuController: MenuController
    private lateinit var sectionRecyclerAdapter: SectionRecyclerAdapter
    /**
     * Holds only the latest response; isLast and the next cursor are read from it, so it must be
     * set before any load-more check or the lateinit access throws.
     */
    private lateinit var sectionsPaginationResponse: PaginationResponse<TabSectionsItem>

    private var tabId = 0
    /**
     * Blocks overlapping page requests: set in loadMoreItems and cleared in getSectionsSuccess.
     */
    private var isLoading = false

    override fun getLayoutResId(): Int = R.layout.fragment_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MenuController; any other activity makes this cast
        // throw ClassCastException.
        menuController = activity as MenuController
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = PagePresenter(this, menuController)

        // The adapter must exist before the first request, because the success callback writes
        // into it.
        initRecycler()
        requestSectionList()
    }

    private fun requestSectionList() {
        // Throws if the fragment was not created through newInstance, since arguments would be
        // null.
        tabId = arguments!!.getInt(TAB_ITEM_ID_ARG)
        presenter.getSections(tabId, null, false)
    }

    private fun initRecycler() {
        // Falls back to false when there are no arguments.
        val isShowSharing = arguments?.getBoolean(IS_SHOW_SHARING_ARG) ?: false

        sectionsRecyclerLayoutManager = LinearLayoutManager(context)
        sectionRecyclerAdapter = SectionRecyclerAdapter(menuController, isShowSharing)
        sectionsRv.adapter = sectionRecyclerAdapter
        sectionsRv.layoutManager = sectionsRecyclerLayoutManager
        sectionsRv.addOnScrollListener(getRecyclerListener(sectionsRecyclerLayoutManager, this))

        val itemMargin =
            sectionsRv.resources.getDimension(R.dimen.bottom_page_recycler_item_section_padding).toInt()
        sectionsRv.addItemDecoration(SpaceAfterItemsDecoration(itemMargin))

        val dividerDecoration = DividerItemDecoration(sectionsRv.context, LinearLayoutManager.HORIZONTAL)

        sectionsRv.addItemDecoration(dividerDecoration)
    }

    override fun getSectionsFail(errorId: Int?, errorMsg: String?) {
        showErrorToast(context!!, errorId, errorMsg)
        // Asks the app to show its block screen
        activity?.applicationContext?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun getSectionsSuccess(
        sections: PaginationResponse<TabSectionsItem>,
        pagination: Boolean
    ) {
        isLoading = false
        sectionsPaginationResponse = sections
        // The pagination flag tells the adapter whether this data is a follow-up page or the first
        // load.
        sectionRecyclerAdapter.updateItems(sectionsPaginationResponse.data, pagination)
    }

    override fun getPresenter(): PagePresenter = presenter

    override fun isNeedToLoadMore(): Boolean {
        // The +1 turns an index into a count: with 20 items and index 19 fully visible, this gives
        // 20, which matches itemCount. When no item is fully visible the call returns -1, giving
        // 0.
        val lastItemPosition = sectionsRecyclerLayoutManager.findLastCompletelyVisibleItemPosition() + 1
        val itemCount = sectionRecyclerAdapter.itemCount

        // Loads more only when no request is pending, the server has more pages, and the final
        // item is fully on screen.
        return if (isLoading || sectionsPaginationResponse.isLast || lastItemPosition != itemCount) false else true
    }

    override fun loadMoreItems() {
        isLoading = true
        // The id of the last section loaded so far becomes the cursor for the next page.
        presenter.getSections(tabId, sectionsPaginationResponse.data.last().id, true)
    }

    companion object {

        private const val TAB_ITEM_ID_ARG = "TAB_ITEM_ID_ARG"
        private const val IS_SHOW_SHARING_ARG = "IS_SHOW_SHARING_ARG"

        fun newInstance(tabId: Int, isShowSharing: Boolean): PageFragment {
            val fragment = PageFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_ITEM_ID_ARG, tabId)
            bundle.putBoolean(IS_SHOW_SHARING_ARG, isShowSharing)
            fragment.arguments = bundle
            return fragment
        }
    }
}

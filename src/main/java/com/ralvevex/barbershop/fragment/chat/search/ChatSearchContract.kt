/*
 * Defines the two sides of the chat search screen. The view takes the roles of scroll pagination,
 * pull-to-refresh, adapter click handling and the drawer option, and it receives one success
 * callback and one error callback for each search phase, conversations and new users. The
 * presenter starts those two searches.
 */
package com.ralvevex.barbershop.fragment.chat.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter

interface ChatSearchContract {

    interface View: BasePaginationListView,
            SwipeRefreshLayout.OnRefreshListener,
            ChatSearchAdapter.OnSendMessageClickListener,
            OnDrawerOptionEnabled {
        fun onSearchConversationSuccess(chatSearchModel: PaginationResponse<ChatConversationModel>, isPagination: Boolean)
        fun onSearchConversationError(errorId: Int?, errorMsg: String?)
        fun onSearchNewUserSuccess(newUserConversationModel: PaginationResponse<NewUserConversationModel>, isPagination: Boolean)
        fun onSearchNewUserError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * Conversation pages are keyed by a string id and user pages by an integer id; callers
         * pass null for the first page, and the view uses isPagination in its success callback to
         * pick which adapter method gets the results.
         */
        abstract fun searchConversations(query: String, conversationId: String?, count: Int, isPagination: Boolean)
        abstract fun searchNewUsers(query: String, clientId: Int?, count: Int, isPagination: Boolean)
    }
}

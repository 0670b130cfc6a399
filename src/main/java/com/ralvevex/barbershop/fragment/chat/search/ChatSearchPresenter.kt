/*
 * Runs chat searches through the chat repository taken from the menu controller and passes each
 * result or error back to the view. Conversation searches are debounced: each call cancels the
 * pending runnable, builds a new one and posts it on a Handler after the delay, so only the last
 * call in a quick burst reaches the repository. New-user searches skip the handler and go to the
 * repository at once. Both paths hand the presenter's coroutineContext to the repository and pass
 * isPagination through unchanged to the view callbacks.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.os.Handler
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ChatRepository
import timber.log.Timber

class ChatSearchPresenter(val view: ChatSearchContract.View, menuController: MenuController) : ChatSearchContract.Presenter() {

    private val chatRepository: ChatRepository = menuController.chatRepository

    /**
     * The runnable last posted to callHandler; it is replaced on every conversation search, so at
     * most one search is waiting at any time.
     */
    private var currentCallRunnable: Runnable? = null
    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so
     * delayed searches run on that thread.
     */
    private val callHandler: Handler = Handler()

    // Debounces conversation search: only the last request within DELAY_MILLIS is executed
    override fun searchConversations(query: String,
                                     conversationId: String?,
                                     count: Int,
                                     isPagination: Boolean) {
        // Cancelling must happen before the field is overwritten, or the old runnable could no
        // longer be removed and would still fire. Example: calls at 0 ms and 200 ms leave only the
        // second, which runs at 500 ms.
        stopPreviousRunnable()
        initNewRequestRunnable(query, conversationId, count, isPagination)
        callHandler.postDelayed(currentCallRunnable, DELAY_MILLIS.toLong())
    }

    /**
     * Not debounced, so every call sends its own request.
     */
    override fun searchNewUsers(query: String,
                                clientId: Int?,
                                count: Int,
                                isPagination: Boolean) {
        performSearchUsers(query, clientId, count, isPagination)
    }

    private fun stopPreviousRunnable() {
        // removeCallbacks does nothing if the runnable has already run, and let skips the very
        // first call, when no runnable exists yet.
        currentCallRunnable?.let {
            callHandler.removeCallbacks(it)
        }
    }

    private fun initNewRequestRunnable(query: String?,
                                       conversationId: String?,
                                       count: Int,
                                       isPagination: Boolean) {
        // The runnable captures the arguments when it is built, so the delayed search uses the
        // values from the call that created it.
        currentCallRunnable = object : Runnable {
            override fun run() {
                performSearchConversation(query, conversationId, count, isPagination)
            }
        }
    }

    private fun performSearchUsers(query: String,
                                   clientId: Int?,
                                   count: Int,
                                   isPagination: Boolean) {
        Timber.d("performSearchUsers $isPagination")
        // Both callbacks call hideLoading before forwarding the response or error.
        chatRepository.getChatSearchNewUser(query, clientId, count, coroutineContext, { response ->
            view.hideLoading()
            view.onSearchNewUserSuccess(response, isPagination)
        }, { errorId, errorMsg ->
            view.hideLoading()
            view.onSearchNewUserError(errorId, errorMsg)
        })
    }

    private fun performSearchConversation(query: String?,
                                          conversationId: String?,
                                          count: Int,
                                          isPagination: Boolean) {
        Timber.d("performSearchConversation $isPagination")
        chatRepository.getChatSearchResult(query, conversationId, count, coroutineContext, { response ->
            view.onSearchConversationSuccess(response, isPagination)
        }, { errorId, errorMsg ->
            view.hideLoading()
            view.onSearchConversationError(errorId, errorMsg)
        })
    }

    companion object {

        /**
         * Debounce window in milliseconds, converted to Long when posted.
         */
        private const val DELAY_MILLIS = 300
    }
}

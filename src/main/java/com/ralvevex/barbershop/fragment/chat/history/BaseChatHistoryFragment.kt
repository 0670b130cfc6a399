package com.ralvevex.barbershop.fragment.chat.history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.chat.ChatHistoryAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import com.ralvevex.barbershop.view.chatplaceholder.BaseChatPlaceholderView
import timber.log.Timber

/**
 * The client's conversations (menu item CHAT). The list is loaded whole, refreshed by pull-to-refresh
 * and kept current by the chat broadcasts: a message of a listed conversation updates its row, one
 * of an unknown conversation reloads the list. While the list is on screen its conversations get no
 * system notification, the way an open chat room mutes its own conversation. With no conversation
 * the placeholder offers to start a chat with the support.
 */
abstract class BaseChatHistoryFragment : BaseFragment(), ChatHistoryContract.View {

    /**
     * The TAG value is the simple class name of the abstract base, whichever subclass is shown.
     */
    companion object {
        val TAG: String = BaseChatHistoryFragment::class.java.simpleName
    }

    protected lateinit var menuController: MenuController
    private lateinit var presenter: ChatHistoryContract.Presenter
    private lateinit var chatHistoryAdapter: ChatHistoryAdapter

    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    private val recycler: RecyclerViewWithEmptyPlaceholder by view(com.ralvevex.app13166.R.id.recycler)
    protected val placeholder: BaseChatPlaceholderView by view(R.id.empty_placeholder)

    /**
     * True only between onResume and onPause; it decides whether freshly loaded conversations are
     * muted at once.
     */
    private var isFragmentVisible = false
    private var isLoading = false

    @get:LayoutRes abstract val layoutRes: Int

    abstract fun setTitle(title: String?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController; any other host makes this cast throw on
        // attach.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        presenter = ChatHistoryPresenter(this, menuController)
        initRecycler()
        initRefreshLayout()
        placeholder.findViewById<View>(R.id.start_chat).setOnClickListener {
            menuController.navigationController.goAdminChatRoom()
        }
        requestChatHistory()
        context?.let {
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun initRecycler() {
        chatHistoryAdapter = ChatHistoryAdapter(menuController)
        recycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            setEmptyView(placeholder)
            adapter = chatHistoryAdapter
        }
    }

    private fun initRefreshLayout() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
    }

    private fun requestChatHistory() {
        // One request at a time: a refresh or a new-conversation message during a load is dropped,
        // and the running load's answer clears the spinner.
        if (isLoading) return
        isLoading = true
        presenter.requestChatHistory()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        isFragmentVisible = true
        setTitle(menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.CHAT))
        // Each listed conversation is unregistered from notifications while the list is visible,
        // and registered again in onPause.
        chatHistoryAdapter.getConversations().forEach { presenter.unregisterChat(it.id) }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        isFragmentVisible = false
        chatHistoryAdapter.getConversations().forEach { presenter.registerChat(it.id) }
        // Only the spinner stops here; isLoading stays set until the pending request answers, so
        // no new load starts meanwhile.
        refreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onViewCreated, so the receiver lives exactly as long
        // as the view.
        context?.unregisterReceiver(receiver)
    }

    override fun getPresenter(): BasePresenter = presenter

    override fun onConversationsReceived(list: List<ChatConversationModel>) {
        Timber.d("onConversationsReceived, ${list.size}")
        isLoading = false
        refreshLayout.isRefreshing = false
        // Conversations that left the list get their notifications back.
        val newIds = list.map { it.id }.toSet()
        chatHistoryAdapter.getConversations().filter { it.id !in newIds }.forEach { presenter.registerChat(it.id) }
        chatHistoryAdapter.addAll(list)
        // While paused, the new list is left as it is; the next onResume unregisters every listed
        // conversation.
        if (isFragmentVisible) {
            list.forEach { presenter.unregisterChat(it.id) }
        }
        // The placeholder shows a spinner until the first answer; then its start-chat content.
        placeholder.showSupportContainer()
    }

    override fun onConversationsError(errorCode: Int?, errorMessage: String?) {
        Timber.d("onConversationsError, $errorCode $errorMessage")
        isLoading = false
        refreshLayout.isRefreshing = false
        // An error ends loading the same way a result does, so a later refresh can start a new
        // request.
        placeholder.showSupportContainer()
        context?.let {
            showErrorToast(it, errorCode, errorMessage)
            // Every load error, whatever its code, also sends the block-screen event.
            it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        requestChatHistory()
    }

    override fun isDrawerEnabled(): Boolean = true

    /**
     * A message of a listed conversation goes to its row as a payload, so only the preview changes;
     * a message of a conversation not in the list (a new one) reloads the list.
     */
    private fun onChatMessageReceived(message: ChatMessage) {
        // The index is -1 when no listed conversation matches, which takes the reload branch.
        val position = chatHistoryAdapter.getConversations().indexOfFirst { it.id == message.conversationId }
        if (position >= 0) {
            chatHistoryAdapter.notifyItemChanged(position, message)
        } else {
            // The reload is dropped if a load is already running; that load's result is then what
            // the list shows.
            requestChatHistory()
        }
    }

    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_CHAT_MESSAGE_RECEIVED")
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView; RECEIVER_NOT_EXPORTED keeps it to
     * the app's own broadcasts.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.ralvevex.app13166.EVENT_CHAT_MESSAGE_RECEIVED" -> {
                    // An intent without a message extra is ignored.
                    intent.getParcelableExtra<ChatMessage>(IntentExtraKey.MESSAGE_KEY.name)?.let {
                        onChatMessageReceived(it)
                    }
                }
            }
        }
    }
}

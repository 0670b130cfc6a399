/*
 * Shows one chat conversation as a paginated, bottom-anchored message list and lets the user send,
 * edit, retry and delete messages, attach files or a location, and see typing and seen status. The
 * fragment is the view half of a ChatRoomPresenter: user actions and lifecycle steps call the
 * presenter, and results come back through the ChatRoomContract.View callbacks, which update
 * ChatRoomAdapter and the input controls. A conversation with no id yet is started by its first
 * sent message, and the id from that reply is written into conversationData, which every later
 * request reads. While the view exists, app broadcasts add incoming messages, seen marks, typing
 * hints and retry requests.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.about.Coordinates
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.ChatIsTypingModel
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatconversationdata.hasConversationId
import com.ralvevex.barbershop.model.chat.chatconversationdata.hasPendingUserId
import com.ralvevex.barbershop.model.chat.chatconversationdata.isPendingUserAdmin
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatcreatemessage.conversationMessage
import com.ralvevex.barbershop.model.chat.chatcreatemessage.createMessageToRetry
import com.ralvevex.barbershop.model.chat.chatcreatemessage.fromChatMessage
import com.ralvevex.barbershop.model.chat.chatcreatemessage.initialWithAdmin
import com.ralvevex.barbershop.model.chat.chatcreatemessage.initialWithClients
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.RecyclerTopScrolledListener
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.consolidateMessages
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.setInputAdjustResize
import com.ralvevex.barbershop.util.extension.android.setInputHiddenAdjustPan
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.getLastMessage
import com.ralvevex.barbershop.util.getMessageForPreview
import com.ralvevex.barbershop.util.isExistMoreThenOneMessage
import com.ralvevex.barbershop.util.openMapApplication
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.view.ChatBottomPicker
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import java.util.Collections
import timber.log.Timber

/**
 * Subclasses must be created with arguments from getChatConversationArgBundle, and the host
 * activity must be a MenuActivity. conversationData and menuController are lateinit and are set
 * only from those arguments, so a fragment without them fails when it first uses them.
 */
abstract class BaseChatRoomFragment : BasePaginationListFragment(), ChatRoomContract.View {

    companion object {
        val TAG: String = BaseChatRoomFragment::class.java.simpleName

        /**
         * The layout manager is reversed, so adapter position 0 is drawn at the bottom of the
         * list.
         */
        private const val FIRST_ITEM_POSITION = 0
        /**
         * Map zoom passed to openMapApplication when a location message is opened.
         */
        private const val DEFAULT_ZOOM_LEVEL = 17.0f
        const val CHAT_CONVERSATION_DATA = "CHAT_CONVERSATION_DATA"

        /**
         * Milliseconds the typing indicator stays visible after a typing event.
         */
        private const val SHOW_IS_TYPING_DURATION = 4000
        /**
         * Held in the companion object, so every instance of this fragment shares the same
         * executor.
         */
        private val IS_TYPING_EXECUTOR = PendingUIExecutor(SHOW_IS_TYPING_DURATION)

        /**
         * Minimum gap in milliseconds between two is-typing requests sent by simpleTextWatcher.
         */
        private const val TYPING_LETTER_TIME_INTERVAL = 3000

        @JvmStatic
        protected fun getChatConversationArgBundle(conversationData: ChatConversationData): Bundle {
            val args = Bundle()
            args.putParcelable(CHAT_CONVERSATION_DATA, conversationData)
            return args
        }
    }

    private val overlay: FrameLayout by view(R.id.overlay)
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    private val recycler: RecyclerViewWithEmptyPlaceholder by view(com.ralvevex.app13166.R.id.recycler)
    private val placeholder: PlaceholderView by view(R.id.empty_placeholder)
    private val isTypingView: View by view(R.id.is_typing)
    private val bottomPicker: ChatBottomPicker by view(R.id.chat_bottom_picker_container)
    protected val messageEdit: EditText by view(R.id.message_et)

    /**
     * Mutable: conversationId is filled in once a new conversation gets its id, and initialMessage
     * is cleared after it is sent.
     */
    private lateinit var conversationData: ChatConversationData
    private lateinit var presenter: ChatRoomContract.Presenter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var chatAdapter: ChatRoomAdapter
    private var account: Account? = null
    /**
     * Latest page from the presenter. isNeedToLoadMore reads its data and isLast flag.
     */
    private var chatMessagePaginationResponse: PaginationResponse<ChatMessage>? = null

    /**
     * Set in onResume and onPause. After the first message of a new conversation, it decides
     * whether that chat is registered or unregistered with the presenter.
     */
    private var isFragmentVisible: Boolean = false

    /**
     * Paging cursor state. Both are written by isNeedToLoadMore and read by loadMoreItems.
     */
    private var lastItemIndex: Int = 0
    private var isLoading: Boolean = false
    private lateinit var messageList: List<ChatMessage>

    protected lateinit var menuController: MenuController

    /**
     * Time of the last is-typing request. Starting at 0 lets the first keystroke send one.
     */
    private var sentIsTypingTime: Long = 0

    /**
     * Last outgoing message. The error, upload and retry paths reuse it, so it must be assigned
     * before any of them run.
     */
    private lateinit var messageToSend: ChatCreateMessage
    /**
     * When non-null, the next send click edits this message instead of creating a new one.
     * editMessagePosition is its adapter position.
     */
    private var editMessage: ChatMessage? = null
    private var editMessagePosition = 0

    internal abstract fun initToolbar()
    override fun isDrawerEnabled(): Boolean = false
    internal abstract fun setToolbarTitle(title: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The menu is turned on so onPrepareOptionsMenu can hide the activity's menu group.
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let { args ->
            args.getParcelable<ChatConversationData>(CHAT_CONVERSATION_DATA)?.let {
                conversationData = it
                menuController = activity as MenuActivity
            }
        }
    }

    /**
     * Order matters here. The presenter and account must exist before the recycler, input and
     * first request use them, and the receiver is registered last because onReceive calls into
     * both the adapter and the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        context?.let { appContext ->
            Intent("com.ralvevex.app13166.EVENT_CHAT_OPENED").apply {
                putExtra(IntentExtraKey.CONVERSATION_ID_KEY.name, conversationData.conversationId)
            }.also { appContext.sendBroadcast(it) }
        }
        presenter = ChatRoomPresenter(this, menuController)
        // May be null. Paths that need the user id later either skip the work or use account!!.
        this.account = menuController.accountManager.restoreAccount()
        // Any touch on the overlay counts as user interaction, which may mark messages as seen.
        overlay.setOnTouchListener { _, _ ->
            onUserInteraction()
            return@setOnTouchListener false
        }
        placeholder.setColor(menuController.brandColor)
        initRecycler()
        initToolbar()
        initRefreshLayout()
        initBottomPicker()
        // Input gets focus and the keyboard opens as soon as the room is shown.
        messageEdit.requestFocus()
        messageEdit.addTextChangedListener(simpleTextWatcher)
        showKeyboard(messageEdit)
        // Example: a new chat with the admin has no id, so the presenter is first asked for that
        // conversation. A new chat with a pending client also has no id and goes to
        // requestMessagesList, which then just shows the placeholder.
        if (!conversationData.hasConversationId) {
            when {
                conversationData.isPendingUserAdmin() -> presenter.requestConversationWithAdmin()
                else -> requestMessagesList(null, false)
            }
        } else {
            requestMessagesList(null, false)
        }
        context?.let {
            // Registration is not exported, and it is undone in onDestroyView.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun initRecycler() {
        // The third argument reverses the layout, so the newest message is at the bottom and older
        // pages, added at higher positions, appear above it.
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        chatAdapter = ChatRoomAdapter(menuController, this)
        recycler.apply {
            setHasFixedSize(true)
            setEmptyView(placeholder)
            layoutManager = linearLayoutManager
            // The fragment is handed to the scroll listener as its callback target for paging.
            addOnScrollListener(RecyclerTopScrolledListener(linearLayoutManager, this@BaseChatRoomFragment))
            adapter = chatAdapter
            addItemDecoration(HorizontalSpaceItemDecoration(recycler.context))
        }
    }

    private fun initRefreshLayout() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // A pull calls onRefresh, which reloads the first page.
        refreshLayout.setOnRefreshListener(this)
    }

    private fun initBottomPicker() {
        with(bottomPicker) {
            // The picker reports item clicks back to this fragment, for example
            // onSendMessageClicked and onUriReceived.
            setFragment(this@BaseChatRoomFragment)
            setMenuController(menuController)
            setOnPickerItemsClickListener(this@BaseChatRoomFragment)
        }
    }

    /**
     * Example: a page of 20 messages gives lastItemIndex 19. With 20 items in the adapter, no load
     * in progress and the page not last, seeing position 19 returns true. Before any page has
     * arrived, this returns false.
     */
    override fun isNeedToLoadMore(): Boolean {
        if (chatMessagePaginationResponse != null) {
            val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            messageList = chatMessagePaginationResponse!!.data
            // lastItemIndex points at the oldest message of the latest page, used as the cursor.
            // Scrolling until the last adapter position is visible asks for the next page.
            lastItemIndex = messageList.size - 1
            return !isLoading && !chatMessagePaginationResponse!!.isLast && lastVisibleItem == chatAdapter.itemCount - 1
        }
        return false
    }

    /**
     * This relies on isNeedToLoadMore having just returned true, because messageList is set only
     * there.
     */
    override fun loadMoreItems() {
        isLoading = true
        // The id of the oldest loaded message is the cursor for the next, older page. isLoading
        // stays true until the response arrives or onRefresh resets it.
        requestMessagesList(messageList[lastItemIndex].id, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The picker keeps its own state, which is restored in onActivityCreated from the same
        // bundle.
        bottomPicker.saveState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            bottomPicker.restoreState(savedInstanceState)
        }
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun onDestroyView() {
        // Audio playback is stopped before the views go away, and the receiver is unregistered to
        // match its registration in onViewCreated.
        chatAdapter.stopPlaying()
        super.onDestroyView()
        context?.unregisterReceiver(receiver)
    }

    /**
     * Locks the input and send button while a request is in flight. clearMessage unlocks them on
     * success or send error.
     */
    private fun onMessageSending() {
        Timber.d("onMessageSending")
        enableMessageEdit(false)
        activity?.hideKeyboard()
        bottomPicker.setSendButtonEnable(false)
    }

    /**
     * On the first message of a new conversation, the reply's conversationId is stored. The chat
     * is then unregistered if the room is on screen, or registered otherwise, matching what
     * onResume and onPause do.
     */
    override fun onMessageSentSuccess(message: ChatMessage) {
        clearMessage()
        activity?.hideKeyboard()
        if (!conversationData.hasConversationId) {
            val conversationId = message.conversationId
            conversationData.conversationId = conversationId
            when {
                isFragmentVisible -> presenter.unregisterChat(conversationId)
                else -> presenter.registerChat(conversationId)
            }
        }
        // Any locally stored unsent copy is dropped, and the message is added only if it is not
        // already in the list, for example after a broadcast.
        presenter.removeNotSentMessageIfNeed(message)
        chatAdapter.addMessageIfNotExist(message, conversationData.conversationId, context)
    }

    override fun onMessageEditSuccess(message: ChatMessage) {
        // Leaves edit mode and unlocks the input before the list is updated.
        clearMessage()
        activity?.hideKeyboard()
        presenter.removeNotSentMessageIfNeed(message)
        chatAdapter.apply {
            // Passing NO_SELECTED_POSITION clears the selection before the edited item is replaced
            // at the position recorded in editMessage(message, adapterPosition).
            selectItem(ChatRoomAdapter.NO_SELECTED_POSITION)
            editMessage(message, editMessagePosition)
        }
    }

    /**
     * Shared by the success, edit and error paths. It resets the input and ends edit mode.
     */
    private fun clearMessage() {
        Timber.d("clearMessage")
        enableMessageEdit(true)
        bottomPicker.setSendButtonEnable(true)
        messageEdit.text.clear()
        messageEdit.requestFocus()
        editMessage = null
    }

    override fun onMessageSentError() {
        Timber.d("onMessageSentError")
        clearMessage()
        // The failed message is rebuilt as a retry item. Its type is LOCATION when messageToSend
        // carries a location, and SIMPLE otherwise.
        val createMessageToRetry = messageToSend.createMessageToRetry(
            userId = account!!.id,
            messageType = messageToSend.location?.let { MessageType.LOCATION } ?: MessageType.SIMPLE
        )
        chatAdapter.addMessageIfNotExist(createMessageToRetry, conversationData.conversationId, context)
        // Failures broadcast the same block-screen event.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Second half of the attachment flow started in onUriReceived. The file is attached to
     * messageToSend, which is then sent.
     */
    override fun onUploadSuccess(uploadedFile: UploadedFileModel, attachmentModel: AttachmentModel) {
        Timber.d("onUploadSuccess $uploadedFile")
        attachmentModel.uploadedFile = uploadedFile
        attachUploadedFilesToModel(attachmentModel)
        editMessage = null
    }

    override fun onUploadError(errorId: Int?, errorMsg: String?) {
        Timber.d("onUploadError $errorMsg")
        showErrorToast(context!!, errorId, errorMsg)
        // Only the send button is re-enabled here. The input text field is left as it was.
        bottomPicker.setSendButtonEnable(true)
        editMessage = null
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun addNotSentMessages(chatMessages: List<ChatMessage>) {
        // Reverses the caller's list in place before the adapter gets it.
        Collections.reverse(chatMessages)
        chatAdapter.addNotSentMessages(chatMessages)
    }

    private fun enableMessageEdit(isEnable: Boolean) {
        // Gray text marks the field as disabled. Clickable and focus flags follow the same switch.
        val textColor = when {
            isEnable -> {
                resources.getColor(android.R.color.black)
            }
            else -> {
                resources.getColor(R.color.edit_text_color_disabled)
            }
        }
        messageEdit.setTextColor(textColor)
        messageEdit.apply {
            isClickable = isEnable
            isFocusable = isEnable
            isFocusableInTouchMode = isEnable
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // While the room is visible, its chat is unregistered with the presenter. onPause
        // registers it again.
        isFragmentVisible = true
        if (conversationData.hasConversationId) {
            presenter.unregisterChat(conversationData.conversationId)
        }
        setToolbarTitle(conversationData.title)
        activity?.setInputAdjustResize()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        isFragmentVisible = false
        if (conversationData.hasConversationId) {
            presenter.registerChat(conversationData.conversationId)
        }
        // Stops any refresh spinner and its animation so it does not stay behind on return.
        refreshLayout.apply {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
        chatAdapter.stopPlaying()
        activity?.hideKeyboard()
        // Restores the window input mode that was switched to adjust-resize in onResume.
        activity?.setInputHiddenAdjustPan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera, gallery and location results go to the picker, which is then closed.
        bottomPicker.onActivityResult(this, requestCode, resultCode, data)
        bottomPicker.closePicker()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        bottomPicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * A null messageId asks for the newest page, and paging passes the oldest loaded id. Without a
     * conversation id nothing is requested and the empty placeholder text is shown.
     */
    private fun requestMessagesList(messageId: Int?, isPagination: Boolean) {
        Timber.d("requestMessagesList")
        // Any pull-to-refresh spinner is stopped as soon as the request is made.
        refreshLayout.isRefreshing = false
        when {
            conversationData.hasConversationId -> {
                presenter.getConversationMessages(conversationData.conversationId, messageId, isPagination)
            }
            else -> placeholder.showText()
        }
    }

    override fun onConversationWithAdminReceived(conversation: ChatConversationModel) {
        Timber.d("onConversationWithAdminReceived, conversations $conversation")
        hideLoading()
        // Once the admin conversation's id is stored, messages load as for any known conversation.
        conversation?.let {
            conversationData.conversationId = it.id
            requestMessagesList(null, false)
        } ?: run {
            refreshLayout.isRefreshing = false
            placeholder.showText()
        }
    }

    override fun onConversationWithAdminReceivedError(errorId: Int?, errorMsg: String?) {
        hideLoading()
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * An empty page shows the placeholder and skips the seen request and the unsent-message
     * lookup. The pending initial message is sent after the page is shown, empty or not.
     */
    override fun onMessagesReceived(paginationResponse: PaginationResponse<ChatMessage>, isPagination: Boolean) {
        Timber.d("onMessagesReceived")
        hideLoading()
        // Clearing isLoading lets isNeedToLoadMore ask for the next page again.
        isLoading = false
        chatMessagePaginationResponse = paginationResponse
        val messages = paginationResponse.data
        if (!messages.isNullOrEmpty()) {
            // The same consolidated list feeds both the date separators and the adapter items.
            consolidateMessages(messages).also {
                chatAdapter.updateDates(it)
                chatAdapter.addAll(it, isPagination)
            }
            chatAdapter.filterMessageAttachments()
            // Only a first-page load scrolls to the newest message. Loading older pages keeps the
            // current scroll position.
            scrollToFirstItem(isPagination)
            trySendInitialMessage()
            chatAdapter.listItems.also { listItems ->
                presenter.sendSeenRequest(listItems, conversationData)
            }
            presenter.tryGetNotSentMessages(conversationData.conversationId)
        } else {
            placeholder.showText()
            trySendInitialMessage()
        }
    }

    private fun scrollToFirstItem(isPagination: Boolean) {
        if (!isPagination) {
            recycler.smoothScrollToPosition(FIRST_ITEM_POSITION)
        }
    }

    private fun trySendInitialMessage() {
        Timber.d("trySendInitialMessage")
        // The initial message is cleared after sending, so a later page load never sends it twice.
        conversationData.initialMessage?.let {
            sendInitialMessage(it)
            conversationData.initialMessage = null
        }
    }

    override fun onMessagesReceivedError(errorId: Int?, errorMsg: String?) {
        hideLoading()
        isLoading = false
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Order of checks: a known conversation id wins, then a pending client id, then a pending
     * admin. Example: no id and pendingUserId set gives initialWithClients with that one user.
     * Data matching none of these throws IllegalStateException.
     */
    private fun createMessageToSend(messageText: String): ChatCreateMessage {
        return when {
            conversationData.hasConversationId -> {
                conversationMessage(conversationData.conversationId, messageText)
            }
            conversationData.hasPendingUserId -> {
                initialWithClients(listOf(conversationData.pendingUserId), messageText)
            }
            conversationData.isPendingUserAdmin() -> {
                initialWithAdmin(messageText)
            }
            else -> {
                throw IllegalStateException("Incorrect ChatConversationData!")
            }
        }
    }

    private fun sendInitialMessage(initialMessage: ChatInitialMessage) {
        Timber.d("sendInitialMessage $initialMessage")
        messageToSend = createMessageToSend(initialMessage.body)
        // A single optional attachment from the initial message becomes the whole attachment list.
        initialMessage.attachment?.let {
            messageToSend.attachments = mutableListOf(it)
        }
        sendMessage(messageToSend)
    }

    private fun editMessage(messageText: String) {
        Timber.d("editMessage <$messageText>")
        // Only the body changes. The rest of the selected message is sent back as it was.
        editMessage?.body = messageText
        sendEditMessage(editMessage)
    }

    private fun sendEditMessage(chatMessage: ChatMessage?) {
        Timber.d("sendEditMessage")
        onMessageSending()
        // Called only from editMessage(String), which onSendMessageClicked uses only when
        // editMessage is not null.
        presenter.requestEditMessage(chatMessage!!)
    }

    private fun sendMessage(chatCreateMessage: ChatCreateMessage) {
        Timber.d("sendMessage")
        onMessageSending()
        presenter.requestSendMessage(chatCreateMessage)
    }

    private fun attachUploadedFilesToModel(attachmentModel: AttachmentModel) {
        // Builds exactly one server attachment from the upload result and the picked type,
        // replacing any attachments messageToSend had.
        val attachments = ArrayList<ServerAttachment>()
        attachmentModel.apply {
            attachments.add(ServerAttachment().also {
                uploadedFile?.let { file ->
                    it.fileName = file.fileName
                    it.thumbnail = file.thumbnail
                    it.displayName = file.displayName
                }
                it.type = type
            })
            messageToSend.attachments = attachments
        }
        // The preview added in onUriReceived is no longer marked as uploading, by the same
        // randomId.
        chatAdapter.removeUploadingMessageId(messageToSend.randomId)
        sendMessage(messageToSend)
    }

    /**
     * Sends a seen request only when there is more than one message and the last one is not SEEN
     * yet. This avoids a request on every touch.
     */
    private fun onUserInteraction() {
        val listItems = chatAdapter.listItems
        if (isExistMoreThenOneMessage(listItems)) {
            val lastMessage = getLastMessage(listItems)
            lastMessage?.let {
                if (it.status != MessageStatus.SEEN) {
                    presenter.sendSeenRequest(listItems, conversationData)
                }
            }
        }
    }

    /**
     * Actions handled by receiver. Only these reach onReceive.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_OPEN_MAP")
        addAction("com.ralvevex.app13166.EVENT_DRAWER_OPENED")
        addAction("com.ralvevex.app13166.EVENT_CHAT_MESSAGE_RECEIVED")
        addAction("com.ralvevex.app13166.EVENT_CHAT_IS_TYPING")
        addAction("com.ralvevex.app13166.EVENT_CHAT_MESSAGE_SEEN")
        addAction("com.ralvevex.app13166.EVENT_CHAT_RETRY_MESSAGE")
    }

    /**
     * The receiver is registered in onViewCreated and unregistered in onDestroyView. Because of
     * RECEIVER_NOT_EXPORTED, only broadcasts from this app reach it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {

                "com.ralvevex.app13166.EVENT_OPEN_MAP" -> {
                    intent.getParcelableExtra<Coordinates>(IntentExtraKey.COORDINATES_KEY.name)?.let {
                        // Opens an external map app at the coordinates from a location message.
                        openMapApplication(this@BaseChatRoomFragment, DEFAULT_ZOOM_LEVEL, it.latitude, it.longitude)
                    }
                }

                "com.ralvevex.app13166.EVENT_CHAT_MESSAGE_RECEIVED" -> {
                    intent.getParcelableExtra<ChatMessage>(IntentExtraKey.MESSAGE_KEY.name)?.let {
                        // Incoming messages are passed with the current conversation id, and the
                        // adapter skips duplicates.
                        chatAdapter.addMessageIfNotExist(it, conversationData.conversationId, context)
                    }
                }

                "com.ralvevex.app13166.EVENT_CHAT_MESSAGE_SEEN" -> {
                    intent.getParcelableExtra<ChatSeenModel>(IntentExtraKey.SEEN_KEY.name)?.let {
                        // Seen marks are applied against this conversation's id.
                        chatAdapter.markSeenMessages(it, conversationData.conversationId)
                    }
                }

                "com.ralvevex.app13166.EVENT_CHAT_IS_TYPING" -> {
                    intent.getParcelableExtra<ChatIsTypingModel>(IntentExtraKey.IS_TYPING_KEY.name)?.let {
                        showIsTyping(it)
                    }
                }

                "com.ralvevex.app13166.EVENT_DRAWER_OPENED" -> {
                    // Opening the drawer stops any audio playback.
                    chatAdapter.stopPlaying()
                }

                "com.ralvevex.app13166.EVENT_CHAT_RETRY_MESSAGE" -> {
                    // The presenter stores the message for retry.
                    intent.getParcelableExtra<ChatMessage>(IntentExtraKey.MESSAGE_KEY.name)?.let { presenter.saveRetryMessage(it) }
                }
            }
        }
    }

    private fun showIsTyping(isTyping: ChatIsTypingModel) {
        Timber.d("showIsTyping $isTyping")
        // Typing events for other conversations are ignored. Each accepted event shows the
        // indicator and queues hiding it after SHOW_IS_TYPING_DURATION.
        if (isTyping.conversationId == conversationData.conversationId) {
            isTypingView.visible()
            IS_TYPING_EXECUTOR.runPending {
                isTypingView.gone()
            }
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        // Resets paging so a stuck load cannot block isNeedToLoadMore, then reloads the newest
        // page.
        isLoading = false
        requestMessagesList(null, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the host activity's own menu items while the chat is shown.
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    override fun onRetryClicked(message: ChatMessage) {
        Timber.d("onRetryClicked $message")
        // The failed message is rebuilt and stored as messageToSend, so a second failure can
        // create a retry item again.
        fromChatMessage(message).apply {
            messageToSend = this
            sendMessage(this)
        }
    }

    override fun removeMessage(message: ChatMessage, adapterPosition: Int) {
        presenter.removeMessage(message, adapterPosition)
    }

    override fun editMessage(message: ChatMessage, adapterPosition: Int) {
        // Enters edit mode. The text is copied into the input, and the next send click edits
        // instead of sending.
        editMessage = message
        editMessagePosition = adapterPosition
        messageEdit.setText(message.body)
    }

    override fun selectMessage(adapterPosition: Int) {
        chatAdapter.selectItem(adapterPosition)
    }

    override fun onDeleteMessageFail(errorId: Int?, errorMsg: String?) {
        showErrorToast(context!!, errorId, errorMsg)
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onDeleteMessageSuccess(adapterPosition: Int) {
        // The item is removed only after the server confirms the delete, at the position given to
        // removeMessage.
        chatAdapter.removeMessage(adapterPosition)
    }

    override fun updateIsTyping() {
        // Hides the typing indicator at once and resends seen for the current list.
        isTypingView.visibility = View.GONE
        presenter.sendSeenRequest(chatAdapter.listItems, conversationData)
    }

    override fun onAddAttachmentsClicked(isPickerOpened: Boolean) {
        when {
            isPickerOpened -> bottomPicker.closePicker()
            else -> bottomPicker.openPicker()
        }
    }

    /**
     * Empty text only shows a hint toast. In edit mode the text replaces the selected message's
     * body, and otherwise a new message is built for the current conversation state and sent.
     */
    override fun onSendMessageClicked(message: String) {
        Timber.d("sendMessageClicked")
        message.apply {
            when {
                isEmpty() -> showToast(context!!, R.string.PLEASE_TYPE_A_MESSAGE, ToastType.INFO)
                editMessage != null -> editMessage(message)
                else -> {
                    messageToSend = createMessageToSend(message)
                    sendMessage(messageToSend)
                }
            }
        }
    }

    override fun onUriReceived(resourceUri: Uri, attachmentType: ServerAttachmentType) {
        Timber.d("onUriReceived")
        val attachmentModel = AttachmentModel(resourceUri, attachmentType)
        // The attachment message has empty text. The upload runs first, and onUploadSuccess fills
        // in the attachment and sends it.
        val createMessage = createMessageToSend("")
        messageToSend = createMessage
        // With no restored account, neither the preview nor the upload happens.
        account?.let { currentAccount ->
            getMessageForPreview(createMessage, attachmentModel, MessageType.SIMPLE, null, currentAccount.id)
                .also { chatAdapter.addUploadingMessageId(it.randomId) }
                .also { presenter.upload(attachmentModel) }
        }
    }

    override fun onLocationReceived(receivedLocation: Location?) {
        Timber.d("onLocationReceived")
        // A location message carries no attachments. Its preview is added to the list right away.
        messageToSend = createMessageToSend("").apply {
            location = receivedLocation
            attachments = ArrayList()
        }
        getMessageForPreview(messageToSend, null, MessageType.LOCATION, receivedLocation, account!!.id)
            .also { chatAdapter.add(it) }
        // Sent directly, without onMessageSending, so the input stays enabled during this request.
        presenter.requestSendMessage(messageToSend)
    }

    override fun onSendIsTypingError() {
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onSendSeenError() {
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    // Sends the is-typing event at most once per TYPING_LETTER_TIME_INTERVAL.
    private val simpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // Example: with the last send at 10000 ms, a keystroke at 12500 ms (gap 2500) sends
            // nothing, and one at 13001 ms sends. Nothing is sent until the conversation has an
            // id.
            if (System.currentTimeMillis() - sentIsTypingTime > TYPING_LETTER_TIME_INTERVAL) {
                if (conversationData.hasConversationId) {
                    presenter.sendIsTyping(conversationData.conversationId)
                    sentIsTypingTime = System.currentTimeMillis()
                }
            }
        }
    }
}

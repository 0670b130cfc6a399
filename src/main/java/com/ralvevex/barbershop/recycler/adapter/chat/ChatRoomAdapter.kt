/*
 * Backs a chat-room RecyclerView with one mixed list of date headers and chat messages, and maps
 * each message to a view type from its owner, its message type and its attachments. Callers change
 * the shared listItems through the add, edit, remove and update methods, and most of these then
 * trigger a full refresh. onCreateViewHolder builds holders mostly through
 * menuController.mainTemplate, and onBindViewHolder binds them with the message's background type,
 * its upload state and the current selection. Upload state, the selected row and the one audio
 * view allowed to play are all kept in adapter fields.
 */
package com.ralvevex.barbershop.recycler.adapter.chat

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.DateItem
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.getFirstAttachment
import com.ralvevex.barbershop.model.chat.chatmessage.hasOnlyOneAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.holder.chat.message.DateViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.SomebodyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.util.addNewDateMessageGroup
import com.ralvevex.barbershop.util.getLastMessage
import com.ralvevex.barbershop.util.getMessageBackgroundType
import com.ralvevex.barbershop.util.isMessageFromNewDate
import com.ralvevex.barbershop.view.audioplayer.AudioView

import timber.log.Timber

/**
 * Adapter for one chat room; menuController supplies the holder factories and layouts, and
 * onMessageItemClicked is passed to the holders for the user's own messages and is also told when
 * a message is inserted.
 */
class ChatRoomAdapter(
        internal val menuController: MenuController,
        internal val onMessageItemClicked: MessagesActionCallback) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks handed to the "my" view holders, plus updateIsTyping, which the adapter itself
     * calls after each insert through insertFirstAndScroll.
     */
    interface MessagesActionCallback {
        fun onRetryClicked(message: ChatMessage)
        fun removeMessage(message: ChatMessage, adapterPosition: Int)
        fun editMessage(message: ChatMessage, adapterPosition: Int)
        fun selectMessage(adapterPosition: Int)
        fun updateIsTyping()
    }

    /**
     * View type ids returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so each id must stay unique and be handled in all three places.
     */
    companion object {
        private const val VIEW_TYPE_MY_MESSAGE = 0
        private const val VIEW_TYPE_SOMEBODY_MESSAGE = 1
        private const val VIEW_TYPE_MY_IMAGE_MESSAGE = 2
        private const val VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE = 3
        private const val VIEW_TYPE_MY_VIDEO_MESSAGE = 4
        private const val VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE = 5
        private const val VIEW_TYPE_MY_AUDIO_MESSAGE = 6
        private const val VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE = 7
        private const val VIEW_TYPE_MY_FILE_MESSAGE = 8
        private const val VIEW_TYPE_SOMEBODY_FILE_MESSAGE = 9
        private const val VIEW_TYPE_DATE = 10
        private const val VIEW_TYPE_MY_LOCATION_MESSAGE = 11
        private const val VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE = 12
        private const val VIEW_TYPE_MY_YOUTUBE_LINK = 13
        private const val VIEW_TYPE_SOMEBODY_YOUTUBE_LINK = 14

        /**
         * Marks that no row is selected; no adapter position equals it, so no row binds as
         * selected.
         */
        const val NO_SELECTED_POSITION = -1
    }

    /**
     * Mixed date and message rows in display order; the insert methods put the newest item at
     * index 0.
     */
    val listItems = ArrayList<ListItem>()

    /**
     * The audio view that last started play or pause, so that another view starting can stop it.
     */
    private var currentAudioView: AudioView? = null

    /**
     * Random ids of messages still uploading; bind looks them up with message.randomId, so callers
     * must add and remove that same id.
     */
    private val loadingMessagesIds = HashSet<String>()

    /**
     * Position of the selected row, compared in onBindViewHolder only for the plain "my message"
     * type.
     */
    private var lastSelectedPosition: Int = NO_SELECTED_POSITION

    /**
     * No refresh here, so the uploading state shows only when the row is bound again.
     */
    fun addUploadingMessageId(messageId: String) {
        loadingMessagesIds.add(messageId)
    }

    /**
     * Full refresh so every visible own-media row binds again with isUploading now false for this
     * id.
     */
    fun removeUploadingMessageId(messageId: String) {
        loadingMessagesIds.remove(messageId)
        notifyDataSetChanged()
    }

    private fun isUploading(messageId: String): Boolean {
        return loadingMessagesIds.contains(messageId)
    }

    /**
     * Puts the whole batch at the front while keeping its internal order; no date headers are
     * added for these messages.
     */
    fun addNotSentMessages(chatMessages: List<ChatMessage>) {
        listItems.addAll(0, chatMessages)
        notifyDataSetChanged()
    }

    /**
     * A first load (isPagination false) replaces the list, while a page is appended to the end,
     * behind the items already there.
     */
    fun addAll(chatMessages: List<ListItem>, isPagination: Boolean) {
        if (!isPagination) {
            listItems.clear()
        }
        listItems.addAll(chatMessages)
        notifyDataSetChanged()
    }

    /**
     * Puts one message at index 0 without the attachment check or date header that
     * insertFirstAndScroll adds.
     */
    fun add(message: ChatMessage) {
        listItems.add(0, message)
        notifyDataSetChanged()
    }

    /**
     * Runs the per-message attachment check on every message row and skips date rows.
     */
    fun filterMessageAttachments() {
        // Item type 1 is a chat message
        listItems
                .filter({ it.type == ListItem.TYPE_MESSAGE })
                .forEach({ filterMessageAttachments(it as ChatMessage) })
    }

    /**
     * position must be a valid index or removeAt throws; a date header left above the removed
     * message stays in the list.
     */
    fun removeMessage(position: Int) {
        listItems.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Sorts the attachments into image-video-YouTube, audio and file groups; a message with null
     * or no attachments returns at once, and any attachment type outside the five listed throws
     * IllegalArgumentException.
     */
    private fun filterMessageAttachments(message: ChatMessage) {
        val mediaAttachments = ArrayList<ServerAttachment>()
        val fileAttachment = ArrayList<ServerAttachment>()
        val audioAttachment = ArrayList<ServerAttachment>()

        val attachments = message.attachments
        if (attachments.isNullOrEmpty()) {
            return
        }

        attachments.forEach {
            when (it.type) {
                ServerAttachmentType.IMAGE -> mediaAttachments.add(it)
                ServerAttachmentType.VIDEO -> mediaAttachments.add(it)
                ServerAttachmentType.AUDIO -> audioAttachment.add(it)
                ServerAttachmentType.FILE -> fileAttachment.add(it)
                ServerAttachmentType.YOUTUBE -> mediaAttachments.add(it)
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Sets SEEN on every message whose id matches the seen model's messageId, but does not notify,
     * so the change appears only when those rows bind again.
     */
    fun markSeenMessages(seenModel: ChatSeenModel, conversationId: String?) {
        Timber.d("markSeenMessages")
        // A null current conversation id still passes when the seen model's id is also null.
        if (seenModel.conversationId != conversationId) { // It is not the messages from current conversation
            return
        }
        val messageId = seenModel.messageId
        listItems
                .filter({ it.type == ListItem.TYPE_MESSAGE })
                .filter({ (it as ChatMessage).id == messageId })
                .forEach({ (it as ChatMessage).status = MessageStatus.SEEN })
    }

    /**
     * Removes by equality and puts the new copy at the front, so an updated message always moves
     * to index 0 whatever its old position.
     */
    private fun updateMessage(foundMessage: ChatMessage, newMessage: ChatMessage) {
        listItems.remove(foundMessage)
        listItems.add(0, newMessage)
        notifyDataSetChanged()
    }

    /**
     * Replaces the row in place and refreshes only that row; adapterPosition must index listItems,
     * and the item there must be a message.
     */
    fun editMessage(message: ChatMessage, adapterPosition: Int) {
        listItems[adapterPosition] = message
        notifyItemChanged(adapterPosition)
    }

    // RandomId for sending and receiving message should be equal
    fun addMessageIfNotExist(message: ChatMessage, conversationId: String?, context: Context?) {
        // Matches on randomId. A NOT_SENT copy is swapped for the incoming message at the top. Any
        // other match is replaced through updateMessage. A new message is inserted only if it
        // belongs to the open conversation and is dropped otherwise.
        Timber.d("addMessageIfNotExist, message $message")
        val foundMessage = listItems
                .find({ it.type == ListItem.TYPE_MESSAGE && (it as ChatMessage).randomId.equals(message.randomId) }) as ChatMessage?
        if (foundMessage?.status == MessageStatus.NOT_SENT) {
            // The NOT_SENT case must run first, because otherwise updateMessage would take it, and
            // updateMessage adds no date header and does not call updateIsTyping.
            listItems.remove(foundMessage) // Replace the NOT_SENT copy with the received message
            insertFirstAndScroll(message)
            return
        }
        // On the true branch foundMessage was found by find, so it is non-null there.
        when (foundMessage != null) {
            true -> updateMessage(foundMessage!!, message)
            false -> when (message.conversationId == conversationId) {
                true -> {
                    insertFirstAndScroll(message)
                    if (message.status == MessageStatus.NOT_SENT && context != null) {
                        // A new message that arrives already NOT_SENT is shown and then broadcast
                        // with the message under MESSAGE_KEY's name; with a null context it is
                        // shown but nothing is broadcast.
                        context.sendBroadcast(
                                Intent("com.ralvevex.app13166.EVENT_CHAT_RETRY_MESSAGE").apply {
                                    putExtra(IntentExtraKey.MESSAGE_KEY.name, message)
                                })
                    }
                }
                false -> {}
            }
        }
    }

    /**
     * The attachment check runs before the list changes, so a message with an unknown attachment
     * type throws and never enters the list.
     */
    private fun insertFirstAndScroll(message: ChatMessage) {
        filterMessageAttachments(message)
        listItems.add(0, message)
        // The message is already at index 0, so the date comparison sees the list with it
        // included, and a header group is added only when isMessageFromNewDate reports a new day.
        if (isMessageFromNewDate(message, getLastMessage(listItems))) {
            addNewDateMessageGroup(message, listItems)
        }
        notifyDataSetChanged()
        // Every insert through here notifies the callback, whatever the message type.
        onMessageItemClicked.updateIsTyping()
    }


    /**
     * Removes every current item equal to one in newItems and adds nothing; for example, if two of
     * five rows equal entries in newItems, three rows remain.
     */
    fun updateDates(newItems: List<ListItem>) {
        val foundDates = ArrayList<ListItem>()
        listItems
                .filter { newItems.contains(it) }
                .mapTo(foundDates) { it }
        // Removing collected matches after the loop keeps the list from changing while filter
        // walks it.
        listItems.removeAll(foundDates)
        notifyDataSetChanged()
    }

    /**
     * No notify here, so the caller must refresh the view before it binds against the emptied
     * list.
     */
    fun clear() {
        listItems.clear()
    }

    // TextMessage, Image, Video, Audio, File, Location, YoutubeLink are possible message types
    override fun getItemViewType(position: Int): Int {
        // Date rows come first because only message rows can be cast to ChatMessage below.
        val listItem = listItems[position]
        if (listItem.type == ListItem.TYPE_DATE) {
            return VIEW_TYPE_DATE
        }
        val chatMessage = listItem as ChatMessage
        // Only SIMPLE messages are looked at by attachment; every other message type maps to a
        // location view by owner.
        if (chatMessage.messageType == MessageType.SIMPLE) {
            // With exactly one attachment, the attachment and owner pick the type; otherwise
            // attachmentModel decides in getPreviewMessageViewType.
            return when (hasOnlyOneAttachment(chatMessage)) {
                true -> getMessageViewType(chatMessage)
                false -> getPreviewMessageViewType(chatMessage)
            }
        }
        return when (chatMessage.isOwn) {
            true -> VIEW_TYPE_MY_LOCATION_MESSAGE
            false -> VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE
        }
    }

    /**
     * Picks the type from the first attachment and the owner; for example, an own VIDEO gives 4
     * and someone else's gives 5. A null first attachment or an unlisted type reaches the else and
     * throws.
     */
    private fun getMessageViewType(message: ChatMessage): Int {
        val firstAttachment = message.getFirstAttachment()
        val myMessage = message.isOwn
        when (firstAttachment?.type) {
            ServerAttachmentType.IMAGE -> return when (myMessage) {
                true -> VIEW_TYPE_MY_IMAGE_MESSAGE
                false -> VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE
            }
            ServerAttachmentType.VIDEO -> return when (myMessage) {
                true -> VIEW_TYPE_MY_VIDEO_MESSAGE
                false -> VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE
            }
            ServerAttachmentType.AUDIO -> return when (myMessage) {
                true -> VIEW_TYPE_MY_AUDIO_MESSAGE
                false -> VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE
            }
            ServerAttachmentType.FILE -> return when (myMessage) {
                true -> VIEW_TYPE_MY_FILE_MESSAGE
                false -> VIEW_TYPE_SOMEBODY_FILE_MESSAGE
            }
            ServerAttachmentType.YOUTUBE -> return when (myMessage) {
                true -> VIEW_TYPE_MY_YOUTUBE_LINK
                false -> VIEW_TYPE_SOMEBODY_YOUTUBE_LINK
            }
            else -> throw IllegalStateException("Unknown type of file $firstAttachment")
        }
    }

    /**
     * With no attachmentModel the message shows as plain text by owner. Otherwise only the model's
     * type decides, and every branch returns a MY_ constant whether or not the message is own.
     */
    private fun getPreviewMessageViewType(message: ChatMessage): Int {
        val attachmentModel = message.attachmentModel
        return when (attachmentModel) {
            null -> when (message.isOwn) {
                true -> VIEW_TYPE_MY_MESSAGE
                false -> VIEW_TYPE_SOMEBODY_MESSAGE
            }
            else -> when (attachmentModel.type) {
                ServerAttachmentType.IMAGE -> VIEW_TYPE_MY_IMAGE_MESSAGE
                ServerAttachmentType.VIDEO -> VIEW_TYPE_MY_VIDEO_MESSAGE
                ServerAttachmentType.AUDIO -> VIEW_TYPE_MY_AUDIO_MESSAGE
                ServerAttachmentType.FILE -> VIEW_TYPE_MY_FILE_MESSAGE
                ServerAttachmentType.YOUTUBE -> VIEW_TYPE_MY_YOUTUBE_LINK
                else -> throw IllegalStateException("Unknown type of file $attachmentModel")
            }
        }
    }

    /**
     * Each view type id from getItemViewType needs a branch here, or the else throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("onCreateViewHolder $viewType")
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MY_MESSAGE -> menuController.mainTemplate
                    .getChatRoomMyMessageViewHolder(menuController, parent, onMessageItemClicked)
            // The other person's text holder is built directly from the template's layout id,
            // inflated into parent without attaching, as RecyclerView requires.
            VIEW_TYPE_SOMEBODY_MESSAGE -> SomebodyMessageViewHolder(inflater
                    .inflate(menuController.mainTemplate.getChatRoomSomebodyMessageLayoutId(), parent, false),
                    menuController)
            VIEW_TYPE_MY_IMAGE_MESSAGE -> menuController.mainTemplate
                    .getChatRoomMySingleImageViewHolder(menuController, parent, onMessageItemClicked)
            VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE -> menuController.mainTemplate
                    .getChatRoomSomebodySingleImageViewHolder(menuController, parent)
            // YouTube links share the video holder, so the cast in onBindViewHolder must name the
            // same holder class.
            VIEW_TYPE_MY_VIDEO_MESSAGE, VIEW_TYPE_MY_YOUTUBE_LINK -> menuController.mainTemplate
                    .getChatRoomMyVideoViewHolder(menuController, parent, onMessageItemClicked)
            VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE, VIEW_TYPE_SOMEBODY_YOUTUBE_LINK -> menuController.mainTemplate
                    .getChatRoomSomebodyVideoViewHolder(menuController, parent)
            VIEW_TYPE_MY_AUDIO_MESSAGE -> menuController.mainTemplate
                    .getChatRoomMySingleAudioViewHolder(menuController, parent, onMessageItemClicked)
            VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE -> menuController.mainTemplate
                    .getChatRoomSomebodySingleAudioViewHolder(menuController, parent)
            VIEW_TYPE_MY_FILE_MESSAGE -> menuController.mainTemplate
                    .getChatRoomMySingleFileViewHolder(menuController, parent, onMessageItemClicked)
            VIEW_TYPE_SOMEBODY_FILE_MESSAGE -> menuController.mainTemplate
                    .getChatRoomSomebodySingleFileViewHolder(menuController, parent)
            // The date header is also inflated here and takes no callback.
            VIEW_TYPE_DATE -> DateViewHolder(inflater
                    .inflate(menuController.mainTemplate.getChatRoomDateLayoutId(), parent, false))
            VIEW_TYPE_MY_LOCATION_MESSAGE -> menuController.mainTemplate
                    .getChatRoomMyLocationViewHolder(menuController, parent, onMessageItemClicked)
            VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE -> menuController.mainTemplate
                    .getChatRoomSomebodyLocationViewHolder(menuController, parent)
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    /**
     * Casts follow the view type the holder was created for, so the item at position must still
     * have that type when bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder $holder")
        if (holder.itemViewType == VIEW_TYPE_DATE) {
            val listItem = listItems[position] as DateItem
            (holder as DateViewHolder).bind(listItem)
            return
        }

        val message = listItems[position] as ChatMessage
        // Each message gets its background type from its place among its neighbours in listItems;
        // own media and file rows also get their upload state by randomId.
        when (holder.itemViewType) {
            VIEW_TYPE_MY_MESSAGE -> (holder as BaseMyMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position), lastSelectedPosition == position)
            VIEW_TYPE_SOMEBODY_MESSAGE -> (holder as SomebodyMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position))
            VIEW_TYPE_MY_IMAGE_MESSAGE -> (holder as BaseMySingleImageMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position), isUploading(message.randomId))
            VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE -> (holder as BaseSomebodySingleImageMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position))
            VIEW_TYPE_MY_VIDEO_MESSAGE, VIEW_TYPE_MY_YOUTUBE_LINK -> (holder as BaseMySingleVideoMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position), isUploading(message.randomId))
            VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE, VIEW_TYPE_SOMEBODY_YOUTUBE_LINK -> (holder as BaseSomebodySingleVideoMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position))
            // Both audio types get a fresh play-pause listener on each bind, and that listener is
            // how currentAudioView is tracked.
            VIEW_TYPE_MY_AUDIO_MESSAGE -> (holder as BaseMySingleAudioMessageViewHolder)
                    .bind(message,
                            getMessageBackgroundType(listItems, position),
                            isUploading(message.randomId),
                            onAudioPlayPauseClicked())
            VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE -> (holder as BaseSomebodySingleAudioMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position), onAudioPlayPauseClicked())
            VIEW_TYPE_MY_FILE_MESSAGE -> (holder as BaseMySingleFileMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position), isUploading(message.randomId))
            VIEW_TYPE_SOMEBODY_FILE_MESSAGE -> (holder as BaseSomebodySingleFileMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position))
            VIEW_TYPE_MY_LOCATION_MESSAGE -> (holder as BaseMyLocationMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position))
            VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE -> (holder as BaseSomebodyLocationMessageViewHolder)
                    .bind(message, getMessageBackgroundType(listItems, position))
        }
    }

    /**
     * Both the new and the old rows are refreshed so that one draws selected and the other drops
     * it; the field must be set after these calls, because bind compares against it.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    /**
     * Counts date headers and messages together.
     */
    override fun getItemCount(): Int = listItems.size

    /**
     * When an audio view starts play or pause, any other view playing is stopped first, and the
     * clicked view becomes the current one.
     */
    private fun onAudioPlayPauseClicked(): AudioView.OnPlayPauseClickListener {
        return object : AudioView.OnPlayPauseClickListener {
            override fun onPlayPauseClicked(audioView: AudioView) {
                stopPlaying(audioView)
                currentAudioView = audioView
            }
        }
    }

    /**
     * The clicked view is skipped so that pausing or resuming it is not undone by a stop call on
     * the same view.
     */
    private fun stopPlaying(audioView: AudioView) {
        if (currentAudioView != null && currentAudioView != audioView) {
            currentAudioView?.stop()
        }
    }

    /**
     * Stops whatever view played last, but keeps the reference, so a later click on another view
     * stops this one again.
     */
    fun stopPlaying() {
        currentAudioView?.stop()
    }
}

/*
 * Backs a chat search list that mixes existing conversations, users to start a conversation with,
 * and at most one delimiter row, stored as a null entry. Each non-null model reports its own view
 * type, which picks the holder and the template layout. The conversation and user holders get the
 * click listener, so opening or creating a conversation is reported back. The add...List methods
 * replace the whole list, while the ...PaginationList methods append to it.
 */
package com.ralvevex.barbershop.recycler.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.search.BaseChatSearchModel
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchConversationViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchDelimeterViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchUserViewHolder

import timber.log.Timber

class ChatSearchAdapter(
    val menuController: MenuController,
    private val onSendMessageClickListener: OnSendMessageClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * A model's viewType must be one of these values. Any other value makes onCreateViewHolder
         * throw, and 2 belongs to the null delimiter entry.
         */
        const val CONVERSATION_VIEW_TYPE = 0
        const val USER_VIEW_TYPE = 1
        private const val DELIMETER_VIEW_TYPE = 2
    }

    interface OnSendMessageClickListener {
        fun onOpenConversationClicked(chatConversation: ChatConversationModel)
        fun onCreateConversationClicked(chatConversation: NewUserConversationModel)
    }

    /**
     * The list is nullable so that null can mark the delimiter row. The add methods here put in
     * only conversation or user models.
     */
    private val chatSearchModels: MutableList<BaseChatSearchModel?> = arrayListOf()

    fun addChatConversationList(chatConversations: List<ChatConversationModel>) {
        Timber.d("ChatSearchAdapter add all")
        chatSearchModels.clear()
        chatSearchModels.addAll(chatConversations)
        notifyDataSetChanged()
    }

    fun addUserConversationList(userConversations: List<NewUserConversationModel>) {
        Timber.d("addUserConversationList")
        chatSearchModels.clear()
        chatSearchModels.addAll(userConversations)
        notifyDataSetChanged()
    }

    /**
     * Appends after any delimiter already present, so the separator stays where addDelimeter put
     * it.
     */
    fun addUserPaginationList(userConversationModels: List<NewUserConversationModel>) {
        Timber.d("addUserPaginationList")
        chatSearchModels.addAll(userConversationModels)
        notifyDataSetChanged()
    }

    fun addConversationPaginationList(chatConversations: List<ChatConversationModel>) {
        Timber.d("addConversationPaginationList")
        chatSearchModels.addAll(chatConversations)
        notifyDataSetChanged()
    }

    /**
     * Adds at most one delimiter, at the current end of the list. No notify is made here, so the
     * row shows once a later notify redraws the list.
     */
    fun addDelimeter() {
        Timber.d("addDelimeter")
        if (!chatSearchModels.contains(null)) {
            chatSearchModels.add(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CONVERSATION_VIEW_TYPE -> {
                ChatSearchConversationViewHolder(
                    inflater.inflate(
                        menuController.mainTemplate.getChatSearchConversationItemLayoutId(),
                        parent,
                        false
                    ),
                    menuController,
                    onSendMessageClickListener
                )
            }
            USER_VIEW_TYPE -> {
                ChatSearchUserViewHolder(
                    inflater.inflate(
                        menuController.mainTemplate.getChatSearchUserItemLayoutId(),
                        parent,
                        false
                    ),
                    menuController,
                    onSendMessageClickListener
                )
            }
            DELIMETER_VIEW_TYPE -> {
                ChatSearchDelimeterViewHolder(
                    inflater.inflate(
                        menuController.mainTemplate.getChatSearchDelimiterLayoutId(),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("View type not found")
        }
    }

    /**
     * Delimiter rows are not bound. The casts rely on getItemViewType having paired the holder
     * with the model at this position. For example, a ChatConversationModel whose viewType is 0
     * gets a ChatSearchConversationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = holder.itemViewType
        val model = chatSearchModels[position]
        when (itemViewType) {
            CONVERSATION_VIEW_TYPE -> {
                (holder as ChatSearchConversationViewHolder).bind(model as ChatConversationModel)
            }
            USER_VIEW_TYPE -> {
                (holder as ChatSearchUserViewHolder).bind(model as NewUserConversationModel)
            }
        }
    }

    // A null entry stands for the delimiter row
    override fun getItemViewType(position: Int) = chatSearchModels[position]?.viewType ?: DELIMETER_VIEW_TYPE

    /**
     * The delimiter is counted too, because it is a real null entry in the list.
     */
    override fun getItemCount(): Int {
        return chatSearchModels.size
    }
}

/*
 * Lists chat conversations in a row layout chosen by the main template, and every holder is given
 * the menu controller. addAll replaces the list and redraws all rows. The payload overload lets a
 * caller push ChatMessage objects to a single row through a notifyItemChanged payload. The holder
 * takes these through receiveNewMessage without a full rebind. A bind with no payloads falls back
 * to bind.
 */
package com.ralvevex.barbershop.recycler.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.recycler.holder.chat.ChatHistoryViewHolder

class ChatHistoryAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<ChatHistoryViewHolder>() {

    private val items: ArrayList<ChatConversationModel> = arrayListOf()

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getConversations(): ArrayList<ChatConversationModel> {
        return items
    }

    fun addAll(conversationModels: List<ChatConversationModel>) {
        items.clear()
        items.addAll(conversationModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHistoryViewHolder {
        return ChatHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(menuController.mainTemplate.getConversationItemLayoutId(), parent, false),
            menuController
        )
    }

    override fun onBindViewHolder(holder: ChatHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: ChatHistoryViewHolder,
        position: Int,
        messages: MutableList<Any>
    ) {
        if (messages.isNotEmpty()) {
            // Payloads of other types are skipped. If none of them is a ChatMessage, the row is
            // left as it was.
            messages.filterIsInstance<ChatMessage>().forEach { newChatMessage ->
                holder.receiveNewMessage(newChatMessage)
            }
        } else {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

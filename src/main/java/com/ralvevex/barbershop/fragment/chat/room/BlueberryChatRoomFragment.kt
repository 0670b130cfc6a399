/*
 * Gives the shared chat room screen its Blueberry style by supplying the layout, toolbar setup and
 * title handling that BaseChatRoomFragment declares. Titles go straight to the inherited toolbar.
 * Once the base view is created, it sets the message field's hint.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryChatRoomFragment : BaseChatRoomFragment() {

    companion object {

        fun newInstance(conversationData: ChatConversationData): BlueberryChatRoomFragment {
            val blueberryChatRoomFragment = BlueberryChatRoomFragment()
            // The arguments are set before the fragment is returned, so the conversation data
            // stays with the fragment when Android recreates it.
            blueberryChatRoomFragment.arguments = getChatConversationArgBundle(conversationData)
            return blueberryChatRoomFragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_chat_room_blueberry

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMessageEditText()
    }

    private fun initMessageEditText() {
        messageEdit.setHint(R.string.TYPE_MESSAGE_HERE)
    }
}

/*
 * Gives the shared chat room screen its Substance style. It binds a SubstanceToolbarLayout, sends
 * titles to it instead of the plain toolbar, and passes both to initSubstanceToolbar. After the
 * base view is created, it pads the message field and collapses the Substance toolbar. newInstance
 * stores the conversation data in the arguments bundle.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceChatRoomFragment : BaseChatRoomFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun getLayoutResId(): Int = R.layout.fragment_chat_room_substance

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEditTextPadding()
        substanceToolbar.collapseToolbar()
    }

    private fun initEditTextPadding() {
        val padding = resources.getDimensionPixelSize(R.dimen.substance_chat_room_edit_text_padding)
        // One dimension resource sets all four sides, so changing it changes the field's padding
        // evenly all around.
        messageEdit.setPadding(padding, padding, padding, padding)
    }

    companion object {

        fun newInstance(conversationData: ChatConversationData): SubstanceChatRoomFragment {
            val substanceChatRoomFragment = SubstanceChatRoomFragment()
            substanceChatRoomFragment.arguments = getChatConversationArgBundle(conversationData)
            return substanceChatRoomFragment
        }
    }
}

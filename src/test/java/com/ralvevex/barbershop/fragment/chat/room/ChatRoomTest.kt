package com.ralvevex.barbershop.fragment.chat.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Chat (menu CHAT, Blueberry template): a signed-in user writes in a conversation through the chat room screen
 * (ChatRoomPresenter, ChatRepository) and the conversation list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {

    @Test
    fun sentMessageShowsInTheConversationList() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        menu.navigationController.goToFragment(
            menu.mainTemplate.createChatRoomFragment(ChatConversationData("Ben", "c2-anna-ben")), BaseChatRoomFragment.TAG)
        val room = MenuSession.screen<BaseChatRoomFragment>(menu)
        val messages = room.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        val loaded = await("the conversation's messages") { messages.adapter?.itemCount?.takeIf { it > 0 } }

        room.onSendMessageClicked("Saturday at 11 works for me")
        await("the sent message in the room") { messages.adapter!!.itemCount > loaded && texts(room.requireView()).contains("Saturday at 11 works for me") }

        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.CHAT, 0, false).run()
        val history = MenuSession.screen<BaseChatHistoryFragment>(menu)
        await("the conversation list with the message") { texts(history.requireView()).any { "Saturday at 11 works for me" in it } }
    }
}

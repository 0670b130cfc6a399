/*
 * Drives the chat screens end to end under Robolectric against the in-process BackendServer, using
 * MenuSession helpers to sign in, navigate and wait. One test opens a conversation room directly
 * through the navigation controller, waits for its history, sends a message through the fragment
 * and then reads the conversation list reached from the CHAT drawer entry. The other walks the
 * shop to a product, follows its chat button into the support room and checks the message the
 * server stored. Each step polls with await until the screen or the server state matches, because
 * loading and sending finish asynchronously.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.tap
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Chat (menu CHAT, Blueberry template): a signed-in user writes in a conversation through the chat room screen
 * (ChatRoomPresenter, ChatRepository) and the conversation list shows it; a product's chat button opens the support
 * room and sends the product's message there.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {

    @Test
    fun sentMessageShowsInTheConversationList() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        // The second value of ChatConversationData names an existing conversation, so the room
        // loads its earlier messages instead of starting empty.
        menu.navigationController.goToFragment(
            menu.mainTemplate.createChatRoomFragment(ChatConversationData("Ben", "c2-anna-ben")), BaseChatRoomFragment.TAG)
        val room = MenuSession.screen<BaseChatRoomFragment>(menu)
        val messages = room.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        // The loaded count is kept so the next wait can require growth past it; takeIf yields null
        // while the count is zero or the adapter is absent, which keeps await polling.
        val loaded = await("the conversation's messages") { messages.adapter?.itemCount?.takeIf { it > 0 } }

        room.onSendMessageClicked("Saturday at 11 works for me")
        // Both conditions are needed: a larger count alone could come from a reload, and the text
        // alone does not show that a row was added.
        await("the sent message in the room") { messages.adapter!!.itemCount > loaded && texts(room.requireView()).contains("Saturday at 11 works for me") }

        // Runs the drawer action for the CHAT menu entry, which replaces the room with the
        // conversation history screen.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.CHAT, 0, false).run()
        val history = MenuSession.screen<BaseChatHistoryFragment>(menu)
        await("the conversation list with the message") { texts(history.requireView()).any { "Saturday at 11 works for me" in it } }
    }

    @Test
    fun aProductsSupportChatSendsTheProductsMessageOnTheFirstVisit() {
        // Ben has written to support never before: his support room's first page is empty
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
        tap(menu, "Beard care")
        tap(menu, "Beard balm")
        val details = MenuSession.screen<BaseProductDetailsFragment>(menu)
        await("the product") { details.requireView().findViewById<TextView>(R.id.product_title).text.isNotEmpty() }
        details.requireView().findViewById<View>(R.id.chat_btn).performClick()

        val room = MenuSession.screen<BaseChatRoomFragment>(menu)
        val sent = await("the product's message to support") {
            // Reads the stored messages under the server lock and keeps the first one owned by
            // user 102 that is outside the anna and ben conversation, so only a message in the
            // support conversation ends the wait.
            BackendServer.locked { BackendServer.state.list("chatMessages").firstOrNull { it.get("_ownerId").asInt == 102 && it.get("conversationId").asString != "c2-anna-ben" } }
        }
        // Only the prefix is checked, so the rest of the product's message may vary; the whole
        // record is the failure text.
        assertTrue(sent.toString(), sent.get("body").asString.startsWith("Beard balm "))
        val messages = room.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        // The support room's first page was empty before the visit, so any row at all shows the
        // sent message arrived there.
        await("the message in the support room") { messages.adapter?.itemCount?.takeIf { it > 0 } }
    }
}

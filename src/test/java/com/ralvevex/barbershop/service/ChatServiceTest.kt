package com.ralvevex.barbershop.service

import android.content.Intent
import com.ralvevex.backend.BackendServer
import com.ralvevex.backend.ChatHub
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

/**
 * ChatService's SignalR connection: the hub's addMessage for the signed-in user becomes the app-wide
 * EVENT_CHAT_MESSAGE_RECEIVED broadcast carrying the message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatServiceTest {

    @Test
    fun hubMessageIsBroadcast() {
        val (menu, service) = annaConnected()

        val id = BackendServer.sendChatMessage("c2-anna-ben", 102, "Running late, 10 minutes")
        val received = await("the broadcast") { chatBroadcasts(menu).takeIf { it.isNotEmpty() } }
        assertEquals(listOf(id to "Running late, 10 minutes"), received.map { it.id to it.body })
        assertEquals("c2-anna-ben", received.single().conversationId)
        assertFalse(received.single().isOwn)

        service.destroy()
    }

    @Test
    fun aConnectWhileConnectedKeepsTheOneHubConnection() {
        val (menu, service) = annaConnected()
        BackendServer.sendChatMessage("c2-anna-ben", 102, "Running late, 10 minutes")
        await("the broadcast over the connected hub") { chatBroadcasts(menu).takeIf { it.isNotEmpty() } }

        // the app comes to the foreground again and asks to connect
        service.startCommand(0, 2)
        MenuSession.settle()
        assertEquals(1, ChatHub.connectedCount(101))

        service.destroy()
    }

    /** Anna signed in, and ChatService asked to connect and connected to the hub for her. */
    private fun annaConnected(): Pair<android.app.Activity, ServiceController<ChatService>> {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val service = Robolectric.buildService(ChatService::class.java, Intent("com.ralvevex.app13166.ACTION_TRY_CONNECT")).create()
        service.startCommand(0, 1)
        await("the hub connection") { ChatHub.connectedCount(101) > 0 }
        return menu to service
    }

    /** Read from a copy, since the hub's thread may add a broadcast while the list is read. */
    private fun chatBroadcasts(menu: android.app.Activity): List<ChatMessage> =
        shadowOf(menu.application).broadcastIntents.toList()
            .filter { it.action == "com.ralvevex.app13166.EVENT_CHAT_MESSAGE_RECEIVED" }
            .mapNotNull { it.getParcelableExtra<ChatMessage>(IntentExtraKey.MESSAGE_KEY.name) }
}

package com.ralvevex.barbershop.fragment.chat.search

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchConversationViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchUserViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Chat user search (Blueberry template): typing a name into the search screen (ChatSearchPresenter, ChatRepository:
 * conversations, then users without one) lists the other seed user, both as the conversation Anna shares with him
 * and as a user; tapping either opens a chat room with him.
 */
@RunWith(RobolectricTestRunner::class)
class ChatUserSearchTest {

    @Test
    fun theFoundUserOpensANewRoomWhoseMessageReachesTheirConversation() {
        val menu = signedInAsAnna()
        // Search has already waited for a user row, so firstOrNull finds one here; the user row is
        // tapped, not the conversation row.
        search(menu, "okafor").firstOrNull { it is ChatSearchUserViewHolder }!!.itemView.performClick()

        val room = MenuSession.screen<BaseChatRoomFragment>(menu)
        assertEquals("Ben Okafor", title(room))
        room.onSendMessageClicked("Hi Ben, see you Saturday")
        // Anna and Ben already share c2-anna-ben: the first message from the new room goes there
        await("the message in Anna and Ben's conversation") {
            BackendServer.locked {
                BackendServer.state.list("chatMessages").any {
                    it.get("body")?.asString == "Hi Ben, see you Saturday" && it.get("conversationId")?.asString == "c2-anna-ben"
                }
            }
        }
    }

    @Test
    fun theFoundConversationOpensTheRoomWithTheirMessages() {
        val menu = signedInAsAnna()
        // The conversation row, unlike the user row, opens the existing room, so Ben's earlier
        // message shows in it.
        search(menu, "okafor").firstOrNull { it is ChatSearchConversationViewHolder }!!.itemView.performClick()

        val room = MenuSession.screen<BaseChatRoomFragment>(menu)
        assertEquals("Ben Okafor", title(room))
        await("Ben's message in the room") { texts(room.requireView()).contains("Are you going to the open evening?") }
    }

    private fun signedInAsAnna(): MenuActivity = MenuSession.signedIn("anna@example.com", "anna-pass-1").also {
        it.navigationController.goChatSearch()
    }

    /** Types [query] into the search screen and waits for a conversation row and a user row, both named Ben Okafor. */
    private fun search(menu: MenuActivity, query: String): List<RecyclerView.ViewHolder> {
        val screen = MenuSession.screen<BaseChatSearchFragment>(menu)
        screen.requireView().findViewById<EditText>(R.id.search_edit_text).setText(query)
        val recycler = screen.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        // Only laid-out rows have a holder; positions with none map to null and are dropped, so
        // rows() may list fewer than itemCount.
        fun rows() = (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it) }
        fun named(row: RecyclerView.ViewHolder) = row.itemView.findViewById<TextView>(R.id.user_name)?.text?.toString()
        // takeIf gives null until both a conversation row and a user row named Ben Okafor are laid
        // out, which keeps await polling; shown describes every row if it times out.
        return await("Ben as a conversation and as a user", shown = { rows().map { "${it.javaClass.simpleName} ${named(it)}" } }) {
            rows().filter { (it is ChatSearchConversationViewHolder || it is ChatSearchUserViewHolder) && named(it) == "Ben Okafor" }
                .takeIf { found -> found.any { it is ChatSearchConversationViewHolder } && found.any { it is ChatSearchUserViewHolder } }
        }
    }

    private fun title(room: BaseChatRoomFragment) =
        room.requireView().findViewById<Toolbar>(com.ralvevex.app13166.R.id.toolbar).title?.toString()
}

/*
 * Exercises the chat retry queue through ChatRetryMessageTableRepository on the app's default
 * Realm, opening each repository in use so it is closed after each block. Each test instance gets
 * random conversation ids, so rows left by other tests in the shared Realm never show up in these
 * lists. The tests cover storing and reading back per conversation, removing a sent message, and a
 * failed add followed by a working one.
 */
package com.ralvevex.barbershop.db.repository.chat

import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.about.Coordinates
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * The chat room's retry queue (ChatRoomPresenter saves unsent messages there, lists them when the room opens and
 * removes each once sent), through the repository over the app's default Realm.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRetryMessageTableRepositoryTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own pair of conversation
     * ids.
     */
    private val conversation = "conv-" + UUID.randomUUID()
    private val otherConversation = "conv-" + UUID.randomUUID()

    @Test
    fun unsentMessagesAreKeptPerConversationAndReadBack() {
        val first = message(conversation, "See you at ten?")
        // A location message has a null body and its own type, so the read-back must keep the
        // location as well as the text.
        val located = message(conversation, null, Location("12 Harbour Street", Coordinates(40.7128, -74.006), 1), MessageType.LOCATION)
        ChatRetryMessageTableRepository().use { repository ->
            repository.add(conversation, first)
            repository.add(conversation, located)
            repository.add(otherConversation, message(otherConversation, "Other room"))
        }

        // A new repository (a new Realm instance) reads what the first stored.
        ChatRetryMessageTableRepository().use { repository ->
            assertEquals(listOf(first, located), repository.toValuesList(conversation))
            // Only the body is compared here; the other conversation's list must hold just its own
            // message.
            assertEquals(listOf("Other room"), repository.toValuesList(otherConversation).map { it.body })
        }
    }

    @Test
    fun aSentMessageLeavesTheQueueAndAnUnknownConversationHasNone() {
        val sent = message(conversation, "first")
        val waiting = message(conversation, "second")
        ChatRetryMessageTableRepository().use { repository ->
            repository.add(conversation, sent)
            repository.add(conversation, waiting)
            // Only the message passed is removed; the other one in the same conversation stays.
            repository.remove(sent)

            assertEquals(listOf(waiting), repository.toValuesList(conversation))
            // A conversation with nothing stored gives an empty list, not an error.
            assertTrue(repository.toValuesList("conv-" + UUID.randomUUID()).isEmpty())
        }
    }

    @Test
    fun aMessageThatCannotBeStoredLeavesTheQueueWritable() {
        val waiting = message(conversation, "second")
        ChatRetryMessageTableRepository().use { repository ->
            // a message without a type has no stored form; its transaction is rolled back
            assertThrows(NullPointerException::class.java) { repository.add(conversation, message(conversation, "first").copy(messageType = null)) }
            // This add succeeding shows the failed one left no transaction open.
            repository.add(conversation, waiting)

            assertEquals(listOf(waiting), repository.toValuesList(conversation))
        }
    }

    /**
     * Each message gets a fresh randomId, so two messages with the same text and time are still
     * distinct.
     */
    private fun message(conversationId: String, body: String?, location: Location? = null, type: MessageType = MessageType.SIMPLE) =
        ChatMessage(
            createdOn = 1_700_000_000_000,
            isOwn = true,
            status = MessageStatus.NOT_SENT,
            owner = ChatMember(101, MemberType.CLIENT, "Anna", "Smith"),
            messageType = type,
            conversationId = conversationId,
            randomId = UUID.randomUUID().toString(),
            body = body,
            location = location,
            attachments = emptyList(),
            members = emptyList())
}

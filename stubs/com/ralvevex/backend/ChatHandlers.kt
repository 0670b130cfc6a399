// Stand-in for the app's server: chat (ChatApi). Conversations between a client and the business (support) or
// between two clients, messages with attachments and locations, edits, deletes, "seen" marks and typing notices.
// Each write is pushed to the other members' open hub connections (ChatHub) as the hub's addMessage / IsTyping /
// Seen calls, as the app's ChatService expects.
package com.ralvevex.backend

import com.google.gson.JsonObject

internal fun registerChatRoutes(r: Routes) {
    r.get("Chat/App/Support", Auth.REQUIRED) { c ->
        val admin = S.admin().int("id")
        val conv = ChatStore.conversations().firstOrNull { conv ->
            ChatStore.members(conv).let { m -> m.contains(1 to c.myId) && m.contains(0 to admin) && m.size == 2 }
        } ?: ChatStore.create(listOf(1 to c.myId, 0 to admin))
        ok(ChatStore.conversationJson(conv, 1, c.myId))
    }
    r.get("Chat/App", Auth.REQUIRED) { c ->
        ok(ChatStore.mine(c.myId).map { ChatStore.conversationJson(it, 1, c.myId) })
    }
    r.delete("Chat/App", Auth.REQUIRED) { c ->
        val m = ChatStore.ownMessage(c.queryInt("messageId") ?: -1, c.myId)
        S.list("chatMessages").remove(m)
        ok(ChatStore.messageJson(m, 1, c.myId))
    }
    r.put("Chat/App/Message", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val m = ChatStore.ownMessage(body.int("id"), c.myId)
        if (body.has("body")) m.add("body", body.get("body"))
        if (body.has("attachments")) m.add("attachments", body.get("attachments").deepCopy())
        m.addProperty("_editedOn", System.currentTimeMillis())
        ok(ChatStore.messageJson(m, 1, c.myId))
    }
    r.get("v2/Chat/App/{conversationId}", Auth.REQUIRED) { c ->
        val conv = ChatStore.memberConversation(c.path("conversationId"), c.myId)
        val messages = ChatStore.messages(conv).sortedByDescending { it.int("id") }
        ok(cursorPage(messages.map { ChatStore.messageJson(it, 1, c.myId) }, c.queryInt("messageId"), MESSAGE_PAGE) { it.int("id") })
    }
    r.get("v2/Chat/App", Auth.REQUIRED) { c ->
        val search = c.query("search")?.trim() ?: ""
        val found = ChatStore.mine(c.myId).filter { conv ->
            ChatStore.members(conv).filter { it != 1 to c.myId }.any { (t, id) -> S.fullName(if (t == 1) S.user(id) else S.admin()).contains(search, true) }
        }
        val after = c.query("conversationId")?.let { id -> found.indexOfFirst { it.str("conversationId") == id }.let { if (it < 0) found.size else it + 1 } } ?: 0
        val count = c.queryInt("count") ?: MESSAGE_PAGE
        val page = found.drop(after).take(count)
        ok(jo("data" to page.map { ChatStore.conversationJson(it, 1, c.myId) }, "isLast" to (after + page.size >= found.size)))
    }
    r.get("v2/Chat/App/Search", Auth.REQUIRED) { c ->
        val search = c.query("search")?.trim() ?: ""
        val people = S.users().filter { it.int("id") != c.myId && !it.bool("_blocked") }
            .filter { S.fullName(it).contains(search, true) || (it.str("email") ?: "").contains(search, true) }
            .sortedBy { it.int("id") }
            .map { jo("firstName" to it.str("firstName"), "id" to it.int("id"), "imageName" to it.str("imageName"),
                "lastName" to it.str("lastName"), "memberType" to 1) }
        ok(cursorPage(people, c.queryInt("clientId"), c.queryInt("count") ?: MESSAGE_PAGE) { it.int("id") })
    }
    r.put("Chat/IsTyping", Auth.REQUIRED) { c ->
        val conv = ChatStore.memberConversation(c.jsonObject().str("conversationId") ?: "", c.myId)
        ChatStore.members(conv).filter { it != 1 to c.myId }.forEach { (t, id) ->
            ChatHub.push(t, id, "IsTyping", jo("conversationId" to conv.str("conversationId"), "member" to S.chatMember(1, c.myId)))
        }
        okEmpty()
    }
    r.post("Chat/App", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val conv = body.str("conversationId")?.takeIf { it.isNotEmpty() }?.let { ChatStore.memberConversation(it, c.myId) } ?: run {
            val others = body.objs("members").map { it.int("memberType") to it.int("id") }.filter { it != 1 to c.myId }
            if (others.isEmpty()) bad("ERROR_CLIENT_ID_IS_INCORRECT", "a new conversation needs members")
            others.forEach { (t, id) -> if (t == 1 && S.user(id) == null) bad("ERROR_CLIENT_ID_IS_INCORRECT") }
            val wanted = (others + (1 to c.myId)).map { (t, id) -> if (t == 1) 1 to id else 0 to S.admin().int("id") }.toSet()
            ChatStore.conversations().firstOrNull { ChatStore.members(it).toSet() == wanted } ?: ChatStore.create(wanted.toList())
        }
        val randomId = body.str("randomId") ?: S.token()
        val existing = ChatStore.messages(conv).firstOrNull { it.str("randomId") == randomId && it.int("_ownerId") == c.myId && it.int("_ownerType") == 1 }
        val message = existing ?: ChatStore.post(conv.str("conversationId")!!, 1, c.myId, body.str("body"), body.obj("location"),
            body.arr("attachments"), randomId)
        ok(ChatStore.messageJson(message, 1, c.myId))
    }
    r.put("Chat/Seen", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val conv = ChatStore.memberConversation(body.str("conversationId") ?: "", c.myId)
        val upTo = body.int("messageId")
        val key = "1:${c.myId}"
        ChatStore.messages(conv).filter { it.int("id") <= upTo && !(it.int("_ownerType") == 1 && it.int("_ownerId") == c.myId) }.forEach { m ->
            val seen = m.arr("_seenBy").also { if (!m.has("_seenBy")) m.add("_seenBy", it) }
            if (seen.none { it.asString == key }) seen.add(key)
        }
        ChatStore.members(conv).filter { it != 1 to c.myId }.forEach { (t, id) ->
            ChatHub.push(t, id, "Seen", jo("conversationId" to conv.str("conversationId"), "messageId" to upTo))
        }
        okEmpty()
    }
}

private const val MESSAGE_PAGE = 20

internal object ChatStore {

    fun conversations(): MutableList<JsonObject> = S.list("chatConversations")

    fun members(conv: JsonObject): List<Pair<Int, Int>> = conv.objs("_members").map { it.int("memberType") to it.int("id") }

    fun messages(conv: JsonObject): List<JsonObject> = S.list("chatMessages").filter { it.str("conversationId") == conv.str("conversationId") }

    fun mine(userId: Int): List<JsonObject> = conversations().filter { (1 to userId) in members(it) && messages(it).isNotEmpty() }
        .sortedByDescending { conv -> messages(conv).maxOfOrNull { it.long("createdOn") } ?: 0L }

    fun memberConversation(id: String, userId: Int): JsonObject {
        val conv = conversations().firstOrNull { it.str("conversationId") == id } ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such conversation")
        if ((1 to userId) !in members(conv)) forbidden("AN_INTERNAL_SERVER_ERROR", "not a member of this conversation")
        return conv
    }

    fun conversationBetween(a: Int, b: Int): JsonObject? = conversations().firstOrNull { members(it).toSet() == setOf(1 to a, 1 to b) }

    fun create(members: List<Pair<Int, Int>>): JsonObject {
        val type = if (members.all { it.first == 1 }) 3 else 2
        val n = S.nextId("chatConversations", "_n")
        val conv = jo("conversationId" to "c$n-${S.token().take(6)}", "type" to type, "_n" to n, "_members" to members.map { jo("memberType" to it.first, "id" to it.second) })
        conversations().add(conv)
        return conv
    }

    fun ownMessage(id: Int, userId: Int): JsonObject {
        val m = S.find("chatMessages", id) ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such message")
        if (m.int("_ownerType") != 1 || m.int("_ownerId") != userId) forbidden("AN_INTERNAL_SERVER_ERROR", "not your message")
        return m
    }

    /** Stores a message from a member and pushes it to every other member's hub connections. */
    fun post(conversationId: String, ownerType: Int, ownerId: Int, body: String?, location: JsonObject?,
             attachments: com.google.gson.JsonArray?, randomId: String = S.token()): JsonObject {
        val conv = conversations().firstOrNull { it.str("conversationId") == conversationId } ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such conversation")
        val owner = if (ownerType == 1) 1 to ownerId else 0 to S.admin().int("id")
        if (owner !in members(conv)) forbidden("AN_INTERNAL_SERVER_ERROR", "not a member of this conversation")
        if (body.isNullOrBlank() && location == null && (attachments == null || attachments.size() == 0)) bad("AN_INTERNAL_SERVER_ERROR", "empty message")
        val message = jo("id" to S.nextId("chatMessages"), "conversationId" to conversationId, "createdOn" to System.currentTimeMillis(),
            "_ownerType" to owner.first, "_ownerId" to owner.second, "type" to if (location != null) 1 else 0, "randomId" to randomId,
            "body" to body, "location" to location, "attachments" to attachments, "_seenBy" to emptyList<Any>())
        S.list("chatMessages").add(message)
        members(conv).filter { it != owner }.forEach { (t, id) -> ChatHub.push(t, id, "addMessage", messageJson(message, t, id)) }
        return message
    }

    /** A ChatMessage as [viewerType]/[viewerId] sees it (isOwn, status). */
    fun messageJson(m: JsonObject, viewerType: Int, viewerId: Int): JsonObject {
        val ownerType = m.int("_ownerType"); val ownerId = m.int("_ownerId")
        val conv = conversations().firstOrNull { it.str("conversationId") == m.str("conversationId") }
        val seenByOthers = m.arr("_seenBy").any { it.asString != "$ownerType:$ownerId" }
        return jo("id" to m.int("id"), "createdOn" to m.long("createdOn"), "isOwn" to (ownerType == viewerType && ownerId == viewerId),
            "status" to if (seenByOthers) 1 else 0, "owner" to S.chatMember(ownerType, ownerId), "type" to m.int("type"),
            "conversationId" to m.str("conversationId"), "randomId" to m.str("randomId"), "body" to m.str("body"),
            "location" to m.obj("location"), "attachments" to m.get("attachments"),
            "members" to (conv?.let { c -> members(c).map { (t, id) -> jo("id" to id, "memberType" to t) } } ?: emptyList<Any>()))
    }

    fun conversationJson(conv: JsonObject, viewerType: Int, viewerId: Int): JsonObject {
        val msgs = messages(conv)
        val key = "$viewerType:$viewerId"
        val unread = msgs.count { !(it.int("_ownerType") == viewerType && it.int("_ownerId") == viewerId) && it.arr("_seenBy").none { s -> s.asString == key } }
        return jo("conversationId" to conv.str("conversationId"), "amountOfNewMessages" to unread, "type" to conv.int("type"),
            "lastMessage" to msgs.maxByOrNull { it.int("id") }?.let { messageJson(it, viewerType, viewerId) },
            "members" to members(conv).filter { it != viewerType to viewerId }.map { (t, id) -> S.chatMember(t, id) })
    }
}

// Stand-in for the app's server: its SignalR chat hub ("ChatHub"), in the reduced SignalR 2 form the client
// stand-in (stubs/microsoft/aspnet/signalr/client/hubs/HubConnection.java) speaks. The client opens one WebSocket
// with GET <endpoint>signalr/.../connect?transport=webSockets&connectionData=[{"name":"chathub"}]&bearer_token=<access
// token>; the token names the client. The server only sends: each hub call is one text frame
// {"H":"ChatHub","M":"addMessage"|"IsTyping"|"Seen","A":[argument]}, written when the chat REST API receives a
// message, a typing notice or a "seen" mark for that client. The other SignalR 2 requests (negotiate, start, ping,
// abort) get their usual small answers, so a fuller client would also get along.
package com.ralvevex.backend

import com.google.gson.JsonElement
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

internal object ChatHub {

    private class Connection(val memberType: Int, val memberId: Int, val id: String) {
        @Volatile var socket: WebSocket? = null
    }

    private val connections = CopyOnWriteArrayList<Connection>()

    /** Number of open hub connections of a client (for tests that wait for the app to connect). */
    fun connectedCount(userId: Int): Int = connections.count { it.memberType == 1 && it.memberId == userId && it.socket != null }

    fun handle(request: RecordedRequest, url: HttpUrl): MockResponse {
        val last = url.pathSegments.lastOrNull { it.isNotEmpty() }?.lowercase() ?: ""
        val userId = BackendServer.userIdForToken(url.queryParameter("bearer_token"))
        return when (last) {
            "negotiate" -> {
                if (userId == null) return unauthorized()
                ok(jo("Url" to "/" + url.pathSegments.filter { it.isNotEmpty() }.dropLast(1).joinToString("/"),
                    "ConnectionToken" to BackendServer.locked { S.token() }, "ConnectionId" to java.util.UUID.randomUUID().toString(),
                    "KeepAliveTimeout" to 20.0, "DisconnectTimeout" to 30.0, "ConnectionTimeout" to 110.0, "TryWebSockets" to true,
                    "ProtocolVersion" to (url.queryParameter("clientProtocol") ?: "1.5"), "TransportConnectTimeout" to 5.0,
                    "LongPollDelay" to 0.0))
            }
            "connect", "reconnect" -> {
                if (userId == null) return unauthorized()
                if (!"websocket".equals(request.getHeader("Upgrade"), ignoreCase = true)) {
                    return errorReply(400, "AN_INTERNAL_SERVER_ERROR", "this hub speaks WebSockets only")
                }
                val conn = Connection(1, userId, java.util.UUID.randomUUID().toString())
                connections.add(conn)
                // Unlike a SignalR 2 server, nothing here sends keep-alive frames, though
                // negotiate announces a KeepAliveTimeout.
                MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        conn.socket = webSocket
                        // SignalR's init message: the transport is up
                        webSocket.send("{\"C\":\"s-0,0\",\"S\":1,\"M\":[]}")
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        connections.remove(conn)
                        webSocket.close(1000, null)
                    }

                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        connections.remove(conn)
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        connections.remove(conn)
                    }
                })
            }
            "start" -> if (userId == null) unauthorized() else ok(jo("Response" to "started"))
            "ping" -> ok(jo("Response" to "pong"))
            "abort" -> okEmpty()
            else -> errorReply(404, "AN_INTERNAL_SERVER_ERROR", "no such hub request")
        }
    }

    private fun unauthorized() = MockResponse().setResponseCode(401).setBody("")

    /** Sends one hub method call to every open connection of a member (only clients connect). */
    fun push(memberType: Int, memberId: Int, method: String, argument: JsonElement) {
        // A SignalR 2 server wraps hub calls in a message {"C":...,"M":[call]}; this stub sends
        // the bare call as the frame.
        val frame = gson.toJson(jo("H" to "ChatHub", "M" to method, "A" to listOf(argument)))
        connections.filter { it.memberType == memberType && it.memberId == memberId }.forEach { it.socket?.send(frame) }
    }

    fun closeAll() {
        connections.forEach { it.socket?.close(1001, "server reset") }
        connections.clear()
    }
}

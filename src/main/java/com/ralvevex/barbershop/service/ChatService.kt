/*
 * Keeps a SignalR hub connection to the chat server open and turns incoming chat events into
 * app-wide broadcast intents. startSignalR builds the connection with the stored access token in
 * its query string, creates a proxy for the chat hub, subscribes three hub methods, then starts it
 * with an automatic transport. Each received JSON element is parsed with Gson and passed to a
 * handler that sends a broadcast. onStartCommand manages the connection: try-connect rebuilds it
 * unless it is already connected, and disconnect tears it down and stops the service. New messages
 * are filtered by id and also raise a notification.
 */
package com.ralvevex.barbershop.service

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.ChatIsTypingModel
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.inForeground
import com.google.gson.Gson
import com.google.gson.JsonElement
import dagger.hilt.android.AndroidEntryPoint
import microsoft.aspnet.signalr.client.ConnectionState
import microsoft.aspnet.signalr.client.LogLevel
import microsoft.aspnet.signalr.client.Logger
import microsoft.aspnet.signalr.client.Platform
import microsoft.aspnet.signalr.client.StateChangedCallback
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent
import microsoft.aspnet.signalr.client.hubs.HubConnection
import microsoft.aspnet.signalr.client.hubs.HubProxy
import microsoft.aspnet.signalr.client.transport.AutomaticTransport
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ChatService : Hilt_ChatService() {

    @Inject
    lateinit var notificationHandler: NotificationHandler
    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Null means no connection exists; onStartCommand resets it to null before reconnecting or
     * stopping.
     */
    private var hubConnection: HubConnection? = null
    private var hubProxy: HubProxy? = null

    // Ids of messages already broadcast, so duplicates are skipped
    private val receivedMessagesPool: MutableSet<Int> = HashSet()

    /**
     * Nullable getter over the application context; every broadcast call below goes through a safe
     * call on it.
     */
    private val context: Context?
        get() = applicationContext

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand, intent $intent")
        when (intent?.action) {
            ACTION_TRY_CONNECT -> {
                Timber.d("onStartCommand, $ACTION_TRY_CONNECT")
                // A null connection has a null state, which is not Connected, so this branch also
                // runs when nothing exists; disconnect is then skipped and the field stays null.
                if (hubConnection?.state != ConnectionState.Connected) {
                    hubConnection?.disconnect()
                    hubConnection = null
                }
                // After the block above, the field is null unless the connection was already
                // Connected. So a live connection is kept, and any other state leads to a fresh
                // startSignalR.
                if (hubConnection == null) startSignalR()
            }
            ACTION_DISCONNECT -> {
                Timber.d("onStartCommand, $ACTION_DISCONNECT")
                hubConnection?.let {
                    it.disconnect()
                    hubConnection = null
                }
                // The service stops even when there was no connection to close.
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleWork(intent: Intent) {
        Timber.d("onHandleWork Intent: ${intent.action}")
        // Calls startSignalR directly, with no check of the current connection state.
        startSignalR()
    }

    private fun startSignalR() {
        // The Android platform component is loaded before the HubConnection is built below.
        Platform.loadPlatformComponent(AndroidPlatformComponent())
        try {
            println(SIGNALR_URL)
            // The access token travels as a query parameter rather than a header.
            val queryString = "bearer_token=${accountManager.restoreAccessToken()}"
            val logger = SignalRLogger()
            // If construction throws, the field keeps its previous value. On the try-connect path
            // that value is null, so the run block below is skipped.
            hubConnection = HubConnection(SIGNALR_URL, queryString, true, logger)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        hubConnection?.run {
            hubProxy = createHubProxy(SERVER_HUB_CHAT)
            // The transport uses the connection's own logger, which is the SignalRLogger passed
            // above.
            val transport = hubConnection?.let { AutomaticTransport(hubConnection?.logger) }
            stateChanged(object: StateChangedCallback {
                override fun stateChanged(oldState: ConnectionState, newState: ConnectionState) {
                    Timber.d("State changed: ${oldState.name} ==> ${newState.name}")
                }
            })
            // Handlers are registered before start(transport) is called, so no early events reach
            // the hub without a subscriber.
            hubProxy?.run {
                subscribe(METHOD_ADD_MESSAGE).addReceivedHandler { jsonElements: Array<JsonElement> ->
                    for (jsonElement in jsonElements) {
                        // Gson returns null for a JSON null element, which is why every handler
                        // takes a nullable model and ignores null.
                        val model = Gson().fromJson(jsonElement, ChatMessage::class.java)
                        onMessageReceived(model)
                    }
                }
                subscribe(METHOD_IS_TYPING).addReceivedHandler { jsonElements: Array<JsonElement> ->
                    for (jsonElement in jsonElements) {
                        val model = Gson().fromJson(jsonElement, ChatIsTypingModel::class.java)
                        onIsTypingReceived(model)
                    }
                }
                subscribe(METHOD_SEEN).addReceivedHandler { jsonElements: Array<JsonElement> ->
                    for (jsonElement in jsonElements) {
                        val model = Gson().fromJson(jsonElement, ChatSeenModel::class.java)
                        onSeenReceived(model)
                    }
                }
            }
            start(transport)
        }
    }

    private fun onSeenReceived(model: ChatSeenModel?) {
        model?.let {
            // Receivers read the model back using the extra key's enum name.
            context?.sendBroadcast(Intent(EVENT_CHAT_MESSAGE_SEEN).apply { putExtra(IntentExtraKey.SEEN_KEY.name, model) })
        }
    }

    private fun onIsTypingReceived(isTyping: ChatIsTypingModel?) {
        isTyping?.let {
            context?.sendBroadcast(Intent(EVENT_CHAT_IS_TYPING).apply { putExtra(IntentExtraKey.IS_TYPING_KEY.name, isTyping) })
        }
    }

    private fun onMessageReceived(message: ChatMessage?) {
        message?.let {
            // Example: two messages with id 7 arrive. The first is added to the pool, broadcast
            // and notified, and the second is skipped.
            if (!receivedMessagesPool.contains(message.id)) {
                receivedMessagesPool.add(message.id)
                context?.sendBroadcast(Intent(EVENT_CHAT_MESSAGE_RECEIVED).apply { putExtra(IntentExtraKey.MESSAGE_KEY.name, message) })
                // A notification is posted for each new message, in addition to the broadcast.
                notificationHandler.postChatMessage(message)
            }
        }
    }

    /**
     * Sends SignalR log output to Timber under one tag, choosing the log priority from the SignalR
     * level. Levels without a branch in the when produce no output.
     */
    private class SignalRLogger : Logger {

        private val tag = "SignalR"

        override fun log(message: String, level: LogLevel) {
            when (level) {
                LogLevel.Information -> Timber.tag(tag).i(message)
                LogLevel.Critical -> Timber.tag(tag).e(message)
                LogLevel.Verbose -> Timber.tag(tag).v(message)
            }
        }
    }

    companion object {

        private const val SERVER_HUB_CHAT = "ChatHub"

        private const val METHOD_ADD_MESSAGE = "addMessage"
        private const val METHOD_IS_TYPING = "IsTyping"
        private const val METHOD_SEEN = "Seen"

        private val SIGNALR_URL = Configuration.SERVER_CHAT_URL

        /**
         * Broadcast actions sent by the receive handlers, one for each subscribed hub method.
         */
        private const val EVENT_CHAT_MESSAGE_SEEN = "com.ralvevex.app13166.EVENT_CHAT_MESSAGE_SEEN"
        private const val EVENT_CHAT_IS_TYPING = "com.ralvevex.app13166.EVENT_CHAT_IS_TYPING"
        private const val EVENT_CHAT_MESSAGE_RECEIVED = "com.ralvevex.app13166.EVENT_CHAT_MESSAGE_RECEIVED"

        /**
         * Intent actions compared against in onStartCommand.
         */
        private const val ACTION_TRY_CONNECT = "com.ralvevex.app13166.ACTION_TRY_CONNECT"
        private const val ACTION_ENQUEUE_CONNECT = "com.ralvevex.app13166.ACTION_ENQUEUE_CONNECT"
        private const val ACTION_DISCONNECT = "com.ralvevex.app13166.ACTION_DISCONNECT"

        private const val JOB_ID = 79225

        /**
         * Does nothing while the app is in the background, so the service is only started from the
         * foreground.
         */
        fun tryConnect(context: Context) {
            if (context.inForeground()) {
                context.startService(Intent(context, ChatService::class.java).apply {
                    action = ACTION_TRY_CONNECT
                })
            }
        }
    }
}

/*
 * Turns incoming push data maps into system notifications that open MenuActivity when tapped.
 * post() reads the "type" key and picks one of three paths: a chat message parsed from JSON goes
 * through postChatMessage, a push with no numeric type goes to handleCustomPush, and any other
 * type goes to the generic show(). Two in-memory sets shape chat handling: excludedChatIds, set
 * through unregisterChat and registerChat, mutes single conversations, and receivedMessageIds
 * stops a message id from being shown twice. Images are loaded with Picasso's blocking get(), so
 * the posting methods hold the calling thread until the download ends.
 */
package com.ralvevex.barbershop.component.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.ralvevex.barbershop.model.chat.chatmember.getFullName
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.imageUrl
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.io.IOException

import timber.log.Timber

@Suppress("DEPRECATION") // because of NotificationCompat.Builder(context)
class NotificationHandler(
    private val context: Context,
    private val accountManager: AccountManager,
    private val menuConfigStorage: MenuConfigStorage,
    private val appConfigStorage: AppConfigStorage,
    private val gson: Gson,
    private val unreadMessagesConfig: UnreadMessagesConfig
) {
    /**
     * Looked up once at construction and shared by every path that creates channels or posts.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    /**
     * Built on first use by a GEEK_TRACKER_MESSAGE push, then reused, so its circle keeps the
     * brand colour in effect at that moment.
     */
    private val geekAppsLogo: Bitmap by lazy { createGeekLogoBitmap() }

    /**
     * Conversations whose messages still raise the unread counter but no notification;
     * unregisterChat adds ids and registerChat removes them.
     */
    private val excludedChatIds = hashSetOf<String>()
    /**
     * Never cleared, so an id seen once is ignored for the lifetime of this instance.
     */
    private val receivedMessageIds = hashSetOf<Int>() // to prevent doubling

    fun post(data: Map<String, String?>?) {
        // A null or empty map is dropped without any notification.
        if ((data == null) || data.isEmpty()) return

        // A missing or non-numeric type such as "abc" becomes null and takes the custom-push path.
        val id = data[TYPE_EXTRA]?.toIntOrNull()

        when (id) {
            NotificationIds.NEW_CHAT_MESSAGE -> {
                // JSON that fails to parse yields null, and the push is dropped silently.
                val chatMessage = parseJsonField(data[CHAT_MESSAGE_EXTRA], ChatMessage::class.java) ?: return
                postChatMessage(chatMessage)
            }
            null -> {
                handleCustomPush(data)
            }
            else -> {
                // For example, type "4" with an alert text is shown by show(4, alert, id).
                val pushMessage = data[DATA_EXTRA]
                val pushId = data[ID_EXTRA]

                Timber.d("post notificationId=$id, data=$pushMessage, id=$pushId")

                show(id, pushMessage, pushId)
            }
        }
    }

    private fun handleCustomPush(data: Map<String, String?>) {
        // Title
        val title = data["title"] ?: context.getString(R.string.app_name)
        // Missing keys fall back to string resources, so the notification always has a title and
        // text.
        val text = data["message"] ?: context.getString(R.string.UNKNOWN)
        val imageUrl = data["image-url"]
        val screenTypeId = data["destination"]?.toIntOrNull()
        val destination = NotificationDestination.fromId(screenTypeId)

        val channelId: String
        // On Android O and later, a high-importance channel is created under the CHANNEL id.
        // Calling this again with the same id keeps the user's settings for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channelId = channel.id ?: "GeekAppsChannelId" // TODO: what to do if channel ID is null?
            notificationManager.createNotificationChannel(channel)
        } else {
            channelId = "GeekAppsChannelId" // for SDK_INT < Build.VERSION_CODES.O
        }

        // setChannelId(CHANNEL) further down sets the final channel, so the channelId passed here
        // is overwritten on every API level.
        val notification = NotificationCompat.Builder(this.context, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setChannelId(CHANNEL)
            .setContentIntent(getCustomNotificationIntent(destination))

        // Image
        try {
            // Blocking download. Only IOException is caught, and on failure the notification is
            // posted without a large icon.
            val largeBitmap = Picasso.get().load(imageUrl).get()
            notification.setLargeIcon(largeBitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Icon
        notification.setSmallIcon(R.drawable.ic_notification_bell)

        // Notify user about new message
        notificationManager.notify(destination.id, notification.build())
    }

    /**
     * Decoded again on every show() call for the isKramerApp variant.
     */
    private fun getKramerLargeIcon(): Bitmap {
        val options = BitmapFactory.Options()
        options.outHeight = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
        options.outWidth = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        return BitmapFactory.decodeResource(context.resources, R.drawable.ic_kramer_notification_large, options)
    }

    /**
     * Handles typed pushes other than chat. The type is both the notification id and the
     * PendingIntent request code.
     */
    private fun show(notificationType: Int, data: String?, id: String?) {
        val notificationChannel: NotificationChannel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // TODO: change channel according to messageId
            notificationChannel = NotificationChannel(CHANNEL, CHAT, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // For GEEK_TRACKER_MESSAGE, the builder already carries the generated logo as its large
        // icon. BigTextStyle shows the full alert when the notification is expanded.
        val notification = createBasicNotification(notificationType)
            .setContentTitle(context.getString(R.string.app_name))
            .setSmallIcon(R.drawable.ic_notification_bell)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data))
            .setContentText(data)
            .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setChannelId(CHANNEL)
            .setContentIntent(pushNotificationContentPendingIntent(notificationType, data, id))

        // Replaces both icons, including any logo set by createBasicNotification.
        if (appConfigStorage.isKramerApp) {
            notification.setSmallIcon(R.drawable.ic_kramer_notification_small)
                .setLargeIcon(getKramerLargeIcon())
        }

        // Two pushes of the same type, such as two REMINDER_FOR_BOOKING (4), appear as one
        // notification, with the newer replacing the older.
        notificationManager.notify(notificationType, notification.build())
    }


    /**
     * Any parse exception is logged and turned into null, so callers only need a null check. Gson
     * also returns null for null input.
     */
    private fun <T> parseJsonField(json: String?, classOfType: Class<T>): T? {
        try {
            return gson.fromJson(json, classOfType)
        } catch (e: Exception) {
            Timber.w(e)
        }

        return null
    }

    fun postChatMessage(message: ChatMessage) {
        // The counter rises for every message that has a conversation id, including own and muted
        // ones, before any filtering.
        message.conversationId?.let { unreadMessagesConfig.increaseCounter(it) }
        // A null conversationId passes this check, because the set only ever receives non-null
        // ids.
        if (!message.isOwn && !excludedChatIds.contains(message.conversationId)) {
            val account = accountManager.restoreAccount()
            // A missing account or missing settings count as notifications off.
            val showNotifications = account?.accountSettings?.showNotifications ?: false
            if (showNotifications) {
                show(message)
            }
        }
    }

    /**
     * Creates a builder without a channel. Callers must set one with setChannelId before posting.
     */
    private fun createBasicNotification(notificationType: Int): NotificationCompat.Builder {
        return NotificationCompat.Builder(context).apply {
            if (notificationType == NotificationIds.GEEK_TRACKER_MESSAGE) setLargeIcon(geekAppsLogo)
        }
    }

    private fun show(message: ChatMessage) {
        Timber.d("show(message = [$message])")

        if (receivedMessageIds.contains(message.id)) {
            Timber.d("message has already been shown")
            return
        }

        // The id is recorded before the avatar loads, so a message is shown at most once.
        receivedMessageIds.add(message.id)

        val owner = message.owner
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // TODO: change channel according to messageId
            val notificationChannel = NotificationChannel(CHANNEL, CHAT, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Every chat message posts under CHAT_NOTIFICATION_ID, so a new message replaces the
        // previous chat notification instead of stacking.
        val builder = NotificationCompat.Builder(context)
            .setContentTitle(owner.getFullName())
            .setSmallIcon(R.drawable.ic_message)
            .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
            .setContentText(message.body)
            .setAutoCancel(true)
            .setChannelId(CHANNEL)
            .setContentIntent(chatNotificationContentPendingIntent(message))
            .setSound(defaultSoundUri)

        // If the avatar fails to load, the notification is still posted, just without a large
        // icon.
        try {
            // Blocking load of the sender's avatar from the URL built by imageUrl.
            val largeBitmap: Bitmap? = Picasso.get().load(imageUrl(owner.imageName)).get()
            builder.setLargeIcon(largeBitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        notificationManager.notify(CHAT_NOTIFICATION_ID, builder.build())
    }

    /**
     * Removes the conversation from the muted set, so its messages notify again.
     */
    fun registerChat(chatId: String) {
        excludedChatIds.remove(chatId)
    }

    /**
     * Mutes notifications for this conversation until registerChat is called with the same id.
     */
    fun unregisterChat(chatId: String) {
        excludedChatIds.add(chatId)
    }

    private fun pushNotificationContentPendingIntent(id: Int, data: String?, pushId: String?): PendingIntent {
        val intent = Intent(context, MenuActivity::class.java)
        // TODO: Go to StartActivity first?
        intent.putExtras(MenuActivity.createNotificationExtras(id, data, pushId))
        // If MenuActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The push's type is the request code, so each type keeps its own one-shot PendingIntent.
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun chatNotificationContentPendingIntent(chatMessage: ChatMessage): PendingIntent {
        val intent = Intent(context, MenuActivity::class.java)
        intent.action = NotificationIntentConstants.ACTION_CHAT_NOTIFICATION_OPENED
        intent.putExtra(NotificationIntentConstants.CHAT_MESSAGE_EXTRA, chatMessage)
        // Request code 0 with FLAG_CANCEL_CURRENT replaces the previous chat PendingIntent,
        // matching the single chat notification it belongs to. The ChatMessage travels as an extra
        // and must be Parcelable or Serializable to compile.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun getCustomNotificationIntent(type: NotificationDestination): PendingIntent {
        // Maps the destination onto a type code so MenuActivity handles it the same way as a typed
        // push. UNKNOWN gives -1, which also becomes the request code.
        val screenTypeId = when (type) {
            NotificationDestination.FEED -> NotificationIds.NEW_FEED_BY_ADMIN_OR_SUPER
            NotificationDestination.ONLINE_SHOP -> NotificationIds.OPEN_SHOP_MAIN_SCREEN
            NotificationDestination.BOOKING -> NotificationIds.REMINDER_FOR_BOOKING
            NotificationDestination.EVENTS -> NotificationIds.OPEN_EVENTS_SCREEN
            NotificationDestination.ABOUT -> NotificationIds.OPEN_ABOUT_SCREEN
            NotificationDestination.UNKNOWN -> -1
        }

        val intent = Intent(context, MenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtras(MenuActivity.createNotificationExtras(screenTypeId, "", ""))
        // The extras depend only on screenTypeId, so reusing an existing PendingIntent with this
        // request code carries identical extras.
        return PendingIntent.getActivity(context, screenTypeId, intent, PendingIntent.FLAG_ONE_SHOT)
    }

    private fun provideBrandColor(): Int {
        Timber.d("provideBrandColor")
        // Colour comes from the stored menu config. It is read on every notification build, so
        // config changes apply to the next notification.
        return menuConfigStorage.menuConfig.parsedColor()
    }

    private fun createGeekLogoBitmap(): Bitmap {
        val resources = context.resources

        // The canvas takes the system's large-icon size.
        val height = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
        val width = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val centerX = width / 2
        val centerY = height / 2
        // The radius is the smaller half-side, so the circle fits. For example, 64x48 gives a
        // centre of (32, 24) and a radius of 24.
        val radius = if (centerX > centerY) centerY else centerX
        val circlePaint = Paint()
        circlePaint.color = provideBrandColor()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), circlePaint)
        } else {
            // Before Lollipop, the whole square is filled instead of a circle.
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), circlePaint)
        }

        val decodedBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_notification)

        // Each side is scaled to 65%. For example, 64 px * 0.65 = 41.6, which truncates to 41.
        val logoWidth = (width * GEEK_LOGO_PERCENT).toInt()
        val logoHeight = (height * GEEK_LOGO_PERCENT).toInt()
        // Without filtering, scaling uses nearest-neighbour sampling.
        val filter = false
        val scaledBitmap = Bitmap.createScaledBitmap(decodedBitmap, logoWidth, logoHeight, filter)

        // Centred with integer division: (64 - 41) / 2 = 11 px offset.
        canvas.drawBitmap(
            scaledBitmap,
            ((canvas.width - scaledBitmap.width) / 2).toFloat(),
            ((canvas.height - scaledBitmap.height) / 2).toFloat(),
            null
        )

        return bitmap
    }

    companion object {
        /**
         * One channel id is shared by all three posting paths.
         */
        private const val CHANNEL = "channel"
        private const val CHAT = "Chat"

        /**
         * A fixed notification id for all chat messages, distinct from the NotificationIds values
         * 0–14.
         */
        private const val CHAT_NOTIFICATION_ID = 100

        /**
         * Keys read from the push data map by post().
         */
        private const val TYPE_EXTRA = "type"
        private const val DATA_EXTRA = "alert"
        private const val ID_EXTRA = "id"
        private const val CHAT_MESSAGE_EXTRA = "chatMessage"

        private const val GEEK_LOGO_PERCENT = 0.65

        /**
         * The LED blinks in the brand colour, on for 100 ms and off for 3000 ms.
         */
        private const val LIGHTS_ON_MS = 100
        private const val LIGHTS_OFF_MS = 3000
    }
}

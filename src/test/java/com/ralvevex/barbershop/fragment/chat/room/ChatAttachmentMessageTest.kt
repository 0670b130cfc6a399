/*
 * Sends chat attachments from a room and checks them both on the in-process BackendServer and in
 * the room's rows. It switches accounts with MenuSession.signIn to see the other member's side.
 * Robolectric shadows replace the platform pickers: registered resolve infos make the pick intents
 * resolvable, and receiveResult hands each result back to the menu. openRoomWith opens a
 * conversation from the Chat list and waits for its earlier message. rows lists the room's
 * laid-out view holders, and serverMessages reduces the conversation's stored messages to an id
 * and the first attachment's type.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.backend.ChatStore
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.VideoTrimmerActivity
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.activity.maps.MapPresenter
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * Attachments sent in a chat room from its attachment picker: an image (gallery -> upload -> send) shows as an image
 * row for the sender and for the other member, and the sender deletes it from its row; a location from the map
 * screen becomes the conversation's last message in the Chat list and the search; a long video goes through the
 * trimmer and reaches both members as a video row.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentMessageTest {

    // the conversation's earlier message (the seed's message 3, Ben's own)
    private val earlierMessage = "Are you going to the open evening?"

    @Test
    fun aSentImageShowsAsAnImageRowAndItsSenderDeletesIt() {
        val menu = MenuSession.open()
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        var room = openRoomWith(menu, "Anna")
        // Without a registered handler for the pick intent the app would find no gallery to start.
        shadowOf(menu.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Pick" } })
        // Writes a real 40x30 PNG into the cache, so the image read and upload work on decodable
        // data.
        val picked = File(menu.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        room.requireView().findViewById<View>(R.id.add_attachments_btn).performClick()
        room.requireView().findViewById<View>(R.id.choose_gallery_image_btn).performClick()
        // peek leaves the started request in the queue; its intent is the one the result must
        // answer.
        val chooser = await("the gallery chooser") { shadowOf(menu).peekNextStartedActivityForResult() }
        // Answers the pick with the file's URI, as a gallery would, which starts the upload and
        // send.
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // Type 0 is the image attachment, and lastOrNull takes the newest message of that type.
        val stored = await("the image message on the server") { serverMessages().lastOrNull { it.second == 0 } }
        // The earlier message must still be shown, so the image was added to the history and did
        // not replace it.
        await("Ben's image row beside the earlier message", shown = { rows(room) }) {
            rows(room).any { it is BaseMySingleImageMessageViewHolder } && earlierMessage in texts(room.requireView())
        }

        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        // From the other member's account, the same message shows in the holder for somebody
        // else's image.
        room = openRoomWith(menu, "Ben")
        await("Ben's image in Anna's room", shown = { rows(room) }) {
            rows(room).any { it is BaseSomebodySingleImageMessageViewHolder } && earlierMessage in texts(room.requireView())
        }

        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        room = openRoomWith(menu, "Anna")
        val imageRow = await("Ben's image row again") { rows(room).firstOrNull { it is BaseMySingleImageMessageViewHolder } }
        // performClick also fires on hidden views, so the button's visibility and width are
        // asserted before the click.
        imageRow.itemView.findViewById<View>(R.id.remove_message_button).also { assertTrue(it.isShown && it.width > 0) }.performClick()
        await("the image deleted on the server") { serverMessages().none { it.first == stored.first } }
        await("the image row gone", shown = { rows(room) }) { rows(room).none { it is BaseMySingleImageMessageViewHolder } }
        assertTrue(earlierMessage in texts(room.requireView()))
        // Only message 3, the earlier one, remains on the server.
        assertEquals(listOf(3), serverMessages().map { it.first })
    }

    @Test
    fun aSentLocationIsTheLastMessageInTheChatListAndTheSearch() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        val room = openRoomWith(menu, "Anna")
        room.requireView().findViewById<View>(R.id.add_attachments_btn).performClick()
        room.requireView().findViewById<View>(R.id.choose_location_btn).performClick()
        // The location button starts MapActivity for a result; the class name of the started
        // intent is checked.
        val map = shadowOf(menu).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, map.intent.component?.className)
        // Play services refuse here, so the map screen's Send is handed in as its result
        shadowOf(menu).receiveResult(map.intent, Activity.RESULT_OK,
            Intent().putExtra("LTD_PREF", 52.3731).putExtra("LNG_PREF", 4.8922).putExtra("ADDRESS_PREF", "Damrak 1, Amsterdam"))

        // The location row waits until the room shows the sent message.
        val row = await("Ben's location row", shown = { rows(room) }) { rows(room).firstOrNull { it is BaseMyLocationMessageViewHolder } }
        assertTrue(texts(row.itemView).containsAll(listOf(menu.getString(R.string.CHAT_LOCATION), "Damrak 1, Amsterdam")))
        assertTrue(row.itemView.findViewById<View>(R.id.remove_message_button).isShown)
        // While the last stored message has no location, the ?. chain yields null and await keeps
        // waiting.
        await("the location on the server") { BackendServer.locked { BackendServer.state.list("chatMessages").last().get("location")?.isJsonObject } }

        val location = menu.getString(R.string.LOCATION)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.CHAT, 0, false).run()
        val history = MenuSession.screen<BaseChatHistoryFragment>(menu)
        // For a location, the Chat list shows the LOCATION string as the conversation's last
        // message.
        await("Location in the Chat list", shown = { texts(history.requireView()) }) { location in texts(history.requireView()) }

        menu.navigationController.goChatSearch()
        val search = MenuSession.screen<BaseChatSearchFragment>(menu)
        search.requireView().findViewById<EditText>(R.id.search_edit_text).setText("anna")
        // The search for the other member lists the same conversation with the same LOCATION
        // string.
        await("Location in the search", shown = { texts(search.requireView()) }) { location in texts(search.requireView()) }
    }

    @Test
    fun theMapScreenShowsUnknownForAPointWithoutAnAddress() {
        val map = mapFromTheRoom().get()
        // Play services give no map here, so the lookup that the map's stop on a point makes is run
        // itself; Robolectric's geocoder knows no address
        MapPresenter(map, map).getAddressFromCoordinates(LatLng(52.3731, 4.8922))
        assertEquals(map.getString(R.string.UNKNOWN), map.findViewById<TextView>(R.id.addressTextView).text.toString())
    }

    @Test
    fun leavingTheMapScreenBeforeAPositionIsFoundStopsTheLocationUpdates() {
        val map = mapFromTheRoom()
        // Play services give no map here: the screen gets one that draws nothing
        map.get().onMapReady(GoogleMap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IGoogleMapDelegate))
        val locations = shadowOf(map.get().getSystemService(LocationManager::class.java))
        // Once the map is ready, the screen has registered exactly one location listener.
        assertEquals(1, locations.locationUpdateListeners.size)
        map.pause().stop().destroy() // no position has come (indoors), and the user goes back
        // After pause, stop and destroy with no position received, no location listener may remain
        // registered.
        assertEquals(emptyList<Any>(), locations.locationUpdateListeners)
    }

    @Test
    fun aLocationStoredWithoutAttachmentsIsTheLastMessageInTheChatList() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        // Ben's location reaches the server with no attachment list, as the seed's messages are stored
        BackendServer.locked { ChatStore.post("c2-anna-ben", 1, 102, null,
            JsonParser.parseString("""{"address": "Damrak 1, Amsterdam", "coordinates": {"latitude": 52.3731, "longitude": 4.8922}}""").asJsonObject, null) }
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.CHAT, 0, false).run()
        val history = MenuSession.screen<BaseChatHistoryFragment>(menu)
        // Even without attachments, the message must show as LOCATION in the Chat list.
        await("Location in the Chat list", shown = { texts(history.requireView()) }) { menu.getString(R.string.LOCATION) in texts(history.requireView()) }
    }

    @Test
    fun aTrimmedVideoReachesTheRoomAsAVideoRowForBothMembers() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        var room = openRoomWith(menu, "Anna")
        // a gallery app for videos, and the system's chooser that offers it
        for ((intent, app) in listOf(Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE) to "com.example.gallery",
                Intent(Intent.ACTION_CHOOSER) to "android")) {
            // Each intent needs a resolver: the content pick goes to the gallery package and the
            // chooser to the system package.
            shadowOf(menu.packageManager).addResolveInfoForIntent(intent,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app; name = "Pick" } })
        }
        // a 40 s clip, which the host's media framework reads as a device's would: its length and its video track
        val picked = File(menu.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(picked.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "40000")
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(picked.path),
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), ByteArray(2048) { 7 })

        room.requireView().findViewById<View>(R.id.add_attachments_btn).performClick()
        room.requireView().findViewById<View>(R.id.choose_gallery_video_btn).performClick()
        // Started activities that are not the chooser are taken off the queue and skipped until
        // the chooser comes.
        val chooser = await("the gallery chooser") { shadowOf(menu).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_CHOOSER } }
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Once the chooser is answered, the picked clip goes to VideoTrimmerActivity, started for
        // a result.
        val trimming = await("the trimmer") {
            shadowOf(menu).nextStartedActivityForResult?.takeIf { it.intent.component?.className == VideoTrimmerActivity::class.java.name }
        }
        // The trimmer is built from the intent the menu started, so it receives the same extras.
        val trimmer = Robolectric.buildActivity(VideoTrimmerActivity::class.java, trimming.intent).setup().get()
        // The trimmer's initial selection covers the first 15 s of the 40 s clip.
        assertTrue(texts(trimmer.window.decorView).contains("00:00 - 00:15  (15 sec)"))
        // Save is found among the touchable views by its text.
        trimmer.window.decorView.touchables.first { it is Button && it.text == "Save" }.performClick()
        await("the trimmed clip") { trimmer.isFinishing }
        // The trimmer's result code and intent are handed back to the menu as the answer to its
        // trimming request.
        shadowOf(menu).receiveResult(trimming.intent, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent)

        val stored = await("the video message on the server") { serverMessages().lastOrNull { it.second == 1 } }
        // the trimmed clip went up: the 15 s part holds the track's samples alone, not the whole picked file
        assertEquals(2048, BackendServer.locked { BackendServer.state.list("uploads").last().get("size").asInt })
        await("Ben's video row", shown = { rows(room) }) { rows(room).any { it is BaseMySingleVideoMessageViewHolder } }
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        room = openRoomWith(menu, "Ben")
        await("Ben's video in Anna's room", shown = { rows(room) }) { rows(room).any { it is BaseSomebodySingleVideoMessageViewHolder } }
        // The server keeps the earlier message 3 and then the new video, in that order.
        assertEquals(listOf(3, stored.first), serverMessages().map { it.first })
    }

    /** The map screen, as the room's attachment picker opens it to pick a location. */
    private fun mapFromTheRoom(): ActivityController<MapActivity> {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        val room = openRoomWith(menu, "Anna")
        room.requireView().findViewById<View>(R.id.add_attachments_btn).performClick()
        room.requireView().findViewById<View>(R.id.choose_location_btn).performClick()
        // nextStartedActivityForResult is the MapActivity request from the location button; setup
        // takes the screen to resumed.
        return Robolectric.buildActivity(MapActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup()
    }

    /** Opens Chat from the drawer and taps the conversation with [name]. */
    private fun openRoomWith(menu: MenuActivity, name: String): BaseChatRoomFragment {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.CHAT, 0, false).run()
        val history = MenuSession.screen<BaseChatHistoryFragment>(menu)
        // The list id comes from app13166's R, not from the barbershop R.
        val list = history.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        val row = await("the conversation with $name") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> texts(v).any { name in it } }
        }
        row.performClick()
        val room = await("the room with $name") {
            // The last resumed room fragment is taken as the room just opened.
            menu.supportFragmentManager.fragments.lastOrNull { it is BaseChatRoomFragment && it.isResumed } as BaseChatRoomFragment?
        }
        // a fresh page replaces the list, so attachments wait until the room has loaded its messages
        await("the room's messages") { earlierMessage in texts(room.requireView()) }
        return room
    }

    private fun rows(room: BaseChatRoomFragment): List<RecyclerView.ViewHolder> {
        val list = room.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        // Only attached children are listed, so rows scrolled out of the list are missing.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** The server's messages of Anna and Ben's conversation: id and the type of their first attachment (-1: none). */
    private fun serverMessages(): List<Pair<Int, Int>> = BackendServer.locked {
        BackendServer.state.list("chatMessages").filter { it.get("conversationId").asString == "c2-anna-ben" }.map { m ->
            val attachments = m.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray
            // For example, a message with id 7 and attachments [{"type": 1}] maps to (7, 1), and
            // one without attachments maps to (7, -1).
            m.get("id").asInt to (attachments?.firstOrNull()?.asJsonObject?.get("type")?.asInt ?: -1)
        }
    }
}

/*
 * Exercises the gallery screens in Robolectric against the backend, signed in as anna. Some tests
 * switch the server config to albums only, or set the gallery style. Those tests then fetch the
 * config and store it themselves before opening the gallery item, so the menu reads the new
 * settings. The flow goes from the album list to its files grid, then the pager, then the comments
 * screen. Likes and comments are checked both on screen and through direct GETs whose data arrays
 * are read by get. The helpers shownPage and assertCommentReads check the pager's current page and
 * a comment row's layout.
 */
package com.ralvevex.barbershop.fragment.gallery

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.onScreen
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.albums.BaseGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryAlbumViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gallery as the menu's "Gallery" item runs it: the albums list (when the server shows albums only) or the files
 * of every album, an album's files grid, the swipe pager of a file with its like button, and the file's comments screen.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryScreensTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own signed-in session.
     */
    private val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")

    @Test
    fun aLikeFromThePagerOfAnAlbumsFileReachesTheServer() {
        // The server switches the gallery to albums only; the app stores the config as the splash does.
        BackendServer.locked { BackendServer.state.obj("appConfig").getAsJsonObject("settings").addProperty("isAlbumsOnlyShown", true) }
        // The config is fetched on the IO dispatcher and the test blocks until it arrives. Storing
        // it before the drawer runs is what makes the albums-only switch take effect.
        menu.appConfigStorage.store(runBlocking(Dispatchers.IO) { menu.appConfigRepository.getAppConfig(menu.appId).await() })

        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.GALLERY, 0, false).run()
        val albums = MenuSession.screen<BaseGalleryAlbumsFragment>(menu).recycler
        // With albums only, the first screen lists two albums.
        await("the albums", shown = { texts(albums) }) { albums.childCount == 2 }
        // The album titles are checked in adapter order.
        assertEquals(listOf("The shop", "Styles"), (0..1).map { (albums.findViewHolderForAdapterPosition(it) as GalleryAlbumViewHolder).title.text.toString() })
        (albums.findViewHolderForAdapterPosition(1) as GalleryAlbumViewHolder).root.performClick()

        val files = MenuSession.screen<BaseGalleryFilesFragment>(menu)
        // Tapping the second album opens its files screen with that album set.
        assertEquals("Styles", files.album?.name)
        await("the album's files") { files.recycler.childCount == 4 }
        files.recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.imageView).performClick()

        val pager = MenuSession.screen<BaseGalleryPagerFragment>(menu).requireView()
        // The pager opens on the tapped file, at position 1.
        assertEquals(1, shownPage(pager))
        val likes = pager.findViewById<TextView>(R.id.likesCount)
        // The likes label is parsed to its numbers, so it reads 0 before the tap.
        assertEquals(listOf(0), likes.text.digits())
        pager.findViewById<View>(R.id.likeLayout).performClick()
        // The count is already 1 right after the tap, before the server is polled.
        assertEquals(listOf(1), likes.text.digits())
        // The like reaches the server for file 505 in album 2.
        await("the server to count the like", shown = { serverLikes(2, 505) }) { serverLikes(2, 505) == 1 }
    }

    @Test
    fun aCommentAddedOnAFilesCommentsScreenIsListed() {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.GALLERY, 0, false).run()
        val files = MenuSession.screen<BaseGalleryFilesFragment>(menu)
        // Without albums only, the files of every album are listed: 7 items, with at least one
        // bound.
        await("the files of every album") { files.recycler.adapter!!.itemCount == 7 && files.recycler.childCount > 0 }
        files.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.imageView).performClick()

        val pager = MenuSession.screen<BaseGalleryPagerFragment>(menu).requireView()
        assertEquals(0, shownPage(pager))
        // The first file starts with one comment.
        assertEquals(listOf(1), pager.findViewById<TextView>(R.id.commentsCount).text.digits())
        pager.findViewById<View>(R.id.commentsLayout).performClick()

        val comments = MenuSession.screen<BaseCommentsFragment>(menu).requireView()
        val recycler = comments.findViewById<RecyclerView>(R.id.recycler)
        await("the file's comment", shown = { texts(recycler) }) { "Love this chair." in texts(recycler) }
        comments.findViewById<EditText>(R.id.commentText).setText("Great light")
        comments.findViewById<View>(R.id.post_comment).performClick()
        await("the comment listed", shown = { texts(recycler) }) { "Great light" in texts(recycler) }
        assertCommentReads(recycler, "Love this chair.")
        // The server returns the seed comment first and the new one after it.
        assertEquals(listOf("Love this chair.", "Great light"), serverComments(501))
    }

    @Test
    fun aSubstanceAlbumsFileIsLikedAndCommentedFromItsPager() = likeAndCommentFromThePager(1)

    @Test
    fun aVioletAlbumsFileIsLikedAndCommentedFromItsPager() = likeAndCommentFromThePager(2)

    /** Under gallery template [style], albums only: the pager of the Styles album's third file likes it and posts a comment. */
    private fun likeAndCommentFromThePager(style: Int) {
        // Position 2 is the third file of the Styles album, whose id is 506.
        val (page, fileId) = 2 to 506
        BackendServer.locked {
            val config = BackendServer.state.obj("appConfig")
            config.getAsJsonObject("settings").addProperty("isAlbumsOnlyShown", true)
            config.getAsJsonObject("style").addProperty("gallery", style)
        }
        // This stores the config just as the first test does, so the new style and the albums-only
        // setting apply before the gallery opens.
        menu.appConfigStorage.store(runBlocking(Dispatchers.IO) { menu.appConfigRepository.getAppConfig(menu.appId).await() })

        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.GALLERY, 0, false).run()
        val albums = MenuSession.screen<BaseGalleryAlbumsFragment>(menu).recycler
        await("the albums", shown = { texts(albums) }) { albums.childCount == 2 }
        (albums.findViewHolderForAdapterPosition(1) as GalleryAlbumViewHolder).root.performClick()
        val files = MenuSession.screen<BaseGalleryFilesFragment>(menu)
        await("the album's files") { files.recycler.childCount == 4 }
        files.recycler.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<ImageView>(R.id.imageView).performClick()

        val pager = MenuSession.screen<BaseGalleryPagerFragment>(menu).requireView()
        await("the pager's page and its bar on screen") {
            // The wait needs the right page and all three bar buttons on screen, because under
            // some styles the bar may be placed after the page settles.
            shownPage(pager) == page && listOf(R.id.likeLayout, R.id.commentsLayout, R.id.shareLayout).all { onScreen(pager.findViewById(it)) }
        }
        pager.findViewById<View>(R.id.likeLayout).performClick()
        await("the server to count the like", shown = { serverLikes(2, fileId) }) { serverLikes(2, fileId) == 1 }
        pager.findViewById<View>(R.id.commentsLayout).performClick()

        val comments = MenuSession.screen<BaseCommentsFragment>(menu).requireView()
        val recycler = comments.findViewById<RecyclerView>(R.id.recycler)
        comments.findViewById<EditText>(R.id.commentText).setText("Nice cut")
        // The post button must be reachable on screen before it is tapped.
        assertTrue(onScreen(comments.findViewById(R.id.post_comment)))
        comments.findViewById<View>(R.id.post_comment).performClick()
        await("the comment listed", shown = { texts(recycler) }) { "Nice cut" in texts(recycler) }
        assertCommentReads(recycler, "Nice cut")
        // This file had no comments before, so the server lists only the new one.
        assertEquals(listOf("Nice cut"), serverComments(fileId))
    }

    /** The row of the comment [text] shows its writer's picture, name and date on screen, the name above the text. */
    private fun assertCommentReads(recycler: RecyclerView, text: String) {
        // The first bound row whose comment text matches is taken; the lookup fails if no row
        // matches.
        val row = (0 until recycler.childCount).map(recycler::getChildAt).first { it.findViewById<TextView>(R.id.user_comment)?.text?.toString() == text }
        val (logo, name, date, comment) = listOf(R.id.user_logo, R.id.user_name, R.id.date, R.id.user_comment).map { row.findViewById<View>(it) }
        assertTrue(listOf(logo, name, date, comment).all { onScreen(it) })
        // getLocationInWindow fills [x, y], so comparing index 1 checks that the name sits higher
        // than the comment text.
        assertTrue(IntArray(2).also(name::getLocationInWindow)[1] < IntArray(2).also(comment::getLocationInWindow)[1])
    }

    /** The page the pager's recycler shows whole. */
    private fun shownPage(pager: View) =
        (pager.findViewById<RecyclerView>(R.id.recycler).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    /**
     * Returns every run of digits as a number; for example, "1 of 3" gives [1, 3].
     */
    private fun CharSequence.digits() = Regex("\\d+").findAll(this).map { it.value.toInt() }.toList()

    /** The likes of a file as the server lists the album's files. */
    private fun serverLikes(albumId: Int, fileId: Int): Int =
        get("v2/AlbumFiles?albumId=$albumId").map { it.asJsonObject }.first { it.get("id").asInt == fileId }.get("amountOfLikes").asInt

    /**
     * Returns the comment texts in the order the server's data array lists them.
     */
    private fun serverComments(fileId: Int): List<String> =
        get("AlbumFile/Comments/$fileId").map { it.asJsonObject.get("text").asString }

    private fun get(path: String) =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.url(path)).build()).execute().use {
            // The body is read once inside use, which closes the response, and the data array is
            // returned.
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data")
        }
}

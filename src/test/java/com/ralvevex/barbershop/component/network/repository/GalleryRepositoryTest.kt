package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.CoroutineContext

/**
 * The gallery through the app's GalleryRepository (the one MenuActivity injects) and the backend: albums, their
 * files, likes and comments.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {

    @Test
    fun albumsAndTheirFilesLoad() {
        val gallery = MenuSession.open().galleryRepository
        val albums = call<List<Pair<String?, Int>>>("albums") { c, ok, fail ->
            gallery.getGalleryAlbums(null, null, c, { ok(it.data.map { a -> a.name to a.itemsCount }) }, fail)
        }
        assertEquals(listOf("The shop" to 3, "Styles" to 4), albums)
        assertEquals(listOf(504, 505, 506, 507), files(gallery, 2).map { it.id })
    }

    @Test
    fun likeAndCommentAreSeenOnTheNextRead() {
        val menu = MenuSession.open()
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        val gallery = menu.galleryRepository
        val before = file(gallery, 502)

        call<Unit>("like") { c, ok, fail -> gallery.toggleAlbumItemLike(ToggleAlbumItemLikeModel(502), c, { ok(Unit) }, fail) }
        call<Unit>("comment") { c, ok, fail ->
            gallery.postGalleryComment(GalleryNewCommentModel(502, "Love this chair"), c, { ok(Unit) }, fail)
        }
        val after = file(gallery, 502)
        assertEquals(true to before.amountOfLikes + 1, after.isLiked to after.amountOfLikes)
        assertEquals(before.amountOfComments + 1, after.amountOfComments)
        val comments = call<List<String?>>("comments") { c, ok, fail ->
            gallery.getGalleryAlbumFileCommentsPaginationInfo(502, null, null, c, { ok(it.data.map { m -> m.text }) }, fail)
        }
        assertTrue(comments.contains("Love this chair"))

        call<Unit>("unlike") { c, ok, fail -> gallery.toggleAlbumItemLike(ToggleAlbumItemLikeModel(502), c, { ok(Unit) }, fail) }
        assertEquals(false to before.amountOfLikes, file(gallery, 502).let { it.isLiked to it.amountOfLikes })
    }

    @Test
    fun emptyCommentIsRefused() {
        val menu = MenuSession.open()
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        val gallery = menu.galleryRepository
        val outcome = call<String>("empty comment") { c, ok, _ ->
            gallery.postGalleryComment(GalleryNewCommentModel(502, " "), c, { ok("posted") }, { _, _ -> ok("refused") })
        }
        assertEquals("refused", outcome)
        assertEquals(0, file(gallery, 502).amountOfComments)
    }

    private fun files(gallery: GalleryRepository, albumId: Int) = call<List<AlbumFile>>("album $albumId") { c, ok, fail ->
        gallery.getGalleryAlbumItems(albumId, null, null, c, { ok(it.data) }, fail)
    }

    private fun file(gallery: GalleryRepository, id: Int) = files(gallery, 1).first { it.id == id }

    /** Runs a repository call as the presenters do (IO context, answers on the main thread) and waits for its answer. */
    private fun <T : Any> call(what: String, request: (CoroutineContext, (T) -> Unit, (Int, String) -> Unit) -> Unit): T {
        var result: Any? = null
        request(Dispatchers.IO, { result = it }, { code, message -> result = AssertionError("$what failed: $code $message") })
        val answer = await(what) { result }
        if (answer is AssertionError) throw answer
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }
}

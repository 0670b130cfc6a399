/*
 * Exercises the legacy feed screens of a signed-in user against BackendServer: writing a text
 * post, commenting, deleting a comment, an event line with no place, and a link preview that fails
 * while a photo uploads. All tests share one MenuSession field, and screens are reached through
 * the navigation controller or through openComments, which loads the feed through the repository
 * before opening a post's comments. Outcomes are confirmed on screen and also by asking the server
 * over HTTP through get, which unwraps the response's data array for serverPosts and
 * serverComments. Some tests change server state or hold its lock to set up the case.
 */
package com.ralvevex.barbershop.fragment.feed

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.history.myfeedlist.MyFeedListFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.settings.NavigationItem
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The legacy feed (FeedApi): the new-post screen the navigation opens (goNewPost, the feed template's
 * BaseNewPostFragment with NewPostPresenter), the profile's "my posts" tab (v2/Feed/Profile) and the comments
 * screen of a post (goComments).
 */
@RunWith(RobolectricTestRunner::class)
class LegacyFeedTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts from its own freshly
     * signed-in session.
     */
    private val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")

    @Test
    fun aTextPostIsStoredAndListedInMyPostsAndAnEmptyOneIsRefused() {
        menu.navigationController.goNewPost()
        val newPost = MenuSession.screen<BaseNewPostFragment>(menu)
        val send = newPost.requireView().findViewById<View>(R.id.sendImage)
        // Sending with no text must be refused with the EMPTY_FIELD toast before anything is
        // stored.
        send.performClick()
        assertEquals(menu.getString(R.string.EMPTY_FIELD), ShadowToast.getTextOfLatestToast())

        newPost.requireView().findViewById<EditText>(R.id.commentText).setText("Fresh fade by Mia today")
        send.performClick()
        // The comparison is with the full list, so a second stored copy of the post would also
        // fail the wait; user 101's posts are read as anyone would read them.
        await("the server to store the post", shown = { serverPosts(101) }) { serverPosts(101) == listOf("Fresh fade by Mia today") }
        await("the new-post screen to close") { !newPost.isAdded }

        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        val myPosts = await("the my-posts tab") {
            // The profile hosts its tabs as child fragments; the wait ends only once the my-posts
            // fragment has a view, so its recycler can be looked up.
            profile.childFragmentManager.fragments.firstOrNull { it is MyFeedListFragment && it.view != null }
        }
        val recycler = myPosts.requireView().findViewById<RecyclerView>(R.id.recycler)
        await("my post in the list", shown = { texts(recycler) }) { "Fresh fade by Mia today" in texts(recycler) }
        // Exactly one row shows the post is listed once.
        assertEquals(1, recycler.adapter!!.itemCount)
    }

    @Test
    fun aCommentAddedOnThePostsCommentsScreenIsListed() {
        val comments = openComments(306)
        val recycler = comments.requireView().findViewById<RecyclerView>(R.id.recycler)
        await("the post's comment", shown = { texts(recycler) }) { "Looks sharp." in texts(recycler) }
        comments.requireView().findViewById<EditText>(R.id.commentText).setText("Who cut it?")
        comments.requireView().findViewById<View>(R.id.post_comment).performClick()

        // The server lists oldest first, so the new comment must come right after the existing
        // one.
        await("the server to store the comment", shown = { serverComments(306) }) { serverComments(306) == listOf("Looks sharp.", "Who cut it?") }
        await("the comment listed", shown = { texts(recycler) }) { "Who cut it?" in texts(recycler) }
        assertTrue(texts(recycler).contains("Looks sharp."))
        assertEquals(2, recycler.adapter!!.itemCount)
    }

    @Test
    fun anEventPostWithoutAPlaceShowsNoNullOnTheSubstanceCommentsScreen() {
        // The feed style is set before the comments screen is opened, so the event line is drawn
        // by that template.
        MenuSession.setStyle(menu, "feed" to 1)
        // the shop's event post tells of its live stream, which has no place
        BackendServer.locked { BackendServer.state.find("feed", 303)!!.addProperty("_eventId", 3) }
        val line = openComments(303).requireView().findViewById<TextView>(R.id.event_time_place).text.toString()
        // With no place the line must end in the bare separator ", " and must not contain the word
        // null.
        assertTrue(line, line.endsWith(", ") && "null" !in line)
    }

    @Test
    fun herCommentDeletedAfterVisitingHerProfileFromItIsDeletedOnce() {
        val comments = openComments(306)
        // Waits for the first comment row and taps its author name, which opens a profile; back
        // then returns to the same comments fragment.
        await("her comment") { comments.view?.findViewById<RecyclerView>(R.id.recycler)?.getChildAt(0) }.findViewById<View>(R.id.user_name).performClick()
        MenuSession.screen<BaseMyProfileFragment>(menu)
        menu.onBackPressed()
        // The list is looked up again through comments.view after returning, since the fragment's
        // view can be rebuilt while the profile was on top.
        val recycler = await("her comment again") { comments.view?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { "Looks sharp." in texts(it) } }
        recycler.getChildAt(0).findViewById<View>(R.id.rightButton).performClick()

        await("the server to delete it", shown = { serverComments(306) }) { serverComments(306).isEmpty() }
        // Settling lets pending work run, so the latest toast is the one from this deletion.
        MenuSession.settle()
        assertEquals(menu.getString(R.string.COMMENT_WAS_DELETED), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLinkPreviewThatFailsWhileAPhotoUploadsLeavesThePhotoInThePost() {
        menu.navigationController.goNewPost()
        val newPost = MenuSession.screen<BaseNewPostFragment>(menu).requireView()
        // Registers a gallery activity for ACTION_PICK on images so the photo picker's intent
        // resolves under Robolectric.
        shadowOf(menu.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Pick" } })
        val picked = File(menu.cacheDir, "cut.png").apply {
            // Writes a 40 by 30 PNG to the cache directory to be handed back as the picked photo.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // held, the server answers nothing, so the photo is still uploading when the link's preview fails
        BackendServer.locked {
            // The picker's started activity is answered with RESULT_OK and the file's URI, which
            // adds the photo and starts its upload while the server cannot answer.
            newPost.findViewById<View>(R.id.pickPhotos).performClick()
            shadowOf(menu).receiveResult(shadowOf(menu).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            // Port 1 on the loopback address is unreachable, so the preview fails; the wait ends
            // as soon as any toast is shown.
            newPost.findViewById<EditText>(R.id.commentText).setText("Our new site http://127.0.0.1:1/ ")
            await("the preview's failure") { ShadowToast.shownToastCount() > 0 }
        }
        // After the lock is released the attachments list must still hold the single photo.
        assertEquals(1, newPost.findViewById<RecyclerView>(R.id.attachmentsRecycler).adapter!!.itemCount)
    }

    /** The comments screen of a legacy feed post, as the navigation opens it. */
    private fun openComments(postId: Int): BaseCommentsFragment {
        // openComments loads the first page of the legacy feed with no cursor on Dispatchers.IO;
        // posts stays null until the success callback sets it, which is what the await below waits
        // on.
        var posts: List<FeedModel>? = null
        // The error callback throws, so a failed load fails the test rather than leaving the wait
        // without posts.
        menu.feedRepository.requestFeedPaginationInfo(null, Dispatchers.IO, { posts = it.data }, { _, m -> throw AssertionError(m) })
        // first throws if the loaded page has no post with the given id.
        menu.navigationController.goComments(await("the legacy feed") { posts }.first { it.id == postId })
        // The screen type is inferred from the return type, so this waits for a
        // BaseCommentsFragment.
        return MenuSession.screen(menu)
    }

    /** The texts of the user's own posts, as the server lists them to anyone. */
    private fun serverPosts(userId: Int): List<String?> =
        get("v2/Feed/Profile?anotherProfileClientId=$userId").map { it.asJsonObject.get("description")?.takeIf { d -> !d.isJsonNull }?.asString }

    /** The texts of a post's comments, oldest first, as the server lists them. */
    private fun serverComments(postId: Int): List<String> =
        get("Feed/$postId/CommentsPaginated").map { it.asJsonObject.get("text").asString }

    /**
     * Sends a blocking GET with a new OkHttpClient to the server address for the path, closes the
     * response through use, and returns the JSON array under "data" that serverPosts and
     * serverComments map over.
     */
    private fun get(path: String) =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.url(path)).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data")
        }
}

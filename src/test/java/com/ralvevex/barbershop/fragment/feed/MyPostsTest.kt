/*
 * Runs the profile's my-posts tab on a 411x891dp screen, signed in as ben, and acts on his post
 * through helper lookups. The helper myPost waits for the tab's child fragment and then for a view
 * with a given id that is on screen. The helper sharedText taps share and unwraps the chooser
 * intent to read the shared text. The backend is checked in two ways: through its locked state, or
 * over HTTP with serverPosts. One test edits the seed before signing in, so the tab loads the
 * changed post.
 */
package com.ralvevex.barbershop.fragment.feed

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.feed.likes.FeedLikesFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.history.myfeedlist.MyFeedListFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.view.videoplayer.StyleablePlayerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The profile's "my posts" tab on a phone-sized screen: under the Substance main template a post's likes list, back to
 * the profile, its comments and its editing, and a video post's row with its player as high as the video is for the
 * screen's width; under both its share; under Blueberry its like and menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyPostsTest {

    @Test
    fun likesListGoesBackToTheProfileWhereThePostsCommentsAndEditingOpen() {
        // Main template 1 is chosen before signing in and opening the account screen.
        val menu = MenuSession.openStyled("main" to 1)
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()

        // the post's picture shows in its row (not in the row's hidden link preview)
        await("the post's picture") { (myPost(menu, R.id.photo) as ImageView).takeIf { it.isShown && it.drawable != null } }
        assertEquals(bensPostShared, sharedText(menu))
        myPost(menu, R.id.like_button_title).performClick()
        val likers = MenuSession.screen<FeedLikesFragment>(menu).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Two likes on the seed post; the Blueberry test later raises the server count to 3.
        await("the post's two likes") { likers.adapter?.itemCount == 2 }
        menu.onBackPressed()
        // Idling lets the back navigation settle before the next lookup on the profile.
        MenuSession.idle()

        myPost(menu, R.id.comments_button).performClick()
        val comments = MenuSession.screen<BaseCommentsFragment>(menu).requireView().findViewById<RecyclerView>(R.id.recycler)
        await("the post's comment", shown = { texts(comments) }) { "Looks sharp." in texts(comments) }
        assertEquals(1, comments.adapter!!.itemCount)
        menu.onBackPressed()
        MenuSession.idle()

        myPost(menu, R.id.menu_button).performClick()
        // The popup is found through the shadow and its edit item is run directly, without a tap
        // on the popup.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_item_edit, 0)
        val edit = MenuSession.screen<BaseNewPostFragment>(menu).requireView()
        val text = edit.findViewById<EditText>(R.id.commentText)
        assertEquals("Fresh fade by Leo, thanks!", text.text.toString())
        text.setText("Fresh fade by Leo, thanks Leo!")
        edit.findViewById<View>(R.id.sendImage).performClick()
        // The server's description list must contain exactly the edited text, so this also checks
        // that no second post was created.
        await("the server to store the edit") { serverPosts() == listOf("Fresh fade by Leo, thanks Leo!") }
        await("the edit on the profile") { "Fresh fade by Leo, thanks Leo!" in texts(MenuSession.screen<BaseMyProfileFragment>(menu).requireView()) }
    }

    @Test
    fun aVideoPostShowsItsPlayerAsHighAsTheVideoIsForTheScreensWidth() {
        val menu = MenuSession.openStyled("main" to 1)
        // ben's post becomes a 1920x1080 video
        BackendServer.locked {
            // The seed post 306 is changed under the lock before sign-in, so the tab loads it as a
            // video.
            BackendServer.state.find("feed", 306)!!.getAsJsonArray("attachments")[0].asJsonObject.run {
                addProperty("type", 1)
                addProperty("fileName", "clip.mp4")
                add("mediaSize", JsonParser.parseString("""{"width": 1920, "height": 1080}"""))
            }
        }
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()

        val row = myPost(menu, R.id.comment).parent as View
        assertTrue(row.findViewById<StyleablePlayerView>(R.id.videoView).isShown)
        // The expected height is width*1080/1920 with integer division. For example, a width of
        // 411 pixels gives 231.
        assertEquals(menu.resources.displayMetrics.widthPixels * 1080 / 1920, row.findViewById<View>(R.id.media_container).height)
    }

    @Test
    fun underBlueberryThePostIsLikedSharedAndItsMenuOpens() {
        val menu = MenuSession.openStyled("main" to 0)
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()

        myPost(menu, R.id.like_button).performClick()
        // The wait reads the _likes array of post 306 until it holds 3 entries, one more than the
        // seed's two.
        await("the like on the server") { BackendServer.locked { BackendServer.state.list("feed").first { it["id"].asInt == 306 }["_likes"].asJsonArray.size() } == 3 }
        // The plural string for 3 must match the row's like title after the like.
        assertEquals(menu.resources.getQuantityString(R.plurals.LIKE, 3, 3), (myPost(menu, R.id.like_button_title) as TextView).text.toString())

        assertEquals(bensPostShared, sharedText(menu))

        myPost(menu, R.id.menu_button).performClick()
        // Only visible menu items count, and edit must come before delete.
        val items = ShadowPopupMenu.getLatestPopupMenu().menu.let { m -> (0 until m.size()).map(m::getItem).filter { it.isVisible }.map { it.itemId } }
        assertEquals(listOf(R.id.menu_item_edit, R.id.menu_item_delete), items)
    }

    /** ben's post has no title: it shares its words and its link, with no "null" before them. */
    private val bensPostShared get() = "Fresh fade by Leo, thanks!\n\n" + BackendServer.url("share/feed/306")

    /** The text that tapping share on ben's post hands to the share sheet. */
    private fun sharedText(menu: MenuActivity): String {
        myPost(menu, R.id.share_button).performClick()
        val chooser = await("the share sheet") { shadowOf(menu).nextStartedActivity }
        // The share tap starts a chooser, and the text travels in the intent it wraps.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is read from EXTRA_TEXT of the inner intent that EXTRA_INTENT carries.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
    }

    /**
     * This is a direct GET of the profile feed with anotherProfileClientId=102; it maps each entry
     * of the response's data array to its description.
     */
    private fun serverPosts() = OkHttpClient().newCall(Request.Builder().url(BackendServer.url("v2/Feed/Profile?anotherProfileClientId=102")).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data").map { p -> p.asJsonObject["description"].asString } }

    /** The view [id] in ben's post on the profile's my-posts tab, once a user sees it whole. */
    private fun myPost(menu: MenuActivity, id: Int): View {
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        // The tab is a child fragment of the profile, and the wait lasts until its view exists.
        val tab = await("the my-posts tab") { profile.childFragmentManager.fragments.firstOrNull { it is MyFeedListFragment && it.view != null } }
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.recycler)
        return await("ben's post's ${menu.resources.getResourceEntryName(id)} on screen", shown = { texts(rows) }) {
            // findViewById returns the first match in the recycler's tree, so the earliest row
            // with that id is taken. The wait also requires that view to be on screen.
            rows.findViewById<View>(id)?.takeIf { MenuSession.onScreen(it) }
        }
    }
}

/*
 * Robolectric tests that drive the Substance feed screens of a freshly opened MenuActivity and
 * check the screens against what the backend answers. Each test opens its own menu through
 * MenuSession. It takes FeedListFragmentViewModel or FeedCommentsViewModel from the live fragment
 * with ViewModelProvider, then polls their LiveData with MenuSession.await until the asynchronous
 * load lands. Likes and comments need MenuSession.signIn after the feed has loaded. serverView and
 * getFullFeed read the backend through the view model's calls, so the assertions cover the server
 * and not only the screen.
 */
package com.ralvevex.barbershop.fragment.feedV2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feed V2, the menu's first screen (feed style 0: Substance): the list, likes and comments through the screens'
 * view models, FeedApiV2 and the backend.
 */
@RunWith(RobolectricTestRunner::class)
class FeedV2Test {

    @Test
    fun feedListLoadsNewestFirst() {
        val vm = feedList(MenuSession.open())
        // takeIf keeps await polling while feeds is null or still empty, so the titles compared
        // come from the loaded feed.
        val titles = await("the feed") { vm.feeds.value?.takeIf { it.isNotEmpty() } }.map { it.title }
        assertEquals(listOf("We open earlier", "Five steps to a soft beard", "Argan oil is back"), titles)
    }

    @Test
    fun likeChangesTheCountTheServerReports() {
        val menu = MenuSession.open()
        val vm = feedList(menu)
        val post = await("the feed") { vm.feeds.value?.firstOrNull() }
        // Signing in after the feed is shown means the later toggles act as this account on a post
        // already in hand.
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")

        vm.toggleFeedLike(post)
        // Waiting for isLiked to flip means the count read is the one after the toggle. For
        // example, a post with 4 likes must show 5 and the server must report (5, true); unliking
        // goes back to (4, false).
        val liked = await("the like") { vm.feeds.value?.first()?.takeIf { it.isLiked } }
        assertEquals(post.likeCount + 1, liked.likeCount)
        assertEquals(liked.likeCount to true, serverView(vm, post.id))

        vm.toggleFeedLike(liked)
        val unliked = await("the unlike") { vm.feeds.value?.first()?.takeIf { !it.isLiked } }
        assertEquals(post.likeCount, unliked.likeCount)
        assertEquals(post.likeCount to false, serverView(vm, post.id))
    }

    @Test
    fun likeWithoutSigningInChangesNothing() {
        val vm = feedList(MenuSession.open())
        val post = await("the feed") { vm.feeds.value?.firstOrNull() }
        assertFalse(vm.isLoggedIn())
        // toggleFeedLike returns a Job. Waiting for it to complete, then idling the looper, lets
        // any late LiveData update land before the post is compared.
        vm.toggleFeedLike(post).let { job -> await("the refused like") { job.isCompleted } }
        MenuSession.idle()
        // The whole post is compared, so neither its count nor its liked flag may have changed.
        assertEquals(post, vm.feeds.value?.first())
        assertEquals(post.likeCount to false, serverView(vm, post.id))
    }

    @Test
    fun addedCommentIsListed() {
        val menu = MenuSession.open()
        val list = MenuSession.screen<SubstanceFeedListFragment>(menu)
        val post = await("the feed") { feedList(menu).feeds.value?.firstOrNull() }
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")

        // This snapshot opens the comments screen for the post; the view model fetched next
        // belongs to that screen.
        val before = comments(menu, list, post.id)
        val vm = ViewModelProvider(MenuSession.screen<SubstanceFeedCommentsFragment>(menu))[FeedCommentsViewModel::class.java]
        vm.sendComment("Great news, see you at nine")
        // The comment sent is expected first in the list once the server has taken it.
        await("the new comment") { vm.comments.value?.firstOrNull()?.takeIf { it.text == "Great news, see you at nine" } }
        // Going back to the list lets the next comments() call open the screen again and reload
        // from the server.
        menu.onBackPressed()

        val after = comments(menu, list, post.id)
        assertEquals(before.size + 1, after.size)
        assertTrue(after.any { it.text == "Great news, see you at nine" && it.isOwner })
        // getFullFeed reads the count straight from the backend.
        assertEquals(post.commentCount + 1, runBlocking { feedList(menu).calls.getFullFeed(post.id).commentCount })
    }

    @Test
    fun aTapBelowTheBlocksOfANewPostAddsATextBlock() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        MenuSession.screen<SubstanceFeedListFragment>(menu).requireView().findViewById<View>(R.id.btnMenuCreate).performClick()
        val create = MenuSession.screen<SubstanceCreateFeedFragment>(menu).requireView()
        // btnNextDone moves the create screen on to its editor list.
        create.findViewById<View>(R.id.btnNextDone).performClick()
        val list = create.findViewById<RecyclerView>(R.id.rvEdit)
        // the title, category and tag rows and the post's first text block
        val last = await("the text editor", shown = { list.childCount }) { list.getChildAt(3)?.takeIf { list.childCount == 4 } }

        // Window coordinates of the list are used because the decor view dispatches in window
        // space. last.bottom is relative to the list, so a list at y 100 with last.bottom 400
        // gives a tap at y 520.
        val at = IntArray(2).also(list::getLocationInWindow)
        val x = at[0] + list.width / 2f
        val y = at[1] + last.bottom + 20f
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP 50 ms apart at the same point make a tap that goes through the real
        // touch path from the decor view.
        menu.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        menu.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A fifth child means one text block was added after the four rows awaited above.
        await("a second text block", shown = { list.childCount }) { list.childCount == 5 }
    }

    /** The comments screen the list opens for a post, once it has loaded. */
    private fun comments(menu: MenuActivity, list: SubstanceFeedListFragment, postId: Int) = run {
        // goComments commits a fragment transaction; idle runs it so screen() finds the comments
        // fragment.
        list.goComments(postId)
        MenuSession.idle()
        val screen = MenuSession.screen<SubstanceFeedCommentsFragment>(menu)
        val vm = ViewModelProvider(screen)[FeedCommentsViewModel::class.java]
        // toList copies the loaded list, so later updates to the LiveData cannot change a snapshot
        // already taken.
        await("the comments") { vm.comments.value }.toList()
    }

    /**
     * With the list fragment as owner, repeated calls for the same fragment return one view model
     * instance.
     */
    private fun feedList(menu: MenuActivity): FeedListFragmentViewModel =
        ViewModelProvider(MenuSession.screen<SubstanceFeedListFragment>(menu))[FeedListFragmentViewModel::class.java]

    /** The post's like count and the signed-in user's like as the server reports them now. */
    private fun serverView(vm: FeedListFragmentViewModel, postId: Int): Pair<Int, Boolean> = runBlocking {
        // Only page 1 of 20 posts is searched. first throws if the post is not among them, and
        // runBlocking blocks the test thread until the server answers.
        vm.calls.getFeedsPaginated(pageNumber = 1, pageSize = 20).items.first { it.id == postId }.let { it.likeCount to it.isLiked }
    }
}

/*
 * Drives the Feed V2 screens under three feed styles chosen through MenuSession.openStyled,
 * signing in where a test needs a user, and checks both what is shown and what the server records.
 * Private helpers open the recurring screens: the Violet comments of the first post, the Substance
 * and Violet filter sheets, and the "New" filter screen with its lists. row finds a laid-out row
 * by its text, listed reads post ids from the Violet GroupAdapter, and server, comments and titles
 * read a JSON "items" array over HTTP. Some tests first change the seeded posts under
 * BackendServer.locked so the screens load the changed data, and every check polls with await
 * because loading and binding are asynchronous.
 */
package com.ralvevex.barbershop.fragment.feedV2

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.VioletFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedsFragment
import com.xwray.groupie.GroupAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Feed V2 under the Substance (style.feed 1), Violet (style.feed 2) and "New" (style.feed 3) templates, from the menu's first screen;
 * under "New" a written post keeps every word of its text, quotes and bold included.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTemplatesTest {

    @Test
    fun violetCommentIsSentAndListed() {
        // Style 2 makes the Violet list the first screen; signing in afterwards makes ben the
        // author of the comment.
        val menu = MenuSession.openStyled("feed" to 2)
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        val list = MenuSession.screen<VioletFeedListFragment>(menu).requireView().findViewById<RecyclerView>(R.id.rv)
        // findViewById returns the first match in child order, which is the comment button of the
        // first laid-out row.
        await("the first post's comment button") { list.findViewById<View>(R.id.btnComment) }.performClick()

        val comments = MenuSession.screen<VioletFeedCommentsFragment>(menu).requireView()
        val rv = comments.findViewById<RecyclerView>(R.id.rv)
        await("the post's comments", shown = { texts(rv) }) { texts(rv).any { "See you then." in it } }
        comments.findViewById<EditText>(R.id.etComment).setText("Nine suits me")
        // The send control is the input layout's end icon, looked up by Material's own id.
        comments.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()

        await("the comment listed", shown = { texts(rv) }) { texts(rv).any { "Nine suits me" in it } }
        // Post 401's comments on the server must be exactly the existing one followed by the new
        // one.
        assertEquals(listOf("Finally!", "Nine suits me"),
            server("feed/401/comments/pagination?pageNumber=1&pageSize=20").map { it.asJsonObject["text"].asString })
    }

    @Test
    fun aVioletReplyOfAnotherAuthorOffersNoDelete() {
        val rv = violetComments().findViewById<RecyclerView>(R.id.rv)
        // row returns null until a laid-out row shows the text, so await keeps polling; the shop's
        // reply must hide its delete button while the row with "Finally!" shows one.
        val reply = await("the shop's reply", shown = { texts(rv) }) { row(rv, "See you then.") }
        assertEquals(View.GONE, reply.findViewById<View>(R.id.btnDelete).visibility)
        assertEquals(View.VISIBLE, row(rv, "Finally!")!!.findViewById<View>(R.id.btnDelete).visibility)
    }

    @Test
    fun aVioletCommentDeletedFromItsRowIsTheOneDeleted() {
        val screen = violetComments()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        await("the post's comments", shown = { texts(rv) }) { row(rv, "See you then.") }
        // Each comment is sent, waited for on screen and followed by a one-second idle before the
        // next is sent.
        for (text in listOf("Nine suits me", "Ten works too")) {
            screen.findViewById<EditText>(R.id.etComment).setText(text)
            screen.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            await("the comment listed", shown = { texts(rv) }) { row(rv, text) }
            MenuSession.idle(Duration.ofSeconds(1))
        }

        // Deletes through the later comment's row; the server must then keep the earlier two, so
        // the row's own comment is the one removed.
        row(rv, "Ten works too")!!.findViewById<View>(R.id.btnDelete).performClick()
        await("the server to delete it", shown = { comments() }) { comments() == listOf("Finally!", "Nine suits me") }
    }

    @Test
    fun newTemplatePostOpensAndANewOneIsCreated() {
        val menu = MenuSession.openStyled("feed" to 3)
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        val list = MenuSession.screen<NewFeedListFragment>(menu).requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rvFeeds)
        // The first child is only taken once it shows the "We open earlier" post, and tapping it
        // opens the full view.
        await("the first post", shown = { texts(rows) }) { rows.getChildAt(0)?.takeIf { "We open earlier" in texts(it) } }.performClick()

        val post = MenuSession.screen<NewFeedFullViewFragment>(menu).requireView().findViewById<RecyclerView>(R.id.rvFeedItems)
        await("the post's text", shown = { texts(post) }) { "From next week we open at 9:00 on weekdays." in texts(post) }
        await("the share button") { post.findViewById<View>(R.id.btnShare) }.performClick()
        // The share action starts a chooser, and the shared text is read from the intent it wraps.
        val shared = await("the chooser") { shadowOf(menu).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // The title must appear exactly once in the shared text, and the body must be included
        // too.
        assertEquals(shared, 1, Regex("We open earlier").findAll(shared).count())
        assertTrue(shared, "From next week we open at 9:00 on weekdays." in shared)
        menu.onBackPressed()

        // Idling after back lets the list screen return before its create item is tapped.
        MenuSession.idle()
        list.findViewById<View>(R.id.menu_item_create).performClick()
        val createScreen = MenuSession.screen<NewCreateFeedFragment>(menu)
        val create = createScreen.requireView()
        // The first Next moves the create flow on to the title field; the second Next, after the
        // title is set, has to end in a stored post and a closed screen.
        create.findViewById<View>(R.id.btnNext).performClick()
        MenuSession.idle()
        await("the title field") { create.findViewById<EditText>(R.id.et) }.setText("Beard oil in stock")
        create.findViewById<View>(R.id.btnNext).performClick()

        // titles reads only the first page of 20 from the mobile feed.
        await("the server to store the post", shown = { titles() }) { "Beard oil in stock" in titles() }
        await("the create screen to close") { !createScreen.isAdded }
    }

    @Test
    fun aNewTemplatePostKeepsEveryWordAroundAQuotedBoldWord() {
        val menu = MenuSession.openStyled("feed" to 3)
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        MenuSession.screen<NewFeedListFragment>(menu).requireView().findViewById<View>(R.id.menu_item_create).performClick()
        val create = MenuSession.screen<NewCreateFeedFragment>(menu).requireView()
        create.findViewById<View>(R.id.btnNext).performClick()
        MenuSession.idle()
        await("the title field") { create.findViewById<EditText>(R.id.et) }.setText("The classic cut")
        // the text block comes after the title, category and tag rows
        val text = await("the text field") { create.findViewById<RecyclerView>(R.id.rvEdit).findViewHolderForAdapterPosition(3)?.itemView?.findViewById<EditText>(R.id.et) }
        text.setText("Ask for the \"Classic\" cut today")
        text.requestFocus()
        // "Ask for the " is 12 characters and the quoted word with its two quote marks is 9, so
        // the selection 12 to 21 covers exactly "Classic" with its quotes before bold is applied.
        text.setSelection(12, 21)
        await("the bold button") { create.findViewById<View>(R.id.btnBold) }.performClick()
        create.findViewById<View>(R.id.btnNext).performClick()

        await("the server to store the post", shown = { titles() }) { "The classic cut" in titles() }
        val stored = BackendServer.locked { BackendServer.state.list("feedV2Posts").first { it.getAsJsonObject("form")["title"].asString == "The classic cut" } }
        // The stored form must hold one text block: a single paragraph with the quoted word
        // wrapped in b and every other word kept.
        assertEquals(listOf("<p>Ask for the <b>\"Classic\"</b> cut today</p>"), stored.getAsJsonObject("form").getAsJsonArray("blocks").map { it.asJsonObject.getAsJsonObject("data")["text"].asString })
    }

    @Test
    fun aLinkWithoutAPreviewTitleOpensUnderSubstance() {
        // Under style 1 post 401 gets a link block placed before its own blocks, whose meta has a
        // url and domain but no title or description.
        val menu = MenuSession.openStyled("feed" to 1)
        // the server's preview of a site it can't reach has no title and no description
        BackendServer.locked {
            // A new blocks array is filled with the link block first, then the post's existing
            // blocks, and replaces the old array in the form.
            BackendServer.state.list("feedV2Posts").first { it["id"].asInt == 401 }.getAsJsonObject("form").run {
                add("blocks", JsonArray().apply {
                    add(JsonParser.parseString("""{"type": 5, "data": {"link": "https://example.com/", "meta": {"url": "https://example.com/", "domain": "example.com"}}}"""))
                    addAll(getAsJsonArray("blocks"))
                })
            }
        }
        val rows = MenuSession.screen<SubstanceFeedListFragment>(menu).requireView().findViewById<RecyclerView>(R.id.rv)
        // All laid-out children are searched rather than the first, then the matching post is
        // opened.
        await("the first post", shown = { texts(rows) }) { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { "We open earlier" in texts(it) } }.performClick()

        val post = MenuSession.screen<SubstanceFeedFullViewFragment>(menu).requireView().findViewById<RecyclerView>(R.id.rv)
        await("the link", shown = { texts(post) }) { texts(post).any { "https://example.com/" in it } }
        // The full view must show the link, and no shown text may contain the word null where the
        // absent title and description would go.
        assertTrue(texts(post).toString(), texts(post).none { "null" in it })
    }

    @Test
    fun aSavedPostWithoutACategoryIsListedUnderNew() {
        val menu = MenuSession.openStyled("feed" to 3)
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        // Post 401's categoryIds is replaced by an empty array before the saved screen loads it.
        BackendServer.locked { BackendServer.state.list("feedV2Posts").first { it["id"].asInt == 401 }.add("categoryIds", JsonArray()) }
        MenuSession.screen<NewFeedListFragment>(menu).requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_saved, 0)

        val saved = MenuSession.screen<NewSavedFeedsFragment>(menu)
        // Selects the second tab; its list is a child fragment whose view is itself the
        // RecyclerView, hence the cast.
        saved.requireView().findViewById<TabLayout>(R.id.tl).getTabAt(1)!!.select()
        val rows = await("the saved list") { saved.childFragmentManager.fragments.firstOrNull { it is NewSavedFeedListFragment && it.view != null }?.view as RecyclerView? }
        await("the saved post", shown = { texts(rows) }) { texts(rows).any { "We open earlier" in it } }
    }

    @Test
    fun aLikeAfterASearchGoesToTheTappedPostUnderSubstance() = likeAfterASearch(1)

    @Test
    fun aLikeAfterASearchGoesToTheTappedPostUnderViolet() = likeAfterASearch(2)

    /** The search leaves one row, held by the holder the first post was bound to; ben takes back his like of it. */
    private fun likeAfterASearch(style: Int) {
        val menu = MenuSession.openStyled("feed" to style)
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        // The two styles use different list fragment classes, so the last fragment with a view is
        // taken; both have rv and etSearch.
        val list = menu.supportFragmentManager.fragments.last { it.view != null }.requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rv)
        // Searching starts only once all three posts are in the adapter and at least one row is
        // laid out.
        await("the posts", shown = { texts(rows) }) { rows.adapter?.itemCount == 3 && rows.childCount > 0 }
        // Setting the text alone does not search; the IME search action is fired to filter the
        // list.
        list.findViewById<EditText>(R.id.etSearch).run { setText("Argan"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Waits until exactly one row remains and it shows "Argan oil is back", then taps that
        // row's like button.
        await("the found post", shown = { texts(rows) }) { rows.getChildAt(0)?.takeIf { rows.childCount == 1 && texts(it).any { "Argan oil is back" in it } } }
            .findViewById<View>(R.id.btnLike).performClick()
        // the row is bound anew (under Substance a changed row gets a new holder)
        await("the row's new count", shown = { texts(rows) }) { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.btnLike)?.text == "1" }
        // the server counts the like taken back from post 403 (was 101 and 102) and no other
        assertEquals(listOf(401 to 1, 402 to 0, 403 to 1), BackendServer.locked { BackendServer.state.list("feedV2Posts").map { it["id"].asInt to it["_likes"].asJsonArray.size() } })
    }

    @Test
    fun theVioletTagFilterListsTheTagsPostsAndClearListsAll() {
        // No sign-in is needed to browse and filter the Violet list.
        val menu = MenuSession.openStyled("feed" to 2)
        val list = MenuSession.screen<VioletFeedListFragment>(menu)
        // listed is null until the adapter exists, so the comparison simply fails and await keeps
        // polling.
        await("the posts") { listed(list) == listOf(401, 402, 403) }
        // The sheet's tags entry opens the Violet filters screen.
        filtersSheet(list).findViewById<View>(R.id.tvTags).performClick()

        val filters = MenuSession.screen<VioletFiltersFragment>(menu).requireView()
        val tags = filters.findViewById<RecyclerView>(R.id.rv)
        // Picks the row whose only text is "care"; applying it returns to the list.
        await("the tag care", shown = { texts(tags) }) { (0 until tags.childCount).map(tags::getChildAt).firstOrNull { texts(it) == listOf("care") } }.performClick()
        filters.findViewById<View>(R.id.btnApply).performClick()
        // Only posts 402 and 403 carry the tag, and they keep their order.
        await("the tag's posts", shown = { listed(list) }) { listed(list) == listOf(402, 403) }

        // The sheet is opened again and cleared, after which all three posts are listed again.
        filtersSheet(list).findViewById<View>(R.id.btnClear).performClick()
        await("every post", shown = { listed(list) }) { listed(list) == listOf(401, 402, 403) }
    }

    @Test
    fun aNewAuthorSearchAfterOneFailedStillLoads() {
        // Opens the "New" list, then its filter screen, then the authors list at row 0.
        val authors = newFilterList(newFilters(MenuSession.openStyled("feed" to 3)), 0)
        await("the authors", shown = { texts(authors) }) { "Mia Torres" in texts(authors) }
        BackendServer.shutdown() // the phone loses its connection for one search
        searchField(authors).setText("Mia")
        repeat(10) { MenuSession.idle(); Thread.sleep(100) } // its request is refused
        // With the server back, a later search must still load: "Ralv" has to show the shop and no
        // longer Mia Torres.
        BackendServer.start()
        searchField(authors).setText("Ralv")
        await("the found author", shown = { texts(authors) }) { "Ralvevex Barbershop" in texts(authors) && "Mia Torres" !in texts(authors) }
    }

    @Test
    fun aNewAuthorPickedBeforeApplyingIsStillPickedWhenTheAuthorsAreReopened() {
        val menu = newFilters(MenuSession.openStyled("feed" to 3))
        val authors = newFilterList(menu, 0)
        // Mia Torres is picked and applied, and the authors list is then opened again from the
        // filter type screen.
        await("Mia Torres", shown = { texts(authors) }) { row(authors, "Mia Torres") }.performClick()
        authors.findViewById<View>(R.id.btnApply).performClick()
        MenuSession.idle()
        val reopened = newFilterList(menu, 0)
        // The found row is cast to CheckBox, so a row of another view type fails here; it must
        // still be checked.
        assertTrue("Mia Torres still picked", await("Mia Torres", shown = { texts(reopened) }) { row(reopened, "Mia Torres") as CheckBox? }.isChecked)
    }

    @Test
    fun turningThePhoneWithTheSubstanceFilterSheetOpenLeavesNoSheetThatIgnoresTaps() {
        val menu = MenuSession.openStyled("feed" to 1)
        // The sheet is open when the activity is recreated.
        substanceFilterSheet(MenuSession.screen<SubstanceFeedListFragment>(menu))
        menu.recreate() // the system recreates the screen and its sheet
        MenuSession.idle()
        // recreate builds a new activity, and the application's currentActivity is read as the
        // turned screen.
        val turned = (menu.application as MainApplication).currentActivity as MenuActivity
        val list = MenuSession.screen<SubstanceFeedListFragment>(turned)
        // No sheet may come back in the new list; a sheet opened afterwards must answer taps, its
        // "All authors" row opening the filters screen.
        assertTrue("a sheet left on screen", list.childFragmentManager.fragments.none { it is SubstanceFilterBottomSheet })
        val rows = substanceFilterSheet(list)
        (0 until rows.childCount).map(rows::getChildAt).first { "All authors" in texts(it) }.performClick()
        MenuSession.screen<SubstanceFiltersFragment>(turned)
    }

    /** Opens the Substance list's filter sheet from its filter button; returns its rows. */
    private fun substanceFilterSheet(list: SubstanceFeedListFragment): RecyclerView {
        // Taps the filter button, then waits for the sheet child fragment whose view is its
        // RecyclerView of rows.
        list.requireView().findViewById<View>(R.id.btnMenuFilter).performClick()
        return await("the filter sheet") { list.childFragmentManager.fragments.firstOrNull { it is SubstanceFilterBottomSheet }?.view as RecyclerView? }
    }

    /** Opens the filter screen from the "New" list. */
    private fun newFilters(menu: MenuActivity) = menu.also {
        // also returns the same activity, so the call can feed newFilterList directly.
        MenuSession.screen<NewFeedListFragment>(menu).requireView().findViewById<View>(R.id.btnFilter).performClick()
    }

    /** On the "New" filter screen, opens row [row] (0 authors, 1 categories, 2 tags); returns that list's rows. */
    private fun newFilterList(menu: MenuActivity, row: Int): RecyclerView {
        // Waits for the filter type row at the given index and taps it, then returns the rows of
        // the list it opens.
        val types = MenuSession.screen<NewFeedFilterTypeFragment>(menu).requireView().findViewById<RecyclerView>(R.id.rv)
        await("the filter types") { types.getChildAt(row) }.performClick()
        return MenuSession.screen<NewFeedFiltersFragment>(menu).requireView().findViewById(R.id.rv)
    }

    /**
     * The search field is the first laid-out child that is an EditText; first throws if none is
     * laid out.
     */
    private fun searchField(rows: RecyclerView) = (0 until rows.childCount).map(rows::getChildAt).first { it is EditText } as EditText

    /** Opens the Violet list's filter sheet from its toolbar's menu. */
    private fun filtersSheet(list: VioletFeedListFragment): View {
        // The Violet sheet opens from the toolbar's filter menu item; the wait returns the sheet
        // fragment's view once it exists.
        list.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_filter, 0)
        return await("the filter sheet") { list.childFragmentManager.fragments.firstOrNull { it is VioletFiltersBottomSheet }?.view }
    }

    /** The ids of the posts the Violet list holds, in order. */
    private fun listed(list: VioletFeedListFragment) = (list.view?.findViewById<RecyclerView>(R.id.rv)?.adapter as GroupAdapter<*>?)?.let { rows ->
        (0 until rows.itemCount).mapNotNull { (rows.getItem(it) as? VioletFeedItem)?.feedId }
    }

    /** ben on the Violet comments screen of the first post. */
    private fun violetComments(): View {
        // Same path as violetCommentIsSentAndListed up to the comments screen, returned as its
        // root view for the tests that share it.
        val menu = MenuSession.openStyled("feed" to 2)
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        val list = MenuSession.screen<VioletFeedListFragment>(menu).requireView().findViewById<RecyclerView>(R.id.rv)
        await("the first post's comment button") { list.findViewById<View>(R.id.btnComment) }.performClick()
        return MenuSession.screen<VioletFeedCommentsFragment>(menu).requireView()
    }

    /** The row of [rv] that shows [text]. */
    private fun row(rv: RecyclerView, text: String) = (0 until rv.childCount).map(rv::getChildAt).firstOrNull { r -> texts(r).any { text in it } }

    /** The texts of the first post's comments, as the server lists them. */
    private fun comments() = server("feed/401/comments/pagination?pageNumber=1&pageSize=20").map { it.asJsonObject["text"].asString }

    /**
     * Reads the titles on the mobile feed's first page of 20 posts.
     */
    private fun titles() = server("feed/mobile?pageNumber=1&pageSize=20").map { it.asJsonObject["title"].asString }

    /**
     * Same request as in the legacy test, but the array is taken from the "items" key.
     */
    private fun server(path: String) =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.url(path)).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("items")
        }
}

/*
 * Shows the news feed in the substance style. The base fragment drives the feed, and this subclass
 * supplies its own layout and menu, a white recycler background and a divider built from a
 * drawable. After the base view setup, the substance toolbar is bound to the menu controller and
 * the plain toolbar, and titles go to the substance toolbar. The add-post item shows only when app
 * settings allow the user to post, and tapping it opens the new-post screen.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG: String = SubstanceNewsFeedFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = SubstanceNewsFeedFragment()
    }

    private val substanceToolbar by view<SubstanceToolbarLayout>(com.ralvevex.app13166.R.id.substanceToolbar)
    override fun getLayoutResId() = R.layout.fragment_news_feed_substance
    override fun getMenuResource() = R.menu.menu_feed_substance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        recycler.setBackgroundColor(Color.WHITE)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun itemDecoration(): DividerItemDecoration {
        // context!! throws if the fragment is not attached, so the base must only ask for the
        // decoration while attached.
        var decoration = DividerItemDecoration(context!!, LinearLayoutManager.VERTICAL)
        decoration.setDrawable(context!!.resources.getDrawable(R.drawable.recycler_substance_feed_line_divider))
        return decoration
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_item_add_feed)
        hidePostFeedIfNeed(item)
    }

    private fun hidePostFeedIfNeed(item: MenuItem) {
        // This runs each time the menu is prepared, so a changed canUserPostFeed setting shows or
        // hides the item on the next preparation.
        item.isVisible = menuController.appConfigStorage.appSettings.canUserPostFeed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_add_feed) {
            Timber.v(TAG, "onNewPostClicked")
            menuController.navigationController.goNewPost()
        }
        // The base handler still runs for the add item, and its result decides whether the
        // selection counts as consumed.
        return super.onOptionsItemSelected(item)
    }
}

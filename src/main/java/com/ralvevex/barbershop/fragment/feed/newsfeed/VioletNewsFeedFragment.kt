/*
 * Shows the news feed in the violet style. The base fragment drives the feed, and this subclass
 * provides the violet layout and menu, sets up the toolbar and status bar through a shared helper
 * after the base view setup, and paints the recycler white. Titles go straight to the plain
 * toolbar, and items are decorated with a LineDividerItemDecorator built from a violet drawable.
 * The add-post item shows only when app settings allow posting, and selecting it opens the
 * new-post screen.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar

import timber.log.Timber

class VioletNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG: String = VioletNewsFeedFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = VioletNewsFeedFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_news_feed_violet
    override fun getMenuResource() = R.menu.menu_feed_violet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        recycler.setBackgroundColor(Color.WHITE)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        // context!! throws when the fragment is not attached to a context.
        return LineDividerItemDecorator(ContextCompat.getDrawable(context!!, R.drawable.divider_feed_violet))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_item_add_feed)
        hidePostFeedIfNeed(item)
    }

    private fun hidePostFeedIfNeed(item: MenuItem) {
        // This runs each time the menu is prepared, so the item follows the current
        // canUserPostFeed value.
        item.isVisible = menuController.appConfigStorage.appSettings.canUserPostFeed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_add_feed) {
            Timber.v(TAG, "onNewPostClicked")
            menuController.navigationController.goNewPost()
        }
        // The base handler also runs for the add item, and its return value is passed through
        // unchanged.
        return super.onOptionsItemSelected(item)
    }
}

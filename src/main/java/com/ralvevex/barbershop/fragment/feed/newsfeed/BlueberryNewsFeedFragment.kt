/*
 * Builds a news feed screen on top of BaseNewsFeedFragment, with a toolbar styled by
 * initEssentialStyleToolbarAndStatusBar, a custom menu and layout, and vertical spacing between
 * list items. A new-post button is shown and brand-tinted only when the presenter reports that the
 * user may post. Tapping it asks the navigation controller to open the new post screen.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import timber.log.Timber

class BlueberryNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG = BlueberryNewsFeedFragment::class.java.simpleName
        @JvmStatic fun newInstance() = BlueberryNewsFeedFragment()
    }

    override fun getMenuResource() = R.menu.menu_blueberry_cart
    override fun getLayoutResId() = R.layout.fragment_news_feed_blueberry
    private val newPostBtn by view<View>(R.id.newPostButton)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so menuController, toolbar and presenter are used only after
        // it.
        super.onViewCreated(view, savedInstanceState)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        // Visibility and tinting follow the same canUserPostFeed check. The click listener is
        // attached in either case.
        newPostBtn.visibleIf(presenter.canUserPostFeed())
        if (presenter.canUserPostFeed()) {
            newPostBtn.colorizeBackgroundShape(menuController.brandColor)
        }
        newPostBtn.setOnClickListener(::onNewPostClicked)
    }

    override fun setToolbarTitle(title: String) {
        // The title is set straight on this layout's toolbar.
        toolbar.setTitle(title)
    }

    /**
     * Spacing decoration built from the fragment's context.
     */
    override fun itemDecoration(): RecyclerView.ItemDecoration = VerticalSpaceItemDecoration(context)

    private fun onNewPostClicked(view: View) {
        Timber.v(TAG, "onNewPostClicked")
        menuController.navigationController.goNewPost()
    }

}

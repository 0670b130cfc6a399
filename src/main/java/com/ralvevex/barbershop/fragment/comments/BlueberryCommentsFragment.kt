/*
 * Comments screen in the blueberry style, built on the base comments fragment. When the view is
 * created it styles the toolbar and status bar, tints its controls with the brand color, adds a
 * text watcher to the comment field and shows the feed description from its arguments.
 * getBaseFeedView picks a blueberry feed view from the feed type code, and the two factories
 * create the fragment from either a feed model or a gallery item.
 */
package com.ralvevex.barbershop.fragment.comments

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.adapter.comment.BlueberryCommentAdapter
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.model.feed.type
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.view.ExpandableTextView
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedBookingView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedCouponView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedEventView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedImageView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedMultipleView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedProductView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUnavailableView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoView

class BlueberryCommentsFragment : BaseCommentsFragment() {

    override fun getCommentAdapter(): BlueberryCommentAdapter {
        return BlueberryCommentAdapter(menuController)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so the inherited views used below are ready before any styling.
        super.onViewCreated(view, savedInstanceState)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        paintViews()
        initTextChangeListener()
        // Only arguments from the feed-model factory reach this block. A gallery-item fragment, or
        // a feed with a null description, leaves the comment view as it is.
        arguments?.getParcelable<FeedModel>(EXTRA_FEED_MODEL)?.let {
            it.description?.let { description ->
                view.findViewById<ExpandableTextView>(R.id.comment).setText(description)
            }
        }
    }

    private fun initTextChangeListener() {
        commentEditView.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                // The branch evaluates to the brand color for an empty field and to the blueberry
                // blue resource otherwise.
                if (s.isEmpty()) {
                    menuController.brandColor
                } else {
                    // context!! throws if the fragment is not attached when the text changes.
                    ContextCompat.getColor(context!!, R.color.blueberry_blue_color)
                }
            }
        })
    }

    private fun paintViews() {
        val brandColor = menuController.brandColor
        // One brand color tints the progress spinner, the post icon and the show-more text.
        colorizeDrawable(progressBar.indeterminateDrawable, brandColor)
        colorizeDrawable(postCommentView.drawable, brandColor)
        showMore.setTextColor(brandColor)
    }

    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView {
        // The type code depends on whether an account exists, so the same model can get a
        // different view before and after sign-in. Example: code 11 gives a video-hosting view,
        // code 5 a product view.
        return when (feedModel.type(menuController.accountManager.isAccountExist())) {
            0 -> BlueberryFeedTextOnlyView(context!!)
                .withMenuController(menuController)
            1 -> BlueberryFeedImageView(context!!)
                .withMenuController(menuController)
            2 -> BlueberryFeedVideoView(context!!)
                .withMenuController(menuController)
            3 -> BlueberryFeedMultipleView(context!!)
                .withMenuController(menuController)
            // Codes 4 and 5 share the product view, just as 7 and 11 share the video-hosting view.
            4, 5 -> BlueberryFeedProductView(context!!)
                .withMenuController(menuController)
            6 -> BlueberryFeedUnavailableView(context!!)
                .withMenuController(menuController)
            7, 11 ->
                BlueberryFeedVideoHostingView(context!!)
                    .withMenuController(menuController)
            8 -> BlueberryFeedBookingView(context!!)
                .withMenuController(menuController)
            9 -> BlueberryFeedEventView(context!!)
                .withMenuController(menuController)
            10 -> BlueberryFeedCouponView(context!!)
                .withMenuController(menuController)
            else -> throw IllegalArgumentException("Feed type is not support")
        }
    }

    override fun getLayoutRes() = R.layout.fragment_comments_blueberry

    companion object {

        /**
         * Stores only EXTRA_FEED_MODEL, which is the key onViewCreated reads for the description.
         */
        @JvmStatic
        fun newInstance(feedModel: FeedModel): BlueberryCommentsFragment {
            val fragment = BlueberryCommentsFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_FEED_MODEL, feedModel)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(galleryItem: AlbumFile): BlueberryCommentsFragment {
            val fragment = BlueberryCommentsFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_GALLERY_ITEM, galleryItem)
            fragment.arguments = args
            return fragment
        }

        /**
         * The class's simple name, usable as a fragment tag.
         */
        val TAG: String = BlueberryCommentsFragment::class.java.simpleName
    }
}

/*
 * Shows the comments screen for a feed post or gallery item in the Violet style by filling in the
 * hooks of BaseCommentsFragment. The newInstance factories store either a FeedModel or an
 * AlbumFile in the arguments. onViewCreated then sets up the toolbar and status bar and tints the
 * progress bar, post button and show-more text with the menu controller's brand color. It also
 * attaches a watcher that recolors the post button as the input changes, adds vertical dividers to
 * the comment list, and shows the post's description when a FeedModel argument has one. The
 * comment adapter is created lazily once and reused, and getBaseFeedView maps the post's numeric
 * type to a Violet header view.
 */
package com.ralvevex.barbershop.fragment.comments

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.adapter.comment.BaseCommentAdapter
import com.ralvevex.barbershop.recycler.adapter.comment.VioletCommentAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.model.feed.type
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.view.ExpandableTextView
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedBookingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedCouponView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedEventView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedImageView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedMultipleView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedProductView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUnavailableView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoView

class VioletCommentsFragment : BaseCommentsFragment() {

    companion object {

        val TAG: String = VioletCommentsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(feedModel: FeedModel) = VioletCommentsFragment().apply {
            arguments = Bundle().apply {
                // Only the feed key is set, so this instance is the one whose description
                // onViewCreated can display.
                putParcelable(EXTRA_FEED_MODEL, feedModel)
            }
        }

        @JvmStatic
        fun newInstance(galleryItem: AlbumFile) = VioletCommentsFragment().apply {
            arguments = Bundle().apply {
                // EXTRA_FEED_MODEL is left unset here, so no description is shown for a gallery
                // item.
                putParcelable(EXTRA_GALLERY_ITEM, galleryItem)
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_comments_violet

    /**
     * The adapter is created on first access and then reused, so every getCommentAdapter call
     * returns the same instance for the life of the fragment, and menuController is only read at
     * that first access.
     */
    private val violetCommentAdapter: BaseCommentAdapter by lazy { VioletCommentAdapter(menuController) }

    override fun getCommentAdapter() = violetCommentAdapter

    override fun setToolbarTitle(title: String) {
        // The title is written straight onto the toolbar that initVioletToolbarAndStatusBar
        // configures, with no view lookup.
        toolbar.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        // paintViews runs before the watcher is attached, so the post button starts in the brand
        // color, which matches the empty-input state that the watcher produces.
        paintViews()
        initTextChangeListener()
        // This uses the DividerItemDecoration constructor that draws the theme's list divider
        // between vertical rows.
        recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        arguments?.let { bundle ->
            val feedModel = bundle.getParcelable<FeedModel>(EXTRA_FEED_MODEL)
            // If either the model or its description is null, the comment view is left unchanged.
            feedModel?.description?.let { description ->
                val commentView = requireView().findViewById<ExpandableTextView>(R.id.comment)
                commentView.setText(description)
            }
        }
    }

    private fun initTextChangeListener() {
        commentEditView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Empty input gives the brand color and any text gives blueberry blue. For
                // example, typing one character and then deleting it turns the button blue and
                // then back to the brand color.
                val colorInt = if (s.isEmpty()) {
                    menuController.brandColor
                } else {
                    ContextCompat.getColor(context!!, R.color.blueberry_blue_color)
                }
                postCommentView.drawable.colorizeDrawable(colorInt)
            }
        })
    }

    private fun paintViews() {
        // The brand color is read once, so the progress bar, post button and show-more text all
        // get the same color.
        val brandColor = menuController.brandColor
        progressBar.indeterminateDrawable.colorizeDrawable(brandColor)
        postCommentView.drawable.colorizeDrawable(brandColor)
        showMore.setTextColor(brandColor)
    }

    // Numeric feed type codes as returned by type()
    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView =
            when (feedModel.type(menuController.accountManager.isAccountExist())) {
                0 -> VioletFeedTextOnlyView(context!!).withMenuController(menuController)
                1 -> VioletFeedImageView(context!!).withMenuController(menuController)
                2 -> VioletFeedVideoView(context!!).withMenuController(menuController)
                3 -> VioletFeedMultipleView(context!!).withMenuController(menuController)
                4, 5 -> VioletFeedProductView(context!!).withMenuController(menuController)
                6 -> VioletFeedUnavailableView(context!!).withMenuController(menuController)
                7, 11 -> VioletFeedVideoHostingView(context!!).withMenuController(menuController)
                8 -> VioletFeedBookingView(context!!).withMenuController(menuController)
                9 -> VioletFeedEventView(context!!).withMenuController(menuController)
                10 -> VioletFeedCouponView(context!!).withMenuController(menuController)
                else -> throw IllegalArgumentException("Feed type is not supported")
            }
}

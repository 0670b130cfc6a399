/*
 * Shows the comments screen for a single feed post or gallery item in the Substance style by
 * filling in the hooks that BaseCommentsFragment declares. A caller builds it through one of the
 * two newInstance factories, which put either a FeedModel or an AlbumFile into the arguments under
 * the base class's keys. When the view is ready, onViewCreated sets up the Substance toolbar. If a
 * FeedModel argument carries a description, it also shows that text in the expandable comment
 * view. getBaseFeedView picks the Substance header view that matches the post's numeric type, and
 * getCommentAdapter supplies the list adapter.
 */
package com.ralvevex.barbershop.fragment.comments

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.adapter.comment.BaseCommentAdapter
import com.ralvevex.barbershop.recycler.adapter.comment.SubstanceCommentAdapter
import com.ralvevex.barbershop.util.extension.model.feed.type
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.ExpandableTextView
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedBookingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedCouponView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedEventView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedImageView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedMultipleView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedProductView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUnavailableView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceCommentsFragment : BaseCommentsFragment() {

    companion object {

        @JvmStatic
        fun newInstance(feedModel: FeedModel) = SubstanceCommentsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_FEED_MODEL, feedModel)
            }
        }

        @JvmStatic
        fun newInstance(galleryItem: AlbumFile) = SubstanceCommentsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_GALLERY_ITEM, galleryItem)
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_comments_substance

    /**
     * A new adapter is built on every call, and it shares menuController with the feed views.
     */
    override fun getCommentAdapter(): BaseCommentAdapter = SubstanceCommentAdapter(menuController)

    override fun setToolbarTitle(title: String) {
        // The toolbar is found through requireView, so this throws IllegalStateException if it is
        // called before the view exists or after it is destroyed.
        requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar).setTitle(title)
    }

    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView {
        // Numeric feed type codes as returned by type()
        return when (feedModel.type(menuController.accountManager.isAccountExist())) {
            0 -> SubstanceFeedTextOnlyView(context!!).withMenuController(menuController)
            1 -> SubstanceFeedImageView(context!!).withMenuController(menuController)
            2 -> SubstanceFeedVideoView(context!!).withMenuController(menuController)
            3 -> SubstanceFeedMultipleView(context!!).withMenuController(menuController)
            4, 5 -> SubstanceFeedProductView(context!!).withMenuController(menuController)
            6 -> SubstanceFeedUnavailableView(context!!).withMenuController(menuController)
            7, 11 -> SubstanceFeedVideoHostingView(context!!).withMenuController(menuController)
            8 -> SubstanceFeedBookingView(context!!).withMenuController(menuController)
            9 -> SubstanceFeedEventView(context!!).withMenuController(menuController)
            10 -> SubstanceFeedCouponView(context!!).withMenuController(menuController)
            else -> throw IllegalArgumentException("Feed type is not support")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so whatever the base class prepares in that call
        // already exists when the Substance toolbar is set up with the menu controller.
        initSubstanceToolbar(menuController, (requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar)), toolbar)
        arguments?.let { bundle ->
            val feedModel = bundle.getParcelable<FeedModel>(EXTRA_FEED_MODEL)
            // If either the model or its description is null, no text is set and the comment view
            // keeps what the layout gives it.
            feedModel?.description?.let { description ->
                val commentView = requireView().findViewById<ExpandableTextView>(R.id.comment)
                commentView.setText(description)
            }
        }
    }
}

/*
 * Base holder for feed posts. The constructor attaches the menu controller to the feed view and,
 * unless disabled, adds a social options view built by the feed template. Each bind passes the
 * model to the feed view. Then, if the layout has a swipe layout, it resets it and rebuilds its
 * buttons: the logged-in user's own posts get edit and delete, and other posts get only report.
 * Every button action sends a broadcast that carries the model under the FEED_KEY name.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.model.feed.userId
import com.ralvevex.barbershop.view.feed.BaseFeedView
import ru.rambler.libs.swipe_layout.SwipeLayout

open class FeedViewHolder(root: View, private val menuController: MenuController, addSocialOptions: Boolean = true) : RecyclerView.ViewHolder(root) {

    protected val feedView: BaseFeedView = root.findViewById(R.id.feed_view)
    /**
     * Nullable because a layout may lack the swipe area; when it is absent, bind skips all swipe
     * button setup.
     */
    private val swipeLayout: SwipeLayout? = root.findViewById(com.ralvevex.app13166.R.id.swipeLayout)
    private val leftBtn = root.findViewById<ImageView>(com.ralvevex.app13166.R.id.leftButton)
    private val rightBtn = root.findViewById<ImageView>(com.ralvevex.app13166.R.id.rightButton)
    private val leftButtonContainer = root.findViewById<FrameLayout>(R.id.leftButtonContainer)

    init {
        feedView.withMenuController(menuController)

        if (addSocialOptions) {
            val socialOptionsView = menuController.feedTemplate.createFeedSocialOptions(feedView.context)
            feedView.addView(socialOptionsView)
            feedView.socialOptionsView = socialOptionsView
        }
    }

    open fun bind(model: FeedModel) {
        feedView.bindModel(model)
        // Resetting first closes any swipe left open by the item this recycled holder showed
        // before.
        swipeLayout?.reset()
        swipeLayout?.let { setSwipeEnable(model) }
    }

    /**
     * The null check keeps a logged-out user from matching. With loggedUserId null and a post
     * whose userId() is also null, the equality alone would be true.
     */
    private fun isMyFeed(model: FeedModel) =
            (menuController.loggedUserId != null) && (model.userId() == menuController.loggedUserId)

    /**
     * Icons and listeners are reassigned on every bind because the holder is reused for other
     * models, and each click closure captures the current model.
     */
    private fun setSwipeEnable(model: FeedModel): SwipeLayout? = swipeLayout.apply {
        if (isMyFeed(model)) {
            leftButtonContainer.visibility = View.VISIBLE

            rightBtn.setupSwipeView(R.drawable.ic_delete, R.drawable.shape_delete) {
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_FEED_DELETE")
                        .putExtra(IntentExtraKey.FEED_KEY.name, model))
            }

            leftBtn.setupSwipeView(R.drawable.ic_edit, R.drawable.shape_edit) {
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_FEED_EDIT")
                        .putExtra(IntentExtraKey.FEED_KEY.name, model))
            }

        } else {
            // Only the right button is rebound here; the left one keeps its earlier listener, but
            // its container is hidden.
            leftButtonContainer.visibility = View.GONE

            rightBtn.setupSwipeView(R.drawable.ic_blueberry_report, R.drawable.shape_report_right) {
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_FEED_REPORT")
                        .putExtra(IntentExtraKey.FEED_KEY.name, model))
            }
        }
    }

    /**
     * Sets the icon, the click action and the background shape from the two drawable resources.
     */
    private fun ImageView.setupSwipeView(@DrawableRes iconId: Int, @DrawableRes shapeId: Int, clickListener: () -> Unit) {
        setImageDrawable(ContextCompat.getDrawable(context, iconId))
        setOnClickListener { clickListener() }
        background = ContextCompat.getDrawable(context, shapeId)
    }
}

/*
 * Renders the author header of a feed card, with avatar, name, creation date and a pin marker, and
 * routes taps and popup menu choices. The constructor inflates the layout named by the subclass's
 * getLayoutId, so that override runs before the subclass's own fields are set. setMenuController
 * must be called before bindModel, because binding, clicks and menu items all read the lateinit
 * menuController and feedModel.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.feed.isClient
import com.ralvevex.barbershop.util.extension.model.feed.userImageName
import com.ralvevex.barbershop.util.extension.model.feed.userName
import com.ralvevex.barbershop.util.getFullSpaceDateTime

abstract class BaseFeedUserInfoView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    // Nullable because a layout may have no menu button, and the safe call below then skips the
    // listener.
    protected val menuBtn: View?
    protected val pinTv: ImageView
    protected val userLogoIv: ImageView
    protected val userNameTv: TextView
    protected val dateTv: TextView

    protected lateinit var menuController: MenuController
    protected lateinit var feedModel: FeedModel

    init {
        inflate(context, getLayoutId(), this)
        menuBtn = findViewById(R.id.menu_button)
        pinTv = findViewById(R.id.pin)
        userLogoIv = findViewById(R.id.user_logo)
        userNameTv = findViewById(R.id.user_name)
        dateTv = findViewById(R.id.date)

        userNameTv.setOnClickListener(this)
        userLogoIv.setOnClickListener(this)
        menuBtn?.setOnClickListener(this)
    }

    protected abstract fun getLayoutId(): Int

    // Returns this so that it can be chained straight into bindModel.
    fun setMenuController(menuController: MenuController): BaseFeedUserInfoView {
        this.menuController = menuController
        return this
    }

    open fun bindModel(feedModel: FeedModel) {
        this.feedModel = feedModel
        // A null or empty image name shows the local placeholder instead of downloading.
        if (feedModel.userImageName().isNullOrEmpty()) {
            userLogoIv.setImageResource(R.drawable.placeholder_user_image)
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(userLogoIv, feedModel.userImageName())
        }

        userNameTv.text = feedModel.userName()
        dateTv.text = getFullSpaceDateTime(feedModel.createdOn)

        pinTv.visibleIf(feedModel.isFixed)
    }

    override fun onClick(view: View) {
        when {
            // Avatar and name taps open the owner's profile only when the feed belongs to a
            // client. Menu button taps fall through to Unit here.
            view.id == R.id.user_logo || view.id == R.id.user_name -> when {
                feedModel.isClient -> menuController.navigationController.goProfileWithTransition(userLogoIv, feedModel.feedOwner!!.id)
            }
            else -> Unit
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Edit and delete broadcast the whole feed model as an extra for a receiver to act on,
            // while report navigates directly with the feed id.
            R.id.menu_item_edit -> context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_FEED_EDIT").apply { putExtra(IntentExtraKey.FEED_KEY.name, feedModel) })
            R.id.menu_item_delete -> context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_FEED_DELETE").apply { putExtra(IntentExtraKey.FEED_KEY.name, feedModel) })
            R.id.menu_item_report -> menuController.navigationController.goFeedReport(feedModel.id)
        }

        // Returns false for every item, including the ones handled above.
        return false
    }

    // Returns false when no user is logged in or the feed has no owner. Otherwise it compares the
    // owner's id with the logged-in user's id.
    protected fun isMyFeed(): Boolean {
        val loggedUserId: Int? = menuController.loggedUserId
        if (loggedUserId == null) return false
        else return feedModel.feedOwner?.id == loggedUserId
    }
}

package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.showPopup
import com.ralvevex.barbershop.view.feed.BaseFeedUserInfoView

/**
 * Blueberry author header; its menu button opens the post's menu as under Substance.
 */
class BlueberryFeedUserInfoView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedUserInfoView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_user_info_blueberry_layout

    /** Report on others' posts; edit and delete on the user's own. */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.menu_button) showPopup(R.menu.menu_item_feed_substance, view, this, listOf(
            Triple(R.id.menu_item_report, !isMyFeed(), null), Triple(R.id.menu_item_edit, isMyFeed(), null), Triple(R.id.menu_item_delete, isMyFeed(), null)))
    }
}

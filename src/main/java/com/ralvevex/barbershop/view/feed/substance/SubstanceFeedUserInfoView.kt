/*
 * Substance user-info header that opens a popup menu from the menu button. The menu shows report
 * for posts that are not the user's own, and edit and delete for the user's own.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.showPopup
import com.ralvevex.barbershop.view.feed.BaseFeedUserInfoView

open class SubstanceFeedUserInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedUserInfoView(context, attrs, defStyleAttr) {

    private val menuResource = R.menu.menu_item_feed_substance

    /**
     * Each triple pairs a menu item id with its visibility flag and a null third value. The list
     * is rebuilt on every click, so isMyFeed() is read fresh.
     */
    private fun menuItemsVisibility() = listOf(
            Triple(R.id.menu_item_report, !isMyFeed(), null),
            Triple(R.id.menu_item_edit, isMyFeed(), null),
            Triple(R.id.menu_item_delete, isMyFeed(), null)
    )

    override fun onClick(view: View) {
        super.onClick(view)

        // The base handler runs first for every click, and menuBtn must be non-null here or the !!
        // throws.
        if (view.id == R.id.menu_button) {
            showPopup(menuResource, menuBtn!!, this, menuItemsVisibility())
        }
    }

    override fun getLayoutId() = R.layout.feed_user_info_substance_layout

}

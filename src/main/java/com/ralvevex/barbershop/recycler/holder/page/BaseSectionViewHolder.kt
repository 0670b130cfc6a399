/*
 * Base list row for a page section. It shows the title and description, a nested list of the
 * section's buttons and a share toggle, and leaves the photo area to subclasses through
 * initSectionPhotos. The nested list, its adapter and the toggle's click listener are set up once
 * in init. bind must run before any click, because the listener reads sectionItem.id and
 * sectionItem is lateinit. A tap broadcasts the new checked state and the section id for another
 * component to collect.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.recycler.adapter.page.SectionButtonsRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseSectionViewHolder(itemView: View,
                                     protected val menuController: MenuController)
    : RecyclerView.ViewHolder(itemView) {

    protected val sectionNameTv: TextView = itemView.findViewById(R.id.section_name_tv)
    protected val sectionDescriptionTv: TextView = itemView.findViewById(R.id.section_description_tv)
    protected val buttonsRv: RecyclerView = itemView.findViewById(R.id.buttons_recycler_view)
    protected val shareBtn: CheckedTextView = itemView.findViewById(R.id.section_send_by_email_tv)

    /**
     * One adapter per holder is reused across binds. What addAll does with rows left from an
     * earlier bind is decided by the adapter.
     */
    protected var sectionButtonsRecyclerAdapter: SectionButtonsRecyclerAdapter = SectionButtonsRecyclerAdapter(menuController)
    protected lateinit var sectionItem: TabSectionsItem

    init {
        buttonsRv.adapter = sectionButtonsRecyclerAdapter
        val context = itemView.context
        buttonsRv.layoutManager = LinearLayoutManager(context)
        buttonsRv.addItemDecoration(SpaceAfterItemsDecoration(
                buttonsRv.resources
                        .getDimension(R.dimen.bottom_page_recycler_item_button_padding).toInt()))

        menuController.mainTemplate.initAddonSendByEmailCheckBox(shareBtn, menuController)
        shareBtn.setOnClickListener {
            // The new state is computed from the current one and applied only after the broadcast,
            // so the intent carries the value the box is about to show.
            val isChecked = !shareBtn.isChecked
            val packageContext = shareBtn.context
            packageContext?.let {
                val addToShareIntent = Intent("com.ralvevex.app13166.ADD_SECTION_TO_SHARE_LIST")
                addToShareIntent.putExtra(IntentExtraKey.SHARE_IS_CHECKED_KEY.name, isChecked)
                addToShareIntent.putExtra(IntentExtraKey.SHARE_SECTION_ID.name, sectionItem.id)
                packageContext.sendBroadcast(addToShareIntent)
            }
            shareBtn.isChecked = isChecked
        }
    }

    fun bind(item: TabSectionsItem, isShowSharing: Boolean) {
        // Stored first because the share listener set in init reads sectionItem.id at click time.
        sectionItem = item
        sectionNameTv.text = item.title
        sectionDescriptionTv.text = item.description
        shareBtn.visibleIf(isShowSharing)
        initSectionPhotos(item)
        initSectionButtonsRecycler(item)
    }

    abstract fun initSectionPhotos(sectionItem: TabSectionsItem)

    private fun initSectionButtonsRecycler(sectionsItem: TabSectionsItem) {
        sectionButtonsRecyclerAdapter.isShowLinkAsButton = sectionsItem.displayButtonsAsLink
        sectionButtonsRecyclerAdapter.addAll(sectionsItem.buttons)
    }
}

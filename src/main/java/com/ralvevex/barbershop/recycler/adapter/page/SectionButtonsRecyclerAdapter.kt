/*
 * Renders section buttons either as button links or as text links, using one look for the whole
 * list based on isShowLinkAsButton. addAll replaces the items and redraws them. getItemViewType
 * picks the type, and onCreateViewHolder inflates the matching layout, taking the text-link layout
 * id from the main template. onBindViewHolder then casts each holder back to the class it was
 * created as.
 */
package com.ralvevex.barbershop.recycler.adapter.page

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.ButtonsItem
import com.ralvevex.barbershop.recycler.holder.page.ItemButtonLinkViewHolder
import com.ralvevex.barbershop.recycler.holder.page.ItemTextLinkViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SectionButtonsRecyclerAdapter(private val menuController: MenuController) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val BUTTON_LINK_VIEW_TYPE = 0
        private const val TEXT_LINK_VIEW_TYPE = 1
    }

    private val buttonsList = mutableListOf<ButtonsItem>()

    /**
     * When this is true every row uses TEXT_LINK_VIEW_TYPE, and otherwise every row uses
     * BUTTON_LINK_VIEW_TYPE. Setting it does not notify the adapter, so rows already shown keep
     * their old look until the next addAll redraws them.
     */
    internal var isShowLinkAsButton: Boolean = false

    fun addAll(buttons: List<ButtonsItem>) {
        buttonsList.clear()
        buttonsList.addAll(buttons)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        BUTTON_LINK_VIEW_TYPE -> ItemButtonLinkViewHolder(parent.inflate(R.layout.item_section_button_link), menuController)
        TEXT_LINK_VIEW_TYPE -> ItemTextLinkViewHolder(parent.inflate(menuController.mainTemplate.getItemTextLinkLayoutId()), menuController)
        else -> throw IllegalArgumentException()
    }

    override fun getItemCount() = buttonsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read the same way onCreateViewHolder read it, so each cast matches the
        // holder class that was created for that type.
        when (getItemViewType(position)) {
            BUTTON_LINK_VIEW_TYPE -> (holder as ItemButtonLinkViewHolder).bind(buttonsList[position])
            TEXT_LINK_VIEW_TYPE -> (holder as ItemTextLinkViewHolder).bind(buttonsList[position])
        }
    }

    /**
     * The position is ignored, so all rows share one type. For example, with the flag false and
     * five buttons, all five are ItemButtonLinkViewHolder rows.
     */
    override fun getItemViewType(position: Int) =
            if (isShowLinkAsButton) TEXT_LINK_VIEW_TYPE
            else BUTTON_LINK_VIEW_TYPE

}

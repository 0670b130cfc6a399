/*
 * Shows tab sections and picks the layout from how many there are. A single section gets the main
 * template's single-page holder, while two or more all get ItemMultiSectionViewHolder. updateItems
 * either replaces or appends sections and then redraws everything. Each bind passes the
 * adapter-wide isShowSharing flag along with its section.
 */
package com.ralvevex.barbershop.recycler.adapter.page

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.recycler.holder.page.BaseSectionViewHolder
import com.ralvevex.barbershop.recycler.holder.page.ItemMultiSectionViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SectionRecyclerAdapter(private val menuController: MenuController,
                             private val isShowSharing: Boolean
) : RecyclerView.Adapter<BaseSectionViewHolder>() {
    companion object {
        private const val SINGLE_SECTION_VIEW_TYPE = 0
        private const val MULTI_SECTION_VIEW_TYPE = 1
    }

    private val sectionList = mutableListOf<TabSectionsItem>()

    /**
     * When pagination is true the new sections are appended; when it is false they replace the old
     * ones. For example, if one section is shown and a page of three is appended, the total
     * becomes four. The full redraw then moves the first row from the single layout to the multi
     * layout.
     */
    fun updateItems(sections: List<TabSectionsItem>, pagination: Boolean) {
        sectionList.apply {
            if (!pagination) {
                clear()
            }
            addAll(sections)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSectionViewHolder {
        return when (viewType) {
            SINGLE_SECTION_VIEW_TYPE -> menuController.mainTemplate.getItemSinglePageViewHolder(menuController, parent)
            MULTI_SECTION_VIEW_TYPE -> ItemMultiSectionViewHolder(parent.inflate(menuController.mainTemplate.getItemMultiSelectionLayoutId()), menuController)
            else -> throw IllegalArgumentException("No item view type found")
        }
    }

    override fun getItemCount() = sectionList.size

    override fun onBindViewHolder(holder: BaseSectionViewHolder, position: Int) {
        holder.bind(sectionList[position], isShowSharing)
    }

    /**
     * The type depends on the total count rather than the position, so every row shares one type
     * and a lone section is the only case that uses the single layout.
     */
    override fun getItemViewType(position: Int) = if (itemCount > 1) MULTI_SECTION_VIEW_TYPE else SINGLE_SECTION_VIEW_TYPE

}

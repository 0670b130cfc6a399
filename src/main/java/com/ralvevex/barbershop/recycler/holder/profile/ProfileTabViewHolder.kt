/*
 * Renders one profile category tab and forwards taps on it. The click handler is attached once in
 * init but invokes whichever lambda the latest bind stored, so a recycled holder reports the item
 * it currently shows. Colors, gradient and icon come from the shared MenuController, and the title
 * from a string array indexed by category number.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.CategoryInformationModel
import com.ralvevex.barbershop.view.profiletab.BaseProfileTabView

class ProfileTabViewHolder(
    root: View,
    private val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    private val baseProfileTabView: BaseProfileTabView = root.findViewById(R.id.tab_item)
    private val defaultTitles: Array<String> = root.resources.getStringArray(R.array.profile_category_titles)
    /**
     * Assigned only in bind, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCategoryClickedListener: () -> Unit

    init {
        baseProfileTabView.setOnClickListener { onCategoryClickedListener() }
    }

    fun bind(
        item: CategoryInformationModel,
        isNewCategoryChosen: Boolean,
        listener: () -> Unit
    ) {
        val categoryType = item.categoryType
        onCategoryClickedListener = listener

        baseProfileTabView.setBrandColor(menuController.brandColor)
        baseProfileTabView.setIcon(menuController.mainTemplate.getTabIcon(categoryType))
        // categoryType must be a valid index into profile_category_titles, or this lookup throws.
        val title = defaultTitles[item.categoryType]
        baseProfileTabView.setTitle(title)
        baseProfileTabView.setCounter(item.counter.toString())
        baseProfileTabView.setCardGradientBackground(menuController.brandGradient)

        if (isNewCategoryChosen) {
            baseProfileTabView.setSelected()
        } else {
            baseProfileTabView.setDefault()
        }
    }
}

/*
 * Drives a row of profile category tabs, each showing a counter taken from the AppProfile, with
 * one tab highlighted. Tabs are added one at a time by category type. The highlighted tab is
 * tracked by list position, and clicking a different tab moves the highlight and reports that
 * position to onCategoryChangedListener.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.model.account.CategoryInformationModel
import com.ralvevex.barbershop.recycler.holder.profile.ProfileTabViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ProfileTabAdapter(
    private val menuController: MenuController,
    private val appProfile: AppProfile,
    private val onCategoryChangedListener: (Int) -> Unit
) : RecyclerView.Adapter<ProfileTabViewHolder>() {

    companion object {
        private const val NO_PICKED = 0
    }

    /**
     * Starts at 0, so the first tab added is highlighted before any click. Assigning -1 is
     * ignored.
     */
    var lastChosenPosition: Int = NO_PICKED
        set(newValue) {
            if (newValue != -1) field = newValue
        }

    private val modelList = mutableListOf<CategoryInformationModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileTabViewHolder(parent.inflate(
        menuController.mainTemplate.getTabLayoutId()), menuController)

    override fun onBindViewHolder(holder: ProfileTabViewHolder, position: Int) {
        holder.bind(modelList[position], lastChosenPosition == position, onCategoryClickRegister(position))
    }

    override fun getItemCount() = modelList.size

    fun addCategory(tabCategory: Int) {
        modelList.add(CategoryInformationModel(tabCategory))
        // Codes 0 to 3 each select a profile count. Any other code throws after the entry has
        // already been appended and before any refresh.
        modelList.first { it.categoryType == tabCategory }.counter = when(tabCategory) {
            0 -> appProfile.amountOfFeeds
            1 -> appProfile.amountOfPurchases
            2 -> appProfile.amountOfBookings
            3 -> appProfile.amountOfWishes
            else -> throw IllegalArgumentException("$tabCategory is not supported")
        }
        notifyDataSetChanged()
    }

    fun decreaseCounter(categoryType: Int) {
        val position = modelList.indexOfFirst { it.categoryType == categoryType }
        if (position != -1) {
            modelList[position].counter -= 1
            notifyItemChanged(position)
        }
    }

    /**
     * The lambda captures the position at bind time, and clicking the tab that is already chosen
     * does nothing. The listener receives a position, not a category type: after adding types 0
     * and 2, clicking the second tab passes 1.
     */
    private fun onCategoryClickRegister(position: Int): () -> Unit {
        return {
            if (lastChosenPosition != position) {
                updateLastChosenPosition(position)
                onCategoryChangedListener.invoke(position)
            }
        }
    }

    private fun updateLastChosenPosition(position: Int) {
        // Both rows are refreshed so the previous tab loses its highlight. The rebinds run after
        // the field has been updated.
        notifyItemChanged(position)
        notifyItemChanged(lastChosenPosition)
        lastChosenPosition = position
    }
}

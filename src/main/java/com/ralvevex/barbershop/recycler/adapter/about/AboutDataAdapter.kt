/*
 * Shows a list of AppDataModel rows in a RecyclerView, one AboutDataViewHolder each. Every holder
 * gets the onSectionClicked callback the adapter was built with, so taps are reported through it.
 * The row layout id is read from the menu controller's main template each time a holder is
 * created.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.about.appdata.AppDataModel
import com.ralvevex.barbershop.model.about.appdata.SectionType
import com.ralvevex.barbershop.recycler.holder.about.AboutDataViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class AboutDataAdapter(private val menuController: MenuController, private val onSectionClicked: (SectionType) -> Unit) : RecyclerView.Adapter<AboutDataViewHolder>() {

    private val appDataModels: MutableList<AppDataModel> = mutableListOf()

    /**
     * Replaces rather than appends: the old list is cleared first and every row is redrawn, so an
     * empty argument leaves the view empty.
     */
    fun addAll(appDataModels: List<AppDataModel>) {
        this.appDataModels.clear()
        this.appDataModels.addAll(appDataModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AboutDataViewHolder(
            parent.inflate(menuController.mainTemplate.getAppDataLayoutId()),
            onSectionClicked
        )

    override fun getItemCount() = appDataModels.size

    override fun onBindViewHolder(holder: AboutDataViewHolder, position: Int) {
        holder.bind(appDataModels[position])
    }
}

/*
 * Binds one section of the about screen: an icon, a title string resource and the section's data
 * entries, one per line. When the whole row is tapped, it reports the section type back through
 * the constructor's listener.
 */
package com.ralvevex.barbershop.recycler.holder.about

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdata.AppDataModel
import com.ralvevex.barbershop.model.about.appdata.SectionType

class AboutDataViewHolder(private val root: View, private val listener: (SectionType) -> Unit) :
        RecyclerView.ViewHolder(root) {

    private val sectionIv = root.findViewById<ImageView>(R.id.section_logo_iv)
    private val sectionNameTv = root.findViewById<TextView>(R.id.section_name_tv)
    private val dataListTv = root.findViewById<TextView>(R.id.data_list_tv)

    fun bind(appDataModel: AppDataModel) {
        // The safe call skips the icon when the layout has no section_logo_iv view. The two text
        // views are used without a null check.
        sectionIv?.setImageResource(appDataModel.sectionLogoId)
        sectionNameTv.setText(appDataModel.sectionTitleId)
        // An empty dataList gives an empty string, and the entries a and b give "a\nb".
        dataListTv.text = TextUtils.join("\n", appDataModel.dataList)
        // The listener is replaced on each bind, so a recycled row reports the section type of the
        // model it now shows.
        root.setOnClickListener({ listener.invoke(appDataModel.sectionType) })
    }
}

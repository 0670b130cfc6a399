/*
 * Shows RecommendedDate items in a RecyclerView and highlights at most one of them as selected.
 * Each row inflates the blueberry recommended-date layout and binds its item together with a
 * selected flag. A tap on a row does not change the selection here. It only reports the item and
 * its position to the listener, and the caller then calls selectItem to move the highlight.
 * setRecommendedDates replaces the whole list and redraws every row.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.recommendeddate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.recycler.holder.booking.recommendeddate.BlueberryRecommendedDateViewHolder

class BlueberryRecommendedDateAdapter(
        private val menuController: MenuController,
        private val onRecommendedDateItemClickListener: OnRecommendedDateItemClickListener
) : RecyclerView.Adapter<BlueberryRecommendedDateViewHolder>() {

    private val recommendedDates = mutableListOf<RecommendedDate>()
    /**
     * Index of the highlighted row. The value -1 matches no position, so no row binds as selected.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryRecommendedDateViewHolder {
        val recommendedDateView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_recommended_date_blueberry, parent, false)
        return BlueberryRecommendedDateViewHolder(recommendedDateView, menuController)
    }

    override fun onBindViewHolder(holder: BlueberryRecommendedDateViewHolder, position: Int) {
        holder.bind(recommendedDates[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener {
            onRecommendedDateItemClickListener.onRecommendedDateItemClick(recommendedDates[position], position)
        }
    }

    override fun getItemCount() = recommendedDates.size

    /**
     * lastSelectedPosition is kept as it is, so the same index stays highlighted in the new list.
     */
    fun setRecommendedDates(recommendedDates: List<RecommendedDate>) {
        this.recommendedDates.clear()
        this.recommendedDates.addAll(recommendedDates)
        notifyDataSetChanged()
    }

    /**
     * Both rows are marked changed before the field is updated. The rebinding happens on a later
     * layout pass and reads the new value. For example, selecting 3 after 1 redraws row 3 as
     * selected and row 1 as not.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    interface OnRecommendedDateItemClickListener {
        fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int)
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}

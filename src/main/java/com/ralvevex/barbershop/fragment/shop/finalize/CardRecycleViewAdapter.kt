/*
 * Lists saved cards as single-choice rows. Tapping a row sends its card id from the view holder
 * back to the adapter's selectCard. selectCard clears every flag, sets the flag on the first card
 * with that id and redraws all rows. getSelected then returns the first flagged card, or null when
 * none is flagged.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R

class CardRecycleViewAdapter : RecyclerView.Adapter<CardRecycleViewAdapter.CardViewHolder>() {

    private val cardList = mutableListOf<CreditCardViewModel>()

    private fun getItem(pos: Int) = cardList[pos]

    private fun selectCard(cardId: Int) {
        cardList.forEach { it.isSelected = false }
        // first throws NoSuchElementException if no card carries the id; with duplicate ids only
        // the first match is selected.
        val newlySelected = cardList.first { it.id == cardId }
        newlySelected.isSelected = true
        notifyDataSetChanged()
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the passed list do not
     * reach it until submitList is called again.
     */
    fun submitList(list: List<CreditCardViewModel>) {
        cardList.clear()
        cardList.addAll(list)
        notifyDataSetChanged()
    }

    fun getSelected() = cardList.firstOrNull { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_credit_card, parent, false),
            onClick = ::selectCard
        )

    override fun getItemCount(): Int = cardList.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }



    data class CreditCardViewModel(val id: Int,
                                   val number: String,
                                   val type: Type = Type.UNKNOWN,
                                   var isSelected: Boolean = false) {

        enum class Type(val drawableId: Int?) {
            VISA(R.drawable.ic_visa),
            MASTER_CARD(R.drawable.ic_master_card),
            UNKNOWN(null)
        }
    }

    class CardViewHolder(itemView: View, private val onClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: CreditCardViewModel?) {
            itemView.findViewById<AppCompatTextView>(R.id.cardNumberTextView).text = "\u2022\u2022\u2022 ${model?.number}"
            itemView.findViewById<AppCompatRadioButton>(R.id.cardRadioButton).isChecked = model?.isSelected ?: false
            // Each bind replaces the listener, so a recycled view reports the id of the card it
            // currently shows.
            itemView.setOnClickListener {
                model?.run { onClick.invoke(id) }
            }

            // UNKNOWN has no drawable, so no image is set for it.
            model?.type?.drawableId?.let {
                itemView.findViewById<AppCompatImageView>(R.id.cardIcon).setImageResource(it)
            }
        }
    }
}

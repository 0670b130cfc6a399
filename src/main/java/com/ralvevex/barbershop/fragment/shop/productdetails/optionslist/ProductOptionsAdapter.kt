/*
 * Flattens an OptionsTable into one RecyclerView list: each option group, in sorted name order,
 * adds a title row followed by its options. The shop template decides which view holder draws each
 * row. indexToOption maps every adapter position to an option, with null marking a title row, and
 * getItemViewType, onBindViewHolder and getItem all read it. A click on an option row toggles that
 * option in the shared table and redraws the list, so each row reads its state from the table when
 * bound. The color lists are built from the attached RecyclerView's context, so the adapter must
 * be attached before any generic holder is created.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage.FoodBeverageColorViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage.FoodBeverageDimensionViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion.FashionColorViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion.FashionTextViewHolder
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.android.inflate

class ProductOptionsAdapter(
        private val optionsTable: OptionsTable,
        private val menuController: MenuController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    companion object {
        const val TITLE = 0
        const val OPTION_TEXT = 1
        const val OPTION_COLOR = 2
    }

    var maxSpanCount = 0

    /**
     * Group names taken from nameToCardinal and sorted, so the group order in the list is stable.
     */
    private val titles: List<String>
    /**
     * One entry per adapter position: null for a group title, otherwise the option shown there.
     */
    private val indexToOption: List<Option?>
    /**
     * Set in onAttachedToRecyclerView, and the lazy color lists below need it to be set before
     * they are first read.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Evaluated on first use in onCreateViewHolder, after attachment, and shared by every generic
     * color and text holder.
     */
    private val backgroundColors by lazy {
        menuController.shopTemplate.createProductOptionBackgroundColors(recyclerView.context, menuController)
    }

    private val textColors by lazy {
        menuController.shopTemplate.createProductOptionTextColors(recyclerView.context, menuController)
    }

    /**
     * Font resource ids from the template, where a null id falls back to the bold default
     * typeface.
     */
    private val optionFont = menuController.shopTemplate.getTextOptionFont()
    private val titleFont = menuController.shopTemplate.getOptionTitleFont()
    private val titleMarginTopDp = menuController.shopTemplate.getOptionTitleMarginTopDp()

    init {
        // Example: a group "size" with 3 options and a group "color" with 2 sort to color then
        // size, giving [null, c1, c2, null, s1, s2, s3], so positions 0 and 3 are titles and
        // getItemCount returns 7.
        titles = optionsTable.nameToCardinal.keys.toMutableList().apply { sort() }
        indexToOption = mutableListOf<Option?>().apply {
            titles.forEach { title ->
                add(null /*Note: null is for title*/)
                optionsTable.nameToCardinal.getValue(title).forEach { add(it) }
            }
        }
    }

    /**
     * Read from the table on each access, so it reflects the latest toggles.
     */
    val selectedDimension: Dimension?
        get() = optionsTable.selectedRow

    val hasUnselectedOption: Boolean
        get() = optionsTable.hasUnselectedOption

    /**
     * Stored so the lazy color lists can use its context.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Null entries are titles, COLOR options get color rows, and every other option type gets a
     * text row.
     */
    override fun getItemViewType(position: Int): Int {
        val option = indexToOption[position]
        return when {
            option == null -> TITLE
            option.type == OptionType.COLOR -> OPTION_COLOR
            option.type == OptionType.COLOR -> throw IllegalStateException()
            else -> OPTION_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TITLE -> {
                // The title font falls back to the bold default when the template gives none, and
                // the top margin is converted from dp to pixels for the screen density.
                val view = parent.inflate(R.layout.item_product_option_group_title) as TextView
                view.typeface = titleFont?.let { ResourcesCompat.getFont(parent.context, it) }
                        ?: Typeface.DEFAULT_BOLD
                (view.layoutParams as ViewGroup.MarginLayoutParams)
                        .topMargin = dp2px(parent.resources, titleMarginTopDp)
                return TitleViewHolder(view)
            }

            // Both option types share onItemClickListener, so every click goes through the table
            // toggle.
            OPTION_COLOR -> return createColorOptionViewHolder(parent, onItemClickListener)

            OPTION_TEXT -> return createTextOptionViewHolder(parent, textColors, onItemClickListener)

            else -> throw IllegalArgumentException("Illegal viewType=$viewType")
        }
    }

    /**
     * The food-and-beverage and fashion templates get their own layouts and receive the listener
     * at bind time. Any other template gets the generic ColorViewHolder, built with the lazy
     * background colors and the listener.
     */
    private fun createColorOptionViewHolder(parent: ViewGroup, listener: (Option) -> Unit): RecyclerView.ViewHolder {
        return when (menuController.shopTemplate) {
            is FoodBeverageShopTemplate ->
                FoodBeverageColorViewHolder(parent.inflate(R.layout.item_color_option_beverage))
            is FashionShopTemplate ->
                FashionColorViewHolder(parent.inflate(R.layout.item_fashion_shop_color_options))
            else -> ColorViewHolder(parent.inflate(R.layout.item_product_option_color), backgroundColors, listener)
        }
    }

    /**
     * Uses the same template dispatch as color options, and only the generic TextViewHolder uses
     * textColors.
     */
    private fun createTextOptionViewHolder(parent: ViewGroup, textColors: ColorStateList, listener: (Option) -> Unit): RecyclerView.ViewHolder {
        return when (menuController.shopTemplate) {
            is FoodBeverageShopTemplate ->
                FoodBeverageDimensionViewHolder(parent.inflate(R.layout.item_text_option_beverage))
            is FashionShopTemplate ->
                FashionTextViewHolder(parent.inflate(R.layout.item_fashion_shop_text_option))
            else -> TextViewHolder(parent.inflate(R.layout.item_product_option_text), backgroundColors, textColors, listener)
        }
    }

    /**
     * Inflates the generic text option layout outside the list, with the template's option font or
     * the bold default.
     */
    fun createTextOptionView(parent: ViewGroup): TextView {
        return (parent.inflate(R.layout.item_product_option_text) as TextView).apply {
            typeface = optionFont?.let { ResourcesCompat.getFont(parent.context, it) } ?: Typeface.DEFAULT_BOLD
        }
    }

    override fun getItemCount() = indexToOption.size

    /**
     * Redraws every row rather than only the clicked one, so all rows re-read their state from the
     * table.
     */
    private val onItemClickListener: (Option) -> Unit = { optionModel ->
        optionsTable.toggleOption(optionModel)
        notifyDataSetChanged()
    }

    /**
     * Only the food-and-beverage template capitalizes group titles.
     */
    private fun getTitleString(title: String) =
            if (menuController.shopTemplate is FoodBeverageShopTemplate)
                title.capitalize()
            else title

    /**
     * Holders are matched by class. ItemViewHolder covers the generic holders, which got their
     * listener when created, while the template-specific holders get it here on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = indexToOption[position]
        // A title row is labelled from the option right after it, the first of its group, passed
        // through getTitleString.
        when (holder) {
            is TitleViewHolder -> holder.bind(getTitleString(indexToOption[position + 1]!!.name))

            is ItemViewHolder -> holder.bind(option!!, optionsTable.getOptionState(option))

            is FoodBeverageDimensionViewHolder -> {
                holder.bind(option!!, optionsTable.getOptionState(option))
                holder.setOnClickListener(onItemClickListener)
            }

            is FoodBeverageColorViewHolder -> {
                holder.bind(option!!, optionsTable.getOptionState(option))
                holder.setOnClickListener(onItemClickListener)
            }

            is FashionColorViewHolder -> {
                // Fashion holders also get the app's catalog setting from the menu controller.
                holder.bind(option!!, optionsTable.getOptionState(option), menuController.appConfigStorage.appSettings.isShopAsCatalog)
                holder.setOnClickListener(onItemClickListener)
            }

            is FashionTextViewHolder -> {
                holder.bind(option!!, optionsTable.getOptionState(option), menuController.appConfigStorage.appSettings.isShopAsCatalog)
                holder.setOnClickListener(onItemClickListener)
            }
        }
    }

    /**
     * Returns null when the position is a group title.
     */
    fun getItem(position: Int): Option? {
        return indexToOption[position]
    }

    /**
     * Toggles in the table each option of the given dimension whose state is not DISABLED. A null
     * dimension does nothing, and this method requests no redraw.
     */
    fun selectDimension(dimension: Dimension?) {
        dimension?.options?.forEach {
            if (optionsTable.getOptionState(it) != OptionsTable.OptionState.DISABLED) {
                optionsTable.toggleOption(it)
            }
        }
    }
}

package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.databinding.PickerLayoutBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.bottompicker.BottomPickerDialog
import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.dimensionpicker.DimensionsAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.optionpicker.getDimensionByOption

/**
 * Shows the options (size, colour, ...) of the product variant currently chosen, under an optional
 * title. showPicker opens the bottom sheet where every option is picked; the variant confirmed
 * there becomes the chosen one and is reported to the listener given to initPicker.
 */
class ItemPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Told about the variant chosen in the picker; null when no variant matches.
     */
    interface OnDimensionItemSelected {
        fun updatePrice(dimension: Dimension?)
    }

    private val binding: PickerLayoutBinding
    private var dimensionsAdapter: DimensionsAdapter? = null
    private var productModel: ProductModel? = null
    private var dimensionsModels: List<DimensionsModel> = emptyList()
    private var onDimensionItemSelected: OnDimensionItemSelected? = null

    /**
     * The variant whose options are shown.
     */
    var selectedDimension: Dimension? = null
        private set

    init {
        orientation = VERTICAL
        // Two-argument inflate of a merge layout, so its children are stacked vertically in this
        // LinearLayout.
        binding = PickerLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Lists the options the way the shop template draws them.
     */
    fun setupPickerMode(shopTemplate: AbstractShopTemplate) {
        // Until this runs the adapter is null, and option lists passed in are not shown.
        val adapter = DimensionsAdapter(shopTemplate)
        dimensionsAdapter = adapter
        with(binding.productDimensionsRecycler) {
            layoutManager = shopTemplate.getDimensionsLayoutManager(context)
            this.adapter = adapter
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.chooseCharacteristicTv.setText(title)
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.chooseCharacteristicTv.visibleIf(isVisible)
    }

    /**
     * The product whose variants are picked, its options grouped by name, and who hears about the
     * picks.
     */
    fun initPicker(
        productModel: ProductModel,
        dimensionsModels: List<DimensionsModel>,
        onDimensionItemSelected: OnDimensionItemSelected
    ) {
        this.productModel = productModel
        this.dimensionsModels = dimensionsModels
        this.onDimensionItemSelected = onDimensionItemSelected
    }

    /**
     * Shows these options as the chosen ones; the chosen variant is the product's first variant
     * that has them all.
     */
    fun updateAvailableValue(options: List<Option>?) {
        // A null list counts as no options, and then no variant is chosen.
        val shown = options.orEmpty()
        dimensionsAdapter?.addAll(shown)
        // Stays null before initPicker.
        selectedDimension = productModel?.let { product ->
            if (shown.isEmpty()) null else getDimensionByOption(product, shown)
        }
    }

    /**
     * True when a variant is chosen and it has a value for every option name of the product.
     */
    fun isAllOptionsSelected(): Boolean {
        val dimension = selectedDimension ?: return false
        val names = dimension.options.map { it.name }.toSet()
        // With no option names, any chosen variant counts as complete.
        return dimensionsModels.all { it.title in names }
    }

    /**
     * Opens the bottom sheet for picking the options; nothing happens before initPicker.
     */
    fun showPicker(fragmentManager: FragmentManager) {
        val product = productModel ?: return
        // A sheet that is already showing is not opened a second time.
        if (fragmentManager.findFragmentByTag(BottomPickerDialog.TAG) != null) return
        BottomPickerDialog.newInstance(product, object : OnDimensionItemSelected {
            override fun updatePrice(dimension: Dimension?) {
                // Updates the list first, then the chosen variant, then the caller's listener.
                // When the listener runs, isAllOptionsSelected already sees the new variant.
                dimensionsAdapter?.addAll(dimension?.options.orEmpty())
                selectedDimension = dimension
                onDimensionItemSelected?.updatePrice(dimension)
            }
        }).show(fragmentManager, BottomPickerDialog.TAG)
    }
}

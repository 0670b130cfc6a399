/*
 * Filter screen for shop products in one category. onCreate asks the view model for that
 * category's filter options. When the options arrive, the fragment builds a six-column grid of
 * type labels and option cells and resets the price bounds to the full range. It then keeps the
 * two price fields, the range slider and the view model's priceFrom/priceTo in sync in both
 * directions. Option clicks toggle selections in the view model, which redraws the grid. Apply
 * hands onFilterApplied to the view model and closes the screen.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionShopFilterBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FashionShopFilterFragment :
    Hilt_FashionShopFilterFragment(R.layout.fragment_fashion_shop_filter) {

    /**
     * Set by the host and passed to vm.applyFilters when Apply is pressed; null passes no
     * callback.
     */
    var onFilterApplied: (() -> Unit)? = null

    private val vm: ShopFiltersViewModel by viewModels()

    /**
     * Throws ClassCastException if the host activity is not a MenuActivity.
     */
    private val menuActivity: MenuActivity
        get() = activity as MenuActivity

    private val binding by viewBinding(FragmentFashionShopFilterBinding::bind)

    /**
     * Held by the fragment rather than the view, so the same adapter is reattached whenever the
     * view is recreated.
     */
    private val filterAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation, not on each view recreation. With no arguments bundle,
        // category 0 is requested.
        vm.getFilterOptions(arguments?.getInt(CATEGORY_ID_KEY) ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            vm.filterOptions.observe(viewLifecycleOwner) {
                val absoluteMinPrice = it.minPrice.toFloat()
                val absoluteMaxPrice = it.maxPrice.toFloat()

                filterAdapter.updateAsync(assembleUiList(it.options))
                // Each options load resets the chosen range to the full absolute range, discarding
                // earlier price bounds.
                vm.onMinPriceChanged(it.minPrice)
                vm.onMaxPriceChanged(it.maxPrice)
                sliderPrice.apply {
                    valueFrom = absoluteMinPrice
                    valueTo = absoluteMaxPrice
                    setValues(absoluteMinPrice, absoluteMaxPrice)
                }

                vm.priceFrom.observe(viewLifecycleOwner) {
                    // Without this check, setText would fire afterTextChanged, which pushes the
                    // same value back into the view model and can loop. It also leaves the user's
                    // text alone: typing "1" parses to 1.0, so the field is not rewritten to
                    // "1.0".
                    if (etPriceFrom.text.toString().toDoubleOrNull() != it) {
                        etPriceFrom.setText(it.toString())
                    }
                    // The other bound comes from the view model, or from the absolute maximum
                    // while priceTo is still unset.
                    setSliderRange(it.toFloat(), vm.priceTo.value?.toFloat() ?: absoluteMaxPrice)
                }
                vm.priceTo.observe(viewLifecycleOwner) {
                    if (etPriceTo.text.toString().toDoubleOrNull() != it) {
                        etPriceTo.setText(it.toString())
                    }
                    setSliderRange(vm.priceFrom.value?.toFloat() ?: absoluteMinPrice, it.toFloat())
                }

                etPriceFrom.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Text that does not parse, such as "" or "-", is ignored and the view
                        // model keeps its previous minimum.
                        s.toString().toDoubleOrNull()?.let { price -> vm.onMinPriceChanged(price) }
                    }
                })
                etPriceTo.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        s.toString().toDoubleOrNull()?.let { price -> vm.onMaxPriceChanged(price) }
                    }
                })
                // fromUser filters out changes made by setSliderRange, so programmatic moves are
                // not fed back into the view model.
                sliderPrice.addOnChangeListener { slider, _, fromUser ->
                    if (fromUser) {
                        // The slider holds two thumbs from setValues; index 0 is the lower bound
                        // and index 1 the upper.
                        vm.onMinPriceChanged(slider.values[0].toDouble())
                        vm.onMaxPriceChanged(slider.values[1].toDouble())
                    }
                }

                btnCancel.setOnClickListener { vm.clearFilter() }
                btnApply.setOnClickListener {
                    vm.applyFilters(onFilterApplied)
                    activity?.supportFragmentManager?.popBackStack()
                }
            }

            // Let the content fill the screen height below the toolbar
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call, so minHeight is set once, after the first layout
                    // pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // For example, a 800px view with a 56px toolbar gives the content a minimum
                    // height of 744px.
                    contentLayout.minHeight = view.height - toolbar.height
                }
            })

            toolbar.setNavigationOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }

            with(rvFilter) {
                addItemDecoration(FilterItemDecorator())
                adapter = filterAdapter
                layoutManager = GridLayoutManager(requireContext(), 6).apply {
                    // Labels take the whole row, options one cell each
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A label spans all 6 columns, so it starts its own row; each option
                            // takes 1, giving six options per row.
                            return when (filterAdapter.getItem(position)) {
                                is LabelItem -> 6
                                else -> 1
                            }
                        }
                    }
                }
            }
            // Only OptionItem clicks change state; clicks on labels fall through the when and do
            // nothing.
            filterAdapter.setOnItemClickListener { item, _ ->
                when (item) {
                    is OptionItem -> vm.toggleOption(item.option)
                }
            }
            // Each change rebuilds the whole list and calls toggle() on the new items whose option
            // is in the selected set. Matching relies on Option equality. Before options load,
            // filterOptions is null and nothing is drawn.
            vm.selectedOptions.observe(viewLifecycleOwner) { selected ->
                vm.filterOptions.value?.let {
                    filterAdapter.updateAsync(
                        assembleUiList(it.options)
                            .map { group ->
                                if (group is OptionItem && selected.contains(group.option)) {
                                    group.toggle()
                                }
                                group
                            })
                }
            }

            // Uses the host's brandColor, so this line also requires a MenuActivity.
            btnApply.setColor(menuActivity.brandColor)
        }
    }

    /**
     * Clamps both ends into the slider's valueFrom..valueTo and orders them, so the thumbs always
     * get an in-range low/high pair. With bounds 10..100, from=120 and to=50 become 100 and 50,
     * and are set as (50, 100).
     */
    private fun setSliderRange(from: Float, to: Float) {
        val slider = binding.sliderPrice
        val low = from.coerceIn(slider.valueFrom, slider.valueTo)
        val high = to.coerceIn(slider.valueFrom, slider.valueTo)
        slider.setValues(minOf(low, high), maxOf(low, high))
    }

    private fun assembleUiList(options: List<Option>): List<Group> {
        val result = mutableListOf<Group>()

        // Sections follow OptionType declaration order. CUSTOM options never appear, and a type
        // with no options gets no label.
        for (type in OptionType.values()) {
            if (type != OptionType.CUSTOM) {
                val typeOptions = options.filter { it.type == type }
                if (typeOptions.isNotEmpty()) {
                    result.add(LabelItem(type.name))
                    result += typeOptions.map {
                        // COLOR options are drawn as colour cells and every other type as text
                        // cells; the label shows the enum name as it stands.
                        if (type == OptionType.COLOR) {
                            ColorItemSmall(it)
                        } else {
                            TextItemSmall(it)
                        }
                    }
                }
            }
        }

        return result
    }

    companion object {
        val TAG: String = FashionShopFilterFragment::class.java.simpleName

        private const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"

        /**
         * The id stored here is read back in onCreate; use this factory so the arguments bundle is
         * present.
         */
        fun newInstance(categoryId: Int): FashionShopFilterFragment =
            FashionShopFilterFragment().apply {
                arguments = bundleOf(CATEGORY_ID_KEY to categoryId)
            }
    }
}

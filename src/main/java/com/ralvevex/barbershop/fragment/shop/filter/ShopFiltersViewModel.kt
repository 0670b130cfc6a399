/*
 * Holds the state of a shop filter screen. It seeds the selected options and the price bounds from
 * ShopFilterManager's saved filter, loads a category's available options from ShopRepository, and
 * lets the screen edit all of them through LiveData. Nothing reaches the manager until
 * applyFilters builds a ShopFilterModel from the current values and saves it. clearFilter empties
 * the selection and clears the saved filters.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.ShopFilterManager
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ShopFiltersViewModel @Inject constructor(
    private val repository: ShopRepository,
    private val manager: ShopFilterManager,
) : ViewModel() {

    val filterOptions = MutableLiveData<ShopFilterModel>()

    val selectedOptions: MutableLiveData<MutableList<Option>> = MutableLiveData(
        manager.getOptions()?.options?.toMutableList()
    )

    /**
     * With no saved filter, the range starts at 0.0 to 1000.0.
     */
    val priceFrom = MutableLiveData(manager.getOptions()?.minPrice ?: 0.0)

    val priceTo = MutableLiveData(manager.getOptions()?.maxPrice ?: 1000.0)

    fun onMinPriceChanged(from: Double) {
        priceFrom.postValue(from)
    }

    fun onMaxPriceChanged(to: Double) {
        priceTo.postValue(to)
    }

    /**
     * Changes the current list in place and reposts that same instance. If there is no list yet,
     * it starts a new one holding only this option.
     */
    fun toggleOption(option: Option) {
        selectedOptions.value?.apply {
            if (contains(option)) remove(option) else add(option)
            selectedOptions.postValue(this)
        } ?: selectedOptions.postValue(mutableListOf(option))
    }

    fun applyFilters(onFilterApplied: (() -> Unit)?) {
        val from = priceFrom.value ?: filterOptions.value?.minPrice!!
        val to = priceTo.value ?: filterOptions.value?.maxPrice!!
        val options = selectedOptions.value ?: emptyList()
        manager.saveFilterOptions(
            ShopFilterModel(
                minPrice = from,
                maxPrice = to,
                options = options
            )
        )
        onFilterApplied?.invoke()
    }

    fun clearFilter() {
        // Only the selection is reset here, and the price LiveData keep their values.
        selectedOptions.postValue(arrayListOf())
        manager.clearFilters()
    }

    /**
     * A failure wrapped by safe is dropped and leaves filterOptions unchanged. A success is posted
     * from the IO thread.
     */
    fun getFilterOptions(categoryId: Int) = viewModelScope.launch(Dispatchers.IO) {
        val status = safe { repository.getFilterOptions(categoryId) }

        if (status is Status.Success) {
            filterOptions.postValue(status.data)
        }
    }

    class Factory @Inject constructor(
        private val repository: ShopRepository,
        private val manager: ShopFilterManager,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            ShopFiltersViewModel(repository, manager) as T
    }
}

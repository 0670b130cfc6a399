/*
 * Loads search results one page at a time and adds each page to the products already loaded. The
 * id of the last loaded product is the cursor for the next request. Two flags gate requests:
 * moreDataAvailable turns false after the last page, and canFetchData stays false while a request
 * is running. products holds the latest total count together with the list loaded so far.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.safe
import com.ralvevex.barbershop.util.onError
import com.ralvevex.barbershop.util.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ShopSearchResultViewModel @Inject constructor(
    private val repository: ShopRepository
) : ViewModel() {

    val products = MutableLiveData<Pair<Int, List<ProductModel>>>()
    val isLoading = MutableLiveData(false)

    private var moreDataAvailable = true
    private var canFetchData = true

    /**
     * Zero when nothing is loaded yet, so the first request starts from the beginning.
     */
    private val lastItemId: Int
        get() = products.value?.second?.lastOrNull()?.id ?: 0

    /**
     * Runs on IO; the product list is set on the main thread, other LiveData through postValue.
     */
    fun fetchData(query: String): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!moreDataAvailable || !canFetchData) return@launch

        // Blocks further requests, such as repeated bottom-of-list scroll events, until this one
        // finishes.
        canFetchData = false
        safe {
            isLoading.postValue(true)
            repository.searchProducts(query, lastItemId)
        }.onSuccess {
            // Once the repository reports the last page, every later call returns without a
            // request.
            moreDataAvailable = !it.isLast
            viewModelScope.launch(Dispatchers.Main) {
                // Appends the page to a copy of the current list, or uses the page alone on the
                // first load; the count is always replaced.
                products.value?.second?.toMutableList()?.run {
                    addAll(it.data)
                    products.value = it.count to this
                } ?: run { products.value = it.count to it.data }
                // Cleared only after the list is updated, so the next request uses the new last
                // item id.
                canFetchData = true
                isLoading.value = false
            }
        }.onError {
            // moreDataAvailable stays unchanged, so the next scroll to the bottom tries the same
            // page again.
            canFetchData = true
            isLoading.postValue(false)
        }
    }

    class Factory @Inject constructor(
        private val repository: ShopRepository
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds this view model with the injected repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShopSearchResultViewModel(repository) as T
    }
}

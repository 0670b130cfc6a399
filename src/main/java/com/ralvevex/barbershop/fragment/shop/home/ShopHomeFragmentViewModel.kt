/*
 * Backs the shop home screen: loadData starts independent loads of featured products and
 * categories, posting results into LiveData from background threads, while a failed category load
 * is emitted as an event on the shared flow. Searches run one at a time, since each new query
 * cancels the previous job; blank queries clear the results, and others emit Searching before
 * asking the repository for up to five products.
 */
package com.ralvevex.barbershop.fragment.shop.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class ShopHomeFragmentViewModel @Inject constructor(
    private val repository: ShopRepository,
) : ViewModel() {

    val categories: MutableLiveData<List<ShopCategoryModel>> = MutableLiveData(emptyList())

    val products: MutableLiveData<List<ProductModel>> = MutableLiveData(emptyList())

    val events = MutableSharedFlow<ShopHomeScreenEvent>()

    val searchResult = MutableLiveData<List<ProductModel>>()

    /**
     * Passed to the repository so the category request shares viewModelScope's lifetime and ends
     * when the view model is cleared.
     */
    private val coroutineContext = viewModelScope.coroutineContext

    /**
     * Latest search, kept so the next query can cancel it.
     */
    private var searchJob: Job? = null

    fun loadData() {
        loadProducts()
        loadCategories()
    }

    private fun loadCategories() {
        repository.getShopCategories(parentId = null, onFailed = { _, str ->
            viewModelScope.launch(Dispatchers.IO) {
                // A null failure message becomes an empty string.
                events.emit(Error(str ?: ""))
            }
        }, coroutineContext = coroutineContext, onSuccess = {
            categories.postValue(it)
        })
    }

    fun searchProducts(query: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            if (query.isNullOrBlank()) {
                // Clearing happens without a Searching event.
                searchResult.postValue(emptyList())
                return@launch
            }
            events.emit(Searching)
            val result = safe { repository.searchProducts(query, 0, 5) }
            // A failed search posts the previous results again and emits no event.
            if (result is Status.Success) {
                val pageModel = result.data
                searchResult.postValue(pageModel.data)
            } else if (isActive) {
                searchResult.postValue(searchResult.value ?: emptyList())
            }
        }
    }

    private fun loadProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = safe { repository.getFeaturedProducts(1, 5) }
            if (result is Status.Success) {
                val pageModel = result.data
                // On failure nothing is posted, so products keeps its last value, initially empty.
                products.postValue(pageModel.items)
            }
        }
    }

}

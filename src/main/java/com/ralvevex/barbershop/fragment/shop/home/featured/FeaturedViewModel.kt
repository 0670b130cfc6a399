/*
 * Loads featured shop products page by page into observable LiveData and adds products to or
 * removes them from the wishlist. Creation triggers the first page load. Each later fetchData call
 * appends the next page to the same list. canFetch keeps calls from overlapping, and
 * moreDataAvailable stops loading once the server's total is reached. Factory builds the same view
 * model from an injected repository.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FeaturedViewModel @Inject constructor(
    private val repository: ShopRepository
) : ViewModel() {

    /**
     * Items requested per call; it also sets how fast page advances through the server's total.
     */
    private val pageSize = 20
    val products = MutableLiveData<List<ProductModel>>()
    val isLoading = MutableLiveData(false)
    private var page = 1
    var searchQuery: String? = null
    /**
     * Cleared while a request is running, so a second call returns early instead of fetching the
     * same page twice.
     */
    private var canFetch = true
    /**
     * Once false, every later fetchData call returns without a request.
     */
    private var moreDataAvailable = true

    init {
        fetchData()
    }

    fun fetchData() = viewModelScope.launch(Dispatchers.IO) {
        if (!canFetch || !moreDataAvailable) {
            return@launch
        }
        isLoading.postValue(true)
        canFetch = false
        when (val dataPage =
            safe { repository.getFeaturedProducts(page = page, size = pageSize) }) {
            is Status.Success -> {
                val data = dataPage.data
                // Merges the new page into the list already shown, so observers get the full
                // accumulated list rather than only the latest page.
                val mutableList = products.value.orEmpty().toMutableList()
                mutableList.addAll(data.items)
                withContext(Dispatchers.Main) { products.value = mutableList }
                // With 20 items per page and a total of 45, this stays true after 20 and 40 items
                // and turns false at 45.
                moreDataAvailable = mutableList.size < data.totalItems
                // Advances only on success, so a failed request retries the same page next time.
                page += 1
            }
            is Status.Error -> {
            }
            else -> {}
        }
        // Runs after success and error alike, so a failed load does not block later calls.
        canFetch = true
        isLoading.postValue(false)
    }

    fun likeProduct(
        product: ProductModel,
        onSuccess: (Boolean) -> Unit,
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // Adds unwished products and removes wished ones; the callback receives the new wish
            // state only when the repository reports success.
            if (!product.isWished) {
                repository.addProductToWishlist(
                    model = ProductIdModel(product.id),
                    coroutineContext = viewModelScope.coroutineContext,
                    onFailed = { _, _ ->

                    },
                    onSuccess = {
                        onSuccess(true)
                    }
                )
            } else {
                repository.deleteProductFromWishlist(
                    productId = product.id,
                    coroutineContext = viewModelScope.coroutineContext,
                    onFailed = { _, _ ->

                    },
                    onSuccess = {
                        onSuccess(false)
                    }
                )
            }
        }

    fun searchFeaturedProducts() = viewModelScope.launch(Dispatchers.IO) {

    }

    class Factory @Inject constructor(
        val repository: ShopRepository,
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because a FeaturedViewModel is returned whatever class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FeaturedViewModel(repository) as T
    }
}

/*
 * Keeps a full product list and a filtered view of it, and all positions, counts and getItem calls
 * use the filtered view. The text query is stored so that setData and appendData re-run it after
 * changing the full list.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

abstract class FilterableProductsListAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    private val productsList = mutableListOf<ProductModel>()
    /**
     * Starts as the full list itself; each filter call replaces it with a separate list.
     */
    private var filteredProducts: List<ProductModel> = productsList

    var filterQueue = ""
        private set

    fun isEmpty(): Boolean {
        return filteredProducts.isEmpty()
    }

    /**
     * Reads the full list, not the filtered one; it throws on an empty list.
     */
    fun getLastItemId(): Int {
        return productsList[productsList.lastIndex].id
    }

    fun setData(productModels: List<ProductModel>) {
        productsList.clear()
        productsList.addAll(productModels)

        //re-apply the current text filter to the updated list
        filterList(filterQueue)

        notifyDataSetChanged()
    }

    /**
     * Does not update filterQueue, so a later setData or appendData replaces this predicate with
     * the stored text query.
     */
    fun filterList(predicate: (ProductModel) -> Boolean) {
        filteredProducts = productsList.filter { predicate(it) }
        notifyDataSetChanged()
    }

    /**
     * A product is found by id, so a product whose id is not in the full list is ignored. The
     * filter is not re-run: with filtered ids [1, 3], updating id 3 redraws row 1 even if its new
     * name no longer matches.
     */
    fun updateProduct(productModel: ProductModel) {
        val productIndex = productsList.indexOfFirst { it.id == productModel.id }
        if (productIndex != -1) {
            productsList[productIndex] = productModel
            val filteredIndex = filteredProducts.indexOfFirst { it.id == productModel.id }
            if (filteredIndex != -1) {
                filteredProducts = filteredProducts.map { if (it.id == productModel.id) productModel else it }
                notifyItemChanged(filteredIndex)
            }
        }
    }

    /**
     * Unlike setData, this keeps the existing products and adds the new ones after them.
     */
    fun appendData(productModels: List<ProductModel>) {
        productsList.addAll(productModels)

        //re-apply the current text filter to the updated list
        filterList(filterQueue)

        notifyDataSetChanged()
    }

    fun filterList(queue: String) {
        this.filterQueue = queue
        // The name is trimmed and matched ignoring case, so "gel" and "Gel" both match "Hair Gel".
        this.filteredProducts = productsList.filter { it.name?.toLowerCase()?.trim()?.contains(queue, true)!! }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ProductModel = filteredProducts[position]

    override fun getItemCount(): Int {
        return filteredProducts.size
    }
}

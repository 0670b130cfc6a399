/*
 * Holds the product models kept for the cart, empty by default.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

data class ProductCartStorageModel(var productModels: ArrayList<ProductModel> = ArrayList())

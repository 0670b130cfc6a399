/*
 * Extension functions on ProductModel that build description text, work out stock and
 * free-component allowances, and pick a display file, plus functions that change its picked
 * components and prices. Stock checks use dimension quantities when the product has dimensions,
 * and otherwise its own quantity and quantityInCart. The free-component count combines
 * numberOfFreeComponents with each component's selectedFreeCount and whether any price is free.
 */
package com.ralvevex.barbershop.model.shop.productdetails.product

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.file.geekFile.typeOfAttachment
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.totalQuantity
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.dimension.updatePrices
import com.ralvevex.barbershop.model.shop.productdetails.price.Price

/**
 * Uses only the first description, as title, a blank line, then text. Returns null when
 * descriptions is null or empty.
 */
fun ProductModel.simpleDescription(): String? {
    if(this.descriptions == null) {
        return null
    }
    val description = descriptions?.getOrNull(0) ?: return null
    return "${description.title}\n\n${description.text}"
}

/**
 * Writes every description as a title line, then its text and a blank line. A null or empty list
 * returns null, and each entry adds at least three newlines, so trimming two never makes the
 * length negative.
 */
fun ProductModel.listFormattedDescription(): String? {
    if(this.descriptions == null || descriptions.isNullOrEmpty()) {
        return null
    }
    return StringBuilder().apply {
        descriptions?.forEach { description ->
            append("${description.title}\n")
            append("${description.text}\n\n")
        }
        // drop the trailing blank line
        setLength(length - 2)
    }.toString()
}

/**
 * With hasAnyDimension set, sums quantityValue minus quantityInCart over all dimensions; for
 * example, 5/2 and 1/1 give 3 + 0 = 3, which is in stock. A dimensioned product with no dimensions
 * counts as 0, so it is out of stock. Without dimensions, uses quantity minus quantityInCart. Any
 * result of zero or less means out of stock.
 */
fun ProductModel.isOutOfStock(): Boolean {
    val availableQuantity = if(hasAnyDimension) {
        if(dimensions.isNullOrEmpty()) {
            0
        } else {
            dimensions?.fold(0) { result, dimension ->
                return@fold (dimension.quantityValue - dimension.quantityInCart) + result
            }
        }
    } else {
        quantity - quantityInCart
    }
    return (availableQuantity ?: 0) <= 0
}

/**
 * Sets each price's freeStatus from its isFree, across every component.
 */
fun ProductModel.setupComponentFreeStatus() {
    components.forEach { component -> component.prices.forEach { price ->
            price.freeStatus = price.isFree } }
}

/**
 * Returns the first dimension whose isOutOfStock is false, or null when dimensions is null or
 * every dimension is out of stock.
 */
fun ProductModel.firstAvailableDimension(): Dimension? {
    if(this.dimensions == null)
        return null
    return this.dimensions?.firstOrNull { dimension -> !dimension.isOutOfStock }
}

/**
 * Example: with numberOfFreeComponents 3 and one free pick already selected, this gives 2. It
 * gives 0 once the allowance is used up or when no component has a free price.
 */
fun ProductModel.availableFreeComponents(): Int {
    val available = numberOfFreeComponents - totalFreeSelectedComponents()
    return if(available <= 0 || !areIngredientsForFreeExist()) 0 else available
}

private fun ProductModel.totalFreeSelectedComponents(): Int {
    return components.fold(0) { result, component -> return@fold result + component.selectedFreeCount }
}

private fun ProductModel.areIngredientsForFreeExist(): Boolean {
    return components.any { component -> component.prices.any { price -> price.isFree } }
}

/**
 * With a picked dimension, this uses isOutOfStock. Without one, it allows adding only while
 * quantityInCart is below quantity: 2 of 3 gives true, 3 of 3 gives false.
 */
fun ProductModel.canAddProduct(): Boolean {
    return pickedDimension?.let { !isOutOfStock() } ?: (quantityInCart < quantity)
}

fun ProductModel.firstFile() = files.firstOrNull()

/**
 * Returns the imageName of the first file whose attachment type is an image or one of the video
 * kinds, or null if no file matches.
 */
fun ProductModel.productPicture(): String? {
    val productFile = files.firstOrNull { file ->
        when(file.typeOfAttachment()) {
            ServerAttachmentType.IMAGE,
            ServerAttachmentType.YOUTUBE,
            ServerAttachmentType.YOUKU,
            ServerAttachmentType.VIDEO -> true
            else -> false
        }
    }
    return productFile?.imageName
}

/**
 * Matches on productId, so it removes the first picked component with the same id even when it is
 * a different instance. Does nothing when none matches.
 */
fun ProductModel.removePickedSubProduct(subProductModel: Component) {
    val modelToRemove = pickedComponents.find { model -> subProductModel.productId == model.productId }
    if(modelToRemove != null) {
        pickedComponents.remove(modelToRemove)
    }
}

/**
 * Copies the discount fields and a per-element copy of the prices from newModel. The picked
 * dimension is updated only when newModel has a dimension with the same id; otherwise the function
 * returns after the product-level fields.
 */
fun ProductModel.updatePrices(newModel: ProductModel) {
    isDiscounted = newModel.isDiscounted
    discount = newModel.discount
    prices = newModel.prices.map(Price::copy)
    pickedDimension?.apply {
        newModel.dimensions?.firstOrNull { id == it.id }?.let { newDimension -> updatePrices(newDimension) } ?: return
    }
}

/**
 * Clears pickedComponents first so repeated calls don't add duplicates, then keeps only components
 * whose totalQuantity is positive.
 */
fun ProductModel.fillPickedSubProducts() {
    pickedComponents.clear()
    components.forEach { subProduct ->
        if(subProduct.totalQuantity() > 0) {
            pickedComponents.add(subProduct)
        }
    }
}

/**
 * Upper limit for quantity selection: the picked dimension's quantityValue, or the product
 * quantity when no dimension is picked.
 */
fun ProductModel.availableQuantity(): Int {
    return pickedDimension?.quantityValue ?: quantity
}

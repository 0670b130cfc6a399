/*
 * Converts a cart product between the app's ProductModel and a Realm-stored RProductModel, so it
 * can be saved and read back. toRealmObject creates a managed row in the given Realm, copies the
 * scalar fields, converts the picked dimension and fills each nested list through RealmUtils.
 * fromRealm goes the other way and copies each RealmList into an ArrayList. Several fields change
 * name across the two sides, so a new field has to be added to both methods.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RGeekFile
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so Realm can build the class with no arguments; the
 * class is open so Realm can extend it.
 */
open class RProductModel(
        var id: Int = 0,
        var numberOfFreeComponents: Int = 0,
        var discount: Float = 0f,
        var barcode: String? = null,
        var name: String? = null,
        var isAnyComponent: Boolean = false,
        var isAnyDimension: Boolean = false,
        var isDiscount: Boolean = false,
        var isWished: Boolean = false,
        var quantity: Int = 0,
        var files: RealmList<RGeekFile>? = null,
        var prices: RealmList<RPrice>? = null,
        var dimensions: RealmList<RDimension>? = null,
        var descriptions: RealmList<RDescription>? = null,
        var components: RealmList<RComponent>? = null,
        var productsForSet: RealmList<RAdditionalProduct>? = null,
        var additionalProducts: RealmList<RAdditionalProduct>? = null,
        var quantityInCart: Int = 0,
        var pickedDimension: RDimension? = null,
        var pickedComponents: RealmList<RComponent>? = null): RealmObject(), RealmConvertAdapter<ProductModel> {

    /**
     * Returns null when obj is null; otherwise the new row belongs to realm, so the call has to
     * run inside a write transaction on that Realm.
     */
    override fun toRealmObject(realm: Realm, obj: ProductModel?): RProductModel? {
        obj?.let {
            // The lists below are filled on this managed object rather than on a detached copy, so
            // nested rows are stored under it.
            val productRealm: RProductModel = realm.createObject(RProductModel::class.java)
            productRealm.id = it.id
            productRealm.numberOfFreeComponents = it.numberOfFreeComponents
            // discount is read through a method on ProductModel, while fromRealm writes the stored
            // value back into its discount property.
            productRealm.discount = it.discount()
            productRealm.barcode = it.barcode
            productRealm.name = it.name
            productRealm.isAnyComponent = it.hasComponents
            productRealm.isAnyDimension = it.hasAnyDimension
            productRealm.isDiscount = it.isDiscounted
            productRealm.isWished = it.isWished
            productRealm.quantity = it.quantity
            productRealm.quantityInCart = it.quantityInCart
            // A null pickedDimension is passed on to RDimension's own converter, which decides
            // what is stored.
            productRealm.pickedDimension = RDimension().toRealmObject(realm, it.pickedDimension)
            // Each call gets the new object's list, the source list and a fresh element instance
            // that does the per-item conversion.
            RealmUtils.fillRealmList(realm, productRealm.pickedComponents, it.pickedComponents, RComponent())
            RealmUtils.fillRealmList(realm, productRealm.files, it.files, RGeekFile())
            RealmUtils.fillRealmList(realm, productRealm.prices, it.prices, RPrice())
            RealmUtils.fillRealmList(realm, productRealm.dimensions, it.dimensions, RDimension())
            RealmUtils.fillRealmList(realm, productRealm.descriptions, it.descriptions, RDescription())
            RealmUtils.fillRealmList(realm, productRealm.components, it.components, RComponent())
            RealmUtils.fillRealmList(realm, productRealm.additionalProducts, it.additionalProducts, RAdditionalProduct())
            RealmUtils.fillRealmList(realm, productRealm.productsForSet, it.productsForSet, RAdditionalProduct())

            return productRealm
        }

        return null
    }

    /**
     * Returns null when realmObject is not an RProductModel.
     */
    override fun fromRealm(realmObject: RealmObject): ProductModel? {
        (realmObject as? RProductModel)?.let {
            // The !! checks throw a NullPointerException if name or any of the listed RealmLists
            // is null, so stored rows need all of them set.
            val productModel = ProductModel(
                    id = it.id,
                    numberOfFreeComponents = it.numberOfFreeComponents,
                    barcode = it.barcode,
                    name = it.name!!,
                    hasComponents = it.isAnyComponent,
                    isWished = it.isWished,
                    quantity = it.quantity,
                    quantityInCart = it.quantityInCart,
                    files = RealmUtils.createArrayListFromRealmList(it.files!!, RGeekFile()),
                    pickedComponents = RealmUtils.createArrayListFromRealmList(it.pickedComponents!!, RComponent()),
                    descriptions = RealmUtils.createArrayListFromRealmList(it.descriptions!!, RDescription()),
                    components = RealmUtils.createArrayListFromRealmList(it.components!!, RComponent()),
                    additionalProducts = RealmUtils.createArrayListFromRealmList(it.additionalProducts!!, RAdditionalProduct()),
                    productsForSet = RealmUtils.createArrayListFromRealmList(it.productsForSet!!, RAdditionalProduct())
            )

            // These fields are assigned after construction instead of being passed to the
            // ProductModel constructor.
            productModel.discount = it.discount
            productModel.hasAnyDimension = it.isAnyDimension
            productModel.isDiscounted = it.isDiscount
            productModel.prices = RealmUtils.createArrayListFromRealmList(it.prices!!, RPrice())
            productModel.dimensions = RealmUtils.createArrayListFromRealmList(it.dimensions!!, RDimension())
            // Stays null when no dimension was picked; otherwise the stored dimension converts
            // itself.
            productModel.pickedDimension = it.pickedDimension?.fromRealm(it.pickedDimension!!)

            return productModel
        }

        return null
    }
}

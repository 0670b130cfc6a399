/*
 * Persists the whole cart, a list of product models, as one Realm record and restores it. Writing
 * creates the record in the given realm and fills its productModels list, with RProductModel
 * converting each element. Reading copies that list back into a new ProductCartStorageModel. Both
 * directions return null when the input is null, and reading also returns null when the object is
 * not of this type.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.ProductCartStorageModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RProductCartStorageModel(
    private var productModels: RealmList<RProductModel>? = null
) : RealmObject(), RealmConvertAdapter<ProductCartStorageModel> {

    override fun toRealmObject(realm: Realm, newCartStorageModel: ProductCartStorageModel?): RProductCartStorageModel? {
        return if (newCartStorageModel != null) {
            // Writing must run inside an open Realm write transaction, because createObject
            // requires one.
            val rProductStorageModel = realm.createObject<RProductCartStorageModel>(
                    RProductCartStorageModel::class.java)
            RealmUtils.fillRealmList(
                    realm,
                    rProductStorageModel.productModels,
                    newCartStorageModel.productModels,
                    RProductModel())

            rProductStorageModel
        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): ProductCartStorageModel? {
        return if (obj is RProductCartStorageModel) {
            ProductCartStorageModel(
                    RealmUtils.createArrayListFromRealmList(
                            obj.productModels!!,
                            RProductModel()))

        } else {
            null
        }
    }
}

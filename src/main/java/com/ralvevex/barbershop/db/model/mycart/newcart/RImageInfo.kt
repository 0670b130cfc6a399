/*
 * Converts an ImageInfo to and from a Realm record. It stores the image name directly and hands
 * the media size to RMediaSize in both directions.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RMediaSize
import com.ralvevex.barbershop.model.shop.productdetails.ImageInfo
import io.realm.Realm
import io.realm.RealmObject

open class RImageInfo(
    var imageName: String? = null,
    var mediaSize: RMediaSize? = null
) : RealmObject(), RealmConvertAdapter<ImageInfo> {

    override fun toRealmObject(realm: Realm, imageInfo: ImageInfo?): RImageInfo? {
        return if (imageInfo != null) {
            val rImageInfo = realm.createObject<RImageInfo>(RImageInfo::class.java)

            rImageInfo.imageName = imageInfo.imageName

            // The cast to a non-null RMediaSize throws if the converted media size comes back
            // null.
            val mediaSize = RMediaSize().toRealmObject(realm, imageInfo.mediaSize) as RMediaSize
            rImageInfo.mediaSize = mediaSize
            rImageInfo

        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): ImageInfo? {
        return if (obj is RImageInfo) {
            // The stored mediaSize is both the converter and its argument, so it must be non-null
            // here.
            ImageInfo(obj.imageName, obj.mediaSize!!.fromRealm(obj.mediaSize))
        } else {
            null
        }
    }

}

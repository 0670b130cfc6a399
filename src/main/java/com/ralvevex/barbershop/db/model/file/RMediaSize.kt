package com.ralvevex.barbershop.db.model.file

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import io.realm.Realm
import io.realm.RealmObject

open class RMediaSize(
    var width: Int = 0,
    var height: Int = 0
) : RealmObject(), RealmConvertAdapter<MediaSize> {

    /**
     * Creates a managed object, so call inside a write transaction; a null size gives null.
     */
    override fun toRealmObject(realm: Realm, mediaSize: MediaSize?): RMediaSize? {
        return if (mediaSize != null) {
            val rMediaSize = realm.createObject(RMediaSize::class.java)
            rMediaSize.width = mediaSize.width
            rMediaSize.height = mediaSize.height
            rMediaSize
        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): MediaSize? {
        return if (obj is RMediaSize) {
            MediaSize(obj.width, obj.height)
        } else {
            null
        }
    }
}

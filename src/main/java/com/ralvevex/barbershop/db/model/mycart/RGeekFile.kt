package com.ralvevex.barbershop.db.model.mycart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RMediaSize
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm copy of a product file; the type is stored by its numeric value.
 */
open class RGeekFile(
    var imageName: String? = null,
    var videoName: String? = null,
    var mediaSize: RMediaSize? = null,
    var url: String? = null,
    var type: Int = ServerAttachmentType.IMAGE.value
) : RealmObject(), RealmConvertAdapter<GeekFile> {

    /**
     * Creates managed objects for the file and its size, so call inside a write transaction; a
     * null file gives null.
     */
    override fun toRealmObject(realm: Realm, geekFile: GeekFile?): RGeekFile? {
        return if (geekFile != null) {
            val rGeekFile = realm.createObject(RGeekFile::class.java)
            rGeekFile.imageName = geekFile.imageName
            rGeekFile.videoName = geekFile.videoName
            rGeekFile.mediaSize = RMediaSize().toRealmObject(realm, geekFile.mediaSize)
            rGeekFile.url = geekFile.url
            rGeekFile.type = geekFile.type.value
            rGeekFile
        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): GeekFile? {
        return if (obj is RGeekFile) {
            GeekFile(obj.imageName, obj.videoName, obj.mediaSize?.fromRealm(obj.mediaSize), obj.url,
                    ServerAttachmentType.toEnumValue(obj.type))
        } else {
            null
        }
    }
}

package com.ralvevex.barbershop.db.model.feed

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RServerAttachment
import com.ralvevex.barbershop.model.feed.EditFeedModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm copy of an edited post, kept until the feed list applies it.
 */
open class REditFeedModel(
    var id: Int = 0,
    var text: String? = null,
    var attachments: RealmList<RServerAttachment>? = null
) : RealmObject(), RealmConvertAdapter<EditFeedModel> {

    /**
     * Creates managed objects, so this must run inside a write transaction; a null model gives
     * null.
     */
    override fun toRealmObject(realm: Realm, editFeedModel: EditFeedModel?): REditFeedModel? {
        return if (editFeedModel != null) {
            val rEditFeedModel = realm.createObject(REditFeedModel::class.java)
            rEditFeedModel.id = editFeedModel.id
            rEditFeedModel.text = editFeedModel.text
            // The attachments are copied into the managed list Realm gives the new object.
            RealmUtils.fillRealmList(realm, rEditFeedModel.attachments, editFeedModel.attachments, RServerAttachment())
            rEditFeedModel
        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): EditFeedModel? {
        return if (obj is REditFeedModel) {
            EditFeedModel(obj.id, obj.text,
                    obj.attachments?.let { RealmUtils.createListFromRealmList(it, RServerAttachment()) })
        } else {
            null
        }
    }
}

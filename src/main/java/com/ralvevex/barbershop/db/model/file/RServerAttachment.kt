package com.ralvevex.barbershop.db.model.file

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.chat.RLocation
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm copy of a ServerAttachment. The type is stored by its numeric value; isPlaying is screen
 * state and is not stored.
 */
open class RServerAttachment(
    var synchronizeWithFacebook: Boolean? = null,
    var synchronizeWithTwitter: Boolean? = null,
    var url: String? = null,
    var fileName: String? = null,
    var displayName: String? = null,
    var thumbnail: String? = null,
    var type: Int = ServerAttachmentType.IMAGE.value,
    var length: Long? = null,
    var rMediaSize: RMediaSize? = null,
    var rLocation: RLocation? = null
) : RealmObject(), RealmConvertAdapter<ServerAttachment> {

    /**
     * Creates managed objects for the attachment and its nested size and location, so this must
     * run inside a write transaction; a null attachment gives null.
     */
    override fun toRealmObject(realm: Realm, attachment: ServerAttachment?): RServerAttachment? {
        return attachment?.let {
            realm.createObject(RServerAttachment::class.java).apply {
                synchronizeWithFacebook = it.synchronizeWithFacebook
                synchronizeWithTwitter = it.synchronizeWithTwitter
                url = it.url
                fileName = it.fileName
                displayName = it.displayName
                thumbnail = it.thumbnail
                type = it.type.value
                length = it.length
                rMediaSize = RMediaSize().toRealmObject(realm, it.mediaSize)
                rLocation = RLocation().toRealmObject(realm, it.location)
            }
        }
    }

    /**
     * toEnumValue throws for a stored type code that no ServerAttachmentType has.
     */
    override fun fromRealm(obj: RealmObject?): ServerAttachment? {
        return (obj as? RServerAttachment)?.let {
            ServerAttachment(
                synchronizeWithFacebook = it.synchronizeWithFacebook,
                synchronizeWithTwitter = it.synchronizeWithTwitter,
                url = it.url,
                fileName = it.fileName,
                displayName = it.displayName,
                thumbnail = it.thumbnail,
                type = ServerAttachmentType.toEnumValue(it.type),
                length = it.length,
                mediaSize = it.rMediaSize?.fromRealm(it.rMediaSize),
                location = it.rLocation?.fromRealm(it.rLocation))
        }
    }
}

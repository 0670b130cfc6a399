package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm copy of the author of a chat message; memberType holds the MemberType value.
 */
open class RChatMember(
        var id: Int = 0,
        var memberType: Int = MemberType.CLIENT.value,
        var firstName: String? = null,
        var lastName: String? = null,
        var imageName: String? = null
) : RealmObject(), RealmConvertAdapter<ChatMember> {

    /**
     * Creates a managed object, so call inside a write transaction; a null member gives null.
     */
    override fun toRealmObject(realm: Realm, chatMember: ChatMember?) = chatMember?.let {
        realm.createObject(RChatMember::class.java).apply {
            id = it.id
            memberType = it.memberType.value
            firstName = it.firstName
            lastName = it.lastName
            imageName = it.imageName
        }
    }

    /**
     * fromValue throws for a stored type that MemberType does not know.
     */
    override fun fromRealm(realmObject: RealmObject?) = (realmObject as? RChatMember)?.let {
        ChatMember(it.id, MemberType.fromValue(it.memberType), it.firstName, it.lastName, it.imageName)
    }
}

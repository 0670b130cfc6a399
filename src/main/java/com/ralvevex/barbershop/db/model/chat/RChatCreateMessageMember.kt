package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.chat.MemberType
import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm copy of an addressee of a chat message; a null id stands for the admin.
 */
open class RChatCreateMessageMember(
        var id: Int? = null,
        var memberType: Int = MemberType.CLIENT.value
) : RealmObject(), RealmConvertAdapter<Member> {

    /**
     * Creates a managed object, so call inside a write transaction; a null member gives null.
     */
    override fun toRealmObject(realm: Realm, member: Member?) = member?.let {
        realm.createObject(RChatCreateMessageMember::class.java).apply {
            id = it.id
            memberType = it.memberType.value
        }
    }

    override fun fromRealm(realmObject: RealmObject?) = (realmObject as? RChatCreateMessageMember)?.let {
        Member(it.id, MemberType.fromValue(it.memberType))
    }
}

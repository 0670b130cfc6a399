/*
 * Stores a chat message in Realm and converts it to and from the domain ChatMessage. toRealmObject
 * builds a managed copy inside the given Realm and converts owner, location, attachments and
 * members into their own Realm objects. fromRealm reads those back into a new ChatMessage. Status
 * and message type are kept as integer values and mapped back through their enums' fromValue.
 */
package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RServerAttachment
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RChatMessage(
        var id: Int = 0,
        var createdOn: Long = 0,
        var isOwn: Boolean = false,
        var status: Int = 0,
        var rOwner: RChatMember? = null,
        var messageType: Int = 0,
        var conversationId: String? = null,
        var randomId: String? = null,
        var body: String? = null,
        var rLocation: RLocation? = null
) : RealmObject(), RealmConvertAdapter<ChatMessage> {

	/**
	 * Returns null for a null message; otherwise createObject adds a new managed row, so the
	 * caller must be inside a Realm write transaction.
	 */
	override fun toRealmObject(realm: Realm, chatMessage: ChatMessage?) = chatMessage?.let {
		realm.createObject(RChatMessage::class.java).apply {
			id = chatMessage.id
			createdOn = chatMessage.createdOn
            isOwn = chatMessage.isOwn
            status = chatMessage.status.statusValue
            rOwner = RChatMember().toRealmObject(realm, chatMessage.owner) as RChatMember

			// The message type must be set, since a null type throws here.
			messageType = chatMessage.messageType!!.value
            conversationId = chatMessage.conversationId
            randomId = chatMessage.randomId
            body = chatMessage.body
            rLocation = RLocation().toRealmObject(realm, chatMessage.location)
			RealmUtils.fillRealmList(realm, attachments, chatMessage.attachments, RServerAttachment())
			RealmUtils.fillRealmList(realm, members, chatMessage.members, RChatCreateMessageMember())
		}
	}

	/**
	 * Returns null unless given an RChatMessage. Owner, randomId, attachments and members must all
	 * be non-null or a NullPointerException is thrown, while the location may stay null.
	 */
	override fun fromRealm(realmObject: RealmObject?) = (realmObject as? RChatMessage)?.let {
		ChatMessage(it.id, it.createdOn, it.isOwn, MessageStatus.fromValue(it.status), it.rOwner?.fromRealm(it.rOwner!!)!!,
                MessageType.fromValue(it.messageType), it.conversationId, it.randomId!!, it.body, it.rLocation?.fromRealm(it.rLocation!!),
				RealmUtils.createListFromRealmList(it.attachments!!, RServerAttachment()),
				RealmUtils.createListFromRealmList(it.members!!, RChatCreateMessageMember()))
	}

    var attachments: RealmList<RServerAttachment>? = null

    var members: RealmList<RChatCreateMessageMember>? = null
}

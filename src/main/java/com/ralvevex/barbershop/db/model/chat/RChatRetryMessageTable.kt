/*
 * Realm object keyed by conversationId that groups a list of RChatMessage rows for each
 * conversation; the list starts empty.
 */
package com.ralvevex.barbershop.db.model.chat

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RChatRetryMessageTable(@PrimaryKey var conversationId: String? = null,
                                  var retryMessages: RealmList<RChatMessage> = RealmList()
) : RealmObject()

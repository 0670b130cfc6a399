/*
 * Stores chat messages to retry, grouped per conversation: each RChatRetryMessageTable row is
 * keyed by conversationId and holds a list of RChatMessage objects. add appends to an existing row
 * or creates one, toValuesList converts a row's messages back to ChatMessage values, and remove
 * deletes a stored message by its randomId. The default Realm is opened in the constructor and
 * kept until close.
 */
package com.ralvevex.barbershop.db.repository.chat;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.chat.RChatMessage;
import com.ralvevex.barbershop.db.model.chat.RChatRetryMessageTable;
import com.ralvevex.barbershop.db.repository.OneToManyRepository;
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatRetryMessageTableRepository implements OneToManyRepository<String, ChatMessage> {

    private final Realm mRealm;

    public ChatRetryMessageTableRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    private RChatRetryMessageTable findRChatRetryMessageTable(String key) {
        return mRealm.where(RChatRetryMessageTable.class).equalTo("conversationId", key).findFirst();
    }

    @Override
    public void add(String key, final ChatMessage message) {
        Timber.d("add, key " + key +", value " + message);

        // The transaction starts before the lookup so that finding the row and appending or
        // creating it happen in one write; the finally block cancels it if anything throws before
        // the commit.
        mRealm.beginTransaction();
        Timber.d("add, beginTransaction called");
        try {
            final RChatRetryMessageTable existingTable = findRChatRetryMessageTable(key);
            Timber.d("add, existingTable " + existingTable);
            if (existingTable != null) {
                Timber.d("existing table " + existingTable);
                // The existing row is managed, so adding to its list inside the transaction stores
                // the converted message.
                existingTable.getRetryMessages().add(new RChatMessage().toRealmObject(mRealm, message));
            } else {
                        RChatRetryMessageTable newTable = new RChatRetryMessageTable();
                        newTable.setConversationId(key);
                        RChatMessage rRetryMessage = new RChatMessage().toRealmObject(mRealm, message);
                        newTable.getRetryMessages().add(rRetryMessage);
                        Timber.d("add, execute, retryMessages isManaged " + newTable.getRetryMessages().isManaged());
                        Timber.d("add, execute, rRetryMessage isManaged " + rRetryMessage.isManaged());
                        Timber.d("add, execute, add newTable " + newTable);
                        // copyToRealmOrUpdate copies the new row together with its list into the
                        // Realm.
                        mRealm.copyToRealmOrUpdate(newTable);
            }
            mRealm.commitTransaction();
        } finally {
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
        }
    }

    @Override
    public void update(ChatMessage value) {
    }

    @Override
    public void remove(ChatMessage value) {
        // Deletes the first RChatMessage with a matching randomId, which also drops it from the
        // list that holds it.
        RealmUtils.remove(mRealm, RChatMessage.class, "randomId", value.getRandomId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public List<ChatMessage> toValuesList(String key) {
        List<ChatMessage> messages = new ArrayList<>();
        RChatRetryMessageTable existingTable = findRChatRetryMessageTable(key);
        // A missing row gives an empty list rather than null.
        if (existingTable != null && existingTable.getRetryMessages() != null) {
            for (RChatMessage retryMessage : existingTable.getRetryMessages()) {
                messages.add(retryMessage.fromRealm(retryMessage));
            }
        }
        return messages;
    }
}

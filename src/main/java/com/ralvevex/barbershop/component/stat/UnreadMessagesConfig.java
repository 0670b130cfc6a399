package com.ralvevex.barbershop.component.stat;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The chats that have messages the user has not seen, kept across launches. NotificationHandler
 * adds a chat when a message arrives, opening the chat room removes it, and logging out clears
 * them all. The drawer shows their number on the chat item.
 */
public class UnreadMessagesConfig {

    private static final String UNREAD_CHATS_PREF = "com.ralvevex.barbershop::UNREAD_CHATS_PREF";

    private final SharedPreferences sharedPreferences;

    public UnreadMessagesConfig(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The number of chats with unread messages, not the number of messages.
     */
    public int getUnreadCounter() {
        return unreadChats().size();
    }

    public void increaseCounter(String conversationId) {
        Set<String> chats = unreadChats();
        if (chats.add(conversationId)) {
            store(chats);
        }
    }

    public void removeUnreadChat(String conversationId) {
        Set<String> chats = unreadChats();
        if (chats.remove(conversationId)) {
            store(chats);
        }
    }

    public void clearUnreadCounter() {
        sharedPreferences.edit().remove(UNREAD_CHATS_PREF).apply();
    }

    /**
     * A copy: the set SharedPreferences returns must not be changed.
     */
    private Set<String> unreadChats() {
        return new HashSet<>(sharedPreferences.getStringSet(UNREAD_CHATS_PREF, new HashSet<String>()));
    }

    private void store(Set<String> chats) {
        sharedPreferences.edit().putStringSet(UNREAD_CHATS_PREF, chats).apply();
    }
}

/*
 * Injected by constructor, this keeps a single FeedModelMock as Gson JSON under a fixed key in the
 * shared preferences; store overwrites it each time.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.google.gson.Gson

import dagger.Module

import javax.inject.Inject

@Module
class LikesCounterSharePrefStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson) {

    private val key = "FEED_MODEL_KEY_LIKES"

    fun store(model: FeedModelMock) {
        sharedPreferences
            .edit()
            .putString(key, gson.toJson(model))
            .apply()
    }

    fun getCount(): FeedModelMock? {
        return gson.fromJson(sharedPreferences.getString(key, ""), FeedModelMock::class.java)
    }

    fun clearStorage() {
        // Putting null for a key removes it in SharedPreferences, so getCount afterwards reads its
        // default again.
        sharedPreferences.edit().putString(key, null).apply()
    }
}

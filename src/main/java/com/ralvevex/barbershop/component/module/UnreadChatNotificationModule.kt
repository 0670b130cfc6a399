/*
 * Provides one UnreadMessagesConfig, backed by the SharedPreferences singleton that
 * SharedPreferencesModule supplies.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UnreadChatNotificationModule {

    @Provides
    @Singleton
    internal fun provideUnreadMessagesConfig(sharedPreferences: SharedPreferences): UnreadMessagesConfig {
        return UnreadMessagesConfig(sharedPreferences)
    }

}

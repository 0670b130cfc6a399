/*
 * Gives the dependency graph one shared NotificationHandler. It is built from the application
 * context, the account and config storages, the shared Gson and the unread-message settings.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object NotificationHandlerModule {

    @Provides
    @Singleton
    internal fun provideNotificationHandler(
        @ApplicationContext context: Context,
        accountManager: AccountManager,
        menuConfigStorage: MenuConfigStorage,
        appConfigStorage: AppConfigStorage,
        gson: Gson,
        unreadMessagesConfig: UnreadMessagesConfig
    ): NotificationHandler = NotificationHandler(
        context,
        accountManager,
        menuConfigStorage,
        appConfigStorage,
        gson,
        unreadMessagesConfig
    )
}

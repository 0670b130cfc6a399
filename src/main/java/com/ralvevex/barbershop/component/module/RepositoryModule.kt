/*
 * Assembles the network repositories with one @Singleton provider per repository. Each provider
 * pairs an API interface taken from the dependency graph with the helpers that repository needs.
 * Twelve of the thirteen providers pass a TokenErrorHandler next to the API. The gallery provider
 * also passes SharedPreferences, and the V2 booking provider passes AppIdStorage instead of a
 * TokenErrorHandler. Nothing here calls a repository. A new repository needs its own provider here
 * and an API binding in the graph.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AddonApi
import com.ralvevex.barbershop.component.network.api.AppConfigApi
import com.ralvevex.barbershop.component.network.api.AppPreviewApi
import com.ralvevex.barbershop.component.network.api.BookingApi
import com.ralvevex.barbershop.component.network.api.BookingApiV2
import com.ralvevex.barbershop.component.network.api.ChatApi
import com.ralvevex.barbershop.component.network.api.EventApi
import com.ralvevex.barbershop.component.network.api.FeedApi
import com.ralvevex.barbershop.component.network.api.FeedbackApi
import com.ralvevex.barbershop.component.network.api.FileApi
import com.ralvevex.barbershop.component.network.api.GalleryApi
import com.ralvevex.barbershop.component.network.api.MyAccountApi
import com.ralvevex.barbershop.component.network.api.ShopApi
import com.ralvevex.barbershop.component.network.repository.AddonRepository
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.component.network.repository.ChatRepository
import com.ralvevex.barbershop.component.network.repository.EventRepository
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.component.network.repository.ShopRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RepositoryModule {

    @Provides
    @Singleton
    internal fun providesAddonRepository(
        api: AddonApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        AddonRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesFeedRepository(
        api: FeedApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        FeedRepository(api, tokenErrorHandler)

    /**
     * This is the only repository here that takes a third argument, the app's SharedPreferences.
     * The graph resolves it the same way it resolves the API.
     */
    @Provides
    @Singleton
    internal fun providesGalleryRepository(
        api: GalleryApi,
        tokenErrorHandler: TokenErrorHandler,
        sharedPreferences: SharedPreferences
    ) =
        GalleryRepository(api, tokenErrorHandler, sharedPreferences)

    /**
     * The shop and file providers have the same API plus TokenErrorHandler shape, written on a
     * single line.
     */
    @Provides
    @Singleton
    internal fun providesShopRepository(api: ShopApi, tokenErrorHandler: TokenErrorHandler) =
        ShopRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesFileRepository(api: FileApi, tokenErrorHandler: TokenErrorHandler) =
        FileRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesBookingRepository(
        api: BookingApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        BookingRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesAppConfigRepository(
        api: AppConfigApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        AppConfigRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesMyAccountRepository(
        api: MyAccountApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        MyAccountRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesEventRepository(
        api: EventApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        EventRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesFeedbackRepository(
        api: FeedbackApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        FeedbackRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesChatRepository(
        api: ChatApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        ChatRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesAppPreviewRepository(
        api: AppPreviewApi,
        tokenErrorHandler: TokenErrorHandler
    ) =
        AppPreviewRepository(api, tokenErrorHandler)

    /**
     * This method is named provide… rather than provides… like the others, but Dagger ignores
     * method names. Its AppIdStorage is the same type RestModule reads for the appId header.
     */
    @Provides
    @Singleton
    internal fun provideBookingRepositoryV2(api: BookingApiV2, appIdStorage: AppIdStorage) =
        BookingRepositoryV2(api, appIdStorage)
}

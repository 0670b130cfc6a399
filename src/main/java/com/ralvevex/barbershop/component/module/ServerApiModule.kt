/*
 * Turns the single injected Retrofit instance into typed HTTP clients, one per API interface, so
 * every endpoint shares that Retrofit's base URL, converters and HTTP client. Each provider only
 * calls Retrofit.create, which returns a proxy implementing the interface from its method
 * annotations. @Singleton keeps one proxy per interface for the life of the component. The V2
 * interfaces are separate types next to their older counterparts, so both versions can be injected
 * at the same time.
 */
package com.ralvevex.barbershop.component.module

import com.ralvevex.barbershop.component.network.api.AddonApi
import com.ralvevex.barbershop.component.network.api.AppConfigApi
import com.ralvevex.barbershop.component.network.api.AppPreviewApi
import com.ralvevex.barbershop.component.network.api.BookingApi
import com.ralvevex.barbershop.component.network.api.BookingApiV2
import com.ralvevex.barbershop.component.network.api.ChatApi
import com.ralvevex.barbershop.component.network.api.EventApi
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.component.network.api.FeedApi
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.component.network.api.FeedbackApi
import com.ralvevex.barbershop.component.network.api.FileApi
import com.ralvevex.barbershop.component.network.api.GalleryApi
import com.ralvevex.barbershop.component.network.api.MyAccountApi
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi
import com.ralvevex.barbershop.component.network.api.ShopApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ServerApiModule {

    @Provides
    @Singleton
    internal fun providesFeedApi(retrofit: Retrofit): FeedApi {
        return retrofit.create(FeedApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesAddonApi(retrofit: Retrofit): AddonApi{
        return retrofit.create(AddonApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesAppConfigApi(retrofit: Retrofit): AppConfigApi {
        return retrofit.create(AppConfigApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesBookingApi(retrofit: Retrofit): BookingApi {
        return retrofit.create(BookingApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesEventApi(retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesFeedbackApi(retrofit: Retrofit): FeedbackApi {
        return retrofit.create(FeedbackApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesFileApi(retrofit: Retrofit): FileApi {
        return retrofit.create(FileApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesGalleryApi(retrofit: Retrofit): GalleryApi {
        return retrofit.create(GalleryApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesMyAccountApi(retrofit: Retrofit): MyAccountApi {
        return retrofit.create(MyAccountApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesShopApi(retrofit: Retrofit): ShopApi {
        return retrofit.create(ShopApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesRefreshTokenApi(retrofit: Retrofit): RefreshTokenApi {
        return retrofit.create(RefreshTokenApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideAppPreviewApi(retrofit: Retrofit): AppPreviewApi {
        return retrofit.create(AppPreviewApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideBookingApiV2(retrofit: Retrofit): BookingApiV2 {
        return retrofit.create(BookingApiV2::class.java)
    }

    @Provides
    @Singleton
    internal fun provideFeedApiV2(retrofit: Retrofit): FeedApiV2 {
        return retrofit.create(FeedApiV2::class.java)
    }

    @Provides
    @Singleton
    internal fun provideEventsV2Api(retrofit: Retrofit): EventsApiV2 {
        return retrofit.create(EventsApiV2::class.java)
    }

}

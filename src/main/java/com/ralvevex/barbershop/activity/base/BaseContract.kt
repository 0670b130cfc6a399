/*
 * Declares the shared read-only dependencies a screen can expect from its host. These are
 * identifiers, branding values, local storages and managers, network repositories, screen
 * templates, popup configs, preferences and an image downloader. It also declares one
 * cache-disposal method. It holds no logic itself: whichever class implements it decides how each
 * value is produced and how long it lives.
 */
package com.ralvevex.barbershop.activity.base

import android.content.SharedPreferences

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.component.network.repository.AddonRepository
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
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
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.component.stat.LoginPopupConfig
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import com.ralvevex.barbershop.model.tool.ProductCartManager

/**
 * Every member is a val with no setter in the contract, so consumers can only read them. An
 * implementer may still back a val with a getter that returns a different value on each read, so
 * callers should not assume a value stays fixed between reads.
 */
interface BaseContract {

    val appId: Int

    /**
     * Nullable, so every reader must handle the case where no id is available; the contract
     * supplies no default.
     */
    val loggedUserId: Int?

    val brandColor: Int

    /**
     * Kept as strings, unlike the single Int in brandColor, so any conversion to a color int is
     * left to whoever reads the list.
     */
    val brandColors: List<String>

    val brandGradient: BrandGradient

    val notificationHandler: NotificationHandler

    val appIdStorage: AppIdStorage

    val appConfigStorage: AppConfigStorage

    val menuConfigStorage: MenuConfigStorage

    val likeStorage: LikesCounterSharePrefStorage

    val accountManager: AccountManager

    val productCartManager: ProductCartManager

    val currenciesManager: CurrenciesManager

    // repositories
    val appConfigRepository: AppConfigRepository

    val addonRepository: AddonRepository

    val bookingRepository: BookingRepository

    /**
     * Both booking repositories are exposed side by side, so each caller picks the one matching
     * the booking template it works with.
     */
    val bookingV2Repository: BookingRepositoryV2

    val chatRepository: ChatRepository

    val feedRepository: FeedRepository

    val feedbackRepository: FeedbackRepository

    val myAccountRepository: MyAccountRepository

    val galleryRepository: GalleryRepository

    val eventRepository: EventRepository

    val fileRepository: FileRepository

    val shopRepository: ShopRepository

    val currency: Currency

    val loginTemplate: AbstractLoginTemplate

    val mainTemplate: AbstractMainTemplate

    val menuTemplate: AbstractMenuTemplate

    val feedTemplate: AbstractFeedTemplate

    /**
     * Shares its type with feedTemplate, so an implementer can supply two distinct instances of
     * the same abstract feed template for the two feeds.
     */
    val profileFeedTemplate: AbstractFeedTemplate

    val privateLoginTemplate: AbstractPrivateLoginTemplate

    val shopTemplate: AbstractShopTemplate

    val bookingTemplate: AbstractBookingTemplate

    val bookingV2Template: AbstractBookingV2Template

    val galleryTemplate: AbstractGalleryTemplate

    val loginPopupConfig: LoginPopupConfig

    val marketingPopupConfig: MarketingPopupConfig

    val unreadMessagesConfig: UnreadMessagesConfig

    val sharedPreferences: SharedPreferences

    val imageDownloader: ImageDownloader

    // methods
    fun disposeCache()
}

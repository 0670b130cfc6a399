/*
 * Base activity that holds the Hilt-injected storages, repositories and managers and derives UI
 * templates and brand values from the stored app style and menu configuration. Each derived value
 * is computed on first access and cached through one shared ResettableLazyManager. disposeCache
 * clears those cached values and the two config storages' caches, so the next read rebuilds them.
 * onCreate captures the application, and onResume registers this activity as the application's
 * current one and starts a session timer. onPause unregisters it and adds the elapsed time to the
 * marketing popup counter, and onDestroy unregisters it again, resets the login dialog flag and
 * closes the settings repository if one was opened.
 */
package com.ralvevex.barbershop.activity.base

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.R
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
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.TemplateType
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.template.TemplateFactory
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
import com.ralvevex.barbershop.util.ResettableLazyManager
import com.ralvevex.barbershop.util.resettableLazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseActivity : BaseContract, Hilt_BaseActivity() {
    @Inject
    override lateinit var unreadMessagesConfig: UnreadMessagesConfig
    @Inject
    override lateinit var loginPopupConfig: LoginPopupConfig
    @Inject
    override lateinit var marketingPopupConfig: MarketingPopupConfig
    @Inject
    override lateinit var sharedPreferences: SharedPreferences

    @Inject
    override lateinit var appConfigRepository: AppConfigRepository

    @Inject
    override lateinit var addonRepository: AddonRepository

    @Inject
    override lateinit var appConfigStorage: AppConfigStorage
    @Inject
    override lateinit var menuConfigStorage: MenuConfigStorage
    @Inject
    override lateinit var appIdStorage: AppIdStorage
    @Inject
    override lateinit var productCartManager: ProductCartManager

    @Inject
    override lateinit var accountManager: AccountManager
    @Inject
    override lateinit var likeStorage: LikesCounterSharePrefStorage
    @Inject
    override lateinit var currenciesManager: CurrenciesManager

    @Inject
    override lateinit var bookingV2Repository: BookingRepositoryV2
    @Inject
    override lateinit var bookingRepository: BookingRepository
    @Inject
    override lateinit var shopRepository: ShopRepository
    @Inject
    override lateinit var galleryRepository: GalleryRepository
    @Inject
    override lateinit var feedRepository: FeedRepository
    @Inject
    override lateinit var feedbackRepository: FeedbackRepository
    @Inject
    override lateinit var eventRepository: EventRepository
    @Inject
    override lateinit var fileRepository: FileRepository
    @Inject
    override lateinit var myAccountRepository: MyAccountRepository
    @Inject
    override lateinit var chatRepository: ChatRepository

    @Inject
    override lateinit var imageDownloader: ImageDownloader
    @Inject
    override lateinit var notificationHandler: NotificationHandler

    /**
     * Assigned in onCreate; onResume, onPause and onDestroy use it and so depend on onCreate
     * having run first.
     */
    private lateinit var mainApplication: MainApplication
    /**
     * Written in onResume and read in onPause to measure how long the activity stayed in the
     * foreground.
     */
    private var sessionStartTime: Long = 0
    private var primaryColor: Int = 0

    /**
     * Stays null until currency is first read; onDestroy closes it only if it was created.
     */
    private var accountSettingsRepository: AccountSettingsRepository? = null
    /**
     * Shared by every resettableLazy delegate below, so one reset() call clears all of them at
     * once.
     */
    private val resettableLazyManager = ResettableLazyManager()

    override val feedTemplate: AbstractFeedTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createFeedTemplate(appConfigStorage.appStyle.feedTemplateType)
    }

    /**
     * Chooses the feed template from the main template type, not from feedTemplateType. For
     * example, with SUBSTANCE as the main template the profile feed uses the Substance feed
     * template whatever feed type is configured. The when is exhaustive over TemplateType, so
     * adding a constant requires a new branch here.
     */
    override val profileFeedTemplate: AbstractFeedTemplate by resettableLazy(resettableLazyManager) {
        when (appConfigStorage.appStyle.mainTemplateType) {
            TemplateType.BLUEBERRY -> TemplateFactory.createFeedTemplate(FeedTemplateType.Blueberry)
            TemplateType.SUBSTANCE -> TemplateFactory.createFeedTemplate(FeedTemplateType.Substance)
            TemplateType.VIOLET_DREAMS -> TemplateFactory.createFeedTemplate(FeedTemplateType.VioletDreams)
        }
    }

    override val shopTemplate: AbstractShopTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createShopTemplate(appConfigStorage.appStyle.shopTemplateType)
    }

    override val galleryTemplate: AbstractGalleryTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createGalleryTemplate(appConfigStorage.appStyle.galleryTemplateType)
    }

    override val menuTemplate: AbstractMenuTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createMenuTemplate(menuConfigStorage.menuConfig.menuType)
    }

    override val bookingTemplate: AbstractBookingTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createBookingTemplate(appConfigStorage.appStyle.bookingTemplateType)
    }

    /**
     * Uses the same bookingTemplateType as bookingTemplate and passes it to the V2 factory method.
     */
    override val bookingV2Template: AbstractBookingV2Template by resettableLazy(resettableLazyManager) {
        TemplateFactory.createBookingV2Template(appConfigStorage.appStyle.bookingTemplateType)
    }

    override val mainTemplate: AbstractMainTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createMainTemplate(appConfigStorage.appStyle.mainTemplateType)
    }

    /**
     * Derived from mainTemplateType, while privateLoginTemplate below uses loginTemplateType.
     */
    override val loginTemplate: AbstractLoginTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createLoginTemplate(appConfigStorage.appStyle.mainTemplateType)
    }

    override val privateLoginTemplate: AbstractPrivateLoginTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createPrivateLoginTemplate(appConfigStorage.appStyle.loginTemplateType)
    }

    /**
     * Parsed from the menu config once and cached; a changed menu colour is seen only after
     * disposeCache.
     */
    override val brandColor: Int by resettableLazy(resettableLazyManager) {
        menuConfigStorage.menuConfig.parsedColor()
    }

    override val brandColors: List<String> by resettableLazy(resettableLazyManager) {
        menuConfigStorage.menuConfig.appColors
    }

    override val brandGradient: BrandGradient by resettableLazy(resettableLazyManager) {
        menuConfigStorage.menuConfig.gradient()
    }

    /**
     * Cached on first read, so a later change in appIdStorage stays hidden until disposeCache
     * resets the delegates.
     */
    override val appId: Int by resettableLazy(resettableLazyManager) {
        appIdStorage.appId
    }

    /**
     * Not cached: it is recomputed on every read. It uses the logged-in account's currencyId
     * first, then the locally stored AccountSettings, then the default currency. The local
     * settings query runs even when an account exists. When an account exists, restoreAccount()
     * and its accountSettings must be non-null, or the !! operators throw.
     */
    override val currency: Currency
        get() {
            val accountSettings = requestGetAccountSettingsFromRealm()
            return if (accountManager.isAccountExist())
                currenciesManager.findById(accountManager.restoreAccount()!!.accountSettings!!.currencyId)
            else if (accountSettings != null) currenciesManager.findById(accountSettings.currencyId)
            else currenciesManager.default
        }

    /**
     * Null when no account is stored; otherwise it needs restoreAccount() to be non-null, because
     * of the !! operator.
     */
    override val loggedUserId: Int?
        get() = if (accountManager.isAccountExist()) accountManager.restoreAccount()!!.id else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application class must be MainApplication, or this cast throws ClassCastException.
        mainApplication = applicationContext as MainApplication
        primaryColor = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
    }

    override fun onResume() {
        super.onResume()
        mainApplication.currentActivity = this
        // Restarted on every resume, so each resume-to-pause span is measured on its own.
        sessionStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here keeps a paused activity from staying the application's current
        // activity.
        clearReferences()

        // For example, resumed at 10000 ms and paused at 25500 ms gives 15500 ms, logged as 15.5
        // sec and added to the running total.
        val sessionDuration = System.currentTimeMillis() - sessionStartTime
        Timber.d("onPause, sessionDuration ${sessionDuration / 1000F} sec")
        // The popup config keeps a running total, so time from each foreground span adds up across
        // resumes.
        marketingPopupConfig.increaseTillShareDuration(sessionDuration)
        Timber.d("onPause, tillShareSessionDuration ${marketingPopupConfig.tillShareSessionDuration() / 1000F} sec")
    }

    override fun onDestroy() {
        super.onDestroy()
        clearReferences()
        // Resets the shown flag to false whenever this activity is destroyed.
        loginPopupConfig.setDialogShown(false)
        // Safe-call: nothing happens when currency was never read and the repository was never
        // created.
        accountSettingsRepository?.close()
    }

    private fun clearReferences() {
        val currActivity = mainApplication.currentActivity
        // The reference is cleared only when it still points to this activity. This matters when
        // an older activity is destroyed after a newer one has resumed and registered itself: the
        // newer one stays registered.
        if (this == currActivity) {
            mainApplication.currentActivity = null
        }
    }

    private fun requestGetAccountSettingsFromRealm(): AccountSettings? {
        // Creates the repository on first use and reuses it on later calls; first() may return
        // null when no settings are stored.
        if (accountSettingsRepository == null) accountSettingsRepository = AccountSettingsRepository()
        return accountSettingsRepository!!.first()
    }

    /**
     * Clears all lazily cached templates and brand values, then the app and menu config storage
     * caches. The next property read recomputes from the storages.
     */
    override fun disposeCache() {
        resettableLazyManager.reset()
        appConfigStorage.disposeCache()
        menuConfigStorage.disposeCache()
    }
}

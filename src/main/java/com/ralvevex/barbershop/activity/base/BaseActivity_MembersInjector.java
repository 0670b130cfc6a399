/*
 * Fills the dependency fields of a BaseActivity from twenty-five Dagger providers. The providers
 * are passed in once, through create or the constructor, and kept in final fields. Each later
 * injectMembers call asks every provider for a value and hands it to the matching static inject
 * method, which assigns it directly to the activity's field. Because those setters are public and
 * static, a single field can also be set without building this injector.
 */
package com.ralvevex.barbershop.activity.base;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.component.network.repository.AddonRepository;
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;
import com.ralvevex.barbershop.component.network.repository.BookingRepository;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;
import com.ralvevex.barbershop.component.network.repository.ChatRepository;
import com.ralvevex.barbershop.component.network.repository.EventRepository;
import com.ralvevex.barbershop.component.network.repository.FeedRepository;
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository;
import com.ralvevex.barbershop.component.network.repository.FileRepository;
import com.ralvevex.barbershop.component.network.repository.GalleryRepository;
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;
import com.ralvevex.barbershop.component.notification.NotificationHandler;
import com.ralvevex.barbershop.component.stat.LoginPopupConfig;
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.ralvevex.barbershop.model.tool.ProductCartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields set at construction, so one instance can inject any
 * number of BaseActivity objects, subclasses included.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are stored here, not resolved; no provider's get runs until injectMembers, so
  // building this injector creates none of the dependencies.
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  // Supplies the marketingPopupConfig field; like every provider here it is read once per
  // injectMembers call, with no caching in this class.
  private final Provider<MarketingPopupConfig> marketingPopupConfigProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  // ShopRepository, FileRepository and the other repositories each come from their own provider,
  // so each can be bound or replaced on its own.
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  // Separate from the plain BookingRepository provider; the two booking types have distinct
  // bindings and distinct fields, bookingRepository and bookingV2Repository.
  private final Provider<BookingRepositoryV2> bookingV2RepositoryProvider;

  // AppConfigRepository is also injected into UserLocationService by that class's own injector;
  // whether both receive the same object depends on how the binding is scoped, not on this code.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  // LoginPopupConfig, MarketingPopupConfig and UnreadMessagesConfig are three distinct types, so
  // each needs its own provider and setter.
  private final Provider<LoginPopupConfig> loginPopupConfigProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  // Supplies the productCartManager field; the object is taken from the binding when injectMembers
  // runs, not when this injector is built.
  private final Provider<ProductCartManager> productCartManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  // The field name likeStorage differs from its type, LikesCounterSharePrefStorage; the setter and
  // the BaseActivity field use this same name.
  private final Provider<LikesCounterSharePrefStorage> likeStorageProvider;

  // The only Android platform type injected here; which preferences it opens is decided by the
  // binding behind this provider.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Parameters are positional and follow the field order; with typed providers, each has a
  // distinct type argument, so passing two of them in swapped positions fails to compile instead
  // of mixing up dependencies.
  public BaseActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MarketingPopupConfig> marketingPopupConfigProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRepositoryV2> bookingV2RepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<LoginPopupConfig> loginPopupConfigProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<ProductCartManager> productCartManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<LikesCounterSharePrefStorage> likeStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // No null checks are made, so a null provider is accepted here and only fails, with a
    // NullPointerException, when injectMembers calls its get.
    this.accountManagerProvider = accountManagerProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.marketingPopupConfigProvider = marketingPopupConfigProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingV2RepositoryProvider = bookingV2RepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.loginPopupConfigProvider = loginPopupConfigProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.productCartManagerProvider = productCartManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.likeStorageProvider = likeStorageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Forwards its arguments unchanged and in the same order to the constructor; there is no
  // caching, so each call builds a new injector.
  public static MembersInjector<BaseActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MarketingPopupConfig> marketingPopupConfigProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRepositoryV2> bookingV2RepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<LoginPopupConfig> loginPopupConfigProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<ProductCartManager> productCartManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<LikesCounterSharePrefStorage> likeStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseActivity_MembersInjector(accountManagerProvider, currenciesManagerProvider, marketingPopupConfigProvider, notificationHandlerProvider, feedRepositoryProvider, galleryRepositoryProvider, shopRepositoryProvider, fileRepositoryProvider, bookingRepositoryProvider, bookingV2RepositoryProvider, appConfigRepositoryProvider, myAccountRepositoryProvider, eventRepositoryProvider, feedbackRepositoryProvider, chatRepositoryProvider, addonRepositoryProvider, loginPopupConfigProvider, unreadMessagesConfigProvider, imageDownloaderProvider, productCartManagerProvider, appConfigStorageProvider, menuConfigStorageProvider, appIdStorageProvider, likeStorageProvider, sharedPreferencesProvider);
  }

  // Resolves every provider when called rather than keeping earlier results, so injecting the same
  // activity twice fetches each dependency again and overwrites the fields.
  @Override
  public void injectMembers(BaseActivity instance) {
    // Steps run in field order and each only assigns one field, so none depends on another; if a
    // provider's get throws, the fields set before it keep their new values and the ones after it
    // are left unchanged.
    injectAccountManager(instance, accountManagerProvider.get());
    injectCurrenciesManager(instance, currenciesManagerProvider.get());
    injectMarketingPopupConfig(instance, marketingPopupConfigProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectBookingV2Repository(instance, bookingV2RepositoryProvider.get());
    // The repository from the AppConfigRepository provider and the storage from the
    // AppConfigStorage provider go into different fields, appConfigRepository and
    // appConfigStorage.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectMyAccountRepository(instance, myAccountRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectLoginPopupConfig(instance, loginPopupConfigProvider.get());
    injectUnreadMessagesConfig(instance, unreadMessagesConfigProvider.get());
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectProductCartManager(instance, productCartManagerProvider.get());
    injectAppConfigStorage(instance, appConfigStorageProvider.get());
    injectMenuConfigStorage(instance, menuConfigStorageProvider.get());
    injectAppIdStorage(instance, appIdStorageProvider.get());
    injectLikeStorage(instance, likeStorageProvider.get());
    // Last step; once it returns, all twenty-five fields have been overwritten, including any
    // BaseActivity had already set itself.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Each static setter writes one field directly, with no null check, so it replaces whatever the
  // activity held; BaseActivity's fields must stay visible to this package or these assignments no
  // longer compile.
  public static void injectAccountManager(BaseActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectCurrenciesManager(BaseActivity instance,
      CurrenciesManager currenciesManager) {
    instance.currenciesManager = currenciesManager;
  }

  public static void injectMarketingPopupConfig(BaseActivity instance,
      MarketingPopupConfig marketingPopupConfig) {
    instance.marketingPopupConfig = marketingPopupConfig;
  }

  public static void injectNotificationHandler(BaseActivity instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  // Can be called on its own to give one activity a particular FeedRepository without going
  // through the providers.
  public static void injectFeedRepository(BaseActivity instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectGalleryRepository(BaseActivity instance,
      GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  // A null argument is stored as is, leaving the activity with no ShopRepository.
  public static void injectShopRepository(BaseActivity instance, ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  public static void injectFileRepository(BaseActivity instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectBookingRepository(BaseActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  // Writes a BookingRepositoryV2 into the field named bookingV2Repository; renaming that field in
  // BaseActivity means changing this assignment too.
  public static void injectBookingV2Repository(BaseActivity instance,
      BookingRepositoryV2 bookingV2Repository) {
    instance.bookingV2Repository = bookingV2Repository;
  }

  public static void injectAppConfigRepository(BaseActivity instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectMyAccountRepository(BaseActivity instance,
      MyAccountRepository myAccountRepository) {
    instance.myAccountRepository = myAccountRepository;
  }

  public static void injectEventRepository(BaseActivity instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectFeedbackRepository(BaseActivity instance,
      FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  // Sets only chatRepository; the unread-messages config is held in a separate field with its own
  // setter.
  public static void injectChatRepository(BaseActivity instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectAddonRepository(BaseActivity instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  public static void injectLoginPopupConfig(BaseActivity instance,
      LoginPopupConfig loginPopupConfig) {
    instance.loginPopupConfig = loginPopupConfig;
  }

  public static void injectUnreadMessagesConfig(BaseActivity instance,
      UnreadMessagesConfig unreadMessagesConfig) {
    instance.unreadMessagesConfig = unreadMessagesConfig;
  }

  // Public and static, so a caller holding an ImageDownloader can set it on one activity without
  // building the injector and its other twenty-four providers.
  public static void injectImageDownloader(BaseActivity instance, ImageDownloader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }

  public static void injectProductCartManager(BaseActivity instance,
      ProductCartManager productCartManager) {
    instance.productCartManager = productCartManager;
  }

  public static void injectAppConfigStorage(BaseActivity instance,
      AppConfigStorage appConfigStorage) {
    instance.appConfigStorage = appConfigStorage;
  }

  public static void injectMenuConfigStorage(BaseActivity instance,
      MenuConfigStorage menuConfigStorage) {
    instance.menuConfigStorage = menuConfigStorage;
  }

  public static void injectAppIdStorage(BaseActivity instance, AppIdStorage appIdStorage) {
    instance.appIdStorage = appIdStorage;
  }

  // Stores a LikesCounterSharePrefStorage in the field named likeStorage; passing null clears that
  // field.
  public static void injectLikeStorage(BaseActivity instance,
      LikesCounterSharePrefStorage likeStorage) {
    instance.likeStorage = likeStorage;
  }

  // injectMembers calls this setter after all the others, so sharedPreferences is the final field
  // written on each injection.
  public static void injectSharedPreferences(BaseActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

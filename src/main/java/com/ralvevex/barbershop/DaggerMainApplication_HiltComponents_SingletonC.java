/*
 * Builds and holds the application-wide object graph for the Hilt dependency-injection container.
 * The root component lazily creates one shared instance per binding (preferences, JSON, account
 * state, the HTTP stack, Retrofit API interfaces, repositories and a Room database), and nested
 * component classes reuse those instances through their implicit reference to the enclosing
 * component. Scopes nest from singleton to activity-retained to activity, then to view-model and
 * fragment components and on to view components, with a separate service branch. Activities and
 * services get their fields through the *_MembersInjector calls, while view models are built on
 * demand by a switching provider keyed by class name. Each memoized binding uses a double-checked
 * lock on its own sentinel, so the first caller of a binding also builds whatever that binding
 * depends on, in dependency order.
 */
package com.ralvevex.barbershop;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralvevex.barbershop.activity.base.BaseActivity;
import com.ralvevex.barbershop.activity.base.BaseActivity_MembersInjector;
import com.ralvevex.barbershop.activity.menu.MenuActivity;
import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.component.module.AccountManagerModule;
import com.ralvevex.barbershop.component.module.AccountManagerModule_ProvideAccountManager$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule_ProvideAppConfigStorage$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.AppIdStorageModule;
import com.ralvevex.barbershop.component.module.AppIdStorageModule_ProvideAppIdStorage$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.CurrenciesModule;
import com.ralvevex.barbershop.component.module.CurrenciesModule_ProvideCurrenciesManager$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.GalleryLastPageStorageModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule_ProvideGeoDataClientModuleFactory;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.module.LocationProviderModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule_ProvideMenuConfigStorage$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule_ProvideNotificationHandler$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule_ProvideProductCartManager$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvideBookingRepositoryV2$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAddonRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAppConfigRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesBookingRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesChatRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesEventRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFeedRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFeedbackRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFileRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesGalleryRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesMyAccountRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesShopRepository$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule;
import com.ralvevex.barbershop.component.module.RestModule_ProvideGson$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideImageDownloader$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideOkHttpCache$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideOkHttpClient$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideRetrofit$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.RoomModule;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideRecentFeedSearchDaoFactory;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideRoomDatabaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideBookingApiV2$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideEventsV2Api$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideFeedApiV2$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesAddonApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesAppConfigApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesBookingApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesChatApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesEventApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFeedApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFeedbackApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFileApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesGalleryApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesMyAccountApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesRefreshTokenApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesShopApi$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule_ProvideSharedPreferences$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_clientReleaseFactory;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AddonApi;
import com.ralvevex.barbershop.component.network.api.AppConfigApi;
import com.ralvevex.barbershop.component.network.api.BookingApi;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;
import com.ralvevex.barbershop.component.network.api.ChatApi;
import com.ralvevex.barbershop.component.network.api.EventApi;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;
import com.ralvevex.barbershop.component.network.api.FeedApi;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;
import com.ralvevex.barbershop.component.network.api.FeedbackApi;
import com.ralvevex.barbershop.component.network.api.FileApi;
import com.ralvevex.barbershop.component.network.api.GalleryApi;
import com.ralvevex.barbershop.component.network.api.MyAccountApi;
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;
import com.ralvevex.barbershop.component.network.api.ShopApi;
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
import com.ralvevex.barbershop.db.room.GeekAppsDatabase;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.BaseEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.BaseEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.BaseEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.BaseEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.BaseEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.BaseSingleEventFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.BaseFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.BaseCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.BaseFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.BaseFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.BaseFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.options.BaseFeedOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.saved.BaseSavedFeedsFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedGridFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment;
import com.ralvevex.barbershop.fragment.feedV2.search.BaseFeedSearchFragment;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.search.NewFeedSearchFragment;
import com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenFragment;
import com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenFragment;
import com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.home_screen.service.ServiceHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.home_screen.service.ServiceHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerFragment;
import com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel;
import com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.search.BaseSearchResultFragment;
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.ralvevex.barbershop.model.tool.ProductCartManager;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService_MembersInjector;
import com.ralvevex.barbershop.service.ChatService;
import com.ralvevex.barbershop.service.ChatService_MembersInjector;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component that lives as long as the application object holding it. It keeps 46 lazily
 * filled binding fields, and the nested builder and component classes are inner classes so their
 * getters resolve straight to these fields. Two components built from two Builder calls would each
 * hold a separate set of these objects.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * Only module instance kept by this component. Every binding that needs the Context or the
   * Application reads it through an ApplicationContextModule_Provide*Factory call with this field,
   * so it must be non-null, which Builder.build enforces before calling the constructor.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds its own MemoizedSentinel until the first sharedPreferences() call replaces it with the
   * real object; each Object field from here down to recentFeedSearchDao works the same way. A
   * separate sentinel per field gives each binding its own lock, and volatile lets the unlocked
   * first read in the getter see an instance published by another thread. Preferences feed
   * unreadMessagesConfig, accountManager, currenciesManager, both popup configs, both config
   * storages, appIdStorage, galleryRepository, the per-call LikesCounterSharePrefStorage and
   * ShopFilterManager, and the activity and Firebase service injectors.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Read by accountManager, notificationHandler and the two activity injectors, so all of them
   * share one UnreadMessagesConfig object.
   */
  private volatile Object unreadMessagesConfig = new MemoizedSentinel();

  /**
   * One Gson object shared by accountManager, menuConfigStorage, appConfigStorage,
   * notificationHandler, retrofit and every LikesCounterSharePrefStorage, so each of these is
   * handed the same instance.
   */
  private volatile Object gson = new MemoizedSentinel();

  /**
   * Read by notificationHandler, okHttpClient, tokenErrorHandler, the BookingConfirmation and
   * FeedListFragment view models, both activity injectors and the ChatService injector.
   */
  private volatile Object accountManager = new MemoizedSentinel();

  /**
   * Read by appConfigStorage and the activity injectors only.
   */
  private volatile Object currenciesManager = new MemoizedSentinel();

  /**
   * Read only by the activity injectors.
   */
  private volatile Object marketingPopupConfig = new MemoizedSentinel();

  /**
   * The most widely read binding among the view models: sixteen of them take it, along with
   * notificationHandler and the activity injectors.
   */
  private volatile Object menuConfigStorage = new MemoizedSentinel();

  /**
   * Read by notificationHandler, the activity injectors and the BookingCalendar,
   * FeedFullViewFragment and FeedListFragment view models.
   */
  private volatile Object appConfigStorage = new MemoizedSentinel();

  /**
   * Shared by the activity injectors, FirebaseNotificationService and ChatService, so all of them
   * get the same handler object.
   */
  private volatile Object notificationHandler = new MemoizedSentinel();

  /**
   * Read by okHttpClient, bookingRepositoryV2 and the activity injectors.
   */
  private volatile Object appIdStorage = new MemoizedSentinel();

  /**
   * Read only by okHttpClient, so there is one HTTP cache object for the whole component.
   */
  private volatile Object cache = new MemoizedSentinel();

  /**
   * Read only by retrofit; every API interface below therefore sends its requests through this one
   * client.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Source of all 15 API interfaces in this component, from feedApi through eventsApiV2.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Read only by feedRepository; the V2 feed interface is a separate binding.
   */
  private volatile Object feedApi = new MemoizedSentinel();

  /**
   * Read only by tokenErrorHandler.
   */
  private volatile Object refreshTokenApi = new MemoizedSentinel();

  /**
   * Passed to eleven of the twelve repositories; bookingRepositoryV2 is the one built without it.
   */
  private volatile Object tokenErrorHandler = new MemoizedSentinel();

  private volatile Object feedRepository = new MemoizedSentinel();

  private volatile Object galleryApi = new MemoizedSentinel();

  private volatile Object galleryRepository = new MemoizedSentinel();

  private volatile Object shopApi = new MemoizedSentinel();

  /**
   * Read by the activity injectors and by the Featured, ShopFilters, ShopHomeFragment and
   * ShopSearchResult view models.
   */
  private volatile Object shopRepository = new MemoizedSentinel();

  private volatile Object fileApi = new MemoizedSentinel();

  private volatile Object fileRepository = new MemoizedSentinel();

  private volatile Object bookingApi = new MemoizedSentinel();

  /**
   * Read by the activity injectors and by the BookingHomeScreen and ServiceHomeScreen view models.
   */
  private volatile Object bookingRepository = new MemoizedSentinel();

  private volatile Object bookingApiV2 = new MemoizedSentinel();

  /**
   * Read by the activity injectors and by the four bookingV2 view models: calendar, confirmation,
   * service details and services.
   */
  private volatile Object bookingRepositoryV2 = new MemoizedSentinel();

  private volatile Object appConfigApi = new MemoizedSentinel();

  /**
   * Read by the activity injectors and by the FirebaseNotificationService and UserLocationService
   * injectors.
   */
  private volatile Object appConfigRepository = new MemoizedSentinel();

  private volatile Object myAccountApi = new MemoizedSentinel();

  private volatile Object myAccountRepository = new MemoizedSentinel();

  private volatile Object eventApi = new MemoizedSentinel();

  /**
   * Read by the activity injectors and by EventHomeScreenViewModel.
   */
  private volatile Object eventRepository = new MemoizedSentinel();

  private volatile Object feedbackApi = new MemoizedSentinel();

  private volatile Object feedbackRepository = new MemoizedSentinel();

  private volatile Object chatApi = new MemoizedSentinel();

  private volatile Object chatRepository = new MemoizedSentinel();

  private volatile Object addonApi = new MemoizedSentinel();

  private volatile Object addonRepository = new MemoizedSentinel();

  private volatile Object loginPopupConfig = new MemoizedSentinel();

  private volatile Object imageDownloader = new MemoizedSentinel();

  /**
   * Memoized here, so every activity injection receives the same cart manager object for as long
   * as this component lives.
   */
  private volatile Object productCartManager = new MemoizedSentinel();

  /**
   * Used directly by seven feed view models (CreateFeed, FeedComments, FeedFullView, FeedList,
   * Filters, ReportFeed, SavedFeeds), with no repository or tokenErrorHandler in between.
   */
  private volatile Object feedApiV2 = new MemoizedSentinel();

  /**
   * Used directly by the EventTicket, EventsList and SingleEvent view models.
   */
  private volatile Object eventsApiV2 = new MemoizedSentinel();

  /**
   * Read only by recentFeedSearchDao, so the database is opened the first time a
   * FeedSearchViewModel is built, not at startup.
   */
  private volatile Object geekAppsDatabase = new MemoizedSentinel();

  /**
   * Read only by FeedSearchViewModel.
   */
  private volatile Object recentFeedSearchDao = new MemoizedSentinel();

  /**
   * Reached only through Builder.build. It stores the module and builds nothing else; every
   * binding is created later, on the first call to its getter.
   */
  private DaggerMainApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the component; the caller must set applicationContextModule before
   * build or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so injecting the application sets no fields; the call exists only to fulfil
   * the SingletonC contract.
   */
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  /**
   * Each call returns a new builder, and each build of it gives a new ActivityRetainedCImpl with
   * its own lifecycle object, while all of them share this component's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call returns a new builder; the service passed to it is null-checked before a
   * ServiceCImpl is made.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Double-checked lazy initialization. Once the field holds a real object, the first unlocked
   * read returns it without locking. Otherwise the method locks the sentinel it saw, reads the
   * field again because another thread may have finished while this one waited, builds the
   * preferences from the application Context and publishes them. Every memoized getter below
   * follows these same steps and differs only in the factory it calls and the getters it calls for
   * arguments.
   */
  private SharedPreferences sharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      // Locking the field's own sentinel rather than the component means threads that build
      // unrelated bindings at the same time do not wait on each other.
      synchronized (local) {
        // Without this second read, two threads that both saw the sentinel would each build and
        // store a separate SharedPreferences.
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = SharedPreferencesModule_ProvideSharedPreferences$app_clientReleaseFactory.provideSharedPreferences$app_clientRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck returns the new value, but throws IllegalStateException if
          // a recursive call during construction already stored a different object in the field;
          // the volatile write is what publishes the finished instance to other threads.
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    // After the first call this cast never fails, because the only value ever stored is the
    // factory's SharedPreferences result.
    return (SharedPreferences) local;
  }

  /**
   * Built from sharedPreferences(). The nested getter runs while this binding's monitor is held
   * but locks a different sentinel, so a first call here builds the preferences too.
   */
  private UnreadMessagesConfig unreadMessagesConfig() {
    Object local = unreadMessagesConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unreadMessagesConfig;
        if (local instanceof MemoizedSentinel) {
          local = UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_clientReleaseFactory.provideUnreadMessagesConfig$app_clientRelease(sharedPreferences());
          unreadMessagesConfig = DoubleCheck.reentrantCheck(unreadMessagesConfig, local);
        }
      }
    }
    return (UnreadMessagesConfig) local;
  }

  /**
   * Needs no other binding, so it can be built first from anywhere in the graph. The factory call
   * takes no arguments.
   */
  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideGson$app_clientReleaseFactory.provideGson$app_clientRelease();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  /**
   * Java evaluates the arguments left to right. On a fresh component the first call therefore
   * builds the preferences, then unreadMessagesConfig (which finds the preferences already
   * stored), then gson, and only then the account manager.
   */
  private AccountManager accountManager() {
    Object local = accountManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountManager;
        if (local instanceof MemoizedSentinel) {
          local = AccountManagerModule_ProvideAccountManager$app_clientReleaseFactory.provideAccountManager$app_clientRelease(sharedPreferences(), unreadMessagesConfig(), gson());
          accountManager = DoubleCheck.reentrantCheck(accountManager, local);
        }
      }
    }
    return (AccountManager) local;
  }

  /**
   * Built from the preferences alone. appConfigStorage pulls it in too, so the first
   * appConfigStorage call also builds it.
   */
  private CurrenciesManager currenciesManager() {
    Object local = currenciesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = currenciesManager;
        if (local instanceof MemoizedSentinel) {
          local = CurrenciesModule_ProvideCurrenciesManager$app_clientReleaseFactory.provideCurrenciesManager$app_clientRelease(sharedPreferences());
          currenciesManager = DoubleCheck.reentrantCheck(currenciesManager, local);
        }
      }
    }
    return (CurrenciesManager) local;
  }

  /**
   * Built from the preferences alone and read only when activities are injected.
   */
  private MarketingPopupConfig marketingPopupConfig() {
    Object local = marketingPopupConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = marketingPopupConfig;
        if (local instanceof MemoizedSentinel) {
          local = MarketingPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory.provideSharePopupConfig$app_clientRelease(sharedPreferences());
          marketingPopupConfig = DoubleCheck.reentrantCheck(marketingPopupConfig, local);
        }
      }
    }
    return (MarketingPopupConfig) local;
  }

  /**
   * Built from the preferences and the shared Gson, so a first call from a view model also creates
   * both if they are still sentinels.
   */
  private MenuConfigStorage menuConfigStorage() {
    Object local = menuConfigStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = menuConfigStorage;
        if (local instanceof MemoizedSentinel) {
          local = MenuConfigStorageModule_ProvideMenuConfigStorage$app_clientReleaseFactory.provideMenuConfigStorage$app_clientRelease(sharedPreferences(), gson());
          menuConfigStorage = DoubleCheck.reentrantCheck(menuConfigStorage, local);
        }
      }
    }
    return (MenuConfigStorage) local;
  }

  /**
   * Needs currenciesManager as well as the preferences and Gson, so building the config storage is
   * one way the currency manager comes into being without being asked for directly.
   */
  private AppConfigStorage appConfigStorage() {
    Object local = appConfigStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigStorage;
        if (local instanceof MemoizedSentinel) {
          local = AppConfigStorageModule_ProvideAppConfigStorage$app_clientReleaseFactory.provideAppConfigStorage$app_clientRelease(sharedPreferences(), gson(), currenciesManager());
          appConfigStorage = DoubleCheck.reentrantCheck(appConfigStorage, local);
        }
      }
    }
    return (AppConfigStorage) local;
  }

  /**
   * Has the widest fan-in of the non-network bindings. A first call can build accountManager,
   * menuConfigStorage, appConfigStorage and unreadMessagesConfig, and through them the
   * preferences, Gson and currenciesManager, before the handler itself is made with the
   * application Context.
   */
  private NotificationHandler notificationHandler() {
    Object local = notificationHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationHandler;
        if (local instanceof MemoizedSentinel) {
          local = NotificationHandlerModule_ProvideNotificationHandler$app_clientReleaseFactory.provideNotificationHandler$app_clientRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), accountManager(), menuConfigStorage(), appConfigStorage(), gson(), unreadMessagesConfig());
          notificationHandler = DoubleCheck.reentrantCheck(notificationHandler, local);
        }
      }
    }
    return (NotificationHandler) local;
  }

  /**
   * Takes the application Context and the preferences. okHttpClient and bookingRepositoryV2 both
   * depend on it, so it is built no later than the first network call setup.
   */
  private AppIdStorage appIdStorage() {
    Object local = appIdStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appIdStorage;
        if (local instanceof MemoizedSentinel) {
          local = AppIdStorageModule_ProvideAppIdStorage$app_clientReleaseFactory.provideAppIdStorage$app_clientRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences());
          appIdStorage = DoubleCheck.reentrantCheck(appIdStorage, local);
        }
      }
    }
    return (AppIdStorage) local;
  }

  /**
   * Unlike the other context-based bindings, it passes the Application object rather than the
   * Context from ApplicationContextModule.
   */
  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideOkHttpCache$app_clientReleaseFactory.provideOkHttpCache$app_clientRelease(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  /**
   * Needs accountManager, appIdStorage, cache and the Context. On a fresh component, a first call
   * evaluates them in that order and so builds the preferences, unread config, Gson, account
   * manager, app id storage and cache before the client.
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideOkHttpClient$app_clientReleaseFactory.provideOkHttpClient$app_clientRelease(accountManager(), appIdStorage(), cache(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * The single Retrofit object combines the shared Gson with the single OkHttpClient, so all 15
   * API interfaces share one client and one cache.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideRetrofit$app_clientReleaseFactory.provideRetrofit$app_clientRelease(gson(), okHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Each API getter passes the same retrofit() result to its factory, so the first API requested
   * on a fresh component also triggers the whole HTTP stack.
   */
  private FeedApi feedApi() {
    Object local = feedApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFeedApi$app_clientReleaseFactory.providesFeedApi$app_clientRelease(retrofit());
          feedApi = DoubleCheck.reentrantCheck(feedApi, local);
        }
      }
    }
    return (FeedApi) local;
  }

  /**
   * Comes from the same Retrofit as every other API, so its calls go through the same
   * OkHttpClient, whose construction took accountManager.
   */
  private RefreshTokenApi refreshTokenApi() {
    Object local = refreshTokenApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = refreshTokenApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesRefreshTokenApi$app_clientReleaseFactory.providesRefreshTokenApi$app_clientRelease(retrofit());
          refreshTokenApi = DoubleCheck.reentrantCheck(refreshTokenApi, local);
        }
      }
    }
    return (RefreshTokenApi) local;
  }

  /**
   * Needs refreshTokenApi and accountManager. Trace on a fresh component: refreshTokenApi calls
   * retrofit, which builds gson, then okHttpClient, which builds accountManager, appIdStorage and
   * cache; by the time the second argument is evaluated, accountManager is already stored and is
   * returned without locking.
   */
  private TokenErrorHandler tokenErrorHandler() {
    Object local = tokenErrorHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tokenErrorHandler;
        if (local instanceof MemoizedSentinel) {
          local = TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_clientReleaseFactory.providesTokenErrorHandler$app_clientRelease(refreshTokenApi(), accountManager());
          tokenErrorHandler = DoubleCheck.reentrantCheck(tokenErrorHandler, local);
        }
      }
    }
    return (TokenErrorHandler) local;
  }

  /**
   * Pairs the V1 feed API with the shared token error handler; both getters lock separate
   * sentinels while this one's monitor is held.
   */
  private FeedRepository feedRepository() {
    Object local = feedRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesFeedRepository$app_clientReleaseFactory.providesFeedRepository$app_clientRelease(feedApi(), tokenErrorHandler());
          feedRepository = DoubleCheck.reentrantCheck(feedRepository, local);
        }
      }
    }
    return (FeedRepository) local;
  }

  private GalleryApi galleryApi() {
    Object local = galleryApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = galleryApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesGalleryApi$app_clientReleaseFactory.providesGalleryApi$app_clientRelease(retrofit());
          galleryApi = DoubleCheck.reentrantCheck(galleryApi, local);
        }
      }
    }
    return (GalleryApi) local;
  }

  /**
   * The only repository here that also takes the preferences, besides its API and the token error
   * handler.
   */
  private GalleryRepository galleryRepository() {
    Object local = galleryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = galleryRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesGalleryRepository$app_clientReleaseFactory.providesGalleryRepository$app_clientRelease(galleryApi(), tokenErrorHandler(), sharedPreferences());
          galleryRepository = DoubleCheck.reentrantCheck(galleryRepository, local);
        }
      }
    }
    return (GalleryRepository) local;
  }

  private ShopApi shopApi() {
    Object local = shopApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesShopApi$app_clientReleaseFactory.providesShopApi$app_clientRelease(retrofit());
          shopApi = DoubleCheck.reentrantCheck(shopApi, local);
        }
      }
    }
    return (ShopApi) local;
  }

  /**
   * Pairs the shop API with the shared token error handler; the object built here is also handed
   * to four shop view models.
   */
  private ShopRepository shopRepository() {
    Object local = shopRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesShopRepository$app_clientReleaseFactory.providesShopRepository$app_clientRelease(shopApi(), tokenErrorHandler());
          shopRepository = DoubleCheck.reentrantCheck(shopRepository, local);
        }
      }
    }
    return (ShopRepository) local;
  }

  private FileApi fileApi() {
    Object local = fileApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFileApi$app_clientReleaseFactory.providesFileApi$app_clientRelease(retrofit());
          fileApi = DoubleCheck.reentrantCheck(fileApi, local);
        }
      }
    }
    return (FileApi) local;
  }

  /**
   * Pairs the file API with the shared token error handler.
   */
  private FileRepository fileRepository() {
    Object local = fileRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesFileRepository$app_clientReleaseFactory.providesFileRepository$app_clientRelease(fileApi(), tokenErrorHandler());
          fileRepository = DoubleCheck.reentrantCheck(fileRepository, local);
        }
      }
    }
    return (FileRepository) local;
  }

  private BookingApi bookingApi() {
    Object local = bookingApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesBookingApi$app_clientReleaseFactory.providesBookingApi$app_clientRelease(retrofit());
          bookingApi = DoubleCheck.reentrantCheck(bookingApi, local);
        }
      }
    }
    return (BookingApi) local;
  }

  /**
   * Pairs the V1 booking API with the shared token error handler.
   */
  private BookingRepository bookingRepository() {
    Object local = bookingRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesBookingRepository$app_clientReleaseFactory.providesBookingRepository$app_clientRelease(bookingApi(), tokenErrorHandler());
          bookingRepository = DoubleCheck.reentrantCheck(bookingRepository, local);
        }
      }
    }
    return (BookingRepository) local;
  }

  private BookingApiV2 bookingApiV2() {
    Object local = bookingApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideBookingApiV2$app_clientReleaseFactory.provideBookingApiV2$app_clientRelease(retrofit());
          bookingApiV2 = DoubleCheck.reentrantCheck(bookingApiV2, local);
        }
      }
    }
    return (BookingApiV2) local;
  }

  /**
   * Takes appIdStorage in place of the token error handler, so building it does not create
   * tokenErrorHandler or refreshTokenApi, although bookingApiV2 still builds the Retrofit stack.
   */
  private BookingRepositoryV2 bookingRepositoryV2() {
    Object local = bookingRepositoryV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingRepositoryV2;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideBookingRepositoryV2$app_clientReleaseFactory.provideBookingRepositoryV2$app_clientRelease(bookingApiV2(), appIdStorage());
          bookingRepositoryV2 = DoubleCheck.reentrantCheck(bookingRepositoryV2, local);
        }
      }
    }
    return (BookingRepositoryV2) local;
  }

  private AppConfigApi appConfigApi() {
    Object local = appConfigApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesAppConfigApi$app_clientReleaseFactory.providesAppConfigApi$app_clientRelease(retrofit());
          appConfigApi = DoubleCheck.reentrantCheck(appConfigApi, local);
        }
      }
    }
    return (AppConfigApi) local;
  }

  /**
   * Pairs the app config API with the shared token error handler; the object built here is also
   * injected into two services.
   */
  private AppConfigRepository appConfigRepository() {
    Object local = appConfigRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesAppConfigRepository$app_clientReleaseFactory.providesAppConfigRepository$app_clientRelease(appConfigApi(), tokenErrorHandler());
          appConfigRepository = DoubleCheck.reentrantCheck(appConfigRepository, local);
        }
      }
    }
    return (AppConfigRepository) local;
  }

  private MyAccountApi myAccountApi() {
    Object local = myAccountApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myAccountApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesMyAccountApi$app_clientReleaseFactory.providesMyAccountApi$app_clientRelease(retrofit());
          myAccountApi = DoubleCheck.reentrantCheck(myAccountApi, local);
        }
      }
    }
    return (MyAccountApi) local;
  }

  /**
   * Pairs the account API with the shared token error handler.
   */
  private MyAccountRepository myAccountRepository() {
    Object local = myAccountRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myAccountRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesMyAccountRepository$app_clientReleaseFactory.providesMyAccountRepository$app_clientRelease(myAccountApi(), tokenErrorHandler());
          myAccountRepository = DoubleCheck.reentrantCheck(myAccountRepository, local);
        }
      }
    }
    return (MyAccountRepository) local;
  }

  private EventApi eventApi() {
    Object local = eventApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesEventApi$app_clientReleaseFactory.providesEventApi$app_clientRelease(retrofit());
          eventApi = DoubleCheck.reentrantCheck(eventApi, local);
        }
      }
    }
    return (EventApi) local;
  }

  /**
   * Pairs the V1 event API with the shared token error handler; the V2 event view models use
   * eventsApiV2 instead.
   */
  private EventRepository eventRepository() {
    Object local = eventRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesEventRepository$app_clientReleaseFactory.providesEventRepository$app_clientRelease(eventApi(), tokenErrorHandler());
          eventRepository = DoubleCheck.reentrantCheck(eventRepository, local);
        }
      }
    }
    return (EventRepository) local;
  }

  private FeedbackApi feedbackApi() {
    Object local = feedbackApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedbackApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFeedbackApi$app_clientReleaseFactory.providesFeedbackApi$app_clientRelease(retrofit());
          feedbackApi = DoubleCheck.reentrantCheck(feedbackApi, local);
        }
      }
    }
    return (FeedbackApi) local;
  }

  /**
   * Pairs the feedback API with the shared token error handler.
   */
  private FeedbackRepository feedbackRepository() {
    Object local = feedbackRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedbackRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesFeedbackRepository$app_clientReleaseFactory.providesFeedbackRepository$app_clientRelease(feedbackApi(), tokenErrorHandler());
          feedbackRepository = DoubleCheck.reentrantCheck(feedbackRepository, local);
        }
      }
    }
    return (FeedbackRepository) local;
  }

  private ChatApi chatApi() {
    Object local = chatApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = chatApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesChatApi$app_clientReleaseFactory.providesChatApi$app_clientRelease(retrofit());
          chatApi = DoubleCheck.reentrantCheck(chatApi, local);
        }
      }
    }
    return (ChatApi) local;
  }

  /**
   * Pairs the chat API with the shared token error handler.
   */
  private ChatRepository chatRepository() {
    Object local = chatRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = chatRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesChatRepository$app_clientReleaseFactory.providesChatRepository$app_clientRelease(chatApi(), tokenErrorHandler());
          chatRepository = DoubleCheck.reentrantCheck(chatRepository, local);
        }
      }
    }
    return (ChatRepository) local;
  }

  private AddonApi addonApi() {
    Object local = addonApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addonApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesAddonApi$app_clientReleaseFactory.providesAddonApi$app_clientRelease(retrofit());
          addonApi = DoubleCheck.reentrantCheck(addonApi, local);
        }
      }
    }
    return (AddonApi) local;
  }

  /**
   * Pairs the addon API with the shared token error handler.
   */
  private AddonRepository addonRepository() {
    Object local = addonRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addonRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesAddonRepository$app_clientReleaseFactory.providesAddonRepository$app_clientRelease(addonApi(), tokenErrorHandler());
          addonRepository = DoubleCheck.reentrantCheck(addonRepository, local);
        }
      }
    }
    return (AddonRepository) local;
  }

  /**
   * Built from the preferences alone and read only when activities are injected.
   */
  private LoginPopupConfig loginPopupConfig() {
    Object local = loginPopupConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loginPopupConfig;
        if (local instanceof MemoizedSentinel) {
          local = LoginPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory.provideSharePopupConfig$app_clientRelease(sharedPreferences());
          loginPopupConfig = DoubleCheck.reentrantCheck(loginPopupConfig, local);
        }
      }
    }
    return (LoginPopupConfig) local;
  }

  /**
   * Takes only the Context; nothing here passes it the shared OkHttpClient or cache.
   */
  private ImageDownloader imageDownloader() {
    Object local = imageDownloader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageDownloader;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideImageDownloader$app_clientReleaseFactory.provideImageDownloader$app_clientRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          imageDownloader = DoubleCheck.reentrantCheck(imageDownloader, local);
        }
      }
    }
    return (ImageDownloader) local;
  }

  /**
   * Needs no other binding; memoizing it is what lets every activity share one cart.
   */
  private ProductCartManager productCartManager() {
    Object local = productCartManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productCartManager;
        if (local instanceof MemoizedSentinel) {
          local = ProductCartManagerModule_ProvideProductCartManager$app_clientReleaseFactory.provideProductCartManager$app_clientRelease();
          productCartManager = DoubleCheck.reentrantCheck(productCartManager, local);
        }
      }
    }
    return (ProductCartManager) local;
  }

  /**
   * Not memoized: there is no field or lock, and each call goes back to the module factory with
   * the Context. Only BookingCalendarViewModel calls it, once per view model built.
   */
  private GeoDataClient geoDataClient() {
    return GeoDataClientModule_ProvideGeoDataClientModuleFactory.provideGeoDataClientModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Same Retrofit as the V1 feed API, but consumers get the interface itself instead of a
   * repository.
   */
  private FeedApiV2 feedApiV2() {
    Object local = feedApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideFeedApiV2$app_clientReleaseFactory.provideFeedApiV2$app_clientRelease(retrofit());
          feedApiV2 = DoubleCheck.reentrantCheck(feedApiV2, local);
        }
      }
    }
    return (FeedApiV2) local;
  }

  /**
   * Built from the shared Retrofit and given straight to three event view models.
   */
  private EventsApiV2 eventsApiV2() {
    Object local = eventsApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventsApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideEventsV2Api$app_clientReleaseFactory.provideEventsV2Api$app_clientRelease(retrofit());
          eventsApiV2 = DoubleCheck.reentrantCheck(eventsApiV2, local);
        }
      }
    }
    return (EventsApiV2) local;
  }

  /**
   * Opened from the application Context on first use. It sits behind the same double-checked lock,
   * so concurrent first searches open it only once.
   */
  private GeekAppsDatabase geekAppsDatabase() {
    Object local = geekAppsDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = geekAppsDatabase;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideRoomDatabaseFactory.provideRoomDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          geekAppsDatabase = DoubleCheck.reentrantCheck(geekAppsDatabase, local);
        }
      }
    }
    return (GeekAppsDatabase) local;
  }

  /**
   * Asking for the DAO is the only path that opens the database, because the DAO factory takes
   * geekAppsDatabase() as its argument.
   */
  private RecentFeedSearchDao recentFeedSearchDao() {
    Object local = recentFeedSearchDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = recentFeedSearchDao;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideRecentFeedSearchDaoFactory.provideRecentFeedSearchDao(geekAppsDatabase());
          recentFeedSearchDao = DoubleCheck.reentrantCheck(recentFeedSearchDao, local);
        }
      }
    }
    return (RecentFeedSearchDao) local;
  }

  /**
   * Collects the one module this component keeps. Each setter returns this, so calls can be
   * chained before build.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module; calling the
      // setter again replaces the earlier module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder accountManagerModule(AccountManagerModule accountManagerModule) {
      // Still throws NullPointerException for a null argument even though nothing is stored; the
      // same holds for each module setter below it.
      Preconditions.checkNotNull(accountManagerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appConfigStorageModule(AppConfigStorageModule appConfigStorageModule) {
      Preconditions.checkNotNull(appConfigStorageModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appIdStorageModule(AppIdStorageModule appIdStorageModule) {
      Preconditions.checkNotNull(appIdStorageModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder currenciesModule(CurrenciesModule currenciesModule) {
      Preconditions.checkNotNull(currenciesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder galleryLastPageStorageModule(GalleryLastPageStorageModule galleryLastPageStorageModule) {
      Preconditions.checkNotNull(galleryLastPageStorageModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder geoDataClientModule(GeoDataClientModule geoDataClientModule) {
      Preconditions.checkNotNull(geoDataClientModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder likesCounterSharePrefStorage(LikesCounterSharePrefStorage likesCounterSharePrefStorage) {
      Preconditions.checkNotNull(likesCounterSharePrefStorage);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder locationProviderModule(LocationProviderModule locationProviderModule) {
      Preconditions.checkNotNull(locationProviderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder loginPopupConfigModule(LoginPopupConfigModule loginPopupConfigModule) {
      Preconditions.checkNotNull(loginPopupConfigModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder marketingPopupConfigModule(MarketingPopupConfigModule marketingPopupConfigModule) {
      Preconditions.checkNotNull(marketingPopupConfigModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder menuConfigStorageModule(MenuConfigStorageModule menuConfigStorageModule) {
      Preconditions.checkNotNull(menuConfigStorageModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder notificationHandlerModule(NotificationHandlerModule notificationHandlerModule) {
      Preconditions.checkNotNull(notificationHandlerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder productCartManagerModule(ProductCartManagerModule productCartManagerModule) {
      Preconditions.checkNotNull(productCartManagerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder restModule(RestModule restModule) {
      Preconditions.checkNotNull(restModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serverApiModule(ServerApiModule serverApiModule) {
      Preconditions.checkNotNull(serverApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tokenErrorHandlerModule(TokenErrorHandlerModule tokenErrorHandlerModule) {
      Preconditions.checkNotNull(tokenErrorHandlerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder unreadChatNotificationModule(UnreadChatNotificationModule unreadChatNotificationModule) {
      Preconditions.checkNotNull(unreadChatNotificationModule);
      return this;
    }

    /**
     * Each call creates a new component with its own empty binding fields, so two builds from one
     * Builder yield two unrelated object graphs.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Inner class, so the retained component it builds reaches this component's singleton getters
   * through the enclosing instance. It takes no input.
   */
  private final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Each build yields a new retained component with its own lifecycle field.
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Collects the Service before building the service component; build refuses to run without it.
   */
  private final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here rather than at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Sits between the singleton and the activity scope; its only state is the lifecycle object, so
   * every activity component built from one instance shares that lifecycle.
   */
  private final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    /**
     * Filled on first access with the same sentinel-and-lock steps as the root bindings, but per
     * retained component, not per application.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    /**
     * Returns a fresh builder each time; activity components hold no memoized bindings of their
     * own.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Casts the Object returned by lifecycle() to the public type.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) (lifecycle()));
    }

    /**
     * Uses the same double-checked steps as sharedPreferences(), building through
     * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance, so repeated calls on one
     * retained component return the same lifecycle.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Collects the Activity before building the activity component; both the setter and build
     * reject a missing value.
     */
    private final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity throws NullPointerException at once.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException naming Activity when activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Activity-scope component. It adds no memoized bindings, so everything it injects is either a
     * root singleton or a new object made per call.
     */
    private final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {
      }

      /**
       * Not memoized: each call makes a new storage from the shared preferences and Gson, so each
       * activity injection gets its own instance.
       */
      private LikesCounterSharePrefStorage likesCounterSharePrefStorage() {
        return new LikesCounterSharePrefStorage(sharedPreferences(), gson());
      }

      /**
       * Each call makes a new factory from the Application, a freshly built key set and a new
       * ViewModelCBuilder; fragments reach this same method through FragmentCImpl.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * A new builder per call; the caller must set a SavedStateHandle before build.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * Rebuilt on each call. The 28 adds match the size hint and the 28 entries of
       * getHiltViewModelMap, in the same order by simple class name. A new view model needs an
       * entry here, one in the map and a SwitchingProvider case, or lookups will not line up.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(28).add(BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventTicketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeaturedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeScreenViewPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SingleEventViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * Returns a new builder per call; fragment components share this activity component's
       * getters.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Returns a new builder per call; view components made from it hold nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Delegates to the private injector; the instance it returns is dropped because the fields
       * are set on the object passed in.
       */
      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
      }

      /**
       * Same delegation as injectBaseActivity, through the MenuActivity-typed helper.
       */
      @Override
      public void injectMenuActivity(MenuActivity menuActivity) {
        injectMenuActivity2(menuActivity);
      }

      /**
       * Sets 25 members through BaseActivity_MembersInjector. The order decides which singletons
       * come into being first on a fresh component: accountManager builds the preferences, unread
       * config and Gson; notificationHandler adds the two config storages and currencies;
       * feedRepository is the first to build the Retrofit stack and the token error handler.
       */
      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectAccountManager(instance, accountManager());
        BaseActivity_MembersInjector.injectCurrenciesManager(instance, currenciesManager());
        BaseActivity_MembersInjector.injectMarketingPopupConfig(instance, marketingPopupConfig());
        BaseActivity_MembersInjector.injectNotificationHandler(instance, notificationHandler());
        // On a fresh component this is where retrofit, okHttpClient, appIdStorage, cache,
        // refreshTokenApi and tokenErrorHandler are first built, because feedApi and the token
        // handler need them.
        BaseActivity_MembersInjector.injectFeedRepository(instance, feedRepository());
        BaseActivity_MembersInjector.injectGalleryRepository(instance, galleryRepository());
        BaseActivity_MembersInjector.injectShopRepository(instance, shopRepository());
        BaseActivity_MembersInjector.injectFileRepository(instance, fileRepository());
        BaseActivity_MembersInjector.injectBookingRepository(instance, bookingRepository());
        BaseActivity_MembersInjector.injectBookingV2Repository(instance, bookingRepositoryV2());
        BaseActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepository());
        BaseActivity_MembersInjector.injectMyAccountRepository(instance, myAccountRepository());
        BaseActivity_MembersInjector.injectEventRepository(instance, eventRepository());
        BaseActivity_MembersInjector.injectFeedbackRepository(instance, feedbackRepository());
        BaseActivity_MembersInjector.injectChatRepository(instance, chatRepository());
        BaseActivity_MembersInjector.injectAddonRepository(instance, addonRepository());
        BaseActivity_MembersInjector.injectLoginPopupConfig(instance, loginPopupConfig());
        BaseActivity_MembersInjector.injectUnreadMessagesConfig(instance, unreadMessagesConfig());
        BaseActivity_MembersInjector.injectImageDownloader(instance, imageDownloader());
        BaseActivity_MembersInjector.injectProductCartManager(instance, productCartManager());
        BaseActivity_MembersInjector.injectAppConfigStorage(instance, appConfigStorage());
        BaseActivity_MembersInjector.injectMenuConfigStorage(instance, menuConfigStorage());
        BaseActivity_MembersInjector.injectAppIdStorage(instance, appIdStorage());
        // The only member built anew for each injection; every other value here is a memoized
        // singleton.
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
        return instance;
      }

      /**
       * Repeats the same 25 BaseActivity_MembersInjector calls in the same order, so MenuActivity
       * receives exactly the BaseActivity members. A member added to one list must be added to the
       * other to keep the two activity types alike.
       */
      private MenuActivity injectMenuActivity2(MenuActivity instance) {
        BaseActivity_MembersInjector.injectAccountManager(instance, accountManager());
        BaseActivity_MembersInjector.injectCurrenciesManager(instance, currenciesManager());
        BaseActivity_MembersInjector.injectMarketingPopupConfig(instance, marketingPopupConfig());
        BaseActivity_MembersInjector.injectNotificationHandler(instance, notificationHandler());
        BaseActivity_MembersInjector.injectFeedRepository(instance, feedRepository());
        BaseActivity_MembersInjector.injectGalleryRepository(instance, galleryRepository());
        BaseActivity_MembersInjector.injectShopRepository(instance, shopRepository());
        BaseActivity_MembersInjector.injectFileRepository(instance, fileRepository());
        BaseActivity_MembersInjector.injectBookingRepository(instance, bookingRepository());
        BaseActivity_MembersInjector.injectBookingV2Repository(instance, bookingRepositoryV2());
        BaseActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepository());
        BaseActivity_MembersInjector.injectMyAccountRepository(instance, myAccountRepository());
        BaseActivity_MembersInjector.injectEventRepository(instance, eventRepository());
        BaseActivity_MembersInjector.injectFeedbackRepository(instance, feedbackRepository());
        BaseActivity_MembersInjector.injectChatRepository(instance, chatRepository());
        BaseActivity_MembersInjector.injectAddonRepository(instance, addonRepository());
        BaseActivity_MembersInjector.injectLoginPopupConfig(instance, loginPopupConfig());
        BaseActivity_MembersInjector.injectUnreadMessagesConfig(instance, unreadMessagesConfig());
        BaseActivity_MembersInjector.injectImageDownloader(instance, imageDownloader());
        BaseActivity_MembersInjector.injectProductCartManager(instance, productCartManager());
        BaseActivity_MembersInjector.injectAppConfigStorage(instance, appConfigStorage());
        BaseActivity_MembersInjector.injectMenuConfigStorage(instance, menuConfigStorage());
        BaseActivity_MembersInjector.injectAppIdStorage(instance, appIdStorage());
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
        return instance;
      }

      /**
       * Collects the SavedStateHandle that each view model component must carry.
       */
      private final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
          // A null handle throws NullPointerException at once.
          this.savedStateHandle = Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewModelC build() {
          // Throws IllegalStateException naming SavedStateHandle when savedStateHandle(...) was
          // never set.
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelCImpl(savedStateHandle);
        }
      }

      /**
       * One instance per view-model creation request, holding that request's SavedStateHandle. The
       * provider fields are per instance, while the repositories and storages come from the root
       * component.
       */
      private final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
        /**
         * Passed to twelve view models: CreateFeed, EventFilter, FeedComments, FeedFullView,
         * FeedList, FeedOptions, FeedSearch, FilterBottomSheet, Filters, ReportFeed, SavedFeeds
         * and SingleEvent. The other sixteen do not take it.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Null until the first lookup through bookingCalendarViewModelProvider(); each provider
         * field below is filled the same way.
         */
        private volatile Provider<BookingCalendarViewModel> bookingCalendarViewModelProvider;

        private volatile Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;

        private volatile Provider<BookingHomeScreenViewModel> bookingHomeScreenViewModelProvider;

        private volatile Provider<BookingServiceDetailsViewModel> bookingServiceDetailsViewModelProvider;

        private volatile Provider<BookingServicesViewModel> bookingServicesViewModelProvider;

        private volatile Provider<CreateFeedFragmentViewModel> createFeedFragmentViewModelProvider;

        private volatile Provider<EventCheckOutViewModel> eventCheckOutViewModelProvider;

        private volatile Provider<EventFilterViewModel> eventFilterViewModelProvider;

        private volatile Provider<EventHomeScreenViewModel> eventHomeScreenViewModelProvider;

        private volatile Provider<EventTicketViewModel> eventTicketViewModelProvider;

        private volatile Provider<EventsCalendarViewModel> eventsCalendarViewModelProvider;

        private volatile Provider<EventsListViewModel> eventsListViewModelProvider;

        private volatile Provider<FeaturedViewModel> featuredViewModelProvider;

        private volatile Provider<FeedCommentsViewModel> feedCommentsViewModelProvider;

        private volatile Provider<FeedFullViewFragmentViewModel> feedFullViewFragmentViewModelProvider;

        private volatile Provider<FeedListFragmentViewModel> feedListFragmentViewModelProvider;

        private volatile Provider<FeedOptionsViewModel> feedOptionsViewModelProvider;

        private volatile Provider<FeedSearchViewModel> feedSearchViewModelProvider;

        private volatile Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider;

        private volatile Provider<FiltersViewModel> filtersViewModelProvider;

        private volatile Provider<HomeScreenViewPagerViewModel> homeScreenViewPagerViewModelProvider;

        private volatile Provider<ReportFeedViewModel> reportFeedViewModelProvider;

        private volatile Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider;

        private volatile Provider<ServiceHomeScreenViewModel> serviceHomeScreenViewModelProvider;

        private volatile Provider<ShopFiltersViewModel> shopFiltersViewModelProvider;

        private volatile Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider;

        private volatile Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider;

        private volatile Provider<SingleEventViewModel> singleEventViewModelProvider;

        /**
         * Stores the handle only; no provider or view model is created yet.
         */
        private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
          this.savedStateHandle = savedStateHandleParam;
        }

        /**
         * Each call builds a new 28-entry map from fully qualified class name to provider. Filling
         * it calls all 28 provider getters, which create SwitchingProviders but no view models.
         * Example: a lookup for the FeedListFragmentViewModel name gets the provider with id 15,
         * whose get builds the view model from feedApiV2, the handle, accountManager,
         * menuConfigStorage and appConfigStorage. A key that differs from the real class name is
         * never matched.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(28).put("com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel", ((Provider) bookingCalendarViewModelProvider())).put("com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel", ((Provider) bookingConfirmationViewModelProvider())).put("com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenViewModel", ((Provider) bookingHomeScreenViewModelProvider())).put("com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel", ((Provider) bookingServiceDetailsViewModelProvider())).put("com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel", ((Provider) bookingServicesViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel", ((Provider) createFeedFragmentViewModelProvider())).put("com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel", ((Provider) eventCheckOutViewModelProvider())).put("com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel", ((Provider) eventFilterViewModelProvider())).put("com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel", ((Provider) eventHomeScreenViewModelProvider())).put("com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel", ((Provider) eventTicketViewModelProvider())).put("com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel", ((Provider) eventsCalendarViewModelProvider())).put("com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel", ((Provider) eventsListViewModelProvider())).put("com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel", ((Provider) featuredViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel", ((Provider) feedCommentsViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel", ((Provider) feedFullViewFragmentViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel", ((Provider) feedListFragmentViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel", ((Provider) feedOptionsViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel", ((Provider) feedSearchViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel", ((Provider) filterBottomSheetViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel", ((Provider) filtersViewModelProvider())).put("com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel", ((Provider) homeScreenViewPagerViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel", ((Provider) reportFeedViewModelProvider())).put("com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel", ((Provider) savedFeedsFragmentViewModelProvider())).put("com.ralvevex.barbershop.fragment.home_screen.service.ServiceHomeScreenViewModel", ((Provider) serviceHomeScreenViewModelProvider())).put("com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel", ((Provider) shopFiltersViewModelProvider())).put("com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel", ((Provider) shopHomeFragmentViewModelProvider())).put("com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel", ((Provider) shopSearchResultViewModelProvider())).put("com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel", ((Provider) singleEventViewModelProvider())).build();
        }

        /**
         * Takes a new geoDataClient per view model along with the shared V2 booking repository and
         * app config storage.
         */
        private BookingCalendarViewModel bookingCalendarViewModel() {
          return new BookingCalendarViewModel(bookingRepositoryV2(), appConfigStorage(), geoDataClient());
        }

        /**
         * Lazily creates the provider without locking; a race can create two SwitchingProvider(0)
         * objects, and since each holds only its id they behave alike. Each provider getter below
         * follows this pattern with its own id.
         */
        private Provider<BookingCalendarViewModel> bookingCalendarViewModelProvider() {
          Provider<BookingCalendarViewModel> provider = bookingCalendarViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(0);
            bookingCalendarViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Combines the V2 booking repository with the shared account manager.
         */
        private BookingConfirmationViewModel bookingConfirmationViewModel() {
          return new BookingConfirmationViewModel(bookingRepositoryV2(), accountManager());
        }

        private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider(
            ) {
          Provider<BookingConfirmationViewModel> provider = bookingConfirmationViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(1);
            bookingConfirmationViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Uses the V1 booking repository, the same object ServiceHomeScreenViewModel receives.
         */
        private BookingHomeScreenViewModel bookingHomeScreenViewModel() {
          return new BookingHomeScreenViewModel(bookingRepository());
        }

        private Provider<BookingHomeScreenViewModel> bookingHomeScreenViewModelProvider(
            ) {
          Provider<BookingHomeScreenViewModel> provider = bookingHomeScreenViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(2);
            bookingHomeScreenViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the V2 booking repository.
         */
        private BookingServiceDetailsViewModel bookingServiceDetailsViewModel() {
          return new BookingServiceDetailsViewModel(bookingRepositoryV2());
        }

        private Provider<BookingServiceDetailsViewModel> bookingServiceDetailsViewModelProvider(
            ) {
          Provider<BookingServiceDetailsViewModel> provider = bookingServiceDetailsViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(3);
            bookingServiceDetailsViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the V2 booking repository.
         */
        private BookingServicesViewModel bookingServicesViewModel() {
          return new BookingServicesViewModel(bookingRepositoryV2());
        }

        private Provider<BookingServicesViewModel> bookingServicesViewModelProvider() {
          Provider<BookingServicesViewModel> provider = bookingServicesViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(4);
            bookingServicesViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 feed API directly, together with the handle and menu config storage.
         */
        private CreateFeedFragmentViewModel createFeedFragmentViewModel() {
          return new CreateFeedFragmentViewModel(feedApiV2(), savedStateHandle, menuConfigStorage());
        }

        private Provider<CreateFeedFragmentViewModel> createFeedFragmentViewModelProvider() {
          Provider<CreateFeedFragmentViewModel> provider = createFeedFragmentViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(5);
            createFeedFragmentViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the menu config storage.
         */
        private EventCheckOutViewModel eventCheckOutViewModel() {
          return new EventCheckOutViewModel(menuConfigStorage());
        }

        private Provider<EventCheckOutViewModel> eventCheckOutViewModelProvider() {
          Provider<EventCheckOutViewModel> provider = eventCheckOutViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(6);
            eventCheckOutViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes the menu config storage and this component's handle.
         */
        private EventFilterViewModel eventFilterViewModel() {
          return new EventFilterViewModel(menuConfigStorage(), savedStateHandle);
        }

        private Provider<EventFilterViewModel> eventFilterViewModelProvider() {
          Provider<EventFilterViewModel> provider = eventFilterViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(7);
            eventFilterViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Uses the V1 event repository, unlike the other event view models, which take
         * eventsApiV2.
         */
        private EventHomeScreenViewModel eventHomeScreenViewModel() {
          return new EventHomeScreenViewModel(eventRepository());
        }

        private Provider<EventHomeScreenViewModel> eventHomeScreenViewModelProvider() {
          Provider<EventHomeScreenViewModel> provider = eventHomeScreenViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(8);
            eventHomeScreenViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 events API directly with the menu config storage.
         */
        private EventTicketViewModel eventTicketViewModel() {
          return new EventTicketViewModel(eventsApiV2(), menuConfigStorage());
        }

        private Provider<EventTicketViewModel> eventTicketViewModelProvider() {
          Provider<EventTicketViewModel> provider = eventTicketViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(9);
            eventTicketViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the menu config storage.
         */
        private EventsCalendarViewModel eventsCalendarViewModel() {
          return new EventsCalendarViewModel(menuConfigStorage());
        }

        private Provider<EventsCalendarViewModel> eventsCalendarViewModelProvider() {
          Provider<EventsCalendarViewModel> provider = eventsCalendarViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(10);
            eventsCalendarViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 events API directly with the menu config storage.
         */
        private EventsListViewModel eventsListViewModel() {
          return new EventsListViewModel(eventsApiV2(), menuConfigStorage());
        }

        private Provider<EventsListViewModel> eventsListViewModelProvider() {
          Provider<EventsListViewModel> provider = eventsListViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(11);
            eventsListViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the shared shop repository.
         */
        private FeaturedViewModel featuredViewModel() {
          return new FeaturedViewModel(shopRepository());
        }

        private Provider<FeaturedViewModel> featuredViewModelProvider() {
          Provider<FeaturedViewModel> provider = featuredViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(12);
            featuredViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 feed API with the menu config storage and the handle.
         */
        private FeedCommentsViewModel feedCommentsViewModel() {
          return new FeedCommentsViewModel(feedApiV2(), menuConfigStorage(), savedStateHandle);
        }

        private Provider<FeedCommentsViewModel> feedCommentsViewModelProvider() {
          Provider<FeedCommentsViewModel> provider = feedCommentsViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(13);
            feedCommentsViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Adds appConfigStorage to the V2 feed API, menu config storage and handle.
         */
        private FeedFullViewFragmentViewModel feedFullViewFragmentViewModel() {
          return new FeedFullViewFragmentViewModel(feedApiV2(), menuConfigStorage(), savedStateHandle, appConfigStorage());
        }

        private Provider<FeedFullViewFragmentViewModel> feedFullViewFragmentViewModelProvider(
            ) {
          Provider<FeedFullViewFragmentViewModel> provider = feedFullViewFragmentViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(14);
            feedFullViewFragmentViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes five arguments, the most of any view model here; it is one of the two view models
         * that take accountManager.
         */
        private FeedListFragmentViewModel feedListFragmentViewModel() {
          return new FeedListFragmentViewModel(feedApiV2(), savedStateHandle, accountManager(), menuConfigStorage(), appConfigStorage());
        }

        private Provider<FeedListFragmentViewModel> feedListFragmentViewModelProvider() {
          Provider<FeedListFragmentViewModel> provider = feedListFragmentViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(15);
            feedListFragmentViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes the menu config storage and the handle.
         */
        private FeedOptionsViewModel feedOptionsViewModel() {
          return new FeedOptionsViewModel(menuConfigStorage(), savedStateHandle);
        }

        private Provider<FeedOptionsViewModel> feedOptionsViewModelProvider() {
          Provider<FeedOptionsViewModel> provider = feedOptionsViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(16);
            feedOptionsViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * The first FeedSearchViewModel built opens the Room database through
         * recentFeedSearchDao().
         */
        private FeedSearchViewModel feedSearchViewModel() {
          return new FeedSearchViewModel(savedStateHandle, recentFeedSearchDao(), menuConfigStorage());
        }

        private Provider<FeedSearchViewModel> feedSearchViewModelProvider() {
          Provider<FeedSearchViewModel> provider = feedSearchViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(17);
            feedSearchViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes the menu config storage and the handle.
         */
        private FilterBottomSheetViewModel filterBottomSheetViewModel() {
          return new FilterBottomSheetViewModel(menuConfigStorage(), savedStateHandle);
        }

        private Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider() {
          Provider<FilterBottomSheetViewModel> provider = filterBottomSheetViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(18);
            filterBottomSheetViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 feed API with the handle and menu config storage.
         */
        private FiltersViewModel filtersViewModel() {
          return new FiltersViewModel(feedApiV2(), savedStateHandle, menuConfigStorage());
        }

        private Provider<FiltersViewModel> filtersViewModelProvider() {
          Provider<FiltersViewModel> provider = filtersViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(19);
            filtersViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * No construction helper exists for this view model; SwitchingProvider case 20 calls its
         * no-argument constructor inline.
         */
        private Provider<HomeScreenViewPagerViewModel> homeScreenViewPagerViewModelProvider(
            ) {
          Provider<HomeScreenViewPagerViewModel> provider = homeScreenViewPagerViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(20);
            homeScreenViewPagerViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 feed API with the handle and menu config storage.
         */
        private ReportFeedViewModel reportFeedViewModel() {
          return new ReportFeedViewModel(feedApiV2(), savedStateHandle, menuConfigStorage());
        }

        private Provider<ReportFeedViewModel> reportFeedViewModelProvider() {
          Provider<ReportFeedViewModel> provider = reportFeedViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(21);
            reportFeedViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 feed API with the menu config storage and the handle.
         */
        private SavedFeedsFragmentViewModel savedFeedsFragmentViewModel() {
          return new SavedFeedsFragmentViewModel(feedApiV2(), menuConfigStorage(), savedStateHandle);
        }

        private Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider() {
          Provider<SavedFeedsFragmentViewModel> provider = savedFeedsFragmentViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(22);
            savedFeedsFragmentViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Uses the V1 booking repository, shared with BookingHomeScreenViewModel.
         */
        private ServiceHomeScreenViewModel serviceHomeScreenViewModel() {
          return new ServiceHomeScreenViewModel(bookingRepository());
        }

        private Provider<ServiceHomeScreenViewModel> serviceHomeScreenViewModelProvider() {
          Provider<ServiceHomeScreenViewModel> provider = serviceHomeScreenViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(23);
            serviceHomeScreenViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Not memoized: each ShopFiltersViewModel gets a new filter manager built on the shared
         * preferences.
         */
        private ShopFilterManager shopFilterManager() {
          return new ShopFilterManager(sharedPreferences());
        }

        /**
         * Combines the shared shop repository with a filter manager made for this view model
         * alone.
         */
        private ShopFiltersViewModel shopFiltersViewModel() {
          return new ShopFiltersViewModel(shopRepository(), shopFilterManager());
        }

        private Provider<ShopFiltersViewModel> shopFiltersViewModelProvider() {
          Provider<ShopFiltersViewModel> provider = shopFiltersViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(24);
            shopFiltersViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the shared shop repository.
         */
        private ShopHomeFragmentViewModel shopHomeFragmentViewModel() {
          return new ShopHomeFragmentViewModel(shopRepository());
        }

        private Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider() {
          Provider<ShopHomeFragmentViewModel> provider = shopHomeFragmentViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(25);
            shopHomeFragmentViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Takes only the shared shop repository.
         */
        private ShopSearchResultViewModel shopSearchResultViewModel() {
          return new ShopSearchResultViewModel(shopRepository());
        }

        private Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider() {
          Provider<ShopSearchResultViewModel> provider = shopSearchResultViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(26);
            shopSearchResultViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * Calls the V2 events API with the handle and menu config storage.
         */
        private SingleEventViewModel singleEventViewModel() {
          return new SingleEventViewModel(eventsApiV2(), savedStateHandle, menuConfigStorage());
        }

        private Provider<SingleEventViewModel> singleEventViewModelProvider() {
          Provider<SingleEventViewModel> provider = singleEventViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(27);
            singleEventViewModelProvider = provider;
          }
          return provider;
        }

        /**
         * One provider class serves all 28 view models by integer id. The id given in each
         * provider getter (0 to 27) must match the case below that builds that type, because get
         * casts the result to T without a check.
         */
        private final class SwitchingProvider<T> implements Provider<T> {
          private final int id;

          SwitchingProvider(int id) {
            this.id = id;
          }

          /**
           * Each call builds a new view model; nothing here caches the result, so two get calls on
           * one provider give two objects.
           */
          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            switch (id) {
              case 0: // com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel 
              return (T) bookingCalendarViewModel();

              case 1: // com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel 
              return (T) bookingConfirmationViewModel();

              case 2: // com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenViewModel 
              return (T) bookingHomeScreenViewModel();

              case 3: // com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel 
              return (T) bookingServiceDetailsViewModel();

              case 4: // com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel 
              return (T) bookingServicesViewModel();

              case 5: // com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel 
              return (T) createFeedFragmentViewModel();

              case 6: // com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel 
              return (T) eventCheckOutViewModel();

              case 7: // com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel 
              return (T) eventFilterViewModel();

              case 8: // com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel 
              return (T) eventHomeScreenViewModel();

              case 9: // com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel 
              return (T) eventTicketViewModel();

              case 10: // com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel 
              return (T) eventsCalendarViewModel();

              case 11: // com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel 
              return (T) eventsListViewModel();

              case 12: // com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel 
              return (T) featuredViewModel();

              case 13: // com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel 
              return (T) feedCommentsViewModel();

              case 14: // com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel 
              return (T) feedFullViewFragmentViewModel();

              case 15: // com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel 
              return (T) feedListFragmentViewModel();

              case 16: // com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel 
              return (T) feedOptionsViewModel();

              case 17: // com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel 
              return (T) feedSearchViewModel();

              case 18: // com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel 
              return (T) filterBottomSheetViewModel();

              case 19: // com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel 
              return (T) filtersViewModel();

              case 20: // com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel 
              // Built inline with no arguments; every other case goes through a helper method that
              // gathers dependencies.
              return (T) new HomeScreenViewPagerViewModel();

              case 21: // com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel 
              return (T) reportFeedViewModel();

              case 22: // com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel 
              return (T) savedFeedsFragmentViewModel();

              case 23: // com.ralvevex.barbershop.fragment.home_screen.service.ServiceHomeScreenViewModel 
              return (T) serviceHomeScreenViewModel();

              case 24: // com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel 
              return (T) shopFiltersViewModel();

              case 25: // com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel 
              return (T) shopHomeFragmentViewModel();

              case 26: // com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel 
              return (T) shopSearchResultViewModel();

              case 27: // com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel 
              return (T) singleEventViewModel();

              // Only reachable with an id outside 0 to 27; it throws AssertionError carrying the
              // id.
              default: throw new AssertionError(id);
            }
          }
        }
      }

      /**
       * Collects the View before building a view component; both the setter and build reject a
       * missing value.
       */
      private final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Holds nothing and offers no bindings; the view is accepted only so the builder contract
       * can be met.
       */
      private final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      /**
       * Collects the Fragment before building a fragment component; both the setter and build
       * reject a missing value.
       */
      private final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Fragment-scope component. Every inject method below has an empty body, so fragments
       * receive no fields from it; its role is to supply view model factories and view builders.
       */
      private final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragment) {
        }

        /**
         * Delegates to the enclosing activity component, so fragments use the same 28 view model
         * keys, and each call still gets a new factory and ViewModelCBuilder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Empty body: the report sheet gets no fields from this component. The call only meets the
         * FragmentC contract, and each inject method down to injectNewSavedFeedListFragment
         * behaves the same way.
         */
        @Override
        public void injectBaseReportBottomSheet(BaseReportBottomSheet baseReportBottomSheet) {
        }

        @Override
        public void injectSubstanceReportBottomSheet(
            SubstanceReportBottomSheet substanceReportBottomSheet) {
        }

        @Override
        public void injectVioletReportBottomSheet(VioletReportBottomSheet violetReportBottomSheet) {
        }

        @Override
        public void injectBaseFeedOptionsBottomSheet(
            BaseFeedOptionsBottomSheet baseFeedOptionsBottomSheet) {
        }

        @Override
        public void injectSubstanceOptionsBottomSheet(
            SubstanceOptionsBottomSheet substanceOptionsBottomSheet) {
        }

        @Override
        public void injectVioletFeedOptionsBottomSheet(
            VioletFeedOptionsBottomSheet violetFeedOptionsBottomSheet) {
        }

        @Override
        public void injectSubstanceFilterBottomSheet(
            SubstanceFilterBottomSheet substanceFilterBottomSheet) {
        }

        @Override
        public void injectVioletFiltersBottomSheet(
            VioletFiltersBottomSheet violetFiltersBottomSheet) {
        }

        @Override
        public void injectBaseBookingConfirmationFragment(
            BaseBookingConfirmationFragment baseBookingConfirmationFragment) {
        }

        @Override
        public void injectBaseCreateFeedFragment(BaseCreateFeedFragment baseCreateFeedFragment) {
        }

        @Override
        public void injectSubstanceCreateFeedFragment(
            SubstanceCreateFeedFragment substanceCreateFeedFragment) {
        }

        @Override
        public void injectVioletCreateFeedFragment(
            VioletCreateFeedFragment violetCreateFeedFragment) {
        }

        @Override
        public void injectNewCreateFeedFragment(NewCreateFeedFragment newCreateFeedFragment) {
        }

        @Override
        public void injectBaseFeedCommentsFragment(
            BaseFeedCommentsFragment baseFeedCommentsFragment) {
        }

        @Override
        public void injectSubstanceFeedCommentsFragment(
            SubstanceFeedCommentsFragment substanceFeedCommentsFragment) {
        }

        @Override
        public void injectVioletFeedCommentsFragment(
            VioletFeedCommentsFragment violetFeedCommentsFragment) {
        }

        @Override
        public void injectNewFeedCommentsFragment(NewFeedCommentsFragment newFeedCommentsFragment) {
        }

        @Override
        public void injectBaseEventCheckOutFragment(
            BaseEventCheckOutFragment baseEventCheckOutFragment) {
        }

        @Override
        public void injectVioletEventCheckOutFragment(
            VioletEventCheckOutFragment violetEventCheckOutFragment) {
        }

        @Override
        public void injectBaseSingleEventFragment(BaseSingleEventFragment baseSingleEventFragment) {
        }

        @Override
        public void injectVioletSingleEventFragment(
            VioletSingleEventFragment violetSingleEventFragment) {
        }

        @Override
        public void injectBaseFeedSearchFragment(BaseFeedSearchFragment baseFeedSearchFragment) {
        }

        @Override
        public void injectNewFeedSearchFragment(NewFeedSearchFragment newFeedSearchFragment) {
        }

        @Override
        public void injectFashionShopSearchResultFragment(
            FashionShopSearchResultFragment fashionShopSearchResultFragment) {
        }

        @Override
        public void injectBaseSearchResultFragment(
            BaseSearchResultFragment baseSearchResultFragment) {
        }

        @Override
        public void injectBaseFeedFullViewFragment(
            BaseFeedFullViewFragment baseFeedFullViewFragment) {
        }

        @Override
        public void injectSubstanceFeedFullViewFragment(
            SubstanceFeedFullViewFragment substanceFeedFullViewFragment) {
        }

        @Override
        public void injectVioletFeedFullViewFragment(
            VioletFeedFullViewFragment violetFeedFullViewFragment) {
        }

        @Override
        public void injectBaseBookingCalendarFragment(
            BaseBookingCalendarFragment baseBookingCalendarFragment) {
        }

        @Override
        public void injectBaseEventFilterFragment(BaseEventFilterFragment baseEventFilterFragment) {
        }

        @Override
        public void injectVioletEventFilterFragment(
            VioletEventFilterFragment violetEventFilterFragment) {
        }

        @Override
        public void injectFashionFeaturedFragment(FashionFeaturedFragment fashionFeaturedFragment) {
        }

        @Override
        public void injectBaseBookingServicesFragment(
            BaseBookingServicesFragment baseBookingServicesFragment) {
        }

        @Override
        public void injectBaseBookingServiceDetailsFragment(
            BaseBookingServiceDetailsFragment baseBookingServiceDetailsFragment) {
        }

        @Override
        public void injectBaseEventsCalendarFragment(
            BaseEventsCalendarFragment baseEventsCalendarFragment) {
        }

        @Override
        public void injectVioletEventsCalendarFragment(
            VioletEventsCalendarFragment violetEventsCalendarFragment) {
        }

        @Override
        public void injectBaseEventsListFragment(BaseEventsListFragment baseEventsListFragment) {
        }

        @Override
        public void injectVioletEventsListFragment(
            VioletEventsListFragment violetEventsListFragment) {
        }

        @Override
        public void injectBaseFiltersFragment(BaseFiltersFragment baseFiltersFragment) {
        }

        @Override
        public void injectSubstanceFiltersFragment(
            SubstanceFiltersFragment substanceFiltersFragment) {
        }

        @Override
        public void injectVioletFiltersFragment(VioletFiltersFragment violetFiltersFragment) {
        }

        @Override
        public void injectNewFeedFiltersFragment(NewFeedFiltersFragment newFeedFiltersFragment) {
        }

        @Override
        public void injectNewFeedFilterTypeFragment(
            NewFeedFilterTypeFragment newFeedFilterTypeFragment) {
        }

        @Override
        public void injectBaseFeedListFragment(BaseFeedListFragment baseFeedListFragment) {
        }

        @Override
        public void injectSubstanceFeedListFragment(
            SubstanceFeedListFragment substanceFeedListFragment) {
        }

        @Override
        public void injectVioletFeedListFragment(VioletFeedListFragment violetFeedListFragment) {
        }

        @Override
        public void injectNewFeedListFragment(NewFeedListFragment newFeedListFragment) {
        }

        @Override
        public void injectBaseEventTicketFragment(
            BaseEventTicketFragment baseEventTicketFragment) {
        }

        @Override
        public void injectVioletEventTicketFragment(
            VioletEventTicketFragment violetEventTicketFragment) {
        }

        @Override
        public void injectFashionShopFilterFragment(
            FashionShopFilterFragment fashionShopFilterFragment) {
        }

        @Override
        public void injectBookingHomeScreenFragment(
            BookingHomeScreenFragment bookingHomeScreenFragment) {
        }

        @Override
        public void injectEventHomeScreenFragment(EventHomeScreenFragment eventHomeScreenFragment) {
        }

        @Override
        public void injectFashionShopHomeFragment(FashionShopHomeFragment fashionShopHomeFragment) {
        }

        @Override
        public void injectHomeScreenViewPagerFragment(
            HomeScreenViewPagerFragment homeScreenViewPagerFragment) {
        }

        @Override
        public void injectBaseSavedFeedsFragment(BaseSavedFeedsFragment baseSavedFeedsFragment) {
        }

        @Override
        public void injectSubstanceSavedFeedsFragment(
            SubstanceSavedFeedsFragment substanceSavedFeedsFragment) {
        }

        @Override
        public void injectNewSavedFeedGridFragment(
            NewSavedFeedGridFragment newSavedFeedGridFragment) {
        }

        @Override
        public void injectNewSavedFeedListFragment(
            NewSavedFeedListFragment newSavedFeedListFragment) {
        }

        /**
         * A new builder per call for views created inside a fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Collects the View for a fragment-bound view component; both the setter and build reject
         * a missing value.
         */
        private final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MainApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Holds nothing and offers no bindings of its own.
         */
        private final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }
      }
    }
  }

  /**
   * Service-scope component. It keeps no state and takes everything it injects from the root
   * singletons.
   */
  private final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }

    /**
     * Delegates to the private injector and drops the returned instance, since the fields are set
     * on the argument.
     */
    @Override
    public void injectFirebaseNotificationService(
        FirebaseNotificationService firebaseNotificationService) {
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    /**
     * Delegates to the private injector in the same way.
     */
    @Override
    public void injectChatService(ChatService chatService) {
      injectChatService2(chatService);
    }

    /**
     * Delegates to the private injector in the same way.
     */
    @Override
    public void injectUserLocationService(UserLocationService userLocationService) {
      injectUserLocationService2(userLocationService);
    }

    /**
     * Sets the notification handler, preferences and app config repository. The handler and
     * repository are the same objects the activities receive, so a notification handled here and
     * one shown from an activity go through one handler instance.
     */
    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectNotificationHandler(instance, notificationHandler());
      FirebaseNotificationService_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      FirebaseNotificationService_MembersInjector.injectAppConfigRepository(instance, appConfigRepository());
      return instance;
    }

    /**
     * Sets the shared account manager and notification handler, both the same objects given to
     * activities.
     */
    private ChatService injectChatService2(ChatService instance) {
      ChatService_MembersInjector.injectAccountManager(instance, accountManager());
      ChatService_MembersInjector.injectNotificationHandler(instance, notificationHandler());
      return instance;
    }

    /**
     * Sets only the app config repository; building it on a fresh component also builds the
     * Retrofit stack and the token error handler.
     */
    private UserLocationService injectUserLocationService2(UserLocationService instance) {
      UserLocationService_MembersInjector.injectAppConfigRepository(instance, appConfigRepository());
      return instance;
    }
  }
}

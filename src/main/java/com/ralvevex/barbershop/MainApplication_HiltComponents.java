/*
 * Declares the Dagger component tree that Hilt uses to inject this app's application, activities,
 * fragments, views, view models and services. SingletonC is the root. Each nested @dagger.Module
 * names one child subcomponent and binds that child's Builder to the matching Hilt builder
 * interface. Installing such a module in a parent is what hangs the child under it: SingletonC
 * holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC,
 * ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A Dagger
 * subcomponent sees every binding of its ancestors, so the app modules on SingletonC reach every
 * lower component, and each child can be built only after its parent exists.
 */
package com.ralvevex.barbershop;

import com.ralvevex.barbershop.activity.base.BaseActivity_GeneratedInjector;
import com.ralvevex.barbershop.activity.menu.MenuActivity_GeneratedInjector;
import com.ralvevex.barbershop.component.module.AccountManagerModule;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule;
import com.ralvevex.barbershop.component.module.AppIdStorageModule;
import com.ralvevex.barbershop.component.module.CurrenciesModule;
import com.ralvevex.barbershop.component.module.GalleryLastPageStorageModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.module.LocationProviderModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule;
import com.ralvevex.barbershop.component.module.RepositoryModule;
import com.ralvevex.barbershop.component.module.RestModule;
import com.ralvevex.barbershop.component.module.RoomModule;
import com.ralvevex.barbershop.component.module.ServerApiModule;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.BaseEventsCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.BaseEventCheckOutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.filter.BaseEventFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.list.BaseEventsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.BaseEventTicketFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.BaseSingleEventFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.BaseFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.BaseCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.BaseFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.BaseFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.BaseFeedFullViewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.options.BaseFeedOptionsBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.BaseSavedFeedsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedGridFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.search.BaseFeedSearchFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.search.NewFeedSearchFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.home_screen.booking.BookingHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.home_screen.service.ServiceHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.home.search.BaseSearchResultFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel_HiltModules;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService_GeneratedInjector;
import com.ralvevex.barbershop.service.ChatService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a holder: every component and module is a static nested member, so the whole graph
 * shape is read from here. Moving a builder module to another component's modules list moves that
 * child component elsewhere in the tree and changes which bindings it can see.
 */
public final class MainApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; nothing here carries
   * instance state.
   */
  private MainApplication_HiltComponents() {}

  /**
   * Listing ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module, and only FragmentC does. Views built through it therefore see fragment-level
   * bindings as well as activity, retained and singleton ones.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is built beneath an ActivityC and inherits its
   * bindings, including the activity-level bindings supplied by HiltWrapper_ActivityModule.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this builder through FragmentComponentBuilderEntryPoint,
     * which ActivityC implements, and asks only for the generic type bound here.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so ViewC sits beside FragmentC rather
   * than under it. A view built with ViewC sees activity and higher bindings but none that exist
   * only in FragmentC.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Supplies the builder that ViewComponentBuilderEntryPoint on ActivityC hands to Hilt's view
     * component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so a ViewModelC inherits retained and singleton
   * bindings but nothing bound only in ActivityC or FragmentC. A view model constructor that asks
   * for such a binding is reported by Dagger as missing.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The Hilt view model factory builds a fresh ViewModelC through this builder for each view
     * model it creates, so bindings in ViewModelC are not shared between two view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity component shares its retained
   * parent's bindings, including the view model key set gathered there.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this builder through ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC the first level under the root on the
   * activity side.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposed to Hilt through ActivityRetainedComponentBuilderEntryPoint, which SingletonC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed on SingletonC, so ServiceC is a sibling of ActivityRetainedC rather than a
   * descendant, and services share nothing with the activity side below the root.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Returned by ServiceComponentBuilderEntryPoint on SingletonC when ServiceComponentManager
     * builds a component for a service instance.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AccountManagerModule.class,
          AppConfigStorageModule.class,
          AppIdStorageModule.class,
          ApplicationContextModule.class,
          CurrenciesModule.class,
          GalleryLastPageStorageModule.class,
          GeoDataClientModule.class,
          LikesCounterSharePrefStorage.class,
          LocationProviderModule.class,
          LoginPopupConfigModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MarketingPopupConfigModule.class,
          MenuConfigStorageModule.class,
          NotificationHandlerModule.class,
          ProductCartManagerModule.class,
          RepositoryModule.class,
          RestModule.class,
          RoomModule.class,
          ServerApiModule.class,
          SharedPreferencesModule.class,
          TokenErrorHandlerModule.class,
          UnreadChatNotificationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of FragmentC only. It installs no modules and declares no injector interfaces, so it
   * adds no bindings and injects no view class; everything a view inside a fragment gets comes
   * from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder interface extended here is the one ViewWithFragmentCBuilderModule aliases;
     * Dagger supplies its implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component type serves every fragment and bottom sheet listed below. Each
   * _GeneratedInjector interface adds one inject method for its class, so a fragment is injectable
   * only while its injector is listed here. FragmentEntryPoint lets Hilt wrap the fragment's
   * default view model factory. ViewWithFragmentComponentBuilderEntryPoint hands out the builder
   * bound by ViewWithFragmentCBuilderModule for views created inside the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseBookingCalendarFragment_GeneratedInjector,
      BaseBookingConfirmationFragment_GeneratedInjector,
      BaseBookingServiceDetailsFragment_GeneratedInjector,
      BaseBookingServicesFragment_GeneratedInjector,
      BaseEventsCalendarFragment_GeneratedInjector,
      VioletEventsCalendarFragment_GeneratedInjector,
      BaseEventCheckOutFragment_GeneratedInjector,
      VioletEventCheckOutFragment_GeneratedInjector,
      BaseEventFilterFragment_GeneratedInjector,
      VioletEventFilterFragment_GeneratedInjector,
      BaseEventsListFragment_GeneratedInjector,
      VioletEventsListFragment_GeneratedInjector,
      BaseEventTicketFragment_GeneratedInjector,
      VioletEventTicketFragment_GeneratedInjector,
      BaseSingleEventFragment_GeneratedInjector,
      VioletSingleEventFragment_GeneratedInjector,
      BaseFeedCommentsFragment_GeneratedInjector,
      NewFeedCommentsFragment_GeneratedInjector,
      SubstanceFeedCommentsFragment_GeneratedInjector,
      VioletFeedCommentsFragment_GeneratedInjector,
      BaseCreateFeedFragment_GeneratedInjector,
      NewCreateFeedFragment_GeneratedInjector,
      SubstanceCreateFeedFragment_GeneratedInjector,
      VioletCreateFeedFragment_GeneratedInjector,
      BaseFeedListFragment_GeneratedInjector,
      NewFeedListFragment_GeneratedInjector,
      SubstanceFeedListFragment_GeneratedInjector,
      VioletFeedListFragment_GeneratedInjector,
      BaseFiltersFragment_GeneratedInjector,
      NewFeedFilterTypeFragment_GeneratedInjector,
      NewFeedFiltersFragment_GeneratedInjector,
      SubstanceFiltersFragment_GeneratedInjector,
      VioletFiltersBottomSheet_GeneratedInjector,
      VioletFiltersFragment_GeneratedInjector,
      BaseFeedFullViewFragment_GeneratedInjector,
      SubstanceFeedFullViewFragment_GeneratedInjector,
      SubstanceFilterBottomSheet_GeneratedInjector,
      VioletFeedFullViewFragment_GeneratedInjector,
      BaseFeedOptionsBottomSheet_GeneratedInjector,
      SubstanceOptionsBottomSheet_GeneratedInjector,
      VioletFeedOptionsBottomSheet_GeneratedInjector,
      BaseReportBottomSheet_GeneratedInjector,
      SubstanceReportBottomSheet_GeneratedInjector,
      VioletReportBottomSheet_GeneratedInjector,
      BaseSavedFeedsFragment_GeneratedInjector,
      NewSavedFeedGridFragment_GeneratedInjector,
      NewSavedFeedListFragment_GeneratedInjector,
      SubstanceSavedFeedsFragment_GeneratedInjector,
      BaseFeedSearchFragment_GeneratedInjector,
      NewFeedSearchFragment_GeneratedInjector,
      BookingHomeScreenFragment_GeneratedInjector,
      EventHomeScreenFragment_GeneratedInjector,
      HomeScreenViewPagerFragment_GeneratedInjector,
      FashionShopFilterFragment_GeneratedInjector,
      FashionShopHomeFragment_GeneratedInjector,
      FashionFeaturedFragment_GeneratedInjector,
      BaseSearchResultFragment_GeneratedInjector,
      FashionShopSearchResultFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which is how the builder leaves
    // this component tree.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views attached directly to an activity get this component. With no modules and no injector
   * interfaces declared, it adds nothing of its own to what ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Aliased to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Carries the KeyModule half of each view model's module pair, while ViewModelC carries the
   * BindsModule half; each view model named in this list is also named in ViewModelC's list. The
   * keys sit at this level so that ActivityC, through
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, can read which view models Hilt
   * can build before any ViewModelC exists.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule supplies the retained lifecycle,
   * and the two builder modules attach ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          BookingCalendarViewModel_HiltModules.KeyModule.class,
          BookingConfirmationViewModel_HiltModules.KeyModule.class,
          BookingHomeScreenViewModel_HiltModules.KeyModule.class,
          BookingServiceDetailsViewModel_HiltModules.KeyModule.class,
          BookingServicesViewModel_HiltModules.KeyModule.class,
          CreateFeedFragmentViewModel_HiltModules.KeyModule.class,
          EventCheckOutViewModel_HiltModules.KeyModule.class,
          EventFilterViewModel_HiltModules.KeyModule.class,
          EventHomeScreenViewModel_HiltModules.KeyModule.class,
          EventTicketViewModel_HiltModules.KeyModule.class,
          EventsCalendarViewModel_HiltModules.KeyModule.class,
          EventsListViewModel_HiltModules.KeyModule.class,
          FeaturedViewModel_HiltModules.KeyModule.class,
          FeedCommentsViewModel_HiltModules.KeyModule.class,
          FeedFullViewFragmentViewModel_HiltModules.KeyModule.class,
          FeedListFragmentViewModel_HiltModules.KeyModule.class,
          FeedOptionsViewModel_HiltModules.KeyModule.class,
          FeedSearchViewModel_HiltModules.KeyModule.class,
          FilterBottomSheetViewModel_HiltModules.KeyModule.class,
          FiltersViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeScreenViewPagerViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ReportFeedViewModel_HiltModules.KeyModule.class,
          SavedFeedsFragmentViewModel_HiltModules.KeyModule.class,
          ServiceHomeScreenViewModel_HiltModules.KeyModule.class,
          ShopFiltersViewModel_HiltModules.KeyModule.class,
          ShopHomeFragmentViewModel_HiltModules.KeyModule.class,
          ShopSearchResultViewModel_HiltModules.KeyModule.class,
          SingleEventViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Aliased to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one view model into the map that ViewModelFactoriesEntryPoint
   * exposes; HiltViewModelFactory looks the requested class up there. A view model with a key in
   * ActivityRetainedC but no entry in this map has nothing to create it from. Since these modules
   * live in ViewModelC, a view model's dependencies come from this component and its ancestors
   * only.
   */
  @Subcomponent(
      modules = {
          BookingCalendarViewModel_HiltModules.BindsModule.class,
          BookingConfirmationViewModel_HiltModules.BindsModule.class,
          BookingHomeScreenViewModel_HiltModules.BindsModule.class,
          BookingServiceDetailsViewModel_HiltModules.BindsModule.class,
          BookingServicesViewModel_HiltModules.BindsModule.class,
          CreateFeedFragmentViewModel_HiltModules.BindsModule.class,
          EventCheckOutViewModel_HiltModules.BindsModule.class,
          EventFilterViewModel_HiltModules.BindsModule.class,
          EventHomeScreenViewModel_HiltModules.BindsModule.class,
          EventTicketViewModel_HiltModules.BindsModule.class,
          EventsCalendarViewModel_HiltModules.BindsModule.class,
          EventsListViewModel_HiltModules.BindsModule.class,
          FeaturedViewModel_HiltModules.BindsModule.class,
          FeedCommentsViewModel_HiltModules.BindsModule.class,
          FeedFullViewFragmentViewModel_HiltModules.BindsModule.class,
          FeedListFragmentViewModel_HiltModules.BindsModule.class,
          FeedOptionsViewModel_HiltModules.BindsModule.class,
          FeedSearchViewModel_HiltModules.BindsModule.class,
          FilterBottomSheetViewModel_HiltModules.BindsModule.class,
          FiltersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenViewPagerViewModel_HiltModules.BindsModule.class,
          ReportFeedViewModel_HiltModules.BindsModule.class,
          SavedFeedsFragmentViewModel_HiltModules.BindsModule.class,
          ServiceHomeScreenViewModel_HiltModules.BindsModule.class,
          ShopFiltersViewModel_HiltModules.BindsModule.class,
          ShopHomeFragmentViewModel_HiltModules.BindsModule.class,
          ShopSearchResultViewModel_HiltModules.BindsModule.class,
          SingleEventViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt hands the view model's SavedStateHandle to this builder before build, which is how a
    // view model constructor can receive one.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * HiltWrapper_ActivityModule binds the activity,
   * HiltWrapper_DefaultViewModelFactories_ActivityModule wires the default view model factory, and
   * the two builder modules attach FragmentC and ViewC. The interfaces let Hilt inject
   * BaseActivity and MenuActivity, wrap the activity's default factory, reach the view model keys
   * and ViewModelC builder, and fetch fragment and view builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Aliased to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects three services. As a direct child of SingletonC with no modules of its own, a service
   * can receive only singleton-level bindings; anything bound in activity, fragment or view model
   * components is out of its reach.
   */
  @Subcomponent
  public abstract static class ServiceC implements UserLocationService_GeneratedInjector,
      FirebaseNotificationService_GeneratedInjector,
      ChatService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Aliased to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}

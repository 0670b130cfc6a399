/*
 * Routes the menu activity's screen changes. Most go… methods build a fragment, usually from a
 * template held by the MenuController, and pass it to replaceFragment. That method closes the side
 * menu, skips the change when a fragment with the same tag is already visible, and swaps the
 * fragment container. Notification intents, unauthorized responses and drawer selections have
 * their own entry points, but they end in the same go… methods. A back-stack listener re-checks
 * the action bar after each change, and onBackPressed handles a back press in a fixed order: side
 * menu, then current fragment, then back stack.
 */
package com.ralvevex.barbershop.activity.menu.navigationcontroller

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.transition.Fade

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenExoVideoPlayerActivity
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.fullscreenimagegallery.BaseFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.NavigationController
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.BaseActionBarController
import com.ralvevex.barbershop.component.notification.NotificationIds
import com.ralvevex.barbershop.flow.about.policies.PoliciesActivity
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.mysettings.MySettingsFragment
import com.ralvevex.barbershop.fragment.addon.BaseAddonFragment
import com.ralvevex.barbershop.fragment.booking.additionalservices.VioletBookingAdditionalServicesFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.changepassword.SubstanceChangePasswordFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.fragment.feed.likes.FeedLikesFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.fragment.feed.report.ReportFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.gallery.albums.BaseGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerFragment
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentApprovedFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BlueberryIngredientsListFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.account.usermodel.User
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatconversationdata.chatRoomWithAdmin
import com.ralvevex.barbershop.model.chat.chatconversationdata.existedChatRoomWithUser
import com.ralvevex.barbershop.model.chat.chatconversationdata.initialChatRoomWithUser
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.chatconversation.fromMessage
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.util.clearCookies
import com.ralvevex.barbershop.util.compareTag
import com.ralvevex.barbershop.util.listener.OnBackPressListener
import com.ralvevex.barbershop.view.dialog.RateDialogHelper

import org.joda.time.LocalDateTime

import timber.log.Timber

/**
 * The activity also serves as the MenuController. The action bar factory is only invoked from
 * initActionBar, so the action bar controller stays null until that call and every earlier use of
 * it is a no-op through the safe calls.
 */
class NavigationControllerImpl(
    val activity: MenuActivity,
    private val sideMenu: SideMenu,
    private val createActionBarController: (Toolbar, BaseActionBarController.OnMenuClosedListener) -> BaseActionBarController
) : NavigationController, FragmentManager.OnBackStackChangedListener, BaseActionBarController.OnMenuClosedListener {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    /**
     * The same object as activity, seen through the MenuController interface to reach templates,
     * configuration storage, account services and popups.
     */
    private val menuController: MenuController = activity
    /**
     * Both transitions are inflated once when the controller is constructed and are reused by
     * every shared-element fragment transaction, instead of being inflated again on each
     * navigation.
     */
    private val fragmentTransition = TransitionInflater.from(activity).inflateTransition(R.transition.image_shared_element_transition)
    private val fragmentBackTransition = TransitionInflater.from(activity).inflateTransition(R.transition.image_shared_element_back_transition)

    private var actionBarController: BaseActionBarController? = null
    private var pendingFragmentRunnable: Runnable? = null
    /**
     * Holds the fragment most recently passed to replaceFragment; nothing else in this class
     * assigns it. The gallery transition reads it to set the outgoing fragment's animations.
     */
    private var currentFragment: Fragment? = null

    init {
        // Registering here means onBackStackChanged, and with it updateMenuState, runs after each
        // back stack change, including pops made by goHomePage, onBackPressed and
        // onUnauthorizedReceived.
        fragmentManager.addOnBackStackChangedListener(this)
        // Popup configuration is loaded once, when the controller is created, before any drawer
        // runnable calls popupService.runPopupIfNeed.
        menuController.popupService.updatePopups(menuController.appConfigStorage.appPopups)
    }

    fun initActionBar(toolbar: Toolbar) {
        // Must run before updateMenuState can toggle the action bar. The controller passes itself
        // as the menu-closed listener, so onMenuClosed receives the callbacks.
        actionBarController = createActionBarController(toolbar, this)
    }

    fun onChatMessageReceived() {
        // Reads the fragment actually in the container rather than the currentFragment field, so
        // screens reached by popping the back stack are detected too.
        val currentFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        if (currentFragment is BaseChatHistoryFragment
            || currentFragment is BaseChatSearchFragment
            || currentFragment is BaseChatRoomFragment
        ) {
            // A visible chat screen receives the message there, so no menu refresh broadcast is
            // sent.
            return
        }
        // Sent from the activity context so that a receiver registered for this action can refresh
        // the menu adapter.
        val intent = Intent("com.ralvevex.app13166.EVENT_UPDATE_MENU_ADAPTER")
        activity.sendBroadcast(intent)
    }

    fun onChatRoomOpened(conversationId: String?) {
        val currentFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        // Only acts while a chat room is the fragment in the container; on any other screen the
        // call is ignored.
        if (currentFragment !is BaseChatRoomFragment) {
            return
        }
        // A null id skips clearing the unread state, but the refresh broadcast is still sent.
        if (conversationId != null) {
            menuController.unreadMessagesConfig.removeUnreadChat(conversationId)
        }
        val intent = Intent("com.ralvevex.app13166.EVENT_UPDATE_MENU_ADAPTER")
        activity.sendBroadcast(intent)
    }

    override fun showNavigationDrawer(show: Boolean) {
        sideMenu.isMenuOpen = show
    }

    override fun onBackStackChanged() {
        Timber.d("onBackStackChanged")
        updateMenuState()
    }

    fun updateMenuState() {
        val fragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        // Fragments that do not implement OnDrawerOptionEnabled leave the action bar in whatever
        // state the previous screen set.
        if (fragment !is OnDrawerOptionEnabled) {
            return
        }
        Timber.d("updateMenuState, instanceof OnDrawerOptionEnabled")
        // Both calls go through the nullable controller, so before initActionBar only the options
        // menu invalidation below has an effect.
        if (fragment.isDrawerEnabled()) {
            actionBarController?.turnOn()
        } else {
            actionBarController?.turnOff()
        }
        // Makes the activity rebuild its options menu for the screen now on top.
        activity.invalidateOptionsMenu()
    }

    /**
     * Returns a deferred action instead of navigating at once, so the caller decides when to run
     * it. itemId is only read by the ADDONS branch. Each branch opens its screen first and then
     * asks popupService whether a popup belongs to that menu type.
     */
    override fun getDrawerRunnables(type: NavigationItem.MenuType, itemId: Int, addToBackStack: Boolean): Runnable {
        return when (type) {
            NavigationItem.MenuType.FEED -> Runnable {
                val feedTemplateType = menuController.appConfigStorage.appStyle.feedTemplateType
                // Unlike goFeed, any template other than VioletDreams and Pinky falls back to the
                // Substance list instead of throwing.
                val fragment = when (feedTemplateType) {
                    FeedTemplateType.VioletDreams -> VioletFeedListFragment()
                    FeedTemplateType.Pinky -> NewFeedListFragment()
                    else -> SubstanceFeedListFragment()
                }
                // All three feed variants share BaseNewsFeedFragment.TAG, so the existence check
                // treats them as one screen.
                openDrawerFragment(fragment, addToBackStack, BaseNewsFeedFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.SHOP -> Runnable {
                val shopTemplate = menuController.shopTemplate
                // Fashion shop templates start at a shop home screen; every other shop template
                // starts at the category list.
                if (shopTemplate is FashionShopTemplate) {
                    openDrawerFragment(shopTemplate.createShopHomeFragment(), addToBackStack, FashionShopHomeFragment.TAG)
                } else {
                    openDrawerFragment(shopTemplate.createCategoriesFragment(), addToBackStack, BaseShopCategoriesFragment.TAG)
                }
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.MY_ACCOUNT -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createMyProfileFragment(), addToBackStack, BaseMyProfileFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.ABOUT -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createAboutUsFragment(menuController.appId), addToBackStack, BaseAboutUsFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.GALLERY -> Runnable {
                // The app setting chooses between the album list and a flat file list. The flat
                // list is created with null, whereas goGalleryAlbum passes a specific album.
                if (menuController.appConfigStorage.appSettings.isAlbumsOnlyShown) {
                    openDrawerFragment(menuController.galleryTemplate.createGalleryAlbumsFragment(), addToBackStack, BaseGalleryAlbumsFragment.TAG)
                } else {
                    openDrawerFragment(menuController.galleryTemplate.createGalleryFilesFragment(null), addToBackStack, BaseGalleryFilesFragment.TAG)
                }
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.CHAT -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createChatHistoryFragment(), addToBackStack, BaseChatHistoryFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.MY_SETTINGS -> Runnable {
                openDrawerFragment(
                    MySettingsFragment.newInstance(),
                    addToBackStack,
                    MySettingsFragment.TAG
                )
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.BOOKING -> Runnable {
                openDrawerFragment(menuController.bookingV2Template.createBookingServicesFragment(), addToBackStack, BaseBookingServicesFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.EVENTS -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createEventsFragment(), addToBackStack, BaseEventsFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            NavigationItem.MenuType.ADDONS -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createAddonFragment(itemId), addToBackStack, BaseAddonFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            // Thrown when the runnable is requested, not when it is run, because the when
            // expression is evaluated immediately.
            NavigationItem.MenuType.TOURS -> throw IllegalArgumentException("Unexpected type TOURS")
        }
    }

    private fun openDrawerFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        // addToBackStack also serves as checkIfExist. A drawer screen opened as a new root (false)
        // always replaces the container, even when the same screen is visible. One pushed onto the
        // back stack (true) is skipped when it is already visible.
        replaceFragment(fragment, addToBackStack, tag, addToBackStack)
    }

    override fun goHomeScreen() {
        Timber.d("goHomeScreen")
        val fragment = HomeScreenViewPagerFragment.newInstance()
        // Empty tag, no back-stack entry and no existence check. Popping the whole back stack, as
        // goHomePage does, returns here unless a later non-stacked replacement has taken its
        // place.
        replaceFragment(fragment, false, "", false)
    }

    override fun goFeed() {
        Timber.d("goFeed()")
        val feedTemplateType = menuController.appConfigStorage.appStyle.feedTemplateType
        // Only the three known feed templates are accepted; any other value throws
        // IllegalArgumentException, unlike the drawer runnable.
        val fragment = when (feedTemplateType) {
            FeedTemplateType.Substance -> SubstanceFeedListFragment()
            FeedTemplateType.VioletDreams -> VioletFeedListFragment()
            FeedTemplateType.Pinky -> NewFeedListFragment()
            else -> throw IllegalArgumentException("Unsupported template type")
        }
        replaceFragment(fragment, true, BaseNewsFeedFragment.TAG, true)
        menuController.popupService.runPopupIfNeed(NavigationItem.MenuType.FEED)
    }

    private fun goMyPurchases() {
        Timber.d("goMyPurchases")
        // goMyPurchases and goMyBookings open the same my-profile fragment under the same tag,
        // differing only in the argument to createMyProfileFragment. Either one is therefore
        // skipped while a my-profile screen is visible.
        replaceFragment(
            menuController.mainTemplate.createMyProfileFragment(1),
            true,
            BaseMyProfileFragment.TAG,
            true
        )
    }

    private fun goMyBookings() {
        Timber.d("goMyBookings")
        replaceFragment(
            menuController.mainTemplate.createMyProfileFragment(2),
            true,
            BaseMyProfileFragment.TAG,
            true
        )
    }

    override fun goMyCart() {
        Timber.d("goMyCart")
        replaceFragment(menuController.shopTemplate.createCartFragment(), true, BaseCartFragment.TAG, true)
    }

    fun handleNotificationIntent(intent: Intent?) {
        // A null intent, or one without extras, is ignored.
        val extras = intent?.extras ?: return

        // A missing type falls back to -1, which routes to the action-based handling. Values
        // matching none of the branches below do nothing.
        val type = extras.getInt(NOTIFICATION_TYPE_EXTRA, NOTIFICATION_TYPE_DEFAULT_VALUE)
        // data and id are only logged; routing depends on the type alone.
        val data = extras.getString(NOTIFICATION_DATA)
        val id = extras.getString(NOTIFICATION_ID)
        Timber.d("handleNotificationIntent, type=$type, data=$data, id=$id")
        // Map the server notification type to the screen it should open
        when (type) {
            NOTIFICATION_TYPE_DEFAULT_VALUE -> handleNotificationDefaultType(intent)
            // Purchase status changes lead to goMyPurchases and booking events to goMyBookings.
            // Both push onto the back stack and are skipped if a my-profile screen is already
            // visible.
            NotificationIds.CHANGE_PURCHASE_STATUS_TO_RETURNED_ONLY_BY_CREDIT_CART,
            NotificationIds.CHANGE_PURCHASE_STATUS_TO_IN_PROGRESS,
            NotificationIds.CHANGE_PURCHASE_STATUS_TO_DELIVERED,
            NotificationIds.CHANGE_PURCHASE_STATUS_TO_RETURNED -> goMyPurchases()
            NotificationIds.REMINDER_FOR_BOOKING,
            NotificationIds.CANCEL_BOOKING,
            NotificationIds.COMPLETED_BOOKING,
            NotificationIds.NEW_BOOKING_BY_ADMIN -> goMyBookings()
            NotificationIds.NEW_FEED_BY_ADMIN_OR_SUPER -> goFeed()
            NotificationIds.OPEN_SHOP_MAIN_SCREEN -> goShopCategory()
            NotificationIds.OPEN_EVENTS_SCREEN -> goEventsCalendar()
            NotificationIds.OPEN_ABOUT_SCREEN -> goAboutUs()
        }
    }

    private fun handleNotificationDefaultType(intent: Intent) {
        // Type -1 intents are dispatched by action; only the chat-opened action navigates, and any
        // other action is just logged.
        when (intent.action) {
            "ACTION_CHAT_NOTIFICATION_OPENED" -> {
                Timber.v("ACTION_CHAT_NOTIFICATION_OPENED")
                // This action requires the message extra: when it is absent, the non-null
                // assertion throws. fromMessage turns the message into the conversation model that
                // goExistedChatRoom expects.
                val chatMessage = intent.getParcelableExtra<ChatMessage>("CHAT_MESSAGE_EXTRA")
                goExistedChatRoom(fromMessage(chatMessage!!)
                )
            }
            else -> Timber.v("handleNotificationIntent, action ${intent.action}")
        }
    }

    fun onUnauthorizedReceived() {
        Timber.d("onUnauthorizedReceived")
        val currentFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        if (currentFragment != null) {
            // A fragment without a tag is compared as an empty string.
            val tag = currentFragment.tag ?: ""
            // When compareTag reports the current tag as one of these, the top back-stack entry is
            // popped synchronously before the login screen is pushed. The listed screen is then
            // not left under the login screen.
            if (compareTag(
                    tag,
                    MyAccountFragment.TAG,
                    BaseMyProfileFragment.TAG,
                    BaseUserProfileFragment.TAG,
                    BaseChatHistoryFragment.TAG,
                    BaseChatRoomFragment.TAG,
                    BaseBookingCategoryFragment.TAG,
                    BaseBookingCalendarFragment.TAG,
                    com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment.TAG,
                    BaseEventCalendarFragment.TAG
                )
            ) {
                fragmentManager.popBackStackImmediate()
            }
        }
        // Runs for every unauthorized event, whether or not anything was popped.
        goLoginSignIn()
    }

    override fun goHomePage() {
        Timber.d("goHomePage")
        // popBackStack throws once the activity has saved its state, so nothing is done unless the
        // activity is at least STARTED.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        activity.invalidateOptionsMenu()

        // The count is read once and one pop is queued per entry. popBackStack is asynchronous, so
        // with three entries three pops are queued and run together, leaving only the fragment
        // that was not added to the back stack.
        val backStackEntryCount = fragmentManager.backStackEntryCount
        for (i in 0 until backStackEntryCount) {
            fragmentManager.popBackStack()
        }
    }

    override fun goPdfView(pdfFileName: String, title: String) {
        Timber.d("goPdfView, pdfFileName $pdfFileName")
        PoliciesActivity.start(activity, pdfFileName, title)
    }

    override fun goProfile(profileId: Int) {
        val myId = menuController.loggedUserId
        Timber.d("goProfile, profileId $profileId, myId $myId")
        // When loggedUserId is null, every id opens the user-profile screen; only an exact match
        // with the logged user's id opens the own profile.
        if (myId != null && profileId == myId) {
            replaceFragment(
                menuController.mainTemplate.createMyProfileFragment(),
                true, BaseMyProfileFragment.TAG, true
            )
        } else {
            replaceFragment(
                menuController.mainTemplate.createUserProfileFragment(profileId),
                true, BaseUserProfileFragment.TAG, true
            )
        }
    }

    override fun goProfileWithTransition(userPhoto: ImageView, profileId: Int) {
        val myId = menuController.loggedUserId
        Timber.d("goProfileWithTransition, profileId $profileId, myId $myId")
        if (myId != null && profileId == myId) {
            replaceFragment(
                menuController.mainTemplate.createMyProfileFragment(),
                true, BaseMyProfileFragment.TAG, true
            )
        } else {
            replaceFragment(
                menuController.mainTemplate.createUserProfileFragment(profileId),
                true, BaseUserProfileFragment.TAG, true
            )
        }
    }

    override fun goEditProfile() {
        Timber.d("goEditProfile")
        replaceFragment(
            menuController.mainTemplate.createEditProfileFragment(),
            true, BaseEditProfileFragment.TAG, true
        )
    }

    override fun goChangePassword() {
        Timber.d("goChangePassword")
        replaceFragment(
            SubstanceChangePasswordFragment.newInstance(),
            true,
            SubstanceChangePasswordFragment.TAG,
            true
        )
    }

    override fun goEditProfileAfterLogin() {
        Timber.d("goEditProfileAfterLogin")
        // The after-login variants open the account fragment in a specific mode under
        // MyAccountFragment.TAG, not under the target screen's own tag.
        replaceFragment(MyAccountFragment.newEditProfileInstance(), true, MyAccountFragment.TAG, true)
    }

    override fun goMySettings() {
        Timber.d("goMySettings")
        replaceFragment(MySettingsFragment.newInstance(), true, MySettingsFragment.TAG, true)
    }
    override fun goMySettingsAfterLogin() {
        Timber.d("goMySettingsAfterLogin")
        replaceFragment(MyAccountFragment.newMySettingsInstance(), true, MyAccountFragment.TAG, true)
    }

    override fun goLoginSignIn() {
        Timber.d("goLoginSignIn")
        // With a stored token, the user is logged out through the session helper and the account
        // fragment opens in login mode; without a token it opens in sign-in mode. The logout
        // happens even if the replacement is then skipped because an account fragment is visible.
        if (menuController.accountManager.isTokenExist()) {
            LoggedUserSessionHelper.logOutUser(menuController.activity, menuController.accountManager)
            replaceFragment(MyAccountFragment.newLoginInstance(), true, MyAccountFragment.TAG, true)
        } else {
            replaceFragment(MyAccountFragment.newSignInInstance(), true, MyAccountFragment.TAG, true)
        }
    }

    override fun goLogOut() {
        Timber.d("goLogOut")
        // Cookies are cleared before the device token is unregistered; no screen change happens
        // here.
        activity.clearCookies()
        menuController.onUnregisterDeviceToken()
    }

    override fun goNewPost() {
        Timber.d("goNewPost")
        replaceFragment(
            menuController.feedTemplate.createNewPostFragment(),
            true,
            BaseNewPostFragment.TAG,
            true
        )
    }

    /**
     * Shares BaseNewPostFragment.TAG with goNewPost, so editing is skipped while the new-post
     * screen is visible, and the reverse.
     */
    override fun goEditPost(feed: FeedModel) {
        Timber.d("goEditPost, feed $feed")
        replaceFragment(
            menuController.feedTemplate.createEditPostFragment(feed),
            true,
            BaseNewPostFragment.TAG,
            true
        )
    }

    override fun goComments(feedModel: FeedModel) {
        Timber.d("goComments, feedModel $feedModel")
        replaceFragment(
            menuController.feedTemplate.createCommentsFragment(feedModel),
            true,
            BaseCommentsFragment.TAG,
            true
        )
    }

    /**
     * Both comment overloads share BaseCommentsFragment.TAG, so gallery comments cannot open while
     * feed comments are visible, and the reverse.
     */
    override fun goComments(galleryItem: AlbumFile) {
        Timber.d("goComments, galleryItem $galleryItem")
        replaceFragment(
            menuController.galleryTemplate.createCommentsFragment(galleryItem),
            true, BaseCommentsFragment.TAG, true
        )
    }

    override fun goFeedReport(feedId: Int) {
        Timber.d("goFeedReport, $feedId")
        replaceFragment(ReportFeedFragment.newInstance(feedId), true, ReportFeedFragment.TAG, true)
    }

    override fun goFeedLikes(feedId: Int) {
        Timber.d("goFeedLikes, feedId $feedId")
        replaceFragment(FeedLikesFragment.newInstance(feedId), true, FeedLikesFragment.TAG, true)
    }

    override fun goImageFullScreen(sharedImage: ImageView, imageName: String) {
        Timber.d("goImageFullScreen, imageName $imageName")
        // Prefetching starts the image load before the full-screen activity is launched; the
        // thumbnail view is passed to the activity's start method.
        menuController.imageDownloader.prefetchArtyGeekImage(imageName)
        FullscreenImageActivity.start(activity, sharedImage, imageName)
    }

    override fun goVideoFullScreen(sharedImage: ImageView, imageName: String?, videoName: String) {
        Timber.d("goVideoFullScreen, imageName $imageName, videoName $videoName")
        // imageName may be null here; it reaches the prefetch call and the player activity
        // unchanged.
        menuController.imageDownloader.prefetchArtyGeekImage(imageName)
        FullscreenExoVideoPlayerActivity.start(activity, sharedImage, imageName, videoName)
    }

    override fun goShopCategory(category: ShopCategoryModel) {
        Timber.d("goShopCategory, $category")
        // Categories with subcategories open another category level; leaf categories open the
        // product list.
        if (category.isAnySubCategory) {
            // The id suffix gives each category level its own tag. Going from category 5 into
            // subcategory 12 looks up the tag ending in "12", so it is not skipped because
            // category 5's list is visible.
            val tag = BaseShopCategoriesFragment.TAG + category.id
            replaceFragment(
                menuController.shopTemplate.createCategoriesFragment(category),
                true, tag, true
            )
        } else {
            replaceFragment(
                menuController.shopTemplate.createProductListFragment(category),
                true, BaseProductListFragment.TAG, true
            )
        }
    }

    /**
     * Uses the plain categories tag, the same one the drawer's shop branch uses for non-fashion
     * templates.
     */
    override fun goShopCategory() {
        replaceFragment(
            menuController.shopTemplate.createCategoriesFragment(),
            true, BaseShopCategoriesFragment.TAG, true
        )
    }

    override fun goAboutProduct(aboutProductModelList: List<Description>) {
        replaceFragment(
            menuController.shopTemplate.createAboutProductFragment(aboutProductModelList),
            true, BaseAboutProductFragment.TAG, true
        )
    }

    override fun goAboutUs() {
        replaceFragment(
            menuController.mainTemplate.createAboutUsFragment(menuController.appId),
            true,
            BaseAboutUsFragment.TAG,
            true
        )
    }

    override fun goFullScreenGallery(sharedImage: ImageView?, files: List<GeekFile>, position: Int) {
        Timber.d("goFullScreenGallery, $files, position $position")
        val intent = menuController.shopTemplate.createFullscreenImageGalleryIntent(activity, files, position)
        // With a shared image, the activity starts with options built from that view; a null image
        // starts it without options.
        if (sharedImage != null) {
            val options = BaseFullscreenImageGalleryActivity.createActivityOptions(sharedImage)
            activity.startActivity(intent, options)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * checkIfExist is false, so a product opened from a visible product details screen still
     * replaces it rather than being skipped for sharing the tag.
     */
    override fun goProductDetails(id: Int) {
        replaceFragment(
            menuController.shopTemplate.createProductDetailsFragment(id),
            true, BlueberryProductDetailsFragment.TAG, false
        )
    }

    override fun goSubProducts(product: ProductModel) {
        Timber.d("goSubProducts(product, subProducts)")
        replaceFragment(
            menuController.shopTemplate.createIngredientsListFragment(product),
            true, BlueberryIngredientsListFragment.TAG, true
        )
    }

    override fun goFinalize() {
        Timber.d("goFinalize")
        replaceFragment(
            menuController.shopTemplate.createFinalizePurchaseFragment(),
            true, BaseFinalizePurchaseFragment.TAG, true
        )
    }

    override fun goWebPayment(url: String, fromShop: Boolean) {
        Timber.d("goWebPayment $url")
        replaceFragment(WebPaymentFragment.newInstance(url, fromShop), true, WebPaymentFragment.TAG, true)
    }

    override fun goWebPaymentApproved(fromShop: Boolean) {
        Timber.d("goWebPaymentApproved")
        replaceFragment(
            WebPaymentApprovedFragment.newInstance(fromShop),
            true,
            WebPaymentApprovedFragment.TAG,
            true
        )
    }

    override fun goGalleryAlbum(album: Album) {
        Timber.d("goGalleryAlbum, $album")
        replaceFragment(menuController.galleryTemplate.createGalleryFilesFragment(album), true, BaseGalleryFilesFragment.TAG, true)
    }

    /**
     * Gallery items use the transition variant, which always pushes onto the back stack and always
     * checks for an already visible pager.
     */
    override fun goGalleryItem(sharedImage: ImageView, items: List<AlbumFile>, position: Int) {
        Timber.d("goGalleryItem, position $position")
        replaceFragmentWithTransitionForGallery(
            menuController.galleryTemplate.createGalleryPagerFragment(items, position),
            BaseGalleryPagerFragment.TAG, sharedImage
        )
    }

    override fun goAdminChatRoom() {
        Timber.d("goAdminChatRoom")
        goAdminChatRoom(null)
    }

    override fun goAdminChatRoom(initialMessage: ChatInitialMessage?) {
        Timber.d("goAdminChatRoom <$initialMessage>")
        // The room title is the SUPPORT string. initialMessage is passed through unchanged, and
        // the no-argument overload passes null.
        val data = chatRoomWithAdmin(activity.getString(R.string.SUPPORT), initialMessage)
        replaceFragment(menuController.mainTemplate.createChatRoomFragment(data), true, BaseChatRoomFragment.TAG, true)
    }

    override fun goChatSearch() {
        Timber.d("goChatSearch")
        replaceFragment(menuController.mainTemplate.createChatSearchFragment(), true, BaseChatSearchFragment.TAG, true)
    }

    override fun goInitialChatRoom(user: NewUserConversationModel) {
        Timber.d("goInitialChatRoom, $user")
        val data = initialChatRoomWithUser(user)
        replaceFragment(menuController.mainTemplate.createChatRoomFragment(data), true, BaseChatRoomFragment.TAG, true)
    }

    override fun goInitialChatRoom(user: User) {
        Timber.d("goInitialChatRoom, $user")
        val data = initialChatRoomWithUser(user)
        replaceFragment(menuController.mainTemplate.createChatRoomFragment(data), true, BaseChatRoomFragment.TAG, true)
    }

    override fun goExistedChatRoom(conversation: ChatConversationModel) {
        Timber.d("goExistedChatRoom, $conversation")
        // Picks the first member whose type maps to ADMIN; the room title is built from that
        // member's names.
        val admin = conversation.members.firstOrNull {
            MemberType.fromValue(it.memberType.value) == MemberType.ADMIN
        }
        // Missing name parts become empty strings, so firstName "A" with no last name gives "A "
        // with a trailing space. With no admin member, the SUPPORT string is used.
        val conversationDialogName = admin?.run {
            "${admin.firstName ?: ""} ${admin.lastName ?: ""}"
        } ?: activity.getString(R.string.SUPPORT)
        val chatRoomData: ChatConversationData = existedChatRoomWithUser(conversation, conversationDialogName)
        replaceFragment(menuController.mainTemplate.createChatRoomFragment(chatRoomData), true, BaseChatRoomFragment.TAG, true)
    }

    override fun goAppointmentInfo(id: Int) {
        Timber.d("goAppointmentInfo, $id")
        replaceFragment(menuController.mainTemplate.createMyAppointmentInfoFragment(id), true, BaseMyAppointmentInfoFragment.TAG, true)
    }

    override fun goPurchaseInfo(id: Int) {
        Timber.d("goPurchaseInfo, $id")
        replaceFragment(menuController.mainTemplate.createMyPurchaseInfoFragment(id), true, BaseMyPurchaseInfoFragment.TAG, true)
    }

    override fun goEventDetails(eventId: Long?) {
        Timber.d("goEventDetails, eventId = $eventId")
        // A null event id opens nothing.
        eventId?.let {
            replaceFragment(menuController.mainTemplate.createEventDetailsFragment(it), true, BaseEventDetailsFragment.TAG, true)
        }
    }

    override fun goEventsCalendar() {
        Timber.d("goEventsCalendar")
        replaceFragment(menuController.mainTemplate.createEventCalendarFragment(), true, BaseEventCalendarFragment.TAG, true)
    }

    override fun attemptShowRateDialog() {
        Timber.d("attemptShowRateDialog")
        val marketingPopupConfig = menuController.marketingPopupConfig
        // The counter grows on every call, even once the app is rated. The dialog appears only
        // while isRated is false and the counter has reached its threshold.
        marketingPopupConfig.incrementTillRateCounter()
        if (!marketingPopupConfig.isRated() && marketingPopupConfig.isCounterForRateReached()) {
            RateDialogHelper(activity, marketingPopupConfig, menuController.brandColor).show()
        }
    }

    override fun goBookingServiceDetails(serviceId: Int) {
        Timber.d("goBookingServiceDetails, serviceId = $serviceId")
        // checkIfExist is false, so reopening service details while they are visible still creates
        // a new transaction and a new back-stack entry.
        replaceFragment(
            menuController.bookingV2Template.createBookingServiceDetailsFragment(serviceId),
            true,
            BaseBookingServiceDetailsFragment.TAG,
            false
        )
    }

    override fun goBookingServiceCalendar(serviceId: Int) {
        Timber.d("goBookingServiceCalendar, serviceId = $serviceId")
        // Shares BaseBookingCalendarFragment.TAG with goBookingCalendar and, with checkIfExist
        // false, is never skipped for an already visible calendar.
        replaceFragment(
            menuController.bookingV2Template.createBookingCalendarFragment(serviceId),
            true,
            BaseBookingCalendarFragment.TAG,
            false
        )
    }

    override fun goBookingAppointmentConfirmation(
        clients: Int,
        service: NewBookingService,
        staff: List<NewStaffMember>,
        date: LocalDateTime,
        location: String
    ) {
        // The chosen clients, service, staff, date and location go straight to the bookingV2
        // template; the screen is skipped while a confirmation is visible.
        replaceFragment(
            menuController.bookingV2Template.createBookingConfirmationFragment(clients, service, staff, date, location),
            true,
            BaseBookingConfirmationFragment.TAG,
            true
        )
    }

    /**
     * This method and the calendar and confirm steps below build their screens with
     * bookingTemplate, while the service-details, calendar and confirmation methods above use
     * bookingV2Template.
     */
    override fun goBookingServices(categoryId: Int, categoryName: String) {
        Timber.d("goBookingServices, categoryId = $categoryId")
        replaceFragment(
            menuController.bookingTemplate.createServicesFragment(categoryId, categoryName),
            true,
            BaseBookingServicesFragment.TAG,
            true
        )
    }

    override fun goBookingAdditionalServices(bookingService: BookingService) {
        Timber.d("goBookingAdditionalServices, bookingService = $bookingService")
        replaceFragment(
            VioletBookingAdditionalServicesFragment.newInstance(bookingService),
            true, VioletBookingAdditionalServicesFragment.TAG,
            true
        )
    }

    /**
     * description may be null and additionalServiceIds may be empty; both are forwarded unchanged
     * to the calendar fragment.
     */
    override fun goBookingCalendar(serviceId: Int, categoryName: String, description: String?, additionalServiceIds: List<Int>) {
        Timber.d("goBookingCalendar, serviceId = $serviceId, additionalServiceIds = $additionalServiceIds")
        replaceFragment(
            menuController.bookingTemplate.createCalendarFragment(serviceId, categoryName, description, additionalServiceIds),
            true,
            BaseBookingCalendarFragment.TAG,
            true
        )
    }

    override fun goBookingConfirm(calendarItem: CalendarItem, selectedStaffId: Int) {
        Timber.d("goBookingConfirm")
        replaceFragment(
            menuController.bookingTemplate.createConfirmationFragment(calendarItem, selectedStaffId),
            true, BaseBookingConfirmFragment.TAG, true
        )
    }

    override fun goBack() {
        Timber.d("goBack")
        // The Boolean result is dropped, so an unconsumed back press ends here without further
        // action.
        onBackPressed()
    }

    override fun onMenuClosed() {
        Timber.d("onDrawerClosed")
        // Runs the stored runnable once and then clears it, so each stored runnable fires on at
        // most one menu close.
        if (pendingFragmentRunnable != null) {
            pendingFragmentRunnable!!.run()
            pendingFragmentRunnable = null
        }
    }

    override fun goToFragment(fragment: Fragment, tag: String) {
        // Always pushes onto the back stack and is skipped if a fragment with this tag is already
        // visible.
        replaceFragment(fragment, true, tag, true)
    }

    fun goStripe(secretKey: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        // The secret key comes from the caller and the publishable key from the app settings.
        val stripeDialog = StripePaymentDialog.newInstance(
            secretKey, menuController.appConfigStorage.appSettings.stripePublishableKey, onSuccess, onError
        )
        // showNow commits the dialog synchronously, so the dialog is attached when this returns;
        // it throws if called after the activity has saved its state.
        stripeDialog.showNow(fragmentManager, "StripePaymentDialog")
    }

    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String, checkIfExist: Boolean) {
        // The side menu closes on every navigation attempt, including ones that the check below
        // skips.
        sideMenu.isMenuOpen = false

        // Example: goMyCart while the cart is on screen finds the visible fragment tagged
        // BaseCartFragment.TAG and returns without starting a transaction.
        if (checkIfExist && isFragmentExist(tag)) {
            return
        }

        // Recorded before the commit so that a later gallery transition can animate this fragment
        // out.
        currentFragment = fragment
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        // commitAllowingStateLoss lets navigation run after onSaveInstanceState without throwing,
        // at the cost that this change may be lost when state is restored.
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun replaceFragmentWithTransition(fragment: Fragment, tag: String, sharedView: View) {
        sideMenu.isMenuOpen = false

        if (isFragmentExist(tag)) {
            return
        }

        fragment.sharedElementEnterTransition = fragmentTransition
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        fragment.sharedElementReturnTransition = fragmentTransition

        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(sharedView, sharedView.transitionName)
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    private fun replaceFragmentWithTransitionForGallery(fragment: Fragment, tag: String, sharedView: View) {
        sideMenu.isMenuOpen = false

        if (isFragmentExist(tag)) {
            return
        }

        // Sets the outgoing fragment's return and exit animations; if no fragment has gone through
        // replaceFragment yet, this does nothing.
        currentFragment?.apply {
            sharedElementReturnTransition = fragmentTransition
            exitTransition = fragmentBackTransition
        }

        fragment.sharedElementEnterTransition = fragmentTransition
        fragment.enterTransition = fragmentBackTransition
        fragment.sharedElementReturnTransition = fragmentBackTransition

        // Reordering is allowed so the FragmentManager can optimise the transaction, as
        // shared-element transitions between fragments require. The shared view is matched by its
        // transitionName, so it must have one set.
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(sharedView, sharedView.transitionName)
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    private fun isFragmentExist(tag: String): Boolean {
        val fragment = fragmentManager.findFragmentByTag(tag)
        // Only a visible fragment with this tag blocks navigation; a hidden or absent one never
        // does. Addon fragments are exempt. Since every addon screen is opened under
        // BaseAddonFragment.TAG, this lets one addon item replace another with a different itemId.
        if (fragment !is BaseAddonFragment && fragment?.isVisible == true) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            return true
        } else {
            return false
        }
    }

    /**
     * Returns true when the press was consumed: an open side menu is closed first, then the
     * container fragment may handle it, then the top back-stack entry is popped. false means
     * nothing handled it, so the caller must.
     */
    fun onBackPressed(): Boolean {
        // close SideMenu if its opened
        if (sideMenu.isMenuOpen) {
            sideMenu.isMenuOpen = false
            return true
        }

        val currentFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        // A fragment whose onBackPressed returns false lets the press continue to the back stack.
        if (currentFragment is OnBackPressListener) {
            if (currentFragment.onBackPressed()) {
                return true
            }
        }

        if (fragmentManager.backStackEntryCount != 0) {
            fragmentManager.popBackStack()
            return true
        } else {
            return false
        }
    }

    companion object {

        private val TAG = NavigationControllerImpl::class.java.simpleName

        /**
         * -1 marks intents without a type extra and routes them to action-based handling.
         */
        private const val NOTIFICATION_TYPE_DEFAULT_VALUE = -1
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val NOTIFICATION_TYPE_EXTRA = "NOTIFICATION_TYPE_EXTRA"

        /**
         * Builds the extras that handleNotificationIntent reads back; both sides use the same key
         * constants. Null data or id are stored as null entries and later read back as null.
         */
        fun createNotificationExtras(notificationType: Int, data: String?, id: String?): Bundle {
            val bundle = Bundle()
            bundle.putInt(NOTIFICATION_TYPE_EXTRA, notificationType)
            bundle.putString(NOTIFICATION_DATA, data)
            bundle.putString(NOTIFICATION_ID, id)
            return bundle
        }
    }
}

package com.ralvevex.barbershop.activity.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.BaseActionBarController
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.DrawerActionBarController
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.SlidingActionBarController
import com.ralvevex.barbershop.activity.menu.drawerinitializer.BaseNavigationDrawerState
import com.ralvevex.barbershop.activity.menu.drawerinitializer.BlueberryNavigationDrawerInitializer
import com.ralvevex.barbershop.activity.menu.drawerinitializer.FoodBeverageNavigationDrawerInitializer
import com.ralvevex.barbershop.activity.menu.drawerinitializer.SubstanceNavigationDrawerInitializer
import com.ralvevex.barbershop.activity.menu.drawerinitializer.VioletNavigationDrawerInitializer
import com.ralvevex.barbershop.activity.menu.navigationcontroller.DrawerSideMenu
import com.ralvevex.barbershop.activity.menu.navigationcontroller.NavigationControllerImpl
import com.ralvevex.barbershop.activity.menu.navigationcontroller.SideMenu
import com.ralvevex.barbershop.activity.menu.navigationcontroller.SlidingSideMenu
import com.ralvevex.barbershop.databinding.ActivityMenuBinding
import com.ralvevex.barbershop.model.broadcast.EVENT_CHAT_MESSAGE_RECEIVED
import com.ralvevex.barbershop.model.broadcast.EVENT_CHAT_OPENED
import com.ralvevex.barbershop.model.broadcast.EVENT_UNAUTHORIZED_RECEIVED
import com.ralvevex.barbershop.model.broadcast.EVENT_UPDATE_MENU_ADAPTER
import com.ralvevex.barbershop.model.broadcast.EVENT_USER_LOGGED_IN
import com.ralvevex.barbershop.model.broadcast.EVENT_USER_LOGGED_OUT
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.menu.MenuType
import com.ralvevex.barbershop.push.PushServiceStarter
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService
import com.ralvevex.barbershop.service.ChatService
import com.ralvevex.barbershop.util.clearCookies as clearWebViewCookies
import com.ralvevex.barbershop.util.getDeviceId
import com.ralvevex.barbershop.util.language.changing.LocaleChanger
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.popup.PopupService
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The single host of every screen after the splash. It builds the side menu chosen by
 * menuConfig.menuType (a DrawerLayout drawer, or the sliding root for the Essential menu), hands
 * navigation to NavigationControllerImpl and opens the first menu item. It routes notification
 * intents, follows the unauthorized, login and chat broadcasts, keeps the chat socket and push
 * registration going, and keeps the cart across launches.
 */
@AndroidEntryPoint
class MenuActivity : Hilt_MenuActivity(), MenuContract.View {

    private lateinit var binding: ActivityMenuBinding
    private lateinit var navigationControllerImpl: NavigationControllerImpl
    private lateinit var navigationDrawerState: BaseNavigationDrawerState

    /**
     * Only the Essential (Blueberry) menu slides the root view; the others use the drawer.
     */
    private var slidingRootNav: SlidingRootNav? = null

    /**
     * The helper of the last permission request, which gets the request's result.
     */
    private var permissionHelper: PermissionHelper? = null

    /**
     * Lazy: built on first use in onCreate, after the fields were injected when the context became
     * available.
     */
    override val presenter: MenuContract.Presenter by lazy { MenuPresenter(this) }

    override val activity: AppCompatActivity
        get() = this

    override val navigationController: NavigationControllerImpl
        get() = navigationControllerImpl

    override val popupService: PopupService by lazy { PopupService(this, this) }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("onReceive, ${intent.action}")
            when (intent.action) {
                EVENT_UNAUTHORIZED_RECEIVED -> navigationController.onUnauthorizedReceived()
                EVENT_CHAT_MESSAGE_RECEIVED -> navigationController.onChatMessageReceived()
                EVENT_CHAT_OPENED -> navigationController.onChatRoomOpened(
                    intent.getStringExtra(IntentExtraKey.CONVERSATION_ID_KEY.name)
                )
                // The drawer's chat badge shows the unread count kept by unreadMessagesConfig.
                EVENT_UPDATE_MENU_ADAPTER -> navigationDrawerState.updateItemCounter(
                    NavigationItem.MenuType.CHAT, unreadMessagesConfig.getUnreadCounter()
                )
                EVENT_USER_LOGGED_IN -> {
                    navigationDrawerState.refreshUserProfile()
                    invalidateOptionsMenu()
                    // A fresh login opens the chat socket now instead of waiting for the next
                    // onResume.
                    ChatService.tryConnect(this@MenuActivity)
                }
                EVENT_USER_LOGGED_OUT -> {
                    navigationDrawerState.refreshUserProfile()
                    invalidateOptionsMenu()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before any view is inflated, so the layouts use the user's language. A preview of
        // another app (a stored app id) keeps the device language.
        if (presenter.canChangeAppLocale) {
            LocaleChanger.getInstance().setLocale(this, presenter.getLanguageCode())
        }

        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The menu type is read once per activity instance; a changed type shows on the next
        // creation.
        val menuType = menuConfigStorage.menuConfig.menuType
        if (menuType == MenuType.ESSENTIAL) {
            // Must be set before createSideMenu() and createActionBarController(), which pick
            // their kind by whether it is set.
            slidingRootNav = SlidingRootNavBuilder(this)
                .withMenuLayout(R.layout.content_navigation_drawer_blueberry)
                .inject()
        }
        navigationControllerImpl = NavigationControllerImpl(this, createSideMenu(), ::createActionBarController)
        // The drawer items take their actions from the navigation controller, so it comes first.
        navigationDrawerState = initNavigationDrawer(menuType)

        // Registered only after navigationDrawerState is set, because the receiver uses it. Not
        // exported, so other apps cannot send these events here.
        ContextCompat.registerReceiver(this, receiver, IntentFilter().apply {
            addAction(EVENT_UNAUTHORIZED_RECEIVED)
            addAction(EVENT_CHAT_MESSAGE_RECEIVED)
            addAction(EVENT_CHAT_OPENED)
            addAction(EVENT_UPDATE_MENU_ADAPTER)
            addAction(EVENT_USER_LOGGED_IN)
            addAction(EVENT_USER_LOGGED_OUT)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)

        PushServiceStarter.create().start(this)
        // The cart stored in onStop, also after the process was ended.
        presenter.restoreCart()

        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            // The root screen opens before the notification intent is handled, so the
            // notification's screen comes after it.
            openFirstMenuItem()
            popupService.checkAnyTrigger()
            navigationController.handleNotificationIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent() then returns this notification, not the one that first launched the
        // activity.
        setIntent(intent)
        navigationController.handleNotificationIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // After BaseActivity.onResume, which makes this the current activity the helper checks.
        LoginPopupHelper.showLoginDialogIfNecessary(accountManager, loginPopupConfig, this, this)
        // Only a signed-in user gets the chat socket; a later login connects through
        // EVENT_USER_LOGGED_IN.
        if (accountManager.isAccountExist()) {
            ChatService.tryConnect(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // The process may be ended any time after this, so the cart is saved here.
        presenter.storeCart()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, which happens on every creation.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The controller closes the menu, lets the fragment consume back or pops the back stack;
        // with nothing left the activity closes.
        if (!navigationController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the helper of the latest request gets results; one replaced while its request was
        // pending gets none.
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun initActionBar(toolbar: Toolbar) {
        navigationController.initActionBar(toolbar)
        // The new toolbar shows the menu icon or the back arrow as the visible screen asks.
        navigationController.updateMenuState()
    }

    /**
     * Registers the FCM token the push service stored with the server, now for the signed-in
     * user. Without a stored token there is nothing to send; the push service registers it when
     * the token arrives.
     */
    override fun onRegisterDeviceToken() {
        val token = sharedPreferences.getString(FirebaseNotificationService.PREFERENCE_FIRE_BASE_TOKEN_KEY, null)
        if (token == null) {
            Timber.d("onRegisterDeviceToken, no token yet")
            return
        }
        appConfigRepository.registerFcmDevice(RegisterGcmDeviceModel(token, getDeviceId(this)), presenter.coroutineContext,
            { Timber.d("onRegisterDeviceToken, registered") },
            { code, message -> Timber.e("onRegisterDeviceToken, code $code, $message") }
        )
    }

    /**
     * Unregisters this device from the user's pushes; the presenter logs the user out whether the
     * call succeeds or not.
     */
    override fun onUnregisterDeviceToken() {
        presenter.requestUnregisterDeviceToken(this)
    }

    override fun requestPermission(permissionHelper: PermissionHelper) {
        this.permissionHelper = permissionHelper
        permissionHelper.attemptRequestPermissions(this)
    }

    /**
     * Called by NavigationControllerImpl on log out, so a web login of a social network does not
     * sign the next user in.
     */
    fun clearCookies() {
        clearWebViewCookies(this)
    }

    private fun createSideMenu(): SideMenu {
        val slidingRoot = slidingRootNav
        // When the sliding root is set it always wins; otherwise the layout's DrawerLayout is the
        // menu.
        return if (slidingRoot != null) SlidingSideMenu(slidingRoot) else DrawerSideMenu(binding.drawerLayout)
    }

    private fun createActionBarController(toolbar: Toolbar, onMenuClosedListener: BaseActionBarController.OnMenuClosedListener): BaseActionBarController {
        val slidingRoot = slidingRootNav
        return if (slidingRoot != null) {
            SlidingActionBarController(this, binding.drawerLayout, slidingRoot, toolbar, menuTemplate, onMenuClosedListener)
        } else {
            DrawerActionBarController(this, binding.drawerLayout, toolbar, menuTemplate, onMenuClosedListener)
        }
    }

    private fun initNavigationDrawer(menuType: MenuType): BaseNavigationDrawerState {
        // No else branch: a new MenuType does not compile until it gets a drawer here.
        return when (menuType) {
            // slidingRootNav is set in onCreate exactly when the type is ESSENTIAL, so the !!
            // holds.
            MenuType.ESSENTIAL -> BlueberryNavigationDrawerInitializer.init(this, binding.drawerLayout, slidingRootNav!!)
            MenuType.SUBSTANCE -> SubstanceNavigationDrawerInitializer.init(this, binding.drawerLayout, binding.drawerContainer, binding.fragmentContainer)
            MenuType.VIOLET_DREAMS -> VioletNavigationDrawerInitializer(this, binding.drawerLayout, binding.drawerContainer).prepareState()
            MenuType.FOOD_N_BEVERAGE -> FoodBeverageNavigationDrawerInitializer.init(this, binding.drawerLayout, binding.drawerContainer)
        }
    }

    /**
     * Opens, as the root screen, the first item the drawer lists. Settings has its own drawer
     * button and Tours no screen, so neither is opened first.
     */
    private fun openFirstMenuItem() {
        // The order of navigationItems decides the root screen. An empty list, or one with only
        // Settings and Tours, leaves the container empty.
        val firstItem = menuConfigStorage.navigationItems.firstOrNull { it.type in FIRST_SCREEN_TYPES }
        if (firstItem == null) {
            Timber.w("openFirstMenuItem, no item to open")
            return
        }
        navigationController.getDrawerRunnables(firstItem.type, firstItem.itemId, false).run()
    }

    companion object {

        /**
         * Every menu type except MY_SETTINGS and TOURS; a newly added type can be the first screen
         * by default.
         */
        private val FIRST_SCREEN_TYPES = NavigationItem.MenuType.values().toSet() -
                setOf(NavigationItem.MenuType.MY_SETTINGS, NavigationItem.MenuType.TOURS)

        fun start(context: Context) {
            context.startActivity(Intent(context, MenuActivity::class.java))
        }

        /**
         * The extras of a notification intent that opens this activity on the notification's
         * screen (see NavigationControllerImpl.handleNotificationIntent).
         */
        fun createNotificationExtras(notificationType: Int, data: String?, id: String?): Bundle =
            NavigationControllerImpl.createNotificationExtras(notificationType, data, id)
    }
}

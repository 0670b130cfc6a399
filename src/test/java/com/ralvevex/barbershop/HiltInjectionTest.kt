package com.ralvevex.barbershop

import androidx.lifecycle.ViewModelProvider
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.feedV2.feedsList.BaseFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel
import com.ralvevex.barbershop.service.ChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * The Hilt wiring of MainApplication's component, as the app joins it: an activity, a fragment with a Hilt view model
 * and the services get their @Inject fields, and the singletons are shared between them.
 */
@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {

    /**
     * Resets the backend before the test, so the splash reads the seed config.
     */
    @Before
    fun startBackend() = MenuSession.startBackend()

    @Test
    fun activityFragmentViewModelAndServicesAreInjectedFromTheOneComponent() {
        // Activity: SplashActivity's fields come from BaseActivity's injector (a lateinit left unset would throw here).
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(splash.appConfigRepository)
        assertNotNull(splash.bookingV2Repository)
        assertNotNull(splash.menuConfigStorage)
        // The menu is built from the intent the splash started, as the app opens it.
        val menu = Robolectric.buildActivity(MenuActivity::class.java, MenuSession.waitForStartedActivity(splash)).setup().get()
        // Gives the menu's first screen time to attach before its fragments are looked up.
        MenuSession.idle(Duration.ofSeconds(2))
        assertSame("singletons are shared between activities", splash.accountManager, menu.accountManager)
        assertSame(splash.appConfigRepository, menu.appConfigRepository)

        // Fragment: the first screen (News) is a feedV2 list whose `by viewModels()` model comes from the Hilt factory.
        val feedList = menu.supportFragmentManager.fragments.filterIsInstance<BaseFeedListFragment>().single()
        // This uses the fragment's own ViewModelStore, so an instance the fragment already created
        // is returned rather than a new one.
        val vm = ViewModelProvider(feedList)[FeedListFragmentViewModel::class.java]
        assertNotNull("the view model got the feed API", vm.calls)
        // Compared rather than asserted true, so the check holds whether or not a token is stored.
        assertEquals("the view model got the account manager", menu.accountManager.isTokenExist(), vm.isLoggedIn())

        // Services: fields injected in onCreate through the service component, from the same singletons.
        val chat = Robolectric.buildService(ChatService::class.java).create().get()
        assertSame(menu.accountManager, chat.accountManager)
        assertSame(menu.notificationHandler, chat.notificationHandler)
        val location = Robolectric.buildService(UserLocationService::class.java).create().get()
        assertSame(menu.appConfigRepository, location.appConfigRepository)
    }
}

package com.ralvevex.barbershop.activity.splash

import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.BlockScreenActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The server's gate: while the app's subscription is over (trial or monthly fee expired, application stopped) the
 * server answers every call with that code, and the start ends on BlockScreenActivity (SplashActivity's receiver of
 * EVENT_SHOW_BLOCK_SCREEN); an active subscription opens the menu.
 */
@RunWith(RobolectricTestRunner::class)
class BlockScreenTest {

    /**
     * Only the backend is started. Each start builds and tears down its own splash.
     */
    @Before
    fun startBackend() = MenuSession.startBackend()

    @Test
    fun anEndedSubscriptionEndsTheStartOnTheBlockScreen() {
        for (subscription in listOf("trialExpired", "monthlyFeeExpired", "stopped")) {
            assertEquals(subscription, BlockScreenActivity::class.java.name, startWith(subscription))
        }
        assertEquals(MenuActivity::class.java.name, startWith("active"))
    }

    @Test
    fun theBlockScreenTellsTheUserTheAppIsUnavailable() {
        val screen = Robolectric.buildActivity(BlockScreenActivity::class.java).setup().get()
        // The block screen shows exactly one text, nothing more.
        assertEquals(listOf(screen.getString(R.string.APP_IS_UNAVAILABLE)), MenuSession.texts(screen.findViewById(android.R.id.content)))
    }

    /** The activity a start opens with the server in [subscription]; each start gets its own splash. */
    private fun startWith(subscription: String): String? {
        BackendServer.setSubscription(subscription)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = MenuSession.waitForStartedActivity(splash.get()).component?.className
        // Let the splash's late work settle before it is destroyed, so it cannot act during the
        // next start.
        MenuSession.idle(Duration.ofSeconds(1))
        splash.pause().stop().destroy()
        // Without this, the next start's wait could return the activity recorded by this one.
        shadowOf(splash.get().application).clearNextStartedActivities()
        return next
    }
}

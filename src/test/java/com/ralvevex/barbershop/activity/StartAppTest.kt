/*
 * Runs the real start path once: the splash is built against the seeded backend, and the intent it
 * starts is handed to a MenuActivity. The test waits on the main looper at each step and finally
 * checks that some fragment of the menu is visible.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.Duration

/**
 * The start, as the README's start command runs it: MainApplication, SplashActivity against the BackendServer,
 * then MenuActivity and its first screen. Prints what each screen shows and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    /**
     * Must run before the splash is built, since the splash loads its config from this server.
     */
    @Before
    fun startBackend() = MenuSession.startBackend()

    @Test
    fun splashLoadsTheConfigAndOpensTheMenuWithItsFirstScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("splash", splash)
        // Idles the main looper until the splash has started its next activity, and throws an
        // AssertionError after 15 s.
        val next = MenuSession.waitForStartedActivity(splash)
        assertEquals(MenuActivity::class.java.name, next.component?.className)

        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
        // Two seconds of idling let the first screen's requests answer on the main looper before
        // its fragments are inspected.
        MenuSession.idle(Duration.ofSeconds(2))
        // Null when no fragment is visible; the assertion below reports that only after the
        // screenshot is saved.
        val screen = menu.supportFragmentManager.fragments.firstOrNull { it.isVisible }
        println("first screen: ${screen?.javaClass?.simpleName}")
        show("menu", menu)
        assertTrue("a menu item's screen is open", screen != null)
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName}): ${MenuSession.texts(root).filter { it.isNotBlank() }.joinToString(" | ")}")
        // A window that has not been laid out has zero size, which createBitmap rejects, so 480 by
        // 800 is used instead.
        val width = root.width.takeIf { it > 0 } ?: 480
        val height = root.height.takeIf { it > 0 } ?: 800
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test run's working directory; parent directories are created
        // if absent, and a file from an earlier run is overwritten.
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.absolutePath}")
    }
}

package com.ralvevex.barbershop.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start, as the README's start command runs it: MainApplication, SplashActivity against the backend stand-in,
 * then MenuActivity and its first screen. Prints what each screen shows and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun splashLoadsTheConfigAndOpensTheMenuWithItsFirstScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("splash", splash)
        val next = waitForStartedActivity(splash)
        assertEquals(MenuActivity::class.java.name, next.component?.className)

        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
        idle(Duration.ofSeconds(2))
        val screen = menu.supportFragmentManager.fragments.firstOrNull { it.isVisible }
        println("first screen: ${screen?.javaClass?.simpleName}")
        show("menu", menu)
        assertTrue("a menu item's screen is open", screen != null)
    }

    private fun waitForStartedActivity(activity: Activity): Intent {
        val app = shadowOf(activity.application)
        repeat(200) {
            idle(Duration.ofMillis(100))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash started no activity")
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("== $name (${activity.javaClass.simpleName}): ${texts.joinToString(" | ")}")
        val width = root.width.takeIf { it > 0 } ?: 480
        val height = root.height.takeIf { it > 0 } ?: 800
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.absolutePath}")
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}

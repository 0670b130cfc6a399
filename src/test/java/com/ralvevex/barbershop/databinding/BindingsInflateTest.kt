/*
 * Finds every generated view-binding class next to a known one on the test classpath and inflates
 * each through reflection. The inflater is the theme-set FragmentActivity's inflater, so layouts
 * that declare a fragment inflate as they do in their screen. Failures are collected rather than
 * thrown, so one run reports every broken layout at once.
 */
package com.ralvevex.barbershop.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ralvevex.barbershop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class in the build inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // A fragment activity's inflater, so that layouts declaring a fragment (the map) inflate as in their screen
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }
        // The activity is only created; inflating layouts needs no started or resumed state.
        val context = activity.create().get()
        val inflater = context.layoutInflater
        // The directory comes from one binding's class resource; this works only while the classes
        // sit as files on disk, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/ralvevex/barbershop/databinding/ActivityBlockScreenBinding.class")!!.toURI()).parentFile
        val names = dir.list { _, name -> name.endsWith("Binding.class") }!!.map { it.removeSuffix(".class") }
        // This guards against a wrong directory or filter, which would otherwise pass with no
        // bindings checked.
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.ralvevex.barbershop.databinding.$name")
            val parent = FrameLayout(context)
            try {
                // Layouts with a normal root get the three-argument inflate; merge-rooted layouts
                // have only the two-argument form, which attaches to the parent.
                val withAttach = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (withAttach != null) withAttach.invoke(null, inflater, parent, false)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                // null marks a success, so mapNotNull keeps only the failures.
                null
            } catch (e: InvocationTargetException) {
                "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        // Comparing the joined text against "" makes a failure print every broken binding with its
        // innermost cause.
        assertEquals("", failures.joinToString("\n"))
    }
}

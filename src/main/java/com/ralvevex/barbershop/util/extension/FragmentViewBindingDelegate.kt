/*
 * Exposes a fragment's ViewBinding as a read-only delegated property. The binding is built from
 * the fragment's root view on first read and then cached. The init block ties that cache to each
 * view lifecycle the fragment creates, so a read after the view is recreated binds the new view
 * instead of a stale one.
 */
package com.ralvevex.barbershop.util.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Null until the first read, and null again after every view destruction.
     */
    private var binding: T? = null

    init {
        // Drop the cached binding whenever the fragment's view is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // This runs once the fragment is created; every view lifecycle the LiveData emits,
                // one per view creation, gets its own destroy observer.
                fragment.viewLifecycleOwnerLiveData.observe(
                        fragment,
                        Observer { viewLifecycleOwner ->
                            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    binding = null
                                }
                            })
                        }
                )
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding?.let { binding ->
            return binding
        } ?: run {
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                error("Should not attempt to get bindings when Fragment views are destroyed.")
            }
            // requireView throws when the fragment has no view, so reads must fall between view
            // creation and destruction.
            viewBindingFactory(thisRef.requireView()).also { this.binding = it }
        }
    }
}

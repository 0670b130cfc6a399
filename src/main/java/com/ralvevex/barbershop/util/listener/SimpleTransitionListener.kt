/*
 * No-op implementation of every TransitionListener callback; it is open, so subclasses override
 * only the events they need.
 */
package com.ralvevex.barbershop.util.listener

import android.transition.Transition

open class SimpleTransitionListener: Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionEnd(transition: Transition) = Unit

    override fun onTransitionCancel(transition: Transition) = Unit
}

/*
 * A base animation listener whose callbacks all do nothing, so subclasses override only the ones
 * they need.
 */
package com.ralvevex.barbershop.util.listener

import android.view.animation.Animation

open class SimpleAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}

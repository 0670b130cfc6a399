/*
 * The contract for an audio view: play/stop control and a duration display, while it also receives
 * animation frames and player progress ticks.
 */
package com.ralvevex.barbershop.view.audioplayer

import android.animation.ValueAnimator

import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener

interface AudioViewController : ValueAnimator.AnimatorUpdateListener, OnProgressChangeListener {

    fun play()
    fun stop()
    fun setDuration(duration: Int)
}

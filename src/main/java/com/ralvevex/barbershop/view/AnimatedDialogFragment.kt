/*
 * Gives every subclass dialog the DialogAnimation style as its theme.
 */
package com.ralvevex.barbershop.view

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.base.dialogfragment.BaseDialogFragment

abstract class AnimatedDialogFragment : BaseDialogFragment() {

    override fun getTheme() = R.style.DialogAnimation
}

/*
 * Declares an abstract video feed card that adds nothing to BaseFeedView, so layout and binding
 * are left to subclasses.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet

abstract class BaseFeedVideoView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr)

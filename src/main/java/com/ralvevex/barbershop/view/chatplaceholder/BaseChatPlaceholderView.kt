/*
 * Provides a scrolling chat placeholder whose subclasses choose the layout and how the start
 * button is coloured. The init block inflates the subclass layout into this view, and the child
 * views are then looked up by id through the view delegates. setColor tints the progress bar and
 * passes the colour or gradient on to the subclass. showSupportContainer replaces the progress bar
 * with the content container.
 */
package com.ralvevex.barbershop.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.github.rahatarmanahmed.cpv.CircularProgressView

import timber.log.Timber

abstract class BaseChatPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    protected val progressBar by view<CircularProgressView>(R.id.progressBar)
    protected val contentContainer by view<View>(com.ralvevex.barbershop.R.id.container_content)
    protected val icon by view<ImageView>(com.ralvevex.barbershop.R.id.placeholder_icon)
    protected val button by view<Button>(com.ralvevex.barbershop.R.id.start_chat)

    @get:LayoutRes abstract val layoutRes: Int

    init {
        Timber.d("init")

        // layoutRes is read here during superclass construction, before subclass fields are set.
        // Overrides must therefore return the id from a getter, as both subclasses do.
        inflate(context, layoutRes, this)
        isFillViewport = true
    }

    fun setColor(@ColorInt color: Int) {
        progressBar.setColor(color)
        setButtonColor(color)
    }

    fun setColor(gradient: BrandGradient) {
        // Only the gradient's first colour tints the progress bar, and an empty colour list would
        // throw here.
        progressBar.setColor(gradient.colors()[0])
        setButtonColor(gradient)
    }

    fun showSupportContainer() {
        contentContainer.visible()
        progressBar.gone()
    }

    abstract fun setButtonColor(@ColorInt color: Int)

    abstract fun setButtonColor(gradient: BrandGradient)
}

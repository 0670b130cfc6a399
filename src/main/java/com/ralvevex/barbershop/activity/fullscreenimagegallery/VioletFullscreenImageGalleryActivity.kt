/*
 * Builds the violet fullscreen gallery's page indicator. It uses a DrawablePagerNavigator whose
 * thumb is page_indicator_thumb tinted grey. setupIndicator starts the navigator at the current
 * item count and selected position, syncs its UI after one layout pass, and forwards ViewPager
 * page events to the indicator. teardownIndicator detaches the page listener again.
 */
package com.ralvevex.barbershop.activity.fullscreenimagegallery

import android.content.Context
import android.content.Intent
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.view.DrawablePagerNavigator
import kotlinx.android.synthetic.main.activity_fullscreen_image_gallery_violet.*

class VioletFullscreenImageGalleryActivity : BaseFullscreenImageGalleryActivity() {

    override val layoutId = R.layout.activity_fullscreen_image_gallery_violet

    override fun setupIndicator(pagerAdapter: PagerAdapter) {
        // mutate() comes before tinting so the tint does not alter the drawable state shared with
        // other users of the same resource.
        val thumb = ContextCompat.getDrawable(this, R.drawable.page_indicator_thumb)!!.apply {
            mutate()
            DrawableCompat.setTint(DrawableCompat.wrap(this), ContextCompat.getColor(this@VioletFullscreenImageGalleryActivity, R.color.battleship_grey_text))
        }
        indicator.navigator = DrawablePagerNavigator(this, thumb).apply {
            itemsCount = this@VioletFullscreenImageGalleryActivity.itemsCount
            position = selectedItemPosition
        }
        // The thumb can only be placed once the indicator has been laid out, so syncUi waits for
        // the next global layout.
        indicator.viewTreeObserver.addOnGlobalLayoutListener(updateThumbPositionListener)
        viewPager.addOnPageChangeListener(onPageChangedListener)
    }

    // Only the page listener needs removing; the layout listener removes itself after its first
    // call.
    override fun teardownIndicator() {
        viewPager.removeOnPageChangeListener(onPageChangedListener)
    }

    private val onPageChangedListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

    }

    private val updateThumbPositionListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        @Suppress("DEPRECATION")
        override fun onGlobalLayout() {
            // Removing itself first means syncUi runs once per setupIndicator call rather than on
            // every later layout.
            indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (indicator.navigator as DrawablePagerNavigator).syncUi()
        }

    }

    companion object {

        /**
         * Passing this class to the base builder makes the intent launch the violet variant.
         */
        @JvmStatic
        fun createIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
            return BaseFullscreenImageGalleryActivity.createIntent(context, files, position, VioletFullscreenImageGalleryActivity::class.java)
        }

    }

}

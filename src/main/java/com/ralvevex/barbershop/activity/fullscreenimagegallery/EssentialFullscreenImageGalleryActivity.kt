/*
 * Concrete gallery screen that supplies the essential layout. When the base sets up the indicator,
 * it shows a dimmed indicator background and wires the back button to the base's result-returning
 * back handling.
 */
package com.ralvevex.barbershop.activity.fullscreenimagegallery

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.visibleIf

import kotlin.jvm.JvmStatic

class EssentialFullscreenImageGalleryActivity : BaseFullscreenImageGalleryActivity(), ViewPager.OnPageChangeListener {

    override val layoutId: Int
        get() = R.layout.activity_fullscreen_image_gallery_essential

    override fun setupIndicator(pagerAdapter: PagerAdapter) {
        // The base only calls this method for more than one file, so the visibility check passes
        // whenever the call comes from there.
        findViewById<View>(R.id.dimIndicatorBackground).visibleIf(itemsCount > 1)
        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
            return createIntent(context, files, position, EssentialFullscreenImageGalleryActivity::class.java)
        }
    }
}

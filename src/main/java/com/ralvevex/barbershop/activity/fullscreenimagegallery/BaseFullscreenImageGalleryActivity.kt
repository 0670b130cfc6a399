/*
 * Shows a list of image files in a full-screen swipeable pager, opened from a thumbnail with a
 * shared-element transition, and returns the last viewed position to the caller. onCreate reads
 * the files and start position from the intent and shows a static copy of the tapped image while
 * the enter transition runs. It swaps to the pager once that transition ends. Page changes flow
 * back into selectedItemPosition, and subclasses supply the layout and an indicator, which is only
 * set up for more than one file.
 */
package com.ralvevex.barbershop.activity.fullscreenimagegallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.adapter.FullScreenImageGalleryAdapter
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.listener.SimpleTransitionListener

import timber.log.Timber

abstract class BaseFullscreenImageGalleryActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    protected abstract val layoutId: Int

    /**
     * Static image that stands in for the pager until the shared-element enter transition
     * finishes.
     */
    internal val photoContainerIv by view<ImageView>(R.id.photoContainer)
    internal val viewPager by view<ViewPager>(com.ralvevex.app13166.R.id.viewPager)
    private val backBtn by view<View>(com.ralvevex.app13166.R.id.backButton)


    private lateinit var files: List<GeekFile>
    /**
     * Starts at the intent's position, then follows page swipes; it is the value sent back as the
     * result.
     */
    protected var selectedItemPosition: Int = 0

    protected val itemsCount: Int
        get() = files.size

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A fresh launch starts with the static image visible and the pager hidden, while a
            // recreated activity shows the pager directly. The listener below swaps the two once
            // the transition ends.
            val isFreshLaunch = savedInstanceState == null
            photoContainerIv.visibleIf(isFreshLaunch)
            viewPager.visibleIf(!isFreshLaunch)
            window.sharedElementEnterTransition.addListener(object : SimpleTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    // Posted, so the swap runs on a later UI-thread pass instead of inside the
                    // transition callback.
                    photoContainerIv.post { photoContainerIv.gone() }
                    viewPager.post { viewPager.visible() }
                }
            })
        } else {
            // Before Lollipop there is no shared-element transition to wait for, so the pager is
            // shown at once.
            photoContainerIv.gone()
            viewPager.visible()
        }

        val extras = intent.extras
        // Missing extras give an empty list and position 0, in which case no preview image is
        // loaded.
        files = extras?.getParcelableArrayList<GeekFile>(FILES_EXTRA) ?: emptyList()
        selectedItemPosition = extras?.getInt(POSITION_EXTRA) ?: 0

        // The start position must be a valid index into files; for example, 3 files need a
        // position of 0 to 2.
        if (!files.isEmptyOrNullCollection()) {
            imageDownloader.downloadArtyGeekImage(this.photoContainerIv,
                    this.files[selectedItemPosition].imageName, R.drawable.image_placeholder_black)
        }
        initAdapter()

        backBtn.setOnClickListener { onBackPressed() }
    }

    /**
     * Runs from onCreate and again on each handled configuration change. Each time it builds a new
     * adapter and jumps to selectedItemPosition, so the page being viewed is kept.
     */
    private fun initAdapter() {
        val adapter = FullScreenImageGalleryAdapter(supportFragmentManager, files, this)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPager.currentItem = selectedItemPosition

        // A single image gets no indicator: 1 file skips setupIndicator, while 2 or more files
        // call it.
        if (files.size > 1) {
            setupIndicator(adapter)
        }
    }

    abstract fun setupIndicator(pagerAdapter: PagerAdapter)

    /**
     * Final, so subclasses hook their cleanup through teardownIndicator instead.
     */
    final override fun onDestroy() {
        super.onDestroy()

        viewPager.removeOnPageChangeListener(this)
        teardownIndicator()
    }

    protected open fun teardownIndicator() { }

    /**
     * Only called for changes the activity handles itself; rebuilding the adapter keeps the pager
     * on selectedItemPosition.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initAdapter()
    }

    final override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    final override fun onPageSelected(position: Int) {
        Timber.d("onPageSelected, position $position")
        selectedItemPosition = position
    }

    final override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Always finishes with RESULT_OK and the current position under POSITION_EXTRA, so the opening
     * screen can read which image was last shown.
     */
    final override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(POSITION_EXTRA, selectedItemPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val FILES_EXTRA = "FILES_EXTRA"
        const val POSITION_EXTRA = "POSITION_EXTRA"

        /**
         * Protected, so each subclass wraps it in its own public factory that fixes childClass.
         * The list is copied into an ArrayList because the parcelable-list extra needs one.
         */
        @JvmStatic
        protected fun createIntent(context: Context, files: List<GeekFile>, position: Int,
                                   childClass: Class<out BaseFullscreenImageGalleryActivity>): Intent {
            val intent = Intent(context, childClass)
            intent.putParcelableArrayListExtra(FILES_EXTRA, ArrayList(files))
            intent.putExtra(POSITION_EXTRA, position)
            return intent
        }

        /**
         * Pairs the tapped thumbnail with the transition name from resources. The shared view in
         * the target layout must carry the same name for the animation to connect.
         */
        fun createActivityOptions(sharedImage: ImageView): Bundle? {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(sharedImage.activity,
                    sharedImage,
                    sharedImage.context.getString(R.string.transition_name_photo)).toBundle()
        }
    }
}

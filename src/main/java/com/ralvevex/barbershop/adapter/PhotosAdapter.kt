/*
 * Builds one ViewPager page per GeekFile: each page inflates the photo layout, loads the file's
 * image through menuController.imageDownloader and forwards image taps to the optional listener.
 * VIDEO pages also show a play button, while YOUTUBE and YOUKU pages also switch the ViewFlipper
 * and set up the VideoHostingView with the file's url. A scale-in animation of the play button
 * belongs to the first VIDEO page created. showPlayButtonAnimation and instantiateItem cooperate
 * through the three private fields, so the animation runs whichever of them happens first. Each
 * page's root view is both added to the container and returned as its key object.
 */
package com.ralvevex.barbershop.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.VideoHostingView
import timber.log.Timber

@SuppressLint("NewApi")
class PhotosAdapter(private val viewPager: ViewPager, private val files: List<GeekFile>,
                    private val onPhotoClickedListener: OnPhotoClickedListener?, private val menuController: MenuController) : PagerAdapter() {
    
    /**
     * Receives the tapped ImageView so the caller can use it as a shared element.
     */
    interface OnPhotoClickedListener {
        fun onPhotoClicked(sharedImage: ImageView, position: Int)
    }
    
    /**
     * Created only once, for the first VIDEO page, and cleared after showPlayButtonAnimation runs
     * it.
     */
    private var pendingPlayButtonAnimation: PlayButtonAnimationRunnable? = null
    /**
     * Set by the first VIDEO page, so later VIDEO pages never create another runnable.
     */
    private var isFirstInstantiated = false
    /**
     * Set when showPlayButtonAnimation was called before any runnable existed, so instantiateItem
     * runs it on creation.
     */
    private var shouldShowPendingAnimation = false
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.product_details_photo_item, container, false)
        
        val playButtonContainer = view.findViewById<View>(R.id.play_button_container)
        val image = view.findViewById<ImageView>(R.id.imageView)
        val viewFlipper = view.findViewById<ViewFlipper>(R.id.viewFlipper)
        val videoHostingView = view.findViewById<VideoHostingView>(com.ralvevex.app13166.R.id.videoHostingView)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only page 0 gets the shared transition name; every other page gets a placeholder
            // name, so it cannot match the shared-element transition.
            image.transitionName = if (position == 0) container.resources.getString(R.string.transition_name_product_image) else "dummy_transition"
        }
        val model = files[position]
        when (model.type) {
            ServerAttachmentType.VIDEO -> {
                Timber.d("instantiateItem VIDEO_TYPE")
                if (!isFirstInstantiated) {
                    isFirstInstantiated = true
                    pendingPlayButtonAnimation = PlayButtonAnimationRunnable(playButtonContainer)
                    if (shouldShowPendingAnimation) pendingPlayButtonAnimation?.run()
                }
                playButtonContainer.visible()
                instantiateImageType(model, image)
            }
            ServerAttachmentType.IMAGE -> instantiateImageType(model, image)
            ServerAttachmentType.YOUTUBE, ServerAttachmentType.YOUKU -> {
                Timber.d("instantiateItem YouTube/YouKu %s", model.type)
                // Moves the flipper off its first child, so this page shows the hosted video view
                // instead.
                viewFlipper.showNext()
                // A null url skips the web view setup, but the play button and image still load.
                model.url?.let { videoHostingView.setupWebView(it, model.type) }
                playButtonContainer.visible()
                instantiateImageType(model, image)
            }
            else -> {
                Timber.d("instantiateItem UNKNOWN_TYPE")
                image.setImageResource(R.drawable.ic_blueberry_placeholder)
            }
        }
        
        // Index 0 puts the page's view before any existing children of the container.
        container.addView(view, 0)
        return view
    }
    
    private fun instantiateImageType(model: GeekFile, image: ImageView) {
        Timber.d("instantiateItem IMAGE_TYPE")
        menuController.imageDownloader.downloadArtyGeekImage(image, model.imageName, R.drawable.image_placeholder)
        // Passes viewPager.currentItem at tap time, not the captured position, which equals it
        // when the visible page is tapped.
        image.setOnClickListener { onPhotoClickedListener?.onPhotoClicked(image, viewPager.currentItem) }
    }
    
    fun showPlayButtonAnimation() {
        // During first instantiation "isFirstInstantiated = true", the runnable may not be initialized yet,
        // that's why we store its state, to display animation later,
        // after the runnable will be initialized in instantiateItem method
        pendingPlayButtonAnimation?.run()?.also {
            pendingPlayButtonAnimation = null
        } ?: run {
            shouldShowPendingAnimation = true
        }
    }
    
    private class PlayButtonAnimationRunnable(private val playButtonContainer: View) : Runnable {
        
        override fun run() {
            // Starts from zero scale and visible, so the animation grows the button from nothing
            // to full size.
            playButtonContainer.scaleX = 0f
            playButtonContainer.scaleY = 0f
            playButtonContainer.visibility = View.VISIBLE
            // Posting defers the animation until the view's queued work runs, after it has been
            // attached and laid out.
            playButtonContainer.post { playButtonContainer.animate().scaleX(1F).scaleY(1F) }
        }
    }
    
    override fun getCount(): Int {
        return files.size
    }
    
    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Matches by identity, because instantiateItem returns the page view itself as the key.
        return view === any
    }
    
    override fun destroyItem(view: ViewGroup, pos: Int, any: Any) {
        view.removeView(any as View)
    }
}

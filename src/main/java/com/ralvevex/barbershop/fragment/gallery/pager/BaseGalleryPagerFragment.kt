/*
 * A full-screen viewer that pages horizontally through a list of album files and offers like,
 * comment and share actions for the page in view. createArguments packs the list and a start
 * index, and onViewCreated reads them back, builds the presenter and sets up a snapping
 * RecyclerView. A scroll listener keeps lastVisiblePosition and the counters in step with the page
 * in view. The enter transition waits for the adapter's ready callback, and zooming on the shared
 * image is off while elements are mapped and back on after a fixed delay. A like is shown at once,
 * then sent, and is reversed on error or if the fragment stops before a reply. The current page
 * goes to the presenter when the view is destroyed and is cleared on detach.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.gallery.GalleryPagerAdapter
import com.ralvevex.barbershop.util.ScrollLinearLayoutManager
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initActionBar
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.shareImage
import com.ralvevex.barbershop.util.shareVideo
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.TouchImageView

import java.io.Serializable

import timber.log.Timber

/**
 * Subclasses supply the layout and may override toolbar setup; the presenter reports back through
 * the like, animation and share-error callbacks below.
 */
abstract class BaseGalleryPagerFragment : BaseFragment(), GalleryPagerContract.View {

    companion object {
        @JvmStatic val TAG: String = BaseGalleryPagerFragment::class.java.simpleName
        private const val ITEMS_EXTRA = "ITEMS_EXTRA"
        private const val POSITION_EXTRA = "POSITION_EXTRA"
        /**
         * Key for the page kept by the presenter between view recreations; it is never written
         * into the arguments bundle.
         */
        private const val INTERNAL_POSITION_EXTRA = "INTERNAL_POSITION_EXTRA"

        /**
         * Delay before zooming is re-enabled on the shared image, taken as long enough for the
         * enter transition to finish.
         */
        private const val ESTIMATED_TRANSITION_DURATION = 1000L

        /**
         * The list is cast to Serializable, so the list passed in must be serializable at runtime
         * or the cast throws ClassCastException.
         */
        @JvmStatic fun createArguments(items: List<AlbumFile>, pos: Int): Bundle {
            return Bundle().apply {
                putSerializable(ITEMS_EXTRA, items as Serializable)
                putInt(POSITION_EXTRA, pos)
            }
        }
    }

    /**
     * Taken from the host activity in onAttach; it supplies the settings, gallery template and
     * navigation used throughout.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: GalleryPagerContract.Presenter
    private lateinit var adapter: GalleryPagerAdapter
    private lateinit var layoutManager: ScrollLinearLayoutManager

    private lateinit var likeAnimation: Animation

    /**
     * Index into items of the page in view; every like, comment and share action reads the item at
     * this index.
     */
    private var lastVisiblePosition: Int = 0
    private lateinit var items: List<AlbumFile>

    /**
     * Set after a like request is sent and cleared by the success or error callback; while it is
     * set, onStop reverses the change shown in the interface.
     */
    private var likeToggleReceiving = false

    /**
     * Optional because a subclass layout may have no toolbar.
     */
    private val toolbar: Toolbar? by optionalView(com.ralvevex.app13166.R.id.toolbar)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        // Released later by the adapter's ready callback set up in initRecyclerView.
        postponeEnterTransition()
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // One setting hides both the like and the comment sections together.
        val hideCommentsAndLikes = menuController.appConfigStorage.appSettings.hideCommentsAndLikes

        requireView().findViewById<LinearLayout>(R.id.likeLayout).visibleIf(!hideCommentsAndLikes)
        requireView().findViewById<LinearLayout>(R.id.commentsLayout).visibleIf(!hideCommentsAndLikes)

        setListeners()
        context?.let { requireView().findViewById<ImageView>(R.id.commentsButton).setImageDrawable(ContextCompat.getDrawable(it, menuController.galleryTemplate.getCommentDrawable())) }
        val shareString = menuController.galleryTemplate.getShareString()?.let { resources.getString(it) }
        requireView().findViewById<TextView>(R.id.shareText).text = shareString
        initActionBar()
        // A new presenter is built on every view creation, and it has to exist before the saved
        // page is read from it.
        presenter = GalleryPagerPresenter(this, menuController)
        items = arguments?.getSerializable(ITEMS_EXTRA) as List<AlbumFile>
        // A page saved by the presenter wins over the position passed in the arguments
        lastVisiblePosition = if (presenter.getCurrentPage(INTERNAL_POSITION_EXTRA) == -1) arguments?.getInt(POSITION_EXTRA)!!
        else presenter.getCurrentPage(INTERNAL_POSITION_EXTRA)!!

        likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)
        // The recycler is scrolled to the start page before counters are drawn and the transition
        // hooks are set for that same page.
        initRecyclerView(lastVisiblePosition)
        updateCounters(lastVisiblePosition)
        handleTransitionStart(lastVisiblePosition)
        handleTransitionEnd(lastVisiblePosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets a recreated view open on the page the user last saw instead of the argument
        // position.
        presenter.saveCurrentPage(lastVisiblePosition, INTERNAL_POSITION_EXTRA)
    }

    override fun onDetach() {
        super.onDetach()
        // Once detached, the saved page is dropped, so a new instance starts again from its
        // arguments.
        presenter.clearCurrentPage(INTERNAL_POSITION_EXTRA)
    }

    private fun handleTransitionStart(visiblePosition: Int) {
        // While shared elements are mapped, zooming on the page image is turned off.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                getSharedElement(visiblePosition).disableZooming()
            }
        })
    }

    private fun handleTransitionEnd(visiblePosition: Int) {
        // The delayed action runs only if the fragment is still resumed when the delay ends.
        view?.postDelayed({
            if (isResumed)
            getSharedElement(visiblePosition).enableZooming()
        }, ESTIMATED_TRANSITION_DURATION)
    }

    /**
     * Finds the TouchImageView inside the page view that the layout manager holds for
     * lastVisiblePosition; that page must be laid out, because the result is force-unwrapped.
     */
    private fun getSharedElement(position: Int): TouchImageView {
        val viewHolder = layoutManager.findViewByPosition(lastVisiblePosition)
        return viewHolder?.findViewById<TouchImageView>(com.ralvevex.app13166.R.id.touchImage)!!
    }

    /**
     * Inflated in onCreateView, this layout must contain every view that is looked up by id here.
     */
    protected abstract val layoutId: Int

    open fun initActionBar() {
        toolbar?.apply { initActionBar(menuController, this) }
    }

    override fun isDrawerEnabled(): Boolean = false

    private fun setListeners() {
        // The like is shown at once: the model and counters change first, then the flag is set and
        // the request goes out.
        requireView().findViewById<LinearLayout>(R.id.likeLayout).setOnClickListener {
            Timber.d("onLikeClicked")
            view?.let { it1 -> preventMultipleClick(it1) }

            toggleLike()
            likeToggleReceiving = true
            presenter.requestToggleLike(currentItem().id)
        }

        requireView().findViewById<LinearLayout>(R.id.commentsLayout).setOnClickListener {
            Timber.d("onCommentsClicked")
            view?.let { it1 -> preventMultipleClick(it1) }
            menuController.navigationController.goComments(currentItem())
        }

        requireView().findViewById<LinearLayout>(R.id.shareLayout).setOnClickListener {
            Timber.d("onShareClicked")
            view?.let { it1 -> preventMultipleClick(it1) }

            // The share count is requested first; the share sheet still opens whether or not that
            // request fails.
            presenter.requestIncrementAmountOfShares(currentItem().id)

            val message = ShareMessageBuilder.createShareGalleryMessage(it.context, menuController.appConfigStorage.appSettings.shareConfig.app)
            val item = items[lastVisiblePosition]

            // Only image and video items open a share; for other types, a click just requests the
            // share count increase.
            when(item.type) {
                AlbumFileType.IMAGE -> context?.let { it.shareImage(message, ServerAttachment(fileName = item.fileName, type = ServerAttachmentType.IMAGE)) }
                AlbumFileType.VIDEO -> context?.let { it.shareVideo(message, ServerAttachment(fileName = item.fileName, type = ServerAttachmentType.VIDEO)) }
                else -> {}
            }
        }
    }

    private fun initRecyclerView(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        // Horizontal, not reversed; this manager offers the isScrollEnabled switch used by the
        // adapter callback.
        context?.let { layoutManager = ScrollLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false) }
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        // When the first callback gets true, paging scroll is turned off, and false turns it back
        // on; the second callback starts the postponed enter transition.
        adapter = GalleryPagerAdapter(menuController, { enable ->
            layoutManager.isScrollEnabled = !enable
        }, { resourseReady ->
            startPostponedEnterTransition()
        })
        adapter.addAll(items.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Snaps each fling to a single page.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler))
        requireView().findViewById<RecyclerView>(R.id.recycler).scrollToPosition(position)
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The position check ignores NO_POSITION, which is returned while no page is fully
                // visible, and ignores settling back onto the same page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != lastVisiblePosition && position != RecyclerView.NO_POSITION) {
                    // Swiping from page 2 to page 3, for example, rebinds item 2, redraws the
                    // counters for item 3 and sets lastVisiblePosition to 3.
                    adapter.notifyItemChanged(lastVisiblePosition)
                    updateCounters(position)
                    lastVisiblePosition = position

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        toolbar?.apply { title = "" }
        // Counters are redrawn from items on resume, for example after coming back from the
        // comments screen.
        updateCounters(lastVisiblePosition)
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        // A reply that has not arrived by stop time is treated as failed: the flag is cleared and
        // the like shown on screen is reversed.
        if (likeToggleReceiving) {
            likeToggleReceiving = false
            toggleLike()
        }
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    /**
     * The position must be a valid index into items.
     */
    internal fun updateCounters(position: Int) {
        Timber.d("updateCounters")
        updateLikeIndicator(items[position])
        updateCommentsCounter(items[position])
    }

    private fun updateLikeIndicator(item: AlbumFile) {
        // With a plural string from the template, the count is both the quantity and the format
        // argument; without one, 3 likes shows as "3".
        val likesCount = menuController.galleryTemplate.getLikeString()?.let { resources.getQuantityString(it, item.amountOfLikes, item.amountOfLikes) }
        requireView().findViewById<TextView>(R.id.likesCount).text = likesCount ?: item.amountOfLikes.toString()
        requireView().findViewById<ImageView>(R.id.likeButton).setImageResource(if (item.isLiked) R.drawable.ic_gallery_like_pressed else R.drawable.ic_gallery_like_normal)
    }

    private fun updateCommentsCounter(item: AlbumFile) {
        val commentsCount = menuController.galleryTemplate.getCommentsString()?.let { resources.getQuantityString(it, item.amountOfComments, item.amountOfComments) }
        requireView().findViewById<TextView>(R.id.commentsCount).text = commentsCount ?: item.amountOfComments.toString()
    }

    /**
     * Updates the like state of the current item through the presenter and redraws from items; the
     * same call applies a like and later reverses it.
     */
    private fun toggleLike() {
        presenter.updateLikesInModel(currentItem())
        updateCounters(lastVisiblePosition)
    }

    private fun currentItem(): AlbumFile {
        return items[lastVisiblePosition]
    }

    /**
     * Clearing the flag stops onStop from reversing a like the server accepted.
     */
    override fun onToggleLikeSuccess() {
        likeToggleReceiving = false
    }

    /**
     * Shows the error, broadcasts the block-screen event intent and reverses the like shown on
     * screen.
     */
    override fun onToggleLikeError(errorId: Int?, errorMsg: String?) {
        likeToggleReceiving = false
        context?.let {
            showErrorToast(it, errorId, errorMsg)
            it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }

        toggleLike()
    }

    /**
     * The overlay becomes visible for the animation and is set back to GONE in onAnimationEnd; a
     * new listener replaces the old one on each call.
     */
    override fun startLikeAnimation() {
        requireView().findViewById<ImageView>(R.id.animatedLike).visibility = View.VISIBLE
        likeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                requireView().findViewById<ImageView>(R.id.animatedLike).visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        requireView().findViewById<ImageView>(R.id.animatedLike).startAnimation(likeAnimation)
    }

    /**
     * Only logs and broadcasts the block-screen event; the share that was already started goes
     * ahead.
     */
    override fun onIncrementAmountOfSharesError(errorId: Int?, errorMsg: String?) {
        Timber.d("Error $errorId: $errorMsg")
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }
}

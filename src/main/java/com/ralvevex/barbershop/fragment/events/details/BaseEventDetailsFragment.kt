/*
 * Shows one event's details: loads the event whose id is passed in the arguments, then fills the
 * inflated layout from the result. The presenter is created in onViewCreated and reports back
 * through onLoadEventSuccess or onRequestError, which stop the refresh spinner and switch the
 * ViewFlipper to its content child. fillData picks the image and its click action from the event's
 * first attachment, then initViews sets visibility and setListeners wires clicks. The host
 * activity, reached through castActivity as a MenuController in onAttach, supplies the brand
 * colour, navigation, image downloading and share settings; subclasses supply the layout and where
 * the toolbar title goes.
 */
package com.ralvevex.barbershop.fragment.events.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.FullscreenWebViewActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.isFinished
import com.ralvevex.barbershop.util.toast.showErrorToast

import timber.log.Timber

abstract class BaseEventDetailsFragment : BaseFragment(), EventDetailsContract.View {

    companion object {
        val TAG: String = BaseEventDetailsFragment::class.java.simpleName

        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        /**
         * Index of the ViewFlipper child shown after a load. The success and error callbacks both
         * switch to it.
         */
        private const val CONTENT_VIEW_CHILD_ID = 1
    }

    /**
     * Layout inflated in onCreateView; the views bound below by the view delegates are looked up
     * in it.
     */
    abstract val layoutRes: Int

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.event_details_view_flipper)
    protected val swipeRefreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val titleTv: TextView by view(R.id.title)
    protected val descriptionTv: TextView by view(R.id.description)
    protected val imageIv: ImageView by view(R.id.image)
    protected val locationTv: TextView by view(R.id.location)
    protected val containerAttendLl: LinearLayout by view(R.id.container_attend)
    protected val attendIconIv: ImageView by view(R.id.attend_icon)
    protected val attendTv: TextView by view(R.id.attend_text)
    protected val containerFinishedLl: LinearLayout by view(R.id.container_finished)
    // Marks events whose attachment is a video
    protected val playIv: ImageView by view(R.id.play)
    protected val placeholderView: View by view(R.id.placeholder)

    /**
     * Set in onAttach, so it is ready before onViewCreated builds the presenter with it.
     */
    protected lateinit var menuController: MenuController

    /**
     * Assigned in onViewCreated; onResume, onRefresh and the attend click all rely on that having
     * run.
     */
    protected lateinit var presenter: EventDetailsContract.Presenter
    override fun getPresenter(): BasePresenter = presenter

    /**
     * Assigned by every branch of the when in fillData. The image and play clicks only reach it
     * through setListeners, which fillData calls after the assignment.
     */
    private lateinit var imageClickListener: (View) -> Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated()")
        // A new presenter is built each time the view is created, so a recreated view loads the
        // event again.
        presenter = EventDetailsPresenter(this, menuController)
        initRefreshLayout()
        // The !! throws if the fragment has no arguments; a missing EXTRA_EVENT_ID makes getLong
        // return 0.
        presenter.loadEventDetails(arguments!!.getLong(EXTRA_EVENT_ID))
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume()")
        val fallback = getString(R.string.EVENTS)
        // If takeIfNotNullNorEmpty gives null for the server title, the EVENTS string is used
        // instead.
        val title = presenter.serverTitle().takeIfNotNullNorEmpty() ?: fallback
        setToolbarTitle(title)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Clears the spinner when the fragment pauses, so a running refresh does not leave it
        // showing.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
    }

    private fun initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(menuController.brandColor)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the calendar item is handled here. Returning false leaves any other item to other
        // handlers.
        if (item.itemId == R.id.menu_item_calendar) {
            menuController.navigationController.goEventsCalendar()
            return true
        }
        return false
    }

    override fun onRefresh() {
        presenter.loadEventDetails(arguments!!.getLong(EXTRA_EVENT_ID))
    }

    override fun onLoadEventSuccess(event: Event) {
        swipeRefreshLayout.isRefreshing = false
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        fillData(event)
    }

    /**
     * Shows the error toast first, then sends the block-screen broadcast only while a context is
     * present.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        showErrorToast(context!!, errorId, errorMsg)
        swipeRefreshLayout.isRefreshing = false
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        context?.apply {
            // Implicit broadcast with a fixed action string. Any receiver registered for this
            // action gets it.
            val intent = Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN")
            sendBroadcast(intent)
        }
    }

    /**
     * The image source depends on the attachment kind. IMAGE uses the attachment's fileName.
     * VIDEO, YOUTUBE and YOUKU use its thumbnail. Any other kind, or no attachment, leaves
     * eventFileName null and makes the click do nothing.
     */
    open fun fillData(event: Event) {
        var eventFileName: String? = null
        // Only the first attachment counts. A null or empty list gives a null type and falls to
        // the else branch.
        val attachment = event.attachments?.firstOrNull()
        when (attachment?.type) {
            ServerAttachmentType.IMAGE -> {
                eventFileName = attachment.fileName
                imageClickListener = {
                    val hostedActivity = menuController.activity
                    FullscreenImageActivity.start(hostedActivity, imageIv, eventFileName!!)
                }
            }

            ServerAttachmentType.VIDEO -> {
                eventFileName = attachment.thumbnail
                playIv.visible()
                imageClickListener = {
                    val navigationController = menuController.navigationController
                    navigationController.goVideoFullScreen(imageIv, eventFileName,
                            attachment.fileName!!)
                }
            }

            ServerAttachmentType.YOUTUBE, ServerAttachmentType.YOUKU -> {
                eventFileName = attachment.thumbnail
                playIv.visible()
                imageClickListener = {
                    context?.apply { FullscreenWebViewActivity.startMe(this, attachment) }
                }
            }
            else -> {
                imageClickListener = {}
            }
        }
        // Runs even when eventFileName is null, as it is for events without a usable attachment.
        menuController.imageDownloader.downloadArtyGeekImage(imageIv, eventFileName)
        titleTv.text = event.name
        descriptionTv.text = event.description

        initViews(event)
        setListeners(event)
    }

    /**
     * Image or placeholder is chosen from the first attachment's fileName, not its thumbnail. For
     * example, a YOUTUBE attachment with a thumbnail but a null fileName shows the placeholder.
     */
    open fun initViews(event: Event) {
        val fileName = event.attachments?.firstOrNull()?.fileName
        val isEmptyImage = fileName.isNullOrEmpty()
        placeholderView.visibleIf(isEmptyImage)
        imageIv.visibleIf(isEmptyImage.not())
        // The attend container appears only for unfinished events that pass isSubscribeAllowed.
        // The finished container is its counterpart for finished events.
        containerAttendLl.visibleIf(isSubscribeAllowed(event) && isEventFinished(event).not())
        containerFinishedLl.visibleIf(isEventFinished(event))
    }

    open fun setListeners(event: Event) {
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            presenter.onEventAttendClicked()
        }
        // The image and the play icon share one click action, the one chosen in fillData.
        imageIv.setOnClickListener { imageClickListener(it) }
        playIv.setOnClickListener { imageClickListener(it) }
    }

    /**
     * Builds the message from the share config in the app settings. Nothing is shared if the
     * fragment has no context.
     */
    override fun shareEvent(event: Event) {
        context?.apply {
            val message = ShareMessageBuilder.createShareEventMessage(this,
                    menuController.appConfigStorage.appSettings.shareConfig, event)

            shareText(this, message)
        }
    }

    /**
     * Called from every onResume with either the server title or the fallback string.
     */
    abstract fun setToolbarTitle(title: String)

    /**
     * Exclusive-or of canSubscribe and isSubscribed. For example, canSubscribe=true with
     * isSubscribed=false gives true, and so does false with true. Both true or both false gives
     * false.
     */
    private fun isSubscribeAllowed(event: Event) =
            event.canSubscribe && !event.isSubscribed || !event.canSubscribe && event.isSubscribed

    private fun isEventFinished(event: Event) = event.isFinished()

    /**
     * The navigation drawer is turned off while this screen is shown.
     */
    override fun isDrawerEnabled(): Boolean = false
}

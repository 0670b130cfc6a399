/*
 * Shows one feed post or gallery item as a card above its comment thread, and lets the user page
 * through, post, edit and delete comments. onViewCreated reads the fragment arguments, picks a
 * feed or gallery presenter, builds the matching card view and wraps the model in a
 * LikableAndSharableViewModel whose id keys every comment request. User actions go out through the
 * presenter, and its success and error callbacks update the adapter, the refresh spinner and the
 * post-button flipper. Edit and delete events arrive as local broadcasts through a receiver that
 * is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.ralvevex.barbershop.fragment.comments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.comment.BaseCommentAdapter
import com.ralvevex.barbershop.recycler.holder.feed.VideoViewController
import com.ralvevex.barbershop.util.AnimatedLikeViewProvider
import com.ralvevex.barbershop.util.shareImage
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.getActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.CommentGalleryView
import com.ralvevex.barbershop.view.CommentSocialOptionsView
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.builder.showDeleteFeedConfirmationDialog
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import timber.log.Timber

/**
 * Subclasses supply the layout, the feed card view, the comment adapter and how the toolbar title
 * is shown; this base class owns the presenter wiring and the comment input flow.
 */
abstract class BaseCommentsFragment : BaseFragment(), CommentsContract.View {

    companion object {
        val TAG: String = BaseCommentsFragment::class.java.simpleName

        /**
         * Argument keys; onViewCreated expects at least one of the two to hold a parcelable, and
         * the feed model wins if both are set.
         */
        @JvmStatic
        protected val EXTRA_FEED_MODEL: String = "EXTRA_FEED_MODEL"
        @JvmStatic
        protected val EXTRA_GALLERY_ITEM: String = "EXTRA_GALLERY_ITEM"
    }

    protected val toolbar : Toolbar by view(com.ralvevex.app13166.R.id.toolbar)

    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)

    /**
     * Built in onViewCreated from whichever model was passed; its id is the key for loading,
     * posting and counting comments.
     */
    private lateinit var likableViewModel: LikableAndSharableViewModel

    protected val recycler: RecyclerView by view(com.ralvevex.app13166.R.id.recycler)

    protected lateinit var adapter: BaseCommentAdapter

    protected val showMore: TextView by view(R.id.show_more)

    protected val commentEditView: EditText by view(R.id.commentText)
    protected val postCommentView: ImageView by view(R.id.post_comment)
    private val viewFlipper: ViewFlipper by view(R.id.post_comment_view_flipper)
    protected val progressBar: ProgressBar by view(R.id.post_comment_progress)
    protected val cardContainer: ViewGroup by view(R.id.main_card_container)
    private val saveButton: TextView by view(R.id.save)

    private val scrollView: NestedScrollView by view(R.id.nested_scroll_view)

    private val socialOptionsView: CommentSocialOptionsView by view(R.id.extra_social_options)

    /**
     * Non-null while the user is editing an existing comment; makePostRequest then sends an edit
     * instead of a new post. It lives on the fragment, so it outlives a destroyed view and is
     * re-applied to the adapter afterwards.
     */
    internal var editingCommentId: Int? = null

    protected lateinit var presenter: CommentsContract.FeedPresenter
    override fun getPresenter(): BasePresenter = presenter
    protected lateinit var menuController: MenuController

    private var commentPaginationInfo: PaginationResponse<CommentModel>? = null

    /**
     * The host activity is cast to MenuController here, so this must run before onViewCreated,
     * which uses menuController for presenters, cards and colours.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = castActivity(context, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    abstract fun getLayoutRes(): Int

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun onFeedDeletedSuccessfully(feedModel: FeedModel) {
        menuController.navigationController.goFeed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")

        val arg = arguments

        if (arg != null) {
            val feedModel = arg.getParcelable<FeedModel>(EXTRA_FEED_MODEL)
            val galleryItem = arg.getParcelable<AlbumFile>(EXTRA_GALLERY_ITEM)

            // Each branch assigns the lateinit presenter before anything calls it; arguments
            // holding neither model make onViewCreated throw.
            val modelView = when {
                feedModel != null -> {
                    presenter = FeedCommentsPresenter(this, menuController)

                    val feedView = getBaseFeedView(feedModel)

                    feedView.bindModel(feedModel)

                    // The social options bar is handed the card's animated like view, so a like
                    // toggled from the bar can animate on the card.
                    if (feedView is AnimatedLikeViewProvider) {
                        socialOptionsView.setAnimatedLikeView(feedView.getAnimatedLikeView())
                    }

                    if (feedView is BaseFeedVideoView) {
                        initVideo(feedView, feedModel)
                    }

                    feedView
                }
                galleryItem != null -> {
                    presenter = GalleryCommentsPresenter(this, menuController)
                    val galleryView = CommentGalleryView(context!!)
                            .apply {
                                setMenuController(menuController)
                                bindModel(galleryItem)
                                socialOptionsView.setAnimatedLikeView(getAnimatedLikeView())
                            }

                    galleryView
                }
                else -> {
                    throw IllegalArgumentException("Comments object not supported")
                }
            }

            // Index 0 places the card before any views the layout already puts in the container.
            cardContainer.addView(modelView, 0)
            likableViewModel = LikableAndSharableViewModel(feedModel, galleryItem, presenter)
        }

        initRecyclerView()
        initSwipeRefresh()

        // The first load passes no cursor and isPagination false, so the callback replaces the
        // adapter list rather than appending.
        presenter.requestCommentsPaginationInfo(likableViewModel.id, null, null, false)

        // Restores the edit highlight when the view is rebuilt while an edit is still pending.
        editingCommentId?.let { adapter.updateEditingComment(it) }
        setListeners()

        socialOptionsView.bindEntity(likableViewModel)

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app; the
        // matching unregister is in onDestroyView.
        context?.let {
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Builds a fresh player and a data source factory whose user agent is derived from the
     * application info name, then hands both to a controller bound to the card. Does nothing when
     * the fragment has no context.
     */
    private fun initVideo(feedView: BaseFeedVideoView, feedModel: FeedModel) {
        val context = context

        if (context != null) {
            val exoplayer = SimpleExoPlayer.Builder(
                    context
            ).build()

            val dataSourceFactory = DefaultDataSourceFactory(
                    context, Util.getUserAgent(context, context.applicationInfo.name)
            )

            val videoViewController = VideoViewController(
                    menuController, feedView
            )

            videoViewController.apply {
                setModel(feedModel)

                // The video card here offers no clickable action
                setExoPlayer(
                        exoplayer,
                        dataSourceFactory
                ) { throw IllegalStateException("Shouldn't be possible to click button") }
            }
        }
    }

    abstract fun getBaseFeedView(feedModel: FeedModel) : BaseFeedView

    /**
     * The post and save buttons share one handler; createOnEditFeed decides between a new post and
     * an edit from editingCommentId.
     */
    fun setListeners() {
        postCommentView.setOnClickListener {
            createOnEditFeed()
        }

        saveButton.setOnClickListener {
            createOnEditFeed()
        }

        // Uses the last loaded comment id and the current item count as the cursor for the next
        // page; isPagination true makes the result get appended.
        showMore.setOnClickListener {
            presenter.requestCommentsPaginationInfo(
                    likableViewModel.id,
                    adapter.getLastCommentId(),
                    adapter.itemCount,
                    true
            )
        }
    }

    /**
     * With reverseLayout, adapter position 0 is drawn at the bottom of the list and later
     * positions stack above it.
     */
    private fun initRecyclerView(): RecyclerView {
        recycler.apply {
            setHasFixedSize(true)

            val manager = LinearLayoutManager(recycler.getActivity())
            manager.reverseLayout = true

            layoutManager = manager

            // Inside apply a bare adapter means the RecyclerView property, so the fragment field
            // is set through the qualified this first and then copied onto the recycler.
            this@BaseCommentsFragment.adapter = getCommentAdapter()
            adapter = this@BaseCommentsFragment.adapter
        }

        return recycler
    }

    private fun initSwipeRefresh(): SwipeRefreshLayout {
        refreshLayout.apply {
            // The refresh spinner cycles through a single colour, the brand colour from the menu
            // controller.
            val colors = intArrayOf(menuController.brandColor)
            setColorSchemeColors(*colors)

            // The fragment itself is the refresh listener, so a pull calls onRefresh.
            setOnRefreshListener(this@BaseCommentsFragment)
        }

        return refreshLayout
    }

    abstract fun getCommentAdapter(): BaseCommentAdapter

    /**
     * Re-applies the edit highlight when the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()

        editingCommentId?.let { adapter.updateEditingComment(it) }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        setToolbarTitle(toolbarTitle)
    }

    abstract fun setToolbarTitle(title: String)

    private val toolbarTitle: String by lazy { getString(R.string.COMMENTS) }


    internal fun showSaveButton() {
        postCommentView.visibility = View.GONE
        saveButton.visibility = View.VISIBLE
    }

    private fun showPostButton() {
        postCommentView.visibility = View.VISIBLE
        saveButton.visibility = View.GONE
    }

    /**
     * Stops a refresh spinner left running and hides the soft keyboard so neither carries over
     * while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
        getActivity()?.let {
            hideKeyboard(it)
        }
    }

    /**
     * Reports the adapter's current item count for this item; that counts only the comments loaded
     * so far, e.g. 20 after one page even if more exist on the server.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        Timber.d("onDestroyView")

        val feedId = likableViewModel.id

        presenter.saveCommentCount(feedId, adapter.itemCount)
        context?.unregisterReceiver(receiver)
    }

    /**
     * Text is trimmed first, so input of only spaces counts as empty and only shows a hint toast
     * without sending a request.
     */
    private fun createOnEditFeed() {
        commentEditView.text.toString().trim().let {
            if (!it.isEmpty()) {
                makePostRequest(it)
            } else {
                context!!.apply {
                    showToast(this, R.string.PLEASE_TYPE_A_COMMENT, ToastType.INFO)
                }
            }
        }
    }

    /**
     * Moves the flipper to its next child while the request runs; the post, edit and request-error
     * callbacks move it back with showPrevious.
     */
    private fun makePostRequest(comment: String) {
        viewFlipper.showNext()

        if (editingCommentId != null) {
            presenter.editComment(editingCommentId!!, comment)
        } else {
            presenter.postComment(likableViewModel.id, comment)
        }
    }

    /**
     * A pull reloads the first page and replaces the list, just like the initial load.
     */
    override fun onRefresh() {
        Timber.d("onRefresh")
        refreshLayout.isRefreshing = true
        presenter.requestCommentsPaginationInfo(likableViewModel.id, null, null, false)
    }

    /**
     * The show-more button is hidden once the response says it is the last page. A null or empty
     * data list leaves the adapter untouched, so a refresh that returns nothing keeps the comments
     * already shown.
     */
    override fun onCommentsPaginationInfoRequestSuccess(galleryComment: PaginationResponse<CommentModel>, isPagination : Boolean) {
        Timber.d("onCommentsPaginationInfoRequestSuccess")

        refreshLayout.isRefreshing = false

        setMoreButtonVisibility(galleryComment.isLast)
        commentPaginationInfo = galleryComment

        val data = galleryComment.data

        if (data != null && data.isNotEmpty()) {
            if (isPagination) {
                adapter.addLast(data.toMutableList())
            } else {
                adapter.updateList(data.toMutableList())
            }
        }
    }

    private fun setMoreButtonVisibility(isLast: Boolean) {
        showMore.visibleIf(!isLast)
    }

    /**
     * Clears the stored pagination response, shows the error and broadcasts the block-screen event
     * for the host to handle.
     */
    override fun onCommentsPaginationInfoRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onCommentsPaginationInfoRequestError")

        refreshLayout.isRefreshing = false

        context!!.apply {
            showErrorToast(this, errorId, errorMsg)

            commentPaginationInfo = null


            sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    /**
     * Restores the flipper, clears the input, adds the new comment through addFirst, hides the
     * keyboard and scrolls the outer scroll view to its bottom.
     */
    override fun onCommentPostSuccess(newComment: CommentModel) {
        Timber.d("onCommentPostSuccess")

        viewFlipper.showPrevious()

        context!!.apply {
            showToast(this, R.string.COMMENT_WAS_POSTED, ToastType.SUCCESS)
        }

        commentEditView.text.clear()
        adapter.addFirst(newComment)
        getActivity()?.let {
            hideKeyboard(it)
        }
        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Replaces the text of the edited comment by id, then leaves edit mode by clearing
     * editingCommentId and swapping the save button back to the post button.
     */
    override fun onCommentEditSuccess(editComment: EditCommentModel) {
        Timber.d("onCommentEditSuccess")

        viewFlipper.showPrevious()

        context!!.apply {
            showToast(this, R.string.COMMENT_WAS_EDITED, ToastType.SUCCESS)
        }

        commentEditView.text.clear()
        adapter.edit(editComment.id, editComment.text)
        editingCommentId = null
        showPostButton()
        getActivity()?.let {
            hideKeyboard(it)
        }
    }

    override fun onCommentDeleteSuccess(comment: CommentModel) {
        Timber.d("onCommentDeleteSuccess")
        context!!.apply {
            showToast(this, R.string.COMMENT_WAS_DELETED, ToastType.SUCCESS)
        }
        adapter.delete(comment)
    }

    /**
     * Shared error path for post, edit and delete: shows the error, flips back to the post button
     * and broadcasts the block-screen event.
     */
    override fun onCommentRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onCommentRequestError")

        context!!.apply {
            showErrorToast(this, errorId, errorMsg)

            viewFlipper.showPrevious()
            showPostButton()
            sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    /**
     * A failed feed delete only broadcasts the block-screen event, with no toast.
     */
    override fun onFeedDeleteFailed() {
        context?.apply {
            sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun shareFeedItem(text: String) {
        context?.let {
            shareText(it, text)
        }
    }

    /**
     * The share message is built from the share config in the app settings and sent together with
     * the attachment image.
     */
    override fun shareGalleryItem(attachment: ServerAttachment, baseContract: BaseContract) {
        context?.let {
            shareImage(it, ShareMessageBuilder.createShareGalleryMessage(it, baseContract.appConfigStorage.appSettings.shareConfig.app), attachment)
        }
    }

    override fun onToggleLikeError(errorId: Int?, errorMsg: String?) {
        Timber.d("onToggleLikeError")
        context!!.apply {
            showErrorToast(this, errorId, errorMsg)
            sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    /**
     * Four app-internal actions this fragment reacts to; each is handled by the receiver below.
     */
    private val filter: IntentFilter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_COMMENT_EDIT")
        addAction("com.ralvevex.app13166.EVENT_COMMENT_DELETE")
        addAction("com.ralvevex.app13166.EVENT_FEED_EDIT")
        addAction("com.ralvevex.app13166.EVENT_FEED_DELETE")
    }

    /**
     * Both extras are read on every event, and each action does nothing when the extra it needs is
     * missing.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { intent ->
                val feedModel = intent.getParcelableExtra<FeedModel>(IntentExtraKey.FEED_KEY.name)
                val commentModel = intent.getParcelableExtra<CommentModel>(IntentExtraKey.COMMENT_KEY.name)

                when (intent.action) {
                    "com.ralvevex.app13166.EVENT_COMMENT_EDIT" -> if (commentModel != null) {
                        Timber.d("onCommentEditReceived")
                        showSaveButton()
                        editingCommentId = commentModel.id
                        adapter.updateEditingComment(editingCommentId)
                        commentEditView.setText(commentModel.text)
                        commentEditView.requestFocus()
                        commentEditView.setSelection(commentEditView.text.length)
                        showKeyboard(commentEditView)
                    }
                    "com.ralvevex.app13166.EVENT_COMMENT_DELETE" -> if (commentModel != null) {
                        Timber.d("onCommentDeleteReceived")
                        presenter.deleteComment(commentModel)
                    }
                    "com.ralvevex.app13166.EVENT_FEED_DELETE" -> if (feedModel != null) {
                        Timber.d("onFeedDeleteReceived")
                        // The delete request is only sent after the user confirms the dialog; on
                        // success onFeedDeletedSuccessfully navigates back to the feed.
                        showDeleteFeedConfirmationDialog(context!!, menuController) {
                            presenter.requestFeedDelete(feedModel)
                        }
                    }
                    "com.ralvevex.app13166.EVENT_FEED_EDIT" -> if (feedModel != null) {
                        Timber.d("onFeedEditReceived")
                        menuController.navigationController.goEditPost(feedModel)
                    }
                }
            }
        }
    }
}

/*
 * Connects the news feed view to repositories reached through the menu controller. Delete, like
 * and pagination requests run on the presenter's coroutineContext and report back through
 * callbacks that call view methods on success or error. Four further repositories (incoming post,
 * edited owner, comment counter, edited feed) are created on first poll and registered with
 * addCloseable. Each poll passes the first pending item to the view and then removes it.
 * Pagination keeps the last seen id between calls so that a paged request continues after it.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.repository.feed.CommentCounterRepository
import com.ralvevex.barbershop.db.repository.feed.EditFeedRepository
import com.ralvevex.barbershop.db.repository.feed.EditOwnerRepository
import com.ralvevex.barbershop.db.repository.feed.IncomingFeedRepository
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.getFeedShareLink
import com.ralvevex.barbershop.util.extension.model.feed.descriptionByType

import timber.log.Timber

class BaseNewsFeedPresenter(private val view: BaseNewsFeedContract.View,
                            private val menuController: MenuController) : BaseNewsFeedContract.Presenter() {

    companion object {
        private val TAG = BaseNewsFeedPresenter::class.java.simpleName
    }

    private val appSettings = menuController.appConfigStorage.appSettings
    private val likesStorage by lazy { menuController.likeStorage }
    private val feedRepository = menuController.feedRepository
    private val serverScreenTitle =
        menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.FEED)

    private var incomingFeedRepository: IncomingFeedRepository? = null
    private var editOwnerRepository: EditOwnerRepository? = null
    private var commentCounterRepository: CommentCounterRepository? = null
    private var editFeedRepository: EditFeedRepository? = null
    /**
     * Id of the last item in the latest non-empty page. Null means the next request starts from
     * the beginning.
     */
    private var lastId: Int? = null

    override fun shareFeed(model: FeedModel) {
        Timber.v(TAG, "shareFeed")
        val sharedText = getSharedText(model)
        view.shareFeed(sharedText)
    }

    override fun requestFeedDelete(feed: FeedModel) {
        Timber.v(TAG, "requestFeedDelete")
        // On success the view receives the same feed object that was passed in, so it can remove
        // that entry.
        feedRepository.deleteFeed(feed.id, coroutineContext, {
                view.onFeedDeleted(feed)
            }, view::showErrorMessage)
    }

    override fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>) {
        Timber.v(TAG, "requestToggleLike")
        // A new ToggleLikeSubscriber is built for each request and given the adapter along with
        // the feed. Success reports the original feed object to the view.
        ToggleLikeSubscriber(feedRepository).request(
            coroutineContext, feed, adapter, {
                view.likeRequestSuccess(feed)
            }, view::showErrorMessage)
    }

    override fun getStoredFeedModel() {
        // When the like storage has no count, FeedModelMock(-1, -1) is passed to the view instead.
        view.updateLikeCounter(
            likesStorage.getCount()
                ?: FeedModelMock(-1, -1)
        )
    }

    override fun clearLikeStorage() {
        likesStorage.clearStorage()
    }

    override fun tryGetIncomingPost() {
        // The repository is created only once, on the first call, and registered through
        // addCloseable. Later calls reuse it.
        incomingFeedRepository = incomingFeedRepository
            ?: IncomingFeedRepository().also { addCloseable(it) }
        incomingFeedRepository?.first()?.let {
            view.addNewFeed(it)
            // The item is removed after the view has handled it, so a later poll does not deliver
            // it again.
            incomingFeedRepository!!.remove(it)
        }
    }

    override fun tryGetEditedOwnerModel() {
        // Follows the same create-once, take-first, then remove pattern as tryGetIncomingPost.
        editOwnerRepository =
            editOwnerRepository
                    ?: EditOwnerRepository().also { addCloseable(it) }
        editOwnerRepository!!.first()?.let {
            view.updateOwnerData(it)
            editOwnerRepository!!.remove(it)
        }
    }

    override fun tryGetCommentsCounter() {
        // Follows the same create-once, take-first, then remove pattern, here for comment
        // counters.
        commentCounterRepository =
            commentCounterRepository
                    ?: CommentCounterRepository().also { addCloseable(it) }
        commentCounterRepository!!.first()?.let {
            view.updateCommentCounter(it)
            commentCounterRepository!!.remove(it)
        }
    }

    override fun tryGetEditFeed() {
        // Follows the same create-once, take-first, then remove pattern, here for edited feeds.
        editFeedRepository =
            editFeedRepository ?:
                    EditFeedRepository().also { addCloseable(it) }
        editFeedRepository!!.first()?.let {
            view.editFeed(it)
            editFeedRepository!!.remove(it)
        }
    }

    override fun canUserPostFeed(): Boolean {
        return appSettings.canUserPostFeed
    }

    override fun serverScreenTitle(): String {
        return serverScreenTitle
    }

    override fun requestFeedPaginationInfo(isPagination: Boolean) {
        // A fresh request resets the cursor. For example, after a page ending at id 40,
        // isPagination=false sends null, while isPagination=true sends 40.
        lastId = if (isPagination) lastId else null
        feedRepository.requestFeedPaginationInfo(lastId, coroutineContext, {
            // Only a non-empty page moves the cursor, so an empty page keeps the previous lastId.
            it.data?.takeIf { data -> data.isNotEmpty() }?.let { data -> lastId = data.last().id }
            // Loading is hidden before the result is delivered, on both the success path and the
            // error path.
            view.hideLoading()
            view.onFeedPaginationInfoResponseSuccess(it, isPagination)
        }, { code, errorMessage ->
            view.hideLoading()
            // A missing error text is reported as a stopped application
            view.onFeedListRequestError(code, if (errorMessage.isNullOrEmpty()) "ERROR_APPLICATION_IS_STOPPED" else errorMessage)
        })
    }

    private fun getSharedText(model: FeedModel): String {
        // With a replaceable key, the shared text is the feed's description, then a newline, then
        // a link built from the share config and the feed id. Otherwise only shareConfig.app is
        // shared.
        if (appSettings.shareConfig.replaceableKey != null) {
            return model.descriptionByType() + "\n" + getFeedShareLink(appSettings.shareConfig, model.id.toString())
        }
        return appSettings.shareConfig.app
    }
}

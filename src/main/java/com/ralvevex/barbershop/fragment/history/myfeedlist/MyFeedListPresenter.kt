/*
 * Manages the user's own feed list: it loads pages from the account repository, toggles likes,
 * deletes posts and builds share text. Paging uses lastId as a cursor. A fresh load clears it, and
 * each non-empty page moves it to that page's last item. Every request runs on the inherited
 * coroutineContext. Successful results go to the view's callbacks, and errors go to
 * showErrorMessage.
 */
package com.ralvevex.barbershop.fragment.history.myfeedlist

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.feed.newsfeed.ToggleLikeSubscriber
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.getFeedShareLink
import com.ralvevex.barbershop.util.extension.model.feed.descriptionByType

import timber.log.Timber

class MyFeedListPresenter(private val view: MyFeedListContract.View,
                          private val menuController: MenuController) : MyFeedListContract.Presenter() {

    private val myAccountRepository = menuController.myAccountRepository
    private val feedRepository = menuController.feedRepository
    private val appBrand = menuController.appConfigStorage.appBrand
    /**
     * Read once at construction; its shareConfig supplies the link that getSharedText appends.
     */
    private val appSettings = menuController.appConfigStorage.appSettings

    // Id of the last loaded feed, used as the cursor for the next page
    private var lastId: Int? = null

    override fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>) {
        Timber.d("requestToggleLike")

        // The adapter is handed over along with the feed. Only failures come back here, as a code
        // and message for the view.
        ToggleLikeSubscriber(feedRepository).request(coroutineContext, feed, adapter) { code, message ->
            view.showErrorMessage(code, message)
        }
    }

    override fun shareFeed(feed: FeedModel) {
        val text = getSharedText(feed)
        view.shareFeed(text)
    }

    override fun requestFeedDelete(feed: FeedModel) {
        Timber.d("requestFeedDelete")

        // On success the same feed object goes back to the view, so it can find and remove that
        // item.
        feedRepository.deleteFeed(feed.id,
                coroutineContext,
                { view.onFeedDeleted(feed) },
                view::showErrorMessage)
    }

    private fun getSharedText(feed: FeedModel): String {
        val title = feed.title
        val description = feed.descriptionByType()
        val link = getFeedShareLink(appSettings.shareConfig, feed.id.toString())
        // A feed titled "Cut" with description "Fresh" gives "Cut\n\nFresh\n\n" plus the link.
        // With a null title, the text starts at the description.
        return (title?.let { "$it\n\n" } ?: "") + "$description\n\n" + link
    }

    override fun requestUserFeedList(isPagination: Boolean) {
        Timber.d("requestUserFeedList")

        // A fresh load clears the cursor so the first page is fetched. A pagination request keeps
        // the cursor from the previous response.
        lastId = if (isPagination) {
            lastId
        } else {
            null
        }

        myAccountRepository.getMyFeedPaginationInfo(lastId,
                null,
                coroutineContext,
                {
                    // An empty or null page leaves lastId unchanged, so a later pagination request
                    // asks from the same cursor again.
                    if (!it.data.isNullOrEmpty()) {
                        lastId = it.data.last().id
                    }
                    view.onFeedPaginationInfoResponseSuccess(it, isPagination)
                    view.hideLoading()
                },
                { code, message ->
                    view.showErrorMessage(code, message)
                    view.hideLoading()
                })
    }
}

/*
 * Sends a report to the FeedRepository taken from the MenuController, using the presenter's
 * coroutine context, and passes the repository's success or error callback on to the view.
 */
package com.ralvevex.barbershop.fragment.feed.report

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.model.feed.ReportModel

class ReportFeedPresenter(private val view: ReportFeedContract.View,
                          menuController: MenuController
) : ReportFeedContract.Presenter() {

    private val feedRepository: FeedRepository = menuController.feedRepository

    override fun reportFeed(report: ReportModel) {
        feedRepository.reportFeed(report, coroutineContext, { view.onReportFeedSuccess() },
            { errId, errMsg -> view.onReportFeedError(errId, errMsg) })
    }
}

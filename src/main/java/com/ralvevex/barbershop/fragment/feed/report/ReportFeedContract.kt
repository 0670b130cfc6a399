/*
 * Defines the report screen's contract: the view gets success or error callbacks, and the
 * presenter takes a ReportModel to send.
 */
package com.ralvevex.barbershop.fragment.feed.report

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.feed.ReportModel

interface ReportFeedContract {

    interface View : OnDrawerOptionEnabled {
        fun onReportFeedSuccess()
        fun onReportFeedError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun reportFeed(report: ReportModel)
    }
}

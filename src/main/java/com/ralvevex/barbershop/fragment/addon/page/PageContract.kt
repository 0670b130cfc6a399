/*
 * Defines the view and presenter pair for a tab's paginated section list. The presenter's
 * getSections fetches a page and reports back through getSectionsSuccess or getSectionsFail.
 */
package com.ralvevex.barbershop.fragment.addon.page

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.TabSectionsItem

interface PageContract {

    interface View : BasePaginationListView {
        fun getSectionsFail(errorId: Int?, errorMsg: String?)
        fun getSectionsSuccess(
            sections: PaginationResponse<TabSectionsItem>,
            pagination: Boolean
        )
    }

    abstract class Presenter : BasePresenter() {
        /**
         * lastSectionId is the cursor: PageFragment passes null for the first page and the last
         * loaded section's id afterwards.
         */
        abstract fun getSections(tabId: Int, lastSectionId: Int?, isPagination: Boolean)
    }

}

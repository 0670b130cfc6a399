/*
 * Result of fetching share info, carrying either the share response or an Int error message.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse

sealed class GetShareInfoResult {
    class Success(val data: FeedShareInfoResponse) : GetShareInfoResult()
    class ShowErrorMessage(val message: Int) : GetShareInfoResult()
}

package com.ralvevex.barbershop.fragment.feedV2.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet in which the user writes why a post is reported (FeedApiV2 reportFeed). The post
 * comes from the "feedId" argument. Reporting needs an account: without one the sheet closes and
 * the sign-in screen opens, as the legacy report screen does.
 */
@AndroidEntryPoint
abstract class BaseReportBottomSheet(
    private val layout: Int
) : Hilt_BaseReportBottomSheet() {

    protected val vm by viewModels<ReportFeedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer ends with the view. A recreated view
        // gets a new observer, and LiveData delivers the latest status to it again.
        vm.reportStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> onReportLoading(true)
                is Status.Success -> {
                    onReportLoading(false)
                    showToast(requireContext(), R.string.FEED_WAS_REPORTED, ToastType.SUCCESS)
                    dismiss()
                }
                is Status.Error -> {
                    onReportLoading(false)
                    showToast(requireContext(), R.string.ERROR, ToastType.ERROR)
                    context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
                }
            }
        }
    }

    /**
     * An empty message is not sent; the sheet marks its field instead.
     */
    protected fun sendReport(message: CharSequence?) {
        // Null and whitespace-only input both become empty and are rejected; the trimmed text is
        // what gets sent.
        val text = message?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            showEmptyMessageError(getString(R.string.EMPTY_FIELD))
            return
        }
        // The account check needs a MenuController host; under any other activity it is skipped
        // and the report is sent.
        val menuController = activity as? MenuController
        if (menuController != null && !menuController.accountManager.isTokenExist()) {
            dismiss()
            menuController.navigationController.goLoginSignIn()
            return
        }
        // Clears an earlier empty-field error once the message passes.
        showEmptyMessageError(null)
        vm.report(text)
    }

    /**
     * Shows the error on the message field, or clears it when error is null.
     */
    protected abstract fun showEmptyMessageError(error: String?)

    /**
     * While the report is sent the send button is disabled.
     */
    protected abstract fun onReportLoading(isLoading: Boolean)
}

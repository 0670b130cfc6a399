/*
 * Shows a screen with three radio options for reporting a feed item and sends the choice through a
 * ReportFeedPresenter. The MenuController is taken from the host activity in onAttach, and the
 * presenter is built in onViewCreated. On a button click the fragment checks that an option is
 * chosen and that a token exists, then builds a ReportModel from the feed id argument and the
 * option's index. The presenter answers with onReportFeedSuccess or onReportFeedError, and both
 * update the progress button and run their follow-up through the same afterMorphingExecutor.
 */
package com.ralvevex.barbershop.fragment.feed.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.feed.ReportModel
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import timber.log.Timber

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class ReportFeedFragment : BaseFragment(), ReportFeedContract.View {

    private lateinit var presenter: ReportFeedContract.Presenter

    private lateinit var menuController: MenuController

    /**
     * Built on first use, so it must not be read before the view exists; the array order sets the
     * index sent in ReportModel, for example reportOption2 gives 1.
     */
    private val radioButtons by lazy {
        arrayOf(
            requireView().findViewById<AppCompatRadioButton>(R.id.reportOption1),
            requireView().findViewById<AppCompatRadioButton>(R.id.reportOption2),
            requireView().findViewById<AppCompatRadioButton>(R.id.reportOption3)
        )
    }

    private val afterMorphingExecutor = PendingUIExecutor(1100)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.v(TAG, "onAttach")
        // Toolbar setup, the presenter and click handling all read this controller, so it is set
        // before the view is created.
        menuController = requireActivity().castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_report_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)

        // Made again for each new view, after onAttach has set menuController, because the
        // presenter reads its repository from it.
        presenter = ReportFeedPresenter(this, menuController)
        requireView().findViewById<CircularProgressButton>(R.id.reportButton)
            .apply {
                setIndeterminateProgressMode(true)
                setBackgroundColor(menuController.brandColor)
                setOnClickListener { view -> onReportClicked(view) }
                setFilledStyle(menuController.brandColor)
            }
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        requireActivity().setTitle(R.string.REPORT_POST)
    }

    override fun getPresenter(): BasePresenter? {
        return presenter
    }

    /**
     * Without a chosen option only a hint is shown; without a token the user is sent to sign-in
     * and no report is sent.
     */
    private fun onReportClicked(view: View) {
        Timber.v(TAG, "onReportClicked")
        if (!isSomethingChosen()) {
            showToast(requireContext(), R.string.REPORT_PLEASE_CHOOSE, ToastType.INFO)
            return
        }
        if (menuController.accountManager.isTokenExist()) {
            requestReportFeed()
        } else {
            menuController.navigationController.goLoginSignIn()
        }
    }

    private fun isSomethingChosen(): Boolean = radioButtons.any { it.isChecked }

    private fun requestReportFeed() {
        Timber.v(TAG, "requestReportFeed")
        // Falls back to -1 when no feed id argument is present; newInstance always stores one.
        val feedId = requireArguments().getInt(FEED_ID_EXTRA, -1)
        // This cannot be -1 here, because onReportClicked has already checked that some option is
        // chosen.
        val chosenIndex = chosenIndex()
        val model = ReportModel(feedId, chosenIndex)
        // Puts the button into its progress state before the request, so the later success or
        // error callback can change it from there.
        requireView().findViewById<CircularProgressButton>(R.id.reportButton).setProgressStart()
        presenter.reportFeed(model)
    }

    private fun chosenIndex(): Int = radioButtons.indexOfFirst { it.isChecked }

    override fun onReportFeedSuccess() {
        Timber.v(TAG, "onReportFeedSuccess")
        requireView().findViewById<CircularProgressButton>(R.id.reportButton).setProgressSuccess()
        // The toast and the back-stack pop run inside the executor's block rather than right away.
        afterMorphingExecutor.runPending {
            showToast(requireContext(), R.string.FEED_WAS_REPORTED, ToastType.SUCCESS)
            fragmentManager!!.popBackStack()
        }
    }

    override fun onReportFeedError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onReportFeedError")
        afterMorphingExecutor.runPending {
            requireView().findViewById<CircularProgressButton>(R.id.reportButton)
                .setProgressError()
            showErrorToast(requireContext(), errorId, errorMsg)

            // Also sends a broadcast with this action; context is null-checked, so nothing is sent
            // if the fragment is detached.
            context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    /**
     * The drawer is turned off while this screen is shown.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }

    companion object {

        val TAG: String = ReportFeedFragment::class.java.simpleName

        /**
         * Stores the feed id in the arguments, and requestReportFeed reads it back from there.
         */
        fun newInstance(feedId: Int): ReportFeedFragment {
            val fragment = ReportFeedFragment()
            Bundle().apply {
                putInt(FEED_ID_EXTRA, feedId)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }

        private const val FEED_ID_EXTRA = "FEED_ID_EXTRA"
    }
}

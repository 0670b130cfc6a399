/*
 * Shows the feedback dialog only when no fragment with its tag is already in the manager and the
 * questions are non-null, so repeated calls do not stack duplicates.
 */
package com.ralvevex.barbershop.util

import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.fragment.questions.FeedbackDialogFragment
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel

fun showFeedbackPopup(fragmentManager: FragmentManager, feedbackQuestions: FeedbackModel?) {
    fragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) ?:
    feedbackQuestions?.let {
        FeedbackDialogFragment.newInstance(
            feedbackQuestions
        ).show(fragmentManager, FeedbackDialogFragment.TAG)
    }
}

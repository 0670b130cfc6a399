/*
 * Shares a remote video. share() shows a progress dialog and starts requestManager.downloadVideo
 * with a new Job. On success it writes the response body under a fixed file name and opens a share
 * intent with the text. On failure it shows an error toast chosen by id. The Rx chain only starts
 * the download, so its subscriber just logs. Cancelling the dialog unsubscribes the chain, which
 * cancels the job.
 */
package com.ralvevex.barbershop.executor

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.ResponseSubscriber
import com.ralvevex.barbershop.component.network.RetrofitException
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.util.startShareVideoIntent
import com.ralvevex.barbershop.util.writeResponseBodyToDisk
import com.ralvevex.barbershop.util.toast.showErrorToast
import kotlinx.coroutines.Job
import rx.Observable
import timber.log.Timber

class ShareVideoExecutor(
        context: Context,
        videoName: String,
        shareText: String,
        private val requestManager: FileRepository
) : BaseShareExecutor(context) {

    companion object {
        /**
         * Every shared download is written to disk under this one name.
         */
        private const val SHARED_VIDEO_NAME = "shared_video.mp4"
    }

    private val shareVideo = ShareVideo(videoName, shareText)

    override fun share() {
        Timber.d("share")
        // A new Job for each share() call, so cancelling one share does not affect a later one.
        val job = Job()
        subscription = Observable.just(shareVideo)
                .doOnNext { showProgress() }
                .doOnNext {
                    // The download runs via callbacks outside the Rx chain, so unsubscribing
                    // the chain cancels the job and the callbacks check it before acting.
                    requestManager.downloadVideo(it.videoName, job, {
                        if (job.isCancelled) return@downloadVideo
                        tryCloseProgress()
                        // Here it is the downloaded response body, which shadows the ShareVideo
                        // from doOnNext.
                        val file = context.writeResponseBodyToDisk(SHARED_VIDEO_NAME, it)
                        context.startShareVideoIntent(file, shareVideo.shareText)
                    }) { errorId, _ ->
                        if (job.isCancelled) return@downloadVideo
                        tryCloseProgress()
                        showErrorToast(context, errorId)
                    }
                }
                .doOnUnsubscribe { job.cancel() }
                .unsafeSubscribe(object : ResponseSubscriber<ShareVideo>(context) {
                    override fun onSuccess(response: ShareVideo) {
                        Timber.d("$response")
                    }

                    override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String?) {
                        Timber.d(errorMsg)
                    }
                })
    }

    private fun showProgress() {
        Timber.d("showProgress")
        with(progressDialog) {
            setMessage(context.resources.getString(R.string.PREPARING_VIDEO))
            show()
        }
    }
}

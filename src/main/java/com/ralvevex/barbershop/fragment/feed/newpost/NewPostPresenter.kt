/*
 * Presenter for creating and editing posts. It forwards requests to the feed and file repositories
 * with its own coroutine context and routes each result to the view. Successful posts and edits
 * are stored in local repositories that are closed along with the presenter. A boolean flag allows
 * at most one link preview until the view resets it.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.net.Uri

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.repository.feed.EditFeedRepository
import com.ralvevex.barbershop.db.repository.feed.IncomingFeedRepository
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.util.parseHtmlForOgTags

import java.io.IOException
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

import timber.log.Timber

class NewPostPresenter(
    private val view: NewPostContract.View,
    menuController: MenuController
) : NewPostContract.Presenter() {

    companion object {
        private val TAG = NewPostPresenter::class.java.simpleName
    }

    private val feedRepository = menuController.feedRepository
    private val fileRepository = menuController.fileRepository
    /**
     * Set to true only after a preview is parsed and shown, and reset only through setOgiExists.
     */
    private var isOgiUrlExists = false

    override fun postFeed(feed: NewFeedModel) {
        Timber.v(TAG, "postFeed")
        feedRepository.postFeed(feed, coroutineContext, {
            view.onFeedPostSuccess()
            val repository = IncomingFeedRepository()
            // Registered with addCloseable so this repository is released with the presenter.
            addCloseable(repository)
            repository.add(it)
        }, view::onFeedRequestError)
    }

    override fun editFeed(feed: EditFeedModel) {
        Timber.v(TAG, "editFeed")
        feedRepository.editFeed(feed, coroutineContext, {
            view.onFeedEditSuccess()
            val repository = EditFeedRepository()
            addCloseable(repository)
            repository.add(it)
        }, view::onFeedRequestError)
    }

    override fun cancelUpload() {
        // Delegates entirely to onDestroy, so everything that onDestroy tears down ends here as
        // well.
        onDestroy()
    }

    override fun upload(attachment: AttachmentModel) {
        Timber.v(TAG, "upload $attachment")
        when (attachment.type) {
            ServerAttachmentType.IMAGE -> uploadImage(attachment.fileUri)
            ServerAttachmentType.VIDEO -> uploadVideo(attachment.fileUri)
            else -> throw IllegalArgumentException()
        }
    }

    private fun uploadImage(imageFile: Uri) {
        Timber.v(TAG, "uploadImage $imageFile")
        fileRepository.uploadImage(imageFile, coroutineContext, {
                    // Only the first uploaded file is reported. An empty list reaches no callback
                    // at all, not even onUploadError.
                    uploadedFiles -> uploadedFiles.firstOrNull()?.let{
                    serverImage -> view.onUploadSuccess(serverImage)
                }
        }, view::onUploadError)
    }

    private fun uploadVideo(videoFile: Uri) {
        Timber.v(TAG, "uploadVideo $videoFile")
        fileRepository.uploadVideo(videoFile, coroutineContext, {
            serverVideo -> view.onUploadSuccess(serverVideo)
        }, view::onUploadError)
    }

    // Loads Open Graph data for the last word once it is followed by a space and looks like a URL
    override fun executeOgiRequest(text: String) {
        if (text.isEmpty() || !text.endsWith(" ")) return
        val words = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val url = words.lastOrNull()?: return
        if (!isOgiUrlExists && isUrlValid(url)) {
            feedRepository.getWebPage(url, coroutineContext, { response ->
                try {
                    val model = parseHtmlForOgTags(response.string())
                    val ogModel = OpenGraph(model.title, model.description, model.image, model.url)
                    view.setupOgView(view.getOgView(), ogModel)
                    isOgiUrlExists = true
                } catch(ex: IOException) {
                    ex.printStackTrace()
                }
            }, view::onOgiRequestError)
        }
    }

    override fun setOgiExists(isExists: Boolean) {
        isOgiUrlExists = isExists
    }

    private fun isUrlValid(url: String): Boolean = try {
        URL(url).toURI()
        true
    } catch (e: MalformedURLException) {
        false
    } catch (e: URISyntaxException) {
        false
    }

}

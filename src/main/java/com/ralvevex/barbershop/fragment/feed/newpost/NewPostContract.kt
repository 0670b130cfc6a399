/*
 * Contract between a new-post screen and its presenter. The view receives the text as a
 * TextWatcher and handles attachment delete and crop clicks. It asks the presenter to upload
 * attachments, fetch link previews and post or edit the feed. The presenter reports each outcome
 * back through the callbacks. Link previews go both ways: the presenter calls setupOgView with the
 * view returned by getOgView.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.text.TextWatcher

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.MakeRequestCallback
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView

interface NewPostContract {

    interface View : OnDrawerOptionEnabled,
            PostAttachmentAdapter.OnAttachmentDeleteClickedListener, MakeRequestCallback, TextWatcher,
            PostAttachmentAdapter.OnAttachmentCropClickedListener {

        /**
         * Called once for each successful upload, with the server's description of the stored
         * file.
         */
        fun onUploadSuccess(uploadedFile: UploadedFileModel)

        /**
         * Both values may be null.
         */
        fun onUploadError(errorId: Int?, errorMsg: String?)

        /**
         * A link preview request failed; the files and their uploads are left as they are.
         */
        fun onOgiRequestError(errorId: Int?, errorMsg: String?)

        fun onFeedPostSuccess()

        /**
         * Shared by both the post and the edit request, so the error does not say which one
         * failed.
         */
        fun onFeedRequestError(errorId: Int?, errorMsg: String?)

        fun onFeedEditSuccess()

        /**
         * Each call may return a new preview view, and the presenter passes it straight to
         * setupOgView.
         */
        fun getOgView(): BaseNewPostOgView

        fun setupOgView(ogView: BaseNewPostOgView, ogModel: OpenGraph)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun postFeed(feed: NewFeedModel)

        abstract fun editFeed(feed: EditFeedModel)

        /**
         * Cancels pending server work for this screen, not only a single upload.
         */
        abstract fun cancelUpload()

        abstract fun upload(attachment: AttachmentModel)

        /**
         * Called with the current text, and only some inputs trigger a request.
         */
        abstract fun executeOgiRequest(text: String)

        /**
         * Lets the view clear or set the flag that blocks further preview requests, for example
         * after the user removes a preview.
         */
        abstract fun setOgiExists(isExists: Boolean)
    }
}

/*
 * Runs the screen for writing or editing a post. Added files go into one list that the attachment
 * adapter also gets, and uploadNext sends them to the presenter one at a time. The presenter
 * reports back through onUploadSuccess and onUploadError, and each of these starts the next
 * upload. The send button is blocked while any file is waiting. When the user sends, the post is
 * built from the server attachments and the uploaded local files. Text changes go to the presenter
 * for the link preview, and it comes back through setupOgView.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.ImageCropActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.UserDataPopupHelper
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.file.FeedAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.picker.PickerOpenerHelper
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import timber.log.Timber

/**
 * Writes a new post of the legacy feed, or edits one (EDITING_FEED_EXTRA). The post is its text,
 * photos and videos taken or picked (long videos go through the trimmer, photos can be cropped)
 * and the link preview of the last link typed. Files upload one after another as they are added;
 * sending waits until all are uploaded. Subclasses give the layout, the attachments' layout
 * manager, the toolbar title and the link preview view.
 */
abstract class BaseNewPostFragment : BaseFragment(), NewPostContract.View {

    companion object {
        val TAG: String = BaseNewPostFragment::class.java.simpleName

        /**
         * Argument with the FeedModel to edit; null or absent for a new post.
         */
        const val EDITING_FEED_EXTRA = "EDITING_FEED_EXTRA"

        /**
         * Any activity result with this request code is treated as a crop result and is never
         * passed to the picker helper.
         */
        private const val REQUEST_IMAGE_CROP = 10
        private const val CROPPED_ATTACHMENT_EXTRA = "CROPPED_ATTACHMENT_EXTRA"
        private const val DISABLED_ALPHA = 0.5f
    }

    /**
     * This is the host activity, set in onAttach. If the host does not implement MenuController,
     * the cast there throws.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: NewPostContract.Presenter

    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val sendImage: ImageView by view(R.id.sendImage)
    private val commentText: EditText by view(R.id.commentText)
    private val attachmentsRecycler: RecyclerView by view(R.id.attachmentsRecycler)
    private val ogContainer: FrameLayout by view(R.id.ogContainer)
    private val userImage: ImageView by view(R.id.userImage)
    private val pickPhotos: View by view(R.id.pickPhotos)
    private val pickVideos: View by view(R.id.pickVideos)
    private val takePhoto: View by view(R.id.takePhoto)
    private val takeVideo: View by view(R.id.takeVideo)

    /**
     * This is read from the arguments each time the fragment is created. Null means a new post: it
     * selects the post call over the edit call and the NEW_POST title over EDIT_POST.
     */
    private var editingFeed: FeedModel? = null
    /**
     * The adapter is given this list, so every change below is followed by the matching notify
     * call. An entry holds either a serverAttachment, for files of the post being edited, or a
     * localAttachment for files added here.
     */
    private val attachments = mutableListOf<FeedAttachment>()
    private lateinit var attachmentAdapter: PostAttachmentAdapter
    /**
     * The attachment whose file is being uploaded; the others wait in list order.
     */
    private var uploadingAttachment: FeedAttachment? = null
    private var openGraph: OpenGraph? = null
    /**
     * The photo sent to the crop screen, replaced by the cropped one when it comes back.
     */
    private var croppingAttachment: AttachmentModel? = null

    /**
     * This is built once per fragment instance. Picked or captured URIs reach addAttachment tagged
     * IMAGE or VIDEO.
     */
    private val pickerOpenerHelper = PickerOpenerHelper()
            .addImagePicker { uri -> addAttachment(uri, ServerAttachmentType.IMAGE) }
            .addVideoPicker { uri -> addAttachment(uri, ServerAttachmentType.VIDEO) }

    @get:LayoutRes
    protected abstract val layoutRes: Int

    protected abstract fun createLayoutManager(): LinearLayoutManager

    protected abstract fun setToolbarTitle(title: String)

    /**
     * Colours the send icon for the current text; by default it is dimmed while there is none.
     */
    protected open fun initSendImageColor(desc: String) {
        // For example, "" gives 0.5 alpha and "hi" gives 1. Subclasses may override this to tint
        // the icon instead.
        sendImage.alpha = if (desc.isEmpty()) DISABLED_ALPHA else 1f
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editingFeed = arguments?.getParcelable(EDITING_FEED_EXTRA)
        savedInstanceState?.let {
            pickerOpenerHelper.restoreState(it)
            croppingAttachment = it.getParcelable(CROPPED_ATTACHMENT_EXTRA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")
        // A new presenter is made for each view. It must exist before fillEditingFeed and
        // uploadNext, because both call it.
        presenter = NewPostPresenter(this, menuController)
        initUserImage()
        initAttachments()
        initPickers()
        sendImage.setOnClickListener { onSendClicked() }

        // The post being edited fills the screen once; later views keep what the user changed.
        if (attachments.isEmpty() && openGraph == null) {
            editingFeed?.let { fillEditingFeed(it) }
        }
        // The listener is added after fillEditingFeed, so setting the edited post's text does not
        // start a link preview request for it.
        commentText.addTextChangedListener(this)
        initSendImageColor(commentText.text.toString())
        // A preview kept from an earlier view is bound again into the new container.
        openGraph?.let { setupOgView(getOgView(), it) }
        // This restarts any file that still waits for upload, including one whose upload stopped
        // when the last view was destroyed.
        uploadNext()
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(getString(if (editingFeed == null) R.string.NEW_POST else R.string.EDIT_POST))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pickerOpenerHelper.saveState(outState)
        outState.putParcelable(CROPPED_ATTACHMENT_EXTRA, croppingAttachment)
    }

    override fun onDestroyView() {
        commentText.removeTextChangedListener(this)
        // The presenter is destroyed with the view, which cancels an upload in flight; it starts
        // again with the next view.
        uploadingAttachment = null
        super.onDestroyView()
    }

    override fun getPresenter(): BasePresenter? = presenter

    override fun isDrawerEnabled(): Boolean = false

    private fun initUserImage() {
        // When no account is stored, the image name is empty.
        val account = menuController.accountManager.restoreAccount()
        menuController.imageDownloader.downloadArtyGeekImage(
                userImage, account?.imageName.orEmpty(), R.drawable.placeholder_user_image)
    }

    private fun initAttachments() {
        attachmentAdapter = PostAttachmentAdapter(attachments, menuController, this, this)
        attachmentsRecycler.layoutManager = createLayoutManager()
        attachmentsRecycler.adapter = attachmentAdapter
    }

    private fun initPickers() {
        pickPhotos.setOnClickListener { pickerOpenerHelper.openGalleryPhotoPicker(this) }
        takePhoto.setOnClickListener { pickerOpenerHelper.openPhotoCamera(this) }
        pickVideos.setOnClickListener { pickerOpenerHelper.openGalleryVideoPicker(this) }
        takeVideo.setOnClickListener { pickerOpenerHelper.openVideoCamera(this) }
    }

    private fun fillEditingFeed(feed: FeedModel) {
        commentText.setText(feed.description.orEmpty())
        commentText.setSelection(commentText.text.length)
        // Existing files already live on the server. They are kept as server attachments and are
        // never uploaded again.
        feed.attachments?.forEach { attachments.add(FeedAttachment(serverAttachment = it)) }
        attachmentAdapter.notifyDataSetChanged()
        openGraph = feed.openGraph
        // A post that already has a preview gets no new one while it is kept.
        presenter.setOgiExists(openGraph != null)
    }

    // region attachments

    private fun addAttachment(uri: Uri, type: ServerAttachmentType) {
        Timber.v(TAG, "addAttachment $uri")
        attachments.add(FeedAttachment(localAttachment = AttachmentModel(uri, type, isUploading = true)))
        attachmentAdapter.notifyItemInserted(attachments.lastIndex)
        attachmentsRecycler.scrollToPosition(attachments.lastIndex)
        uploadNext()
    }

    /**
     * Starts the upload of the first attachment still waiting, unless one is already running.
     */
    private fun uploadNext() {
        if (uploadingAttachment != null || !::presenter.isInitialized) return
        // A file waits when it is marked uploading and has no uploaded result yet. Server
        // attachments have no local part and are skipped.
        val next = attachments.firstOrNull { it.localAttachment?.let { local -> local.isUploading && local.uploadedFile == null } == true }
        // When nothing waits, this sets the field to null, so the chain stops until a new file is
        // added.
        uploadingAttachment = next
        next?.localAttachment?.let { presenter.upload(it) }
        updateSendAvailability()
    }

    /**
     * This counts waiting files too, not only the running one. With three files added and one
     * uploaded, it is still true.
     */
    private fun isUploading() = attachments.any { it.localAttachment?.isUploading == true }

    private fun updateSendAvailability() {
        sendImage.isEnabled = !isUploading()
    }

    override fun onUploadSuccess(uploadedFile: UploadedFileModel) {
        Timber.v(TAG, "onUploadSuccess $uploadedFile")
        // A result that arrives after its attachment was deleted or replaced finds the field null
        // and is dropped.
        val attachment = uploadingAttachment ?: return
        attachment.localAttachment?.apply {
            this.uploadedFile = uploadedFile
            isUploading = false
        }
        notifyAttachmentChanged(attachment)
        uploadingAttachment = null
        uploadNext()
    }

    override fun onUploadError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onUploadError $errorMsg")
        // If no upload is running, the toast still shows, but nothing is removed and no upload
        // starts.
        context?.let { showErrorToast(it, errorId, errorMsg) }
        // The file that failed is taken out of the post.
        uploadingAttachment?.let { failed ->
            val index = attachments.indexOf(failed)
            if (index >= 0) {
                attachments.removeAt(index)
                attachmentAdapter.notifyItemRemoved(index)
            }
            uploadingAttachment = null
            uploadNext()
        }
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onOgiRequestError(errorId: Int?, errorMsg: String?) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onAttachmentDeleteClicked(attachment: FeedAttachment) {
        val index = attachments.indexOf(attachment)
        if (index < 0) return
        // A running upload is cancelled before its entry is removed, so its result cannot land on
        // another entry.
        if (attachment == uploadingAttachment) {
            presenter.cancelUpload()
            uploadingAttachment = null
        }
        attachments.removeAt(index)
        attachmentAdapter.notifyItemRemoved(index)
        // If the running upload was the one removed, the next waiting file starts. Otherwise the
        // guard in uploadNext does nothing.
        uploadNext()
    }

    override fun onAttachmentCropClicked(attachment: AttachmentModel) {
        // This is kept in the saved state, so the crop result can still find its original after
        // the fragment is recreated.
        croppingAttachment = attachment
        ImageCropActivity.startForResult(this, attachment.fileUri, REQUEST_IMAGE_CROP)
    }

    private fun onImageCropped(data: Intent?) {
        val original = croppingAttachment ?: return
        croppingAttachment = null
        val croppedImage = data?.let { ImageCropActivity.getResult(it).croppedImage }
        // When there is no result or the crop path is empty, the original photo stays as it was.
        if (croppedImage.isNullOrEmpty()) return
        val index = attachments.indexOfFirst { it.localAttachment == original }
        if (index < 0) return
        // An original still uploading is cancelled. An original already uploaded is simply dropped
        // with its server file.
        if (attachments[index] == uploadingAttachment) {
            presenter.cancelUpload()
            uploadingAttachment = null
        }
        // The cropped photo replaces the original and is uploaded in its place.
        attachments[index] = FeedAttachment(localAttachment = AttachmentModel(Uri.parse(croppedImage), ServerAttachmentType.IMAGE, isUploading = true))
        attachmentAdapter.notifyItemChanged(index)
        uploadNext()
    }

    private fun notifyAttachmentChanged(attachment: FeedAttachment) {
        val index = attachments.indexOf(attachment)
        if (index >= 0) attachmentAdapter.notifyItemChanged(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CROP) {
            // A cancelled crop only forgets the pending photo, and the original stays.
            if (resultCode == Activity.RESULT_OK) onImageCropped(data) else croppingAttachment = null
            return
        }
        // Picker results come back through the helper's image and video callbacks to
        // addAttachment.
        pickerOpenerHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pickerOpenerHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    // endregion

    // region link preview

    override fun setupOgView(ogView: BaseNewPostOgView, ogModel: OpenGraph) {
        // This is called by the presenter for a new preview and by onViewCreated to rebuild an
        // existing one. Any earlier preview view is removed first.
        openGraph = ogModel
        ogView.bindModel(ogModel)
        ogView.setOnDismissListener {
            ogContainer.removeAllViews()
            openGraph = null
            // With the preview gone, the next link typed gets one again.
            presenter.setOgiExists(false)
        }
        ogContainer.removeAllViews()
        ogContainer.addView(ogView)
    }

    // endregion

    // region text

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Each change goes to the presenter for a possible preview. setOgiExists has already told
        // it whether one is shown.
        val text = s?.toString().orEmpty()
        initSendImageColor(text)
        presenter.executeOgiRequest(text)
    }

    // endregion

    // region sending

    private fun onSendClicked() {
        // The text is trimmed, so a post of only spaces with no files counts as empty.
        val text = commentText.text.toString().trim()
        if (text.isEmpty() && attachments.isEmpty()) {
            showToast(requireContext(), R.string.EMPTY_FIELD, ToastType.INFO)
            return
        }
        // Send stays blocked while files wait. The button is disabled then as well.
        if (isUploading()) return
        // Posting asks for the user's name and phone first when the account lacks them.
        UserDataPopupHelper.showEnterUserDataPopupIfNecessary(text, menuController, childFragmentManager, this)
    }

    override fun makeRequest(feedMessage: String) {
        // Send stays disabled while the request runs. Only onFeedRequestError enables it again,
        // and success closes the screen.
        sendImage.isEnabled = false
        // Local files that never got an upload result give null here and are left out.
        val serverAttachments = attachments.mapNotNull { it.toServerAttachment() }
        // Empty text is sent as null, for example a post with photos only.
        val text = feedMessage.takeIf { it.isNotEmpty() }
        // An edit sends the post id, text and files but no preview. A new post also carries the
        // current preview, which may be null.
        editingFeed?.let {
            presenter.editFeed(EditFeedModel(it.id, text, serverAttachments))
        } ?: presenter.postFeed(NewFeedModel(text, serverAttachments, openGraph))
    }

    private fun FeedAttachment.toServerAttachment(): ServerAttachment? {
        // For example, an edited post's server file is returned as it is. A fresh photo with an
        // uploaded result is turned into a new server attachment with the IMAGE type and the
        // uploaded file's names and thumbnail.
        serverAttachment?.let { return it }
        val local = localAttachment ?: return null
        val uploaded = local.uploadedFile ?: return null
        return ServerAttachment().also {
            it.fileName = uploaded.fileName
            it.thumbnail = uploaded.thumbnail
            it.displayName = uploaded.displayName
            it.type = local.type
        }
    }

    override fun onFeedPostSuccess() {
        Timber.v(TAG, "onFeedPostSuccess")
        // The feed screen picks the stored post up when it shows again.
        closeScreen()
    }

    override fun onFeedEditSuccess() {
        Timber.v(TAG, "onFeedEditSuccess")
        closeScreen()
    }

    override fun onFeedRequestError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onFeedRequestError $errorMsg")
        sendImage.isEnabled = true
        context?.let {
            showErrorToast(it, errorId, errorMsg)
            it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    private fun closeScreen() {
        // A request can finish after the fragment has left its host. It then does not navigate.
        if (isAdded) menuController.navigationController.goBack()
    }

    // endregion
}

/*
 * A base screen for editing a user profile. It loads the account through the presenter, fills the
 * form, lets the user pick or shoot a profile or cover photo and crop it, and saves the result.
 * Saving validates the form first and uploads any pending photos. The account save request is sent
 * only after the last upload callback arrives. Success and error feedback are queued as a single
 * pending runnable on a delayed executor. That runnable is cancelled on pause and replayed on
 * resume, so the feedback still appears if the fragment was paused when the response came back.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.ImageCropActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.Gender
import com.ralvevex.barbershop.model.account.acountmodel.userName
import com.ralvevex.barbershop.util.getCountryName
import com.ralvevex.barbershop.util.getPhotoCameraFileUri
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.extension.toUri
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.isNetworkAvailable
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.picker.getCompressedImageFromResultEditProfile
import com.ralvevex.barbershop.util.picker.getPickImageIntent
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.view.deliveryaddress.BaseAddressContainer

import java.io.File

import timber.log.Timber

/**
 * Subclasses supply the layout, toolbar, gender buttons, cover display and request-state hooks,
 * and must assign userInfoValidator. The presenter reports back through the contract callbacks
 * defined here, such as onAccountReceived, the image-changed methods and showErrorToast.
 */
abstract class BaseEditProfileFragment : BaseFragment(), BaseEditProfileContract.View {

    /**
     * Taken from the host context in onAttach, so the hosting activity must implement
     * MenuController or the cast throws.
     */
    protected lateinit var menuController: MenuController
    /**
     * Created in onViewCreated; getPresenter is only usable after that point.
     */
    protected lateinit var presenter: BaseEditProfileContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    /**
     * Holds the account from the server or the restored bundle. It is mutated by
     * updateAccountObject just before each save, and stays unset until the first load completes.
     */
    protected lateinit var account: Account
    /**
     * Rebuilt on every attemptMakingPhoto call, which is why onRequestPermissionsResult checks
     * isInitialized.
     */
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Runs pendingRunnable; onPause cancels it and onResume resubmits it.
     */
    private val afterMorphingExecutor: PendingUIExecutor = PendingUIExecutor(1100)
    /**
     * The queued success or error feedback. Each runnable clears this field when it runs, so a
     * non-null value means the feedback has not yet been delivered.
     */
    private var pendingRunnable: (()->Unit)? = null
    /**
     * Checked by saveChanges; it is never assigned here, so a subclass must set it before the save
     * button can be used.
     */
    protected lateinit var userInfoValidator: BaseValidator

    /**
     * Tells the picker and crop results which slot they belong to: true for the profile photo,
     * false for the cover. It is saved in the bundle because the camera and crop activities can
     * outlive this fragment instance.
     */
    private var isLastChangedProfilePhoto: Boolean = false

    /**
     * Non-null means a new photo was chosen but not yet uploaded. It first holds the camera output
     * URI, then only acts as a marker, because the upload reads the fixed Configuration path
     * instead.
     */
    private var pendingProfilePhoto: Uri? = null
    protected var pendingCoverPhoto: Uri? = null

    /**
     * Set after an upload succeeds and never reset here. The image-changed callbacks use them so
     * that whichever upload finishes second triggers the account save.
     */
    private var isCoverPhotoSaved: Boolean = false
    private var isProfilePhotoSaved: Boolean = false

    /**
     * A snapshot of the loaded values, compared in checkFieldsForUpdate to detect what a save
     * changed.
     */
    private lateinit var userName: String
    private var photoUrl: String? = null
    private var coverPhotoUrl: String? = null

    /**
     * Read by updateAccountObject; subclass gender handling is expected to keep it in step with
     * the buttons.
     */
    protected var selectedGender: Gender = Gender.MALE

    private val contentContainer: View by view(R.id.content_container)
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    private val viewFlipper: ViewFlipper by view(R.id.edit_profile_view_flipper)

    protected val photoIv: ImageView by view(R.id.photo)
    private val removePhotoBtn: ImageView by view(R.id.photo_button_remove)
    private val photoHolderView: View by view(R.id.photo_holder)

    protected val addressContainer: BaseAddressContainer by view(R.id.address_container)

    protected val firstNameEt: EditText by view(R.id.first_name)
    protected val lastNameEt: EditText by view(R.id.last_name)
    protected val emailEt: EditText by view(R.id.email)
    protected val phoneNumberEt: EditText by view(R.id.phone_number)

    protected val maleBtn: View by view(R.id.male_button)
    protected val femaleBtn: View by view(R.id.female_button)

    protected val saveAccountBtn: View by view(R.id.save_account)

    companion object {

        val TAG = BaseEditProfileFragment::class.java.simpleName
        private const val REQUEST_IMAGE_CROP = 10
        protected const val REQUEST_IMAGE_PICKER = 1

        // Index of the ViewFlipper child that shows the form; initViews and showErrorToast switch
        // to it.
        protected const val CONTENT_CHILD = 1

        // Target size for the compressed profile photo; the cover photo is compressed with no
        // size.
        protected val USER_LOGO_SIZE = Point(400, 400)

        // Bundle keys used by onSaveInstanceState and restoreState.
        protected const val ACCOUNT_EXTRA = "ACCOUNT_EXTRA"
        protected const val PENDING_PHOTO_URI_EXTRA = "PENDING_PHOTO_URI_EXTRA"
        protected const val PENDING_COVER_PHOTO_URI_EXTRA = "PENDING_COVER_PHOTO_URI_EXTRA"
        private const val IS_PROFILE_PHOTO_EXTRA = "IS_PROFILE_PHOTO_EXTRA"
    }

    abstract val layoutRes: Int

    abstract fun initToolbar()
    abstract fun setToolbarTitle(title: String)
    abstract fun setGender(gender: Gender)
    abstract fun setCoverPhoto(bitmap: Bitmap)
    abstract fun hideEmailLayout()

    /**
     * Hooks around the save request: start is called in saveChanges, success in
     * onSaveAccountSuccess, and error inside the deferred error runnable.
     */
    abstract fun startRequestAction()
    abstract fun successRequestAction()
    abstract fun errorRequestAction()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        Timber.d("onViewCreated")

        initToolbar()

        // A new presenter is created every time the view is created, bound to this view and the
        // menu controller.
        presenter = BaseEditProfilePresenter(this, menuController)

        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // Pull-to-refresh reloads the account, which repopulates the form through
        // onAccountReceived and drops unsaved edits.
        refreshLayout.setOnRefreshListener {
            presenter.requestGetAccount()
        }

        maleBtn.setOnClickListener {
            setGender(Gender.MALE)
        }

        femaleBtn.setOnClickListener {
            setGender(Gender.FEMALE)
        }

        // The remove listener is attached only if the network is available when the view is
        // created. Removing clears both the stored image name and any pending upload, so the next
        // save sends the account with no profile image.
        if (removePhotoBtn.context.isNetworkAvailable())
            removePhotoBtn.setOnClickListener {
                account.imageName = null
                pendingProfilePhoto = null
                showPhotoPlaceholder()
            }

        removePhotoBtn.background.colorizeDrawable(menuController.brandColor)

        // Tapping the photo starts the permission check and then the picker for the profile slot.
        photoHolderView.setOnClickListener {
            attemptMakingPhoto(true)
        }

        saveAccountBtn.setOnClickListener {
            saveChanges()
        }

        // After recreation the state comes from the bundle instead of a new server request.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            presenter.requestGetAccount()
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // Read before the early return so the slot of an in-flight picker or crop flow survives
        // even when no account was saved.
        isLastChangedProfilePhoto = savedInstanceState.getBoolean(IS_PROFILE_PHOTO_EXTRA, false)
        // The key is absent when the account was never loaded (see onSaveInstanceState), and then
        // no photos are restored either.
        if (!savedInstanceState.containsKey(ACCOUNT_EXTRA)) return

        // onAccountReceived also resets the change-detection snapshot and repopulates every field
        // from the restored account.
        savedInstanceState.getParcelable<Account>(ACCOUNT_EXTRA)?.let {
            account = it
            onAccountReceived(account)
        }
        // Runs after onAccountReceived so the locally picked photo replaces the server image just
        // downloaded into photoIv.
        savedInstanceState.getParcelable<Uri>(PENDING_PHOTO_URI_EXTRA)?.let { uri ->
            pendingProfilePhoto = uri

            val imagePath = Configuration.PICKED_USER_PIC_PATH
            if (!imagePath.isNullOrEmpty() && File(imagePath).exists()) {
                photoIv.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                showProfilePhoto()
            }
        }

        savedInstanceState.getParcelable<Uri>(PENDING_COVER_PHOTO_URI_EXTRA)?.let { uri ->
            pendingCoverPhoto = uri

            val imagePath = Configuration.PICKED_USER_COVER_PATH
            // This return leaves restoreState, but it is already the last step, so nothing else is
            // skipped.
            if (imagePath.isNullOrEmpty() || !File(imagePath).exists()) return

            setCoverPhoto(BitmapFactory.decodeFile(imagePath))
        }
    }

    override fun onAccountReceived(serverAccount: Account) {
        Timber.d("onAccountReceived, $serverAccount")

        this.account = serverAccount
        // Snapshot of the loaded values that checkFieldsForUpdate compares against after a save.
        userName = serverAccount.userName()
        photoUrl = serverAccount.imageName
        coverPhotoUrl = serverAccount.coverImageName

        initViews()
    }

    private fun initViews() {
        // Stops the refresh spinner and switches the flipper to the form before filling it.
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = CONTENT_CHILD

        contentContainer.visible()

        val imageName = account.imageName
        // An empty or null name shows the placeholder, which hides the remove button.
        if (!imageName.isNullOrEmpty()) {
            menuController.imageDownloader.downloadArtyGeekImage(
                    photoIv,
                    imageName,
                    R.drawable.image_placeholder)

            showProfilePhoto()
        } else {
            showPhotoPlaceholder()
        }

        firstNameEt.setText(account.firstName)
        lastNameEt.setText(account.lastName)

        val email = account.email
        // If hideEmailLayout makes emailEt invisible, updateAccountObject later saves an empty
        // email.
        if (!email.isNullOrEmpty())
            emailEt.setText(email)
        else
            hideEmailLayout()

        phoneNumberEt.setText(account.phoneNumber)

        setGender(account.gender)

        // Address fields are filled only when the account has an address; the stored country value
        // is turned into a display name with getCountryName.
        account.accountAddress?.let {
            addressContainer.country = getCountryName(it.country)
            addressContainer.city =  it.city
            addressContainer.address = it.address
            addressContainer.zipCode = it.zipCode
        }
    }

    override fun onResume() {
        super.onResume()

        Timber.d("onResume")

        setToolbarTitle(getString(R.string.EDIT_PROFILE))
        // Delivers feedback that arrived while the fragment was paused.
        pendingRunnable?.let(afterMorphingExecutor::runPending)
    }

    override fun onPause() {
        super.onPause()

        Timber.d("onPause")

        // Only the execution is cancelled; the runnable stays set so onResume can submit it again.
        if (pendingRunnable != null) afterMorphingExecutor.cancel()

        refreshLayout.destroy()
        activity?.hideKeyboard()
    }

    override fun isDrawerEnabled() = false

    protected open fun showProfilePhoto() = removePhotoBtn.visible()

    protected open fun showPhotoPlaceholder() = removePhotoBtn.gone()

    /**
     * The pending URI is assigned before the intent is built, so a camera shot written to that
     * file can be found in onRequestImagePickerSuccess.
     */
    private fun openImagePicker(isProfilePhoto: Boolean) {
        isLastChangedProfilePhoto = isProfilePhoto

        val pickImageIntent =
                if(isProfilePhoto){
                    pendingProfilePhoto = getPhotoCameraFileUri()
                    getPickImageIntent(context!!, pendingProfilePhoto!!)
                }else{
                    pendingCoverPhoto =  getPhotoCameraFileUri()
                    getPickImageIntent(context!!, pendingCoverPhoto!!)
                }

        if (pickImageIntent != null)
            startActivityForResult(pickImageIntent, REQUEST_IMAGE_PICKER)
    }

    /**
     * The camera and storage permissions are requested first. Granting opens the picker for the
     * chosen slot, and denying shows a toast.
     */
    protected fun attemptMakingPhoto(isProfilePhoto: Boolean) {

        Timber.d("attemptMakingPhoto")

        permissionHelper = PermissionHelper(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA),
                object : OnPermissionGrantedListener {
                    override fun onPermissionGranted() {
                        openImagePicker(isProfilePhoto)
                    }
                },
                PermissionHelper.createToastOnDeniedListener(context!!, R.string.PERMISSION_STORAGE_TO_IMAGE_PICK))

        permissionHelper.attemptRequestPermissions(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        Timber.d("onRequestPermissionsResult")
        // A permission result can arrive when no helper was created in this instance, for example
        // after recreation.
        if (::permissionHelper.isInitialized)
            permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writing the account throws if it was never loaded; the key is then left out and
        // restoreState returns early.
        try {
            outState.putParcelable(ACCOUNT_EXTRA, account)
        } catch (e: UninitializedPropertyAccessException) {
        }
        outState.putParcelable(PENDING_PHOTO_URI_EXTRA, pendingProfilePhoto)
        outState.putParcelable(PENDING_COVER_PHOTO_URI_EXTRA, pendingCoverPhoto)
        outState.putBoolean(IS_PROFILE_PHOTO_EXTRA, isLastChangedProfilePhoto)
    }

    /**
     * Copies the form into account just before a save. The email is taken only if its field is
     * visible, and the address is always replaced by a new object built from the container.
     */
    protected open fun updateAccountObject() {
        Timber.d("updateAccountObject")
        account.firstName = firstNameEt.trimmedText()
        account.lastName = lastNameEt.trimmedText()
        account.email = if (emailEt.isVisible) emailEt.text.toString() else ""
        account.phoneNumber = phoneNumberEt.trimmedText()
        account.gender = selectedGender

        val address = AccountAddress().apply {
            country = addressContainer.country
            city = addressContainer.city
            this.address = addressContainer.address
            zipCode = addressContainer.zipCode
        }

        account.accountAddress = address

        updateAccountSettings()
    }

    /**
     * Replaces a currency id that is not in the available list with the first available one. For
     * example, ids [3, 7] with currencyId 5 gives 3. When accountSettings is null, the safe calls
     * leave it null.
     */
    private fun updateAccountSettings() {
        val accountSettings = account.accountSettings
        val currencies = menuController.appConfigStorage.availableCurrencies
        if(!currencies.any { it.id == accountSettings?.currencyId }) {
            accountSettings?.currencyId = currencies[0].id
            account.accountSettings = accountSettings
        }
    }

    private fun requestSaveAccount() {
        Timber.d("requestSaveAccount")
        // The form is copied into account right before sending, so uploaded image names set
        // earlier are kept.
        updateAccountObject()
        presenter.requestSaveAccount(account)
    }

    private fun shouldChangeProfileImage() = pendingProfilePhoto != null
    private fun shouldChangeCoverImage() = pendingCoverPhoto != null

    /**
     * Saves only when the validator passes. Pending photos are uploaded first, and the account
     * save is left to the image-changed callbacks. Only when no photo is pending is the account
     * saved directly.
     */
    protected open fun saveChanges() {
        Timber.d("saveChanges")
        if (userInfoValidator.isValid()) {
            startRequestAction()
            if (shouldChangeProfileImage()) {
                Timber.d("requestChangeImage profile image")
                presenter.requestChangeImage(true, Configuration.PICKED_USER_PIC_PATH.toUri())
            }
            if (shouldChangeCoverImage()) {
                Timber.d("requestChangeImage cover image")
                presenter.requestChangeImage(false, Configuration.PICKED_USER_COVER_PATH.toUri())
            }
            
            if (!shouldChangeProfileImage() && !shouldChangeCoverImage()) requestSaveAccount()
        }
    }

    /**
     * Deletes the local file, clears the pending marker, and stores the new name in account.
     * Example with both photos pending: the profile upload finishes first while the cover is still
     * pending and unsaved, so it waits. The cover callback then finds no profile pending and saves
     * the account.
     */
    override fun onProfileImageChanged(imageName: String) {
        Timber.d("onImageChanged, imageName $imageName")

        val pickedImage = File(Configuration.PICKED_USER_PIC_PATH)
        if (pickedImage.exists()) pickedImage.delete()
        pendingProfilePhoto = null

        isProfilePhotoSaved = true
        account.imageName = imageName

        if (shouldChangeCoverImage() && isCoverPhotoSaved)
            requestSaveAccount()
        else if (!shouldChangeCoverImage())
            requestSaveAccount()
    }

    /**
     * Mirrors onProfileImageChanged for the cover slot.
     */
    override fun onCoverImageChanged(imageName: String) {
        Timber.d("onCoverImageChanged, imageName $imageName")

        val pickedImage = File(Configuration.PICKED_USER_COVER_PATH)
        if (pickedImage.exists()) pickedImage.delete()
        pendingCoverPhoto = null

        isCoverPhotoSaved = true
        account.coverImageName = imageName

        if (shouldChangeProfileImage() && isProfilePhotoSaved)
            requestSaveAccount()
        else if (!shouldChangeProfileImage())
            requestSaveAccount()
    }

    /**
     * The owner changes are recorded at once. The toast, the broadcast and the navigation back are
     * deferred through the executor, while successRequestAction runs immediately, before the
     * deferred feedback.
     */
    protected open fun onSaveAccountSuccess(account: Account?) {
        Timber.d("onSaveAccountSuccess")

        //EDIT IF OWNER'S FIELDS CHANGED
        account?.let { checkFieldsForUpdate(it) }

        pendingRunnable = {
            showSuccessToast(R.string.YOUR_SETTINGS_ARE_SAVED)

            context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_PROFILE_EDIT"))
            menuController.navigationController.goBack()

            pendingRunnable = null
        }
        pendingRunnable?.let(afterMorphingExecutor::runPending)

        successRequestAction()
    }

    /**
     * Each field is compared with the snapshot from onAccountReceived, and unchanged fields become
     * null. For example, if photoUrl is "a.jpg" and the new imageName is "b.jpg", the model
     * carries "b.jpg" and nulls for the others. If all three fields are unchanged, no model is
     * added.
     */
    private fun checkFieldsForUpdate(updatedAccount: Account) {
        val updatedUserName = "${updatedAccount.firstName} ${updatedAccount.lastName}"
        val updatedName = if (userName != updatedUserName) updatedUserName else null
        val updatedImage = if (photoUrl != updatedAccount.imageName) updatedAccount.imageName else null
        val updateCoverImage = if (coverPhotoUrl != updatedAccount.coverImageName) updatedAccount.coverImageName else null

        if (updatedName == null && updatedImage == null && updateCoverImage == null) return

        val model = REditOwnerModel(updatedAccount.id, updatedName, updatedImage, updateCoverImage)
        presenter.addEditedOwnerModel(model)
    }

    /**
     * Non-OK results from the picker or the crop both drop the pending photo of the active slot,
     * so a cancelled flow is not uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isResultOk = Activity.RESULT_OK == resultCode

        Timber.d("onActivityResult, isResultOk $isResultOk, requestCode $requestCode")
        if (isResultOk) {
            when (requestCode) {
                REQUEST_IMAGE_PICKER -> onRequestImagePickerSuccess(data)
                REQUEST_IMAGE_CROP -> onRequestImageCropSuccess(data)
            }
        }else if(requestCode == REQUEST_IMAGE_PICKER || requestCode == REQUEST_IMAGE_CROP){
            onRequestImagePickerFailed()
        }
    }
    /**
     * A gallery pick returns its URI in data.data. If neither slot is pending, that URI must be
     * present.
     */
    private fun onRequestImagePickerSuccess(data: Intent?) {
        val imageUri: Uri?

        if ((pendingProfilePhoto == null && pendingCoverPhoto == null) || (data != null && data.data != null)) {
            imageUri = data?.data!!
        }else{
            // No picked data: the photo was taken with the camera into the pending file
            imageUri = if(isLastChangedProfilePhoto)
                pendingProfilePhoto!!.path?.toUri()
            else
                pendingCoverPhoto!!.path?.toUri()
        }

        // Cropping returns through onActivityResult with REQUEST_IMAGE_CROP.
        ImageCropActivity.startForResult(this, imageUri!!, REQUEST_IMAGE_CROP)
    }

    private fun onRequestImagePickerFailed(){
        if(isLastChangedProfilePhoto)
            pendingProfilePhoto = null
        else
            pendingCoverPhoto = null
    }

    /**
     * The cropped image is compressed to the fixed Configuration path that saveChanges later
     * uploads. The profile photo is sized to USER_LOGO_SIZE and the cover photo is not resized.
     * The preview is updated only if the output file exists.
     */
    private fun onRequestImageCropSuccess(data: Intent?) {
        val croppedImage = ImageCropActivity.getResult(data!!).croppedImage

        if(isLastChangedProfilePhoto){
            val croppedImagePath = getCompressedImageFromResultEditProfile(
                    context!!,
                    croppedImage,
                    Configuration.PICKED_USER_PIC_PATH,
                    USER_LOGO_SIZE)

            if (!croppedImagePath.isNullOrEmpty() && File(croppedImagePath).exists()) {
                photoIv.setImageBitmap(BitmapFactory.decodeFile(croppedImagePath))
                showProfilePhoto()
            }
        }else{
            val croppedImagePath = getCompressedImageFromResultEditProfile(
                    context!!,
                    croppedImage,
                    Configuration.PICKED_USER_COVER_PATH,
                    null)

            if (!croppedImagePath.isNullOrEmpty() && File(croppedImagePath).exists())
                setCoverPhoto(BitmapFactory.decodeFile(croppedImagePath))
        }
    }

    /**
     * Switches back to the form at once. The error hook, stopping the refresh, the toast and the
     * broadcast are queued as the pending runnable, so they can be replayed after a pause.
     */
    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        viewFlipper.displayedChild = CONTENT_CHILD

        pendingRunnable = {
            errorRequestAction()
            refreshLayout.isRefreshing = false
            showErrorToast(context!!, errorId, errorMsg)

            pendingRunnable = null
            context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
        pendingRunnable?.let(afterMorphingExecutor::runPending)
    }
}

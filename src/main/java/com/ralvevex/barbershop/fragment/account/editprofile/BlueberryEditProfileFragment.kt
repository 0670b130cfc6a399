/*
 * Edit-profile screen that extends the shared edit-profile base with its own view bindings,
 * validation, birthday spinners, cover photo and collapsing header. Saving runs in a fixed order.
 * saveChanges validates the profile fields, and the password fields too when the change-password
 * box is ticked, before handing off to the base. onAccountSaved then either asks the presenter to
 * change the password, with onPasswordChanged finishing the flow, or reports success directly. The
 * birthday spinners need both the account and the presenter's lists, so whichever of
 * onAccountReceived or onListsFilledSuccess arrives last selects them. Each spinner reserves
 * position 0 for a hint item, so positions are shifted by one in both directions.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.adapter.NothingSelectedSpinnerAdapter
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.Gender
import com.ralvevex.barbershop.model.account.acountmodel.birthdayDate
import com.ralvevex.barbershop.model.account.acountmodel.setBirthday
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.initCollapsingToolbar
import com.ralvevex.barbershop.util.stylefactory.roundCheckbox
import com.ralvevex.barbershop.util.validation.AddressContainerValidator
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.CellPhoneValidator
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.NothingSelectedSpinnerValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.DateTime
import timber.log.Timber

class BlueberryEditProfileFragment : BaseEditProfileFragment() {

    private val appBar by view<AppBarLayout>(R.id.appbar)
    private val toolbarLayout by view<CollapsingToolbarLayout>(R.id.collapse_toolbar)
    private val photoFl by view<FrameLayout>(R.id.photo_holder)
    private val photoBtn by view<ImageView>(R.id.photo_button)
    private val coverPhotoIv by view<ImageView>(R.id.cover_photo)
    private val coverCancelIv by view<ImageView>(R.id.cover_cancel)
    private val captureCoverIv by view<ImageView>(R.id.capture_cover)
    private val firstNameTi by view<TextInputLayout>(R.id.first_name_layout)
    private val lastNameTi by view<TextInputLayout>(R.id.last_name_layout)
    /**
     * Unlike the other fields, this id comes from com.ralvevex.app13166.R rather than this
     * module's R.
     */
    private val emailTi by view<TextInputLayout>(com.ralvevex.app13166.R.id.sign_up_email_layout)
    private val phoneTi by view<TextInputLayout>(R.id.phone_layout)
    private val monthSpn by view<AppCompatSpinner>(R.id.month_spinner)
    private val daySpn by view<AppCompatSpinner>(R.id.day_spinner)
    private val yearSpn by view<AppCompatSpinner>(R.id.year_spinner)

    private val changePasswordChk by view<AppCompatCheckBox>(R.id.change_password_check)
    private val currentPasswordTi by view<TextInputLayout>(R.id.current_password_layout)
    private val newPasswordTi by view<TextInputLayout>(R.id.new_password_layout)
    private val confirmNewPasswordTi by view<TextInputLayout>(R.id.confirm_new_password_layout)
    private val changePasswordContainer by view<View>(R.id.change_password_container)

    private val currentPasswordEt by view<EditText>(R.id.current_password)
    private val newPasswordEt by view<EditText>(R.id.new_password)
    private val confirmNewPasswordEt by view<EditText>(R.id.confirm_new_password)

    /**
     * Consulted only while the change-password box is ticked, both when saving and again once the
     * account has been saved.
     */
    private lateinit var changePasswordValidationHelper: BaseValidator

    /**
     * Holds saveAccountBtn cast in onViewCreated; the request-state callbacks below throw if they
     * run before that assignment.
     */
    private lateinit var saveAccountCircularButton: CircularProgressButton

    /**
     * Records whether the shrink animation has run, so the offset listener starts an animation
     * only when the offset crosses the threshold, not on every callback.
     */
    private var isPhotoHidden: Boolean = false

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // Always checked on save; the spinner validators reject the hint item at position 0.
        userInfoValidator = ValidationHelper()
            .add(EmptyEditTextValidator(firstNameTi, firstNameEt, R.string.WRONG_FIRST_NAME_VALIDATION))
            .add(EmptyEditTextValidator(lastNameTi, lastNameEt, R.string.WRONG_LAST_NAME_VALIDATION))
            .add(NothingSelectedSpinnerValidator(monthSpn, R.string.WRONG_MONTH_VALIDATION))
            .add(NothingSelectedSpinnerValidator(daySpn, R.string.WRONG_DAY_VALIDATION))
            .add(NothingSelectedSpinnerValidator(yearSpn, R.string.WRONG_YEAR_VALIDATION))
            .add(CellPhoneValidator(phoneTi, phoneNumberEt))
            .add(AddressContainerValidator(addressContainer))

        // Three PasswordValidator checks on the individual fields, then a check that the new and
        // confirmation fields agree, with its error shown on newPasswordTi.
        changePasswordValidationHelper = ValidationHelper()
            .add(PasswordValidator(currentPasswordEt, currentPasswordTi))
            .add(PasswordValidator(newPasswordEt, newPasswordTi))
            .add(PasswordValidator(confirmNewPasswordEt, confirmNewPasswordTi))
            .add(ConfirmPasswordValidator(newPasswordTi, newPasswordEt, confirmNewPasswordEt))

        // Drops both the stored cover name and any picked but unsaved cover, then shows the
        // placeholder and the capture button again.
        coverCancelIv.setOnClickListener {
            account.coverImageName = null
            pendingCoverPhoto = null
            showCoverPlaceholder()
        }

        captureCoverIv.setOnClickListener {
            attemptMakingPhoto(false)
        }

        changePasswordChk.apply {
            buttonDrawable = roundCheckbox(context, menuController.brandColor)
            setOnCheckedChangeListener { _, isChecked ->
                toggleChangePasswordInputs(isChecked)
            }
        }

        photoBtn.background.colorizeDrawable(menuController.brandColor)

        // Throws ClassCastException if the layout's save button is not a CircularProgressButton.
        // Indeterminate mode keeps the progress animation running until success or error is set.
        saveAccountCircularButton = saveAccountBtn as CircularProgressButton
        saveAccountCircularButton.apply {
            setIndeterminateProgressMode(true)
            setFilledStyle(menuController.brandColor)
        }

        maleBtn.background.colorizeDrawable(menuController.brandColor)
        femaleBtn.background.colorizeDrawable(menuController.brandColor)

        initPasswordsFields()
    }

    override fun onStart() {
        super.onStart()
        // Resetting here lets the next offset below the threshold run the shrink animation again
        // after the fragment restarts.
        isPhotoHidden = false
    }

    private fun toggleChangePasswordInputs(isShow: Boolean) {
        Timber.d("toggleChangePasswordInputs $isShow")
        // The keyboard is dismissed first so it does not stay open for a field that is about to be
        // hidden.
        activity?.hideKeyboard()
        changePasswordContainer.visibleIf(isShow)
    }

    private fun initPasswordsFields() {
        // Stays null when the fragment has no context, which leaves the six fields on their
        // default typeface.
        val monseratTypeface = context?.let { ResourcesCompat.getFont(it, R.font.montserrat_regular) }
        currentPasswordEt.typeface = monseratTypeface
        newPasswordEt.typeface = monseratTypeface
        confirmNewPasswordEt.typeface = monseratTypeface

        currentPasswordTi.typeface = monseratTypeface
        newPasswordTi.typeface = monseratTypeface
        confirmNewPasswordTi.typeface = monseratTypeface
    }

    private fun requestChangePassword() {
        Timber.d("requestChangePassword")
        // Only the current and new passwords are sent; the confirmation field is checked locally
        // by the validator.
        val currentPassword = currentPasswordEt.text.toString()
        val newPassword = newPasswordEt.text.toString()
        presenter.requestChangePassword(currentPassword, newPassword)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initToolbar() {
        initCollapsingToolbar(menuController, toolbarLayout, toolbar)
        initAppBarListener()
    }

    private fun initAppBarListener() {
        // Pull-to-refresh works only when the bar is fully expanded at offset 0. Offsets grow more
        // negative while collapsing: at -150 with the photo shown it shrinks to scale 0, and at
        // -50 with the photo hidden it grows back to 1.
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            refreshLayout.isEnabled = verticalOffset == 0
            if (verticalOffset < PROFILE_ANIMATION_OFFSET && !isPhotoHidden) {
                photoFl.animate().apply {
                    scaleX(0f)
                    scaleY(0f)
                }.start()
                isPhotoHidden = true
            } else if (verticalOffset >= PROFILE_ANIMATION_OFFSET && isPhotoHidden) {
                photoFl.animate().apply {
                    scaleX(1f)
                    scaleY(1f)
                }.start()
                isPhotoHidden = false
            }
        })
    }

    override fun initBirthAdapters(
        days: List<CharSequence>,
        months: List<CharSequence>,
        years: List<CharSequence>
    ) {
        Timber.d("initBirthAdapters $days $months $years")
        daySpn.adapter = createSpinnerAdapter(days, R.string.DAY)
        monthSpn.adapter = createSpinnerAdapter(months, R.string.MONTH)
        yearSpn.adapter = createSpinnerAdapter(years, R.string.YEAR)
    }

    /**
     * Returns null when the fragment is detached, leaving the spinner without an adapter.
     * Otherwise the list is wrapped so a hint item with the given string sits at position 0 ahead
     * of the data.
     */
    private fun createSpinnerAdapter(
        data: List<CharSequence>,
        @StringRes nothingItemStringId: Int
    ): NothingSelectedSpinnerAdapter? {
        context?.let {
            return ArrayAdapter<CharSequence>(
                it,
                android.R.layout.simple_list_item_1,
                data
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }.let { adapter ->
                NothingSelectedSpinnerAdapter(
                    adapter,
                    R.layout.country_spinner_item,
                    it,
                    getString(nothingItemStringId)
                )
            }
        }
        return null
    }

    override fun onAccountReceived(serverAccount: Account) {
        super.onAccountReceived(serverAccount)

        // A null or empty cover name both lead to the placeholder. A non-empty name starts the
        // download into coverPhotoIv and switches to the remove button.
        serverAccount.coverImageName?.takeIf { it.isNotEmpty() }?.let { coverImageName ->
            menuController.imageDownloader
                .downloadArtyGeekImage(coverPhotoIv, coverImageName, R.drawable.image_placeholder)
            showCoverPhoto()
        } ?: showCoverPlaceholder()

        // The presenter's position lookups need its lists, so selection is postponed until
        // onListsFilledSuccess if they are not ready yet.
        if (presenter.isListsFilled() && serverAccount.birthday != null) {
            selectSpinnerItems(serverAccount)
        }
    }

    private fun selectSpinnerItems(account: Account) {
        account.birthdayDate()?.let {
            // Each lookup is shifted by one past the hint item: a presenter month position of 2
            // selects spinner row 3.
            monthSpn.setSelection(presenter.getPositionByMonth(it) + 1)
            daySpn.setSelection(presenter.getPositionByDay(it) + 1)
            yearSpn.setSelection(presenter.getPositionByYear(it) + 1)
        }
    }

    /**
     * Covers the case where the account arrived before the lists, using the account field already
     * held by the base.
     */
    override fun onListsFilledSuccess() {
        account.birthday?.let {
            selectSpinnerItems(account)
        }
    }

    override fun hideEmailLayout() {
        emailTi.gone()
    }

    private fun showCoverPlaceholder() {
        coverPhotoIv.setImageResource(R.drawable.background_profile_toolbar)
        captureCoverIv.visible()
        coverCancelIv.gone()
    }

    private fun showCoverPhoto() {
        captureCoverIv.gone()
        coverCancelIv.visible()
    }

    override fun updateAccountObject() {
        super.updateAccountObject()
        // Position 0 of each spinner is the "nothing selected" item
        if (monthSpn.selectedItemPosition != 0 && daySpn.selectedItemPosition != 0
            && yearSpn.selectedItemPosition != 0
        ) {
            val now = DateTime.now()
            // Here the shift is reversed: spinner row 3 maps back to presenter position 2.
            val year = presenter.getYearByPosition(yearSpn.selectedItemPosition - 1)
            val month = presenter.getMonthByPosition(monthSpn.selectedItemPosition - 1)
            var day = presenter.getDayByPosition(daySpn.selectedItemPosition - 1)
            // Built from the current moment, so the stored birthday keeps the current time of day.
            val birthday = now.withYear(year).withMonthOfYear(month)
            // Clamp the day to the length of the chosen month
            if (day > birthday.dayOfMonth().maximumValue) {
                day = birthday.dayOfMonth().maximumValue
            }
            account.setBirthday(birthday.withDayOfMonth(day))
        }
    }

    override fun setGender(gender: Gender) {
        // The unselected button is dimmed to half opacity; any other Gender value leaves both
        // alphas as they were.
        selectedGender = gender
        when (gender) {
            Gender.MALE -> {
                maleBtn.alpha = 1f
                femaleBtn.alpha = 0.5f
            }
            Gender.FEMALE -> {
                maleBtn.alpha = 0.5f
                femaleBtn.alpha = 1f
            }
            else -> Unit
        }
    }

    private fun shouldChangePassword(): Boolean {
        return changePasswordChk.isChecked
    }

    override fun showProfilePhoto() {
        super.showProfilePhoto()
        // The add-photo button is hidden once a photo is shown and restored with the placeholder
        // below.
        photoBtn.gone()
    }

    override fun showPhotoPlaceholder() {
        super.showPhotoPlaceholder()
        photoBtn.visible()
        photoIv.setImageResource(R.drawable.placeholder_user_image)
    }

    override fun setCoverPhoto(bitmap: Bitmap) {
        coverPhotoIv.setImageBitmap(bitmap)
        showCoverPhoto()
    }

    override fun startRequestAction() {
        // These three callbacks move the save button into its progress, success or error state.
        saveAccountCircularButton.setProgressStart()
    }

    override fun successRequestAction() {
        saveAccountCircularButton.setProgressSuccess()
    }

    override fun errorRequestAction() {
        saveAccountCircularButton.setProgressError()
    }

    override fun saveChanges() {
        // Because && binds tighter than ||, the password validator runs only when the box is
        // ticked. Failing either check returns without calling the base save.
        if (!userInfoValidator.isValid() || shouldChangePassword() && !changePasswordValidationHelper.isValid()) {
            return
        }
        super.saveChanges()
    }

    override fun onPasswordChanged() {
        Timber.d("onPasswordChanged")
        showSuccessToast(R.string.YOUR_PASSWORD_WAS_CHANGED)
        // Unticking the box below also hides the password container and the keyboard through the
        // checked-change listener.
        currentPasswordEt.text.clear()
        newPasswordEt.text.clear()
        confirmNewPasswordEt.text.clear()
        changePasswordChk.isChecked = false
        // Finishes through the same success path as a plain save, but with no account passed.
        onSaveAccountSuccess(null)
    }

    override fun onAccountSaved(account: Account) {
        Timber.d("onAccountSaved")
        // The password request is sent only after the account save has completed, so the two
        // requests run in sequence rather than together.
        if (shouldChangePassword() && changePasswordValidationHelper.isValid()) {
            requestChangePassword()
        } else {
            onSaveAccountSuccess(account)
        }
    }

    /**
     * Layout inflated for this screen; it must contain every id bound above.
     */
    override val layoutRes: Int = R.layout.fragment_edit_profile_blueberry

    companion object {
        /**
         * Pixel offset of the app bar at which the profile photo is scaled away or back.
         */
        private const val PROFILE_ANIMATION_OFFSET = -100

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): BlueberryEditProfileFragment = BlueberryEditProfileFragment()
    }
}

/*
 * Specialises the base profile editor with a birth-date picker, gender radios and a save button
 * that is locked while a request runs. Clicking the month, day or year field records which part is
 * being edited in panelEntity, then shows one shared bottom panel filled with the presenter's
 * list. The panel's click callback stores the picked position and writes its text into the field.
 * When updateAccountObject runs, the stored positions are turned into values through the presenter
 * and applied to the account's birthday, or to the current time if it has none. The validators
 * built here check the names, the date fields, the phone and the address.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.Gender
import com.ralvevex.barbershop.model.account.acountmodel.birthdayDate
import com.ralvevex.barbershop.model.account.acountmodel.setBirthday
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundGradientView
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.validation.AddressContainerValidator
import com.ralvevex.barbershop.util.validation.CellPhoneValidator
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import org.joda.time.DateTime
import timber.log.Timber

class SubstanceEditProfileFragment : BaseEditProfileFragment() {

    /**
     * Which date part the shared panel is choosing; onPanelItemClick routes each picked position
     * by this value.
     */
    enum class PanelEntity { MONTH, DAY, YEAR }

    private lateinit var bottomPanel: SubstanceProfileEditBirthPanel
    private var panelEntity: PanelEntity? = null
    /**
     * These keep list positions, not values. Null means that part was not picked in the panel, so
     * the account's existing value for it is kept.
     */
    private var lastMonthPosition: Int? = null
    private var lastDayPosition: Int? = null
    private var lastYearPosition: Int? = null

    private val substanceTb: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val emailTv: TextView by view(R.id.email_label)
    private val monthEt: EditText by view(R.id.month)
    private val dayEt: EditText by view(R.id.day)
    private val yearEt: EditText by view(R.id.year)
    private val maleRadio: View by view(R.id.male_radio)
    private val femaleRadio: View by view(R.id.female_radio)
    private val changePasswordTv: View by view(R.id.change_password_label)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        saveAccountBtn.background = substanceButtonBg(resources, menuController.brandGradient)

        // The three date validators only require non-empty text; whether the day exists in that
        // month is handled later by clamping in updateAccountObject.
        userInfoValidator = ValidationHelper()
                .add(EmptyEditTextValidator(null, firstNameEt, R.string.WRONG_FIRST_NAME_VALIDATION))
                .add(EmptyEditTextValidator(null, lastNameEt, R.string.WRONG_LAST_NAME_VALIDATION))
                .add(EmptyEditTextValidator(null, monthEt, R.string.WRONG_MONTH_VALIDATION))
                .add(EmptyEditTextValidator(null, dayEt, R.string.WRONG_DAY_VALIDATION))
                .add(EmptyEditTextValidator(null, yearEt, R.string.WRONG_YEAR_VALIDATION))
                .add(CellPhoneValidator(null, phoneNumberEt))
                .add(AddressContainerValidator(addressContainer))

        // One panel instance serves all three date fields, and its data is replaced each time it
        // is shown.
        bottomPanel = SubstanceProfileEditBirthPanel.newInstance().apply {
            setOnPanelItemClickListener(::onPanelItemClick)
        }

        changePasswordTv.setOnClickListener { onChangePasswordClicked(it) }
        dayEt.setOnClickListener { onDayEditClicked(it) }
        monthEt.setOnClickListener { onMonthEditClicked(it) }
        yearEt.setOnClickListener { onYearEditClicked(it) }
    }

    private fun onChangePasswordClicked(view: View) {
        Timber.d("onChangePasswordClicked $view")
        menuController.navigationController.goChangePassword()
    }

    private fun onDayEditClicked(view: View) {
        Timber.d("bottomPanel<$this> fragmentManager<$parentFragmentManager> $view")

        panelEntity = PanelEntity.DAY
        showDialog(presenter.dayList)
    }

    private fun onMonthEditClicked(view: View) {
        Timber.d("bottomPanel<$this> fragmentManager<$parentFragmentManager> $view")

        panelEntity = PanelEntity.MONTH
        showDialog(presenter.monthList)
    }

    private fun onYearEditClicked(view: View) {
        Timber.d("bottomPanel<$this> fragmentManager<$parentFragmentManager> $view")

        panelEntity = PanelEntity.YEAR
        showDialog(presenter.yearList)
    }

    private fun showDialog(dateList: List<CharSequence>) {
        bottomPanel.let {
            // The panel is shown first and given its list afterwards, on the same instance.
            it.show(parentFragmentManager, SubstanceProfileEditBirthPanel.TAG)
            it.setData(dateList)
        }
    }

    override val layoutRes: Int = R.layout.fragment_edit_profile_substance

    override fun setToolbarTitle(title: String) {
        substanceTb.setTitle(title)
    }

    override fun setCoverPhoto(bitmap: Bitmap) {
        //  It has no cover photo
    }

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceTb, toolbar)
    }

    override fun setGender(gender: Gender) {
        // Both radios are cleared first so that no fill or stroke from the previous choice
        // remains. The chosen radio then gets the brand gradient and the other gets only a fixed
        // stroke colour.
        selectedGender = gender

        maleRadio.colorizeBackgroundShape(Color.TRANSPARENT)
        maleRadio.colorizeBackgroundStroke(Color.TRANSPARENT)
        femaleRadio.colorizeBackgroundStroke(Color.TRANSPARENT)
        femaleRadio.colorizeBackgroundShape(Color.TRANSPARENT)

        when (gender) {
            Gender.MALE -> {
                maleRadio.colorizeBackgroundGradientView(menuController.brandGradient)
                femaleRadio.colorizeBackgroundStroke(Color.parseColor("#919db5"))
            }
            Gender.FEMALE -> {
                femaleRadio.colorizeBackgroundGradientView(menuController.brandGradient)
                maleRadio.colorizeBackgroundStroke(Color.parseColor("#919db5"))
            }
            else -> Unit
        }
    }

    override fun showPhotoPlaceholder() {
        super.showPhotoPlaceholder()
        photoIv.setImageResource(R.color.image_placeholder)
    }

    override fun hideEmailLayout() {
        emailEt.gone()
        emailTv.gone()
    }

    override fun onListsFilledSuccess() {
        // The month is written as short text and the day and year as plain text. If the account
        // has no birthday, the fields are left as they are.
        account.birthdayDate()?.let {
            monthEt.setText(it.monthOfYear().asShortText)
            dayEt.setText(it.dayOfMonth().asText)
            yearEt.setText(it.year().asText)
        }
    }

    override fun updateAccountObject() {
        super.updateAccountObject()

        // If any date field is empty, the birthday is left unchanged, even though the base update
        // has already run.
        if (monthEt.length() <= 0) return
        if (dayEt.length() <= 0) return
        if (yearEt.length() <= 0) return

        // Year is applied first, then month, then day, so the clamp sees the final month and year.
        // Example: a stored date of the 15th of March, with April and day 31 picked, gives the
        // 15th of April; April's maximum is 30, so day 31 becomes 30.
        var newDate = account.birthdayDate() ?: DateTime.now()
        lastYearPosition?.let {
            newDate = newDate.withYear(presenter.getYearByPosition(it))
        }
        lastMonthPosition?.let {
            newDate = newDate.withMonthOfYear(presenter.getMonthByPosition(it))
        }
        lastDayPosition?.let {
            var day = presenter.getDayByPosition(it)
            val maxDay = newDate.dayOfMonth().maximumValue
            if (day > maxDay) {
                day = maxDay
            }

            newDate = newDate.withDayOfMonth(day)
        }

        with(account) { setBirthday(newDate) }
    }

    private fun onPanelItemClick(position: Int) {
        when (panelEntity) {
            PanelEntity.MONTH -> {
                lastMonthPosition = position
                val month = presenter.getMonthByPosition(position)
                // The month number is put on the current date to read its short name, which gives
                // the same format that onListsFilledSuccess writes.
                val monthText = DateTime.now().withMonthOfYear(month).monthOfYear().asShortText
                monthEt.setText(monthText)
            }
            PanelEntity.DAY -> {
                lastDayPosition = position
                dayEt.setText("${presenter.getDayByPosition(position)}")
            }
            PanelEntity.YEAR -> {
                lastYearPosition = position
                yearEt.setText("${presenter.getYearByPosition(position)}")
            }
            // Null when no date field has been clicked yet, so a panel click is ignored.
            null -> Unit
        }
    }

    override fun onAccountSaved(account: Account) {
        Timber.d("onAccountSaved")
        onSaveAccountSuccess(account)
    }

    override fun startRequestAction() {
        // Stops repeated saves while a request is in flight.
        saveAccountBtn.isClickable = false
    }

    override fun successRequestAction() {
        // After success the button becomes clickable again only after 2000 ms. After an error it
        // is re-enabled at once.
        with(saveAccountBtn) { postDelayed({ isClickable = true }, 2000) }
    }

    override fun errorRequestAction() {
        saveAccountBtn.isClickable = true
    }

    companion object {

        fun newInstance(): SubstanceEditProfileFragment = SubstanceEditProfileFragment()
    }
}

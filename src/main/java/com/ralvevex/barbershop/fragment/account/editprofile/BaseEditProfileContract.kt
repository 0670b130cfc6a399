/*
 * Defines the contract between the edit-profile screen and its presenter. The presenter loads,
 * saves and uploads through request methods and reports back through the View callbacks. It also
 * owns the day, month and year lists behind the birth-date spinners and converts between a date
 * and positions in those lists.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.net.Uri
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.account.acountmodel.Account

interface BaseEditProfileContract {

    interface View : OnDrawerOptionEnabled {

        /**
         * The body is empty by default, so a view with no birth-date spinners need not override
         * it; the presenter passes its own list objects here.
         */
        fun initBirthAdapters(days: List<CharSequence>,
                              months: List<CharSequence>,
                              years: List<CharSequence>) {}

        fun onAccountReceived(serverAccount: Account)

        fun onAccountSaved(account: Account)

        fun onProfileImageChanged(imageName: String)

        fun onCoverImageChanged(imageName: String)

        fun onPasswordChanged() {}

        fun onListsFilledSuccess()

        /**
         * Both arguments are nullable, so an error may arrive as a resource id, as a message, or
         * as neither.
         */
        fun showErrorToast(errorId: Int?, errorMsg: String?)

    }

    abstract class Presenter : BasePresenter() {

        /**
         * Spinner positions index into these three lists, so each position-to-value conversion
         * below only holds while the lists keep their order.
         */
        abstract val dayList: MutableList<CharSequence>

        abstract val monthList: MutableList<CharSequence>

        abstract val yearList: MutableList<CharSequence>

        abstract fun addEditedOwnerModel(rEditOwnerModel: REditOwnerModel)

        /**
         * Returns an index into the matching list; the shown implementation returns -1 when no
         * entry matches.
         */
        abstract fun getPositionByMonth(date: org.joda.time.DateTime): Int

        abstract fun getPositionByDay(date: org.joda.time.DateTime): Int

        abstract fun getPositionByYear(date: org.joda.time.DateTime): Int

        abstract fun getMonthByPosition(position: Int): Int

        abstract fun getDayByPosition(position: Int): Int

        abstract fun getYearByPosition(position: Int): Int

        abstract fun requestGetAccount()

        /**
         * uri - URI of the image to upload
         */
        abstract fun requestChangeImage(isProfileImage: Boolean, uri: Uri)

        abstract fun requestChangePassword(currentPassword: String, newPassword: String)

        abstract fun requestSaveAccount(account: Account)

        /**
         * Lets a caller check that all three lists exist before it converts dates to positions.
         */
        abstract fun isListsFilled(): Boolean

    }

}

/*
 * Drives the edit-profile screen. It calls the account and file repositories with the presenter's
 * coroutine context, stores received or saved accounts in the account manager, and passes results
 * or errors to the view. After an account is received, the three birth-date lists are built on an
 * IO thread and appended to this presenter's lists on the main thread. The view then gets them
 * through initBirthAdapters and onListsFilledSuccess. The position conversions read those same
 * lists, so they rely on isListsFilled being true first.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.net.Uri
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.db.repository.feed.EditOwnerRepository
import com.ralvevex.barbershop.model.SpinnerModel
import com.ralvevex.barbershop.model.account.acountmodel.Account
import java.text.DateFormatSymbols
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class BaseEditProfilePresenter(private val view: BaseEditProfileContract.View,
                               menuController: MenuController)
    : BaseEditProfileContract.Presenter() {

    companion object {
        private const val MAX_MONTH_DAY = 31
        private const val MIN_YEAR = 1900
    }

    /**
     * Created only on the first addEditedOwnerModel call and then registered through addCloseable.
     */
    private var editOwnerRepository: EditOwnerRepository? = null

    private val myAccountRepository: MyAccountRepository = menuController.myAccountRepository

    private val fileRepository: FileRepository = menuController.fileRepository

    private val accountManager = menuController.accountManager

    /**
     * Becomes true only after showData has appended all three lists.
     */
    override fun isListsFilled() = dayList.isNotEmpty() && monthList.isNotEmpty() && yearList.isNotEmpty()

    override val dayList: MutableList<CharSequence> = ArrayList()

    override val monthList: MutableList<CharSequence> = ArrayList()

    override val yearList: MutableList<CharSequence> = ArrayList()

    override fun addEditedOwnerModel(rEditOwnerModel: REditOwnerModel) {
        editOwnerRepository ?: run {
            editOwnerRepository = EditOwnerRepository()
            addCloseable(editOwnerRepository!!)
        }
        editOwnerRepository!!.add(rEditOwnerModel)
    }

    override fun requestGetAccount() {
        // On success, the account is stored and handed to the view before the spinner lists are
        // built. On failure, the error id and message go to showErrorToast.
        myAccountRepository.getAccount(coroutineContext, { account ->
                accountManager.storeAccount(account)
                view.onAccountReceived(account)
                fillSpinnerLists()
            },
            view::showErrorToast
        )
    }

    override fun requestChangeImage(isProfileImage: Boolean, uri: Uri) {
        // Only the first returned file's name reaches the view. The flag picks the profile or the
        // cover callback, and an empty result list triggers neither.
        fileRepository.uploadImage(uri, coroutineContext, { files ->
                if (files.isNotEmpty()) {
                    if (isProfileImage) {
                        view.onProfileImageChanged(files.first().fileName)
                    } else {
                        view.onCoverImageChanged(files.first().fileName)
                    }
                }
            },
            view::showErrorToast
        )
    }

    override fun requestChangePassword(currentPassword: String, newPassword: String) {
        myAccountRepository.changePassword(currentPassword, newPassword, coroutineContext, {
                view.onPasswordChanged()
            },
            view::showErrorToast
        )
    }

    override fun requestSaveAccount(account: Account) {
        myAccountRepository.saveAccount(account, coroutineContext, { savedAccount ->
                accountManager.storeAccount(savedAccount)
                view.onAccountSaved(account)
            },
            view::showErrorToast
        )
    }

    private fun fillSpinnerLists() {
        Timber.d("fillSpinnerLists")
        // The lists are built on Schedulers.io and delivered on the main thread. The subscription
        // is kept through addSubscription.
        val subs = Single.fromCallable {
                return@fromCallable fillSpinnerData()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{ spinnerModel -> showData(spinnerModel) }
        addSubscription(subs)
    }

    private fun fillSpinnerData(): SpinnerModel {
        val days = ArrayList<CharSequence>()
        val months = ArrayList<CharSequence>()
        val years = ArrayList<CharSequence>()

        // The day list is always "1" to "31", whatever the month.
        days.addAll((1..MAX_MONTH_DAY).map { it.toString() })
        // Month names come in calendar order from the default locale's short month names.
        months.addAll(DateFormatSymbols().shortMonths.toList())
        val year = org.joda.time.LocalDate.now().year
        // Years run from 1900 to the current year inclusive, so "1900" is at index 0 and "1985" at
        // index 85.
        years.addAll((MIN_YEAR..year).map { it.toString() })
        return SpinnerModel(days, months, years)
    }

    private fun showData(res: SpinnerModel) {
        Timber.d("showData $res")
        // Appends rather than replaces, and the view receives these same list objects.
        dayList.addAll(res.daysList)
        monthList.addAll(res.monthList)
        yearList.addAll(res.yearsList)
        view.initBirthAdapters(dayList, monthList, yearList)
        view.onListsFilledSuccess()
    }

    override fun getPositionByMonth(date: org.joda.time.DateTime): Int {
        // Compares each entry with Joda's short month text for the date, then returns the first
        // matching index, or -1.
        monthList.forEachIndexed { i, month ->
            if (month == date.monthOfYear().asShortText) return i
        }
        return -1
    }

    override fun getPositionByDay(date: org.joda.time.DateTime): Int {
        // Day 5 becomes "5", which sits at index 4.
        dayList.forEachIndexed { i, day ->
            if (day == date.dayOfMonth.toString()) return i
        }
        return -1
    }

    override fun getPositionByYear(date: org.joda.time.DateTime): Int {
        // A year outside 1900 to the current year finds no entry and returns -1.
        yearList.forEachIndexed { i, year ->
            if (year == date.year.toString()) return i
        }
        return -1
    }

    override fun getMonthByPosition(position: Int): Int {
        // A position outside the list throws IndexOutOfBoundsException.
        val monthName = monthList[position].toString()
        // Walks month by month from January to December of the current year, comparing each Joda
        // short name with the list entry. It returns the 1-based month number, so position 2
        // holding "Mar" gives 3.
        val min = org.joda.time.LocalDate.now().monthOfYear().withMinimumValue()
        val max = org.joda.time.LocalDate.now().monthOfYear().withMaximumValue()
        var index = min
        while (!index.isAfter(max)) {
            if (monthName == index.monthOfYear().asShortText) return index.monthOfYear
            index = index.plusMonths(1)
        }
        return -1
    }

    /**
     * Parses the entry back to a number, so position 0 gives 1.
     */
    override fun getDayByPosition(position: Int) = dayList[position].toString().toInt()

    /**
     * Position 85 gives 1985.
     */
    override fun getYearByPosition(position: Int) = yearList[position].toString().toInt()

}

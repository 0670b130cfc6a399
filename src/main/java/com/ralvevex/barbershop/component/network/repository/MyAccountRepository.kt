/*
 * Wraps the account network calls of MyAccountApi in callback-style methods run in a caller-given
 * coroutine context. Each method makes one MyAccountApi call and hands the result to runAsync, or
 * to runWithoutResultAsync when onSuccess takes no value. It passes along the caller's coroutine
 * context, its success and failure callbacks and the shared tokenErrorHandler. The repository
 * holds no state of its own beyond its two constructor dependencies, so its methods can be called
 * in any order. Failures reach callers as an Int and a String through onFailed.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.MyAccountApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.model.account.ClientContactInfo
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.network.AccessTokenResponseModel
import com.ralvevex.barbershop.model.network.ChangePasswordRequest
import com.ralvevex.barbershop.model.network.ForgetPasswordRequest
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job

/**
 * Both dependencies are injected, and the same tokenErrorHandler is passed to every call this
 * class starts.
 */
class MyAccountRepository (
    private val myAccountApi: MyAccountApi,
    private val tokenErrorHandler: TokenErrorHandler
) {
    /**
     * Fixed values sent with every password login, so callers of login never supply them.
     */
    companion object {
        private const val CLIENT_ROLE = 1

        /**
         * Sent as the grant type on every login, together with the user name and password.
         */
        private const val GRANT_TYPE = "password"
    }

    /**
     * The API takes its arguments in a different order from this method: email, names, password,
     * appId, then device identifier. Any change to either signature must keep that positional
     * mapping. The Job returned by runAsync is dropped, so callers cannot cancel this request.
     */
    fun register(appId: Int, email: String, password: String, firstName: String?, lastName: String?, uniqueDeviceIdentifier: String, coroutineContext: CoroutineContext, onSuccess: (AccessTokenResponseModel) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.register(email, firstName, lastName, password, appId, uniqueDeviceIdentifier).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Yields the same AccessTokenResponseModel as login and register, so callers can treat all
     * three sign-in paths alike.
     */
    fun externalLogin(accessToken: String, loginProvider: String, coroutineContext: CoroutineContext, onSuccess: (AccessTokenResponseModel) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.externalLogin(accessToken, loginProvider).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Adds GRANT_TYPE and CLIENT_ROLE to the caller's credentials, so those two values can only be
     * changed here.
     */
    fun login(appId: Int, userName: String, password: String, coroutineContext: CoroutineContext, onSuccess: (AccessTokenResponseModel) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.login(userName, password, GRANT_TYPE, CLIENT_ROLE, appId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    }

    /**
     * Wraps email and appId in a ForgetPasswordRequest body, and onSuccess receives nothing back.
     */
    fun forgotPassword(appId: Int, email: String, coroutineContext: CoroutineContext, onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.forgetPassword(ForgetPasswordRequest(email, appId)).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Of all the methods here, only this one returns the Job from runAsync, which lets a caller
     * cancel a pending login-types request.
     */
    fun getLoginTypes(coroutineContext: CoroutineContext, onSuccess: (List<LoginTypeModel>) -> Unit, onFailed: (Int, String) -> Unit): Job = myAccountApi.getLoginTypes().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    /**
     * Reads settings for one device ID, while setSettings below writes them for the ID it is
     * given.
     */
    fun getSettings(deviceId: String, coroutineContext: CoroutineContext, onSuccess: (AccountSettings) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getSettings(deviceId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Sends the whole AccountSettings body, and onSuccess gets no value.
     */
    fun setSettings(body: AccountSettings, deviceId: String, coroutineContext: CoroutineContext, onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.setSettings(body, deviceId).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getAccount(coroutineContext: CoroutineContext, onSuccess: (Account) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.account().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * onSuccess receives the Account returned by the server rather than the one that was passed
     * in.
     */
    fun saveAccount(account: Account, coroutineContext: CoroutineContext, onSuccess: (Account) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.saveAccount(account).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Builds a ChangePasswordRequest from both passwords before sending, and reports success
     * without a body.
     */
    fun changePassword(currentPassword: String, newPassword: String, coroutineContext: CoroutineContext, onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) {
        val request = ChangePasswordRequest(currentPassword, newPassword)
        myAccountApi.changePassword(request).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * The ClientContactInfo goes to the API unchanged, and success carries no value.
     */
    fun changeContactInfo(request: ClientContactInfo, coroutineContext: CoroutineContext, onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.changeContactInfo(request).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getWishProducts(coroutineContext: CoroutineContext, onSuccess: (List<ProductModel>) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.wishProducts().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getAppProfile(coroutineContext: CoroutineContext, onSuccess: (AppProfile) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.appProfile().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Unlike getAccount, this fetches a profile by an explicit userId.
     */
    fun getUserProfile(userId: Int, coroutineContext: CoroutineContext, onSuccess: (UserProfile) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getUserProfile(userId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Both IDs may be null and are forwarded as they are, so the API decides what a null feedId or
     * anotherProfileClientId selects.
     */
    fun getMyFeedPaginationInfo(feedId: Int?, anotherProfileClientId: Int?, coroutineContext: CoroutineContext, onSuccess: (PaginationResponse<FeedModel>) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getMyFeedPaginationInfo(feedId, anotherProfileClientId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * A nullable purchaseId is forwarded unchanged, and a single page arrives wrapped in
     * PaginationResponse.
     */
    fun getMyPurchaseProductsPaginationInfo(purchaseId: Int?, coroutineContext: CoroutineContext, onSuccess: (PaginationResponse<PurchaseModel>) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getMyPurchaseProductsPaginationInfo(purchaseId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Takes a non-null purchaseId and returns one PurchaseModel, unlike the paginated call above.
     */
    fun getMyPurchaseProduct(purchaseId: Int, coroutineContext: CoroutineContext, onSuccess: (PurchaseModel) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getMyPurchaseProduct(purchaseId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * A null bookingInfoId goes to the API as is, and the result is a page of AppointmentModel.
     */
    fun getMyAppointmentPaginationInfo(bookingInfoId: Int?, coroutineContext: CoroutineContext, onSuccess: (PaginationResponse<AppointmentModel>) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getMyAppointmentPaginationInfo(bookingInfoId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Fetches a single appointment, so bookingInfoId is required here.
     */
    fun getMyAppointmentInfo(bookingInfoId: Int, coroutineContext: CoroutineContext, onSuccess: (AppointmentModel) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getMyAppointmentInfo(bookingInfoId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Works like the other pagination methods: a nullable wishId is passed through, and a
     * PaginationResponse of WishModel comes back.
     */
    fun getMyWishListPaginationInfo(wishId: Int?, coroutineContext: CoroutineContext, onSuccess: (PaginationResponse<WishModel>) -> Unit, onFailed: (Int, String) -> Unit) {
        myAccountApi.getMyWishListPaginationInfo(wishId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

}

/*
 * Declares Retrofit endpoints for sign-in, registration, password handling, the signed-in profile,
 * other users' profiles, and the user's feed, bookings, purchases and wishes. It also covers
 * per-device settings, and every method returns a Deferred value. Paths are relative to the base
 * URL. Each paged call sends the id of the last loaded item under its own query key, and a null id
 * leaves that key out.
 */
package com.ralvevex.barbershop.component.network.api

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
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyAccountApi {

    /**
     * Sent as a form-encoded body, not JSON. The role and appId values travel as form fields
     * beside the credentials.
     */
    @FormUrlEncoded
    @POST("Token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("role") role: Int,
        @Field("appId") appId: Int
    ): Deferred<AccessTokenResponseModel>

    /**
     * Both the external token and the provider name go in the query string of a GET.
     */
    @GET("Account/ExternalLoginV2")
    fun externalLogin(@Query("accessToken") accessToken: String,
        @Query("provider") provider: String): Deferred<AccessTokenResponseModel>

    @GET("Config/Login")
    fun getLoginTypes(): Deferred<List<LoginTypeModel>>

    /**
     * A null firstName or lastName is left out of the form. The value passed as userName goes
     * under the key email, and the keys Password and AppId keep their capitals exactly as written.
     */
    @FormUrlEncoded
    @POST("account/register/{uniqueDeviceIdentifier}")
    fun register(
        @Field("email") userName: String,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastname: String?,
        @Field("Password") password: String,
        @Field("AppId") appId: Int,
        @Path("uniqueDeviceIdentifier") uniqueDeviceIdentifier: String
    ): Deferred<AccessTokenResponseModel>

    @POST("account/App/ForgotPassword")
    fun forgetPassword(@Body forgetPasswordModel: ForgetPasswordRequest): Deferred<ResponseBody>

    @PUT("Client/ChangePassword")
    fun changePassword(@Body changePasswordModel: ChangePasswordRequest): Deferred<ResponseBody>

    /**
     * account and appProfile read the same endpoint and differ only in the type the reply is
     * parsed into.
     */
    @GET("Client/AppProfile")
    fun account(): Deferred<Account>

    @GET("Client/AppProfile")
    fun appProfile(): Deferred<AppProfile>

    @PUT("Client/ContactInfo")
    fun changeContactInfo(@Body clientContactInfoModel: ClientContactInfo): Deferred<ResponseBody>

    @GET("Client/Profile/{id}")
    fun getUserProfile(@Path("id") userId: Int): Deferred<UserProfile>

    /**
     * Sends a PUT to the same path as the two reads above and returns an Account parsed from the
     * reply.
     */
    @PUT("Client/AppProfile")
    fun saveAccount(@Body accountModel: Account): Deferred<Account>

    /**
     * lastLoadedFeedId is sent as feedId, and a null anotherProfileClientId leaves that key out.
     */
    @GET("v2/Feed/Profile")
    fun getMyFeedPaginationInfo(@Query("feedId") lastLoadedFeedId: Int?,
        @Query("anotherProfileClientId") anotherProfileClientId: Int?): Deferred<PaginationResponse<FeedModel>>

    @GET("v2/bookings/Profile")
    fun getMyAppointmentPaginationInfo(@Query("bookingInfoId") lastLoadedBookingInfoId: Int?): Deferred<PaginationResponse<AppointmentModel>>

    @GET("v2/bookings/{bookingInfoId}")
    fun getMyAppointmentInfo(@Path("bookingInfoId") bookingInfoId: Int): Deferred<AppointmentModel>

    @GET("Purchase/MyPurchases")
    fun getMyPurchaseProductsPaginationInfo(@Query("purchaseId") lastLoadedPurchaseId: Int?): Deferred<PaginationResponse<PurchaseModel>>

    @GET("Purchase/{purchaseId}")
    fun getMyPurchaseProduct(@Path("purchaseId") purchaseId: Int): Deferred<PurchaseModel>

    @GET("Wish/Paginated")
    fun getMyWishListPaginationInfo(@Query("wishId") lastLoadedWishId: Int?): Deferred<PaginationResponse<WishModel>>

    @GET("Wish")
    fun wishProducts(): Deferred<List<ProductModel>>

    /**
     * getSettings and setSettings share this path, which is keyed by the device identifier rather
     * than by the user.
     */
    @GET("Settings/Device/{uniqueDeviceIdentifier}")
    fun getSettings(@Path("uniqueDeviceIdentifier") uniqueDeviceIdentifier: String): Deferred<AccountSettings>

    @PUT("Settings/Device/{uniqueDeviceIdentifier}")
    fun setSettings(@Body body: AccountSettings, @Path("uniqueDeviceIdentifier") uniqueDeviceIdentifier: String): Deferred<ResponseBody>
}

/*
 * Lists every screen the menu host can move to, with one method per destination; each method takes
 * the data that screen needs. Callers reach it through MenuController.navigationController, and
 * the implementation decides how each move is made. Overloads let some destinations open from
 * different models: a chat room from a search result or from a user, and comments from an album
 * file or from a feed post.
 */
package com.ralvevex.barbershop.activity.menu

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.account.usermodel.User
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import org.joda.time.LocalDateTime

interface NavigationController {

    /**
     * Returns the move for a drawer item as a Runnable, without running it; the caller decides
     * when to run it. addToBackStack is passed through to that move.
     */
    fun getDrawerRunnables(type: NavigationItem.MenuType, itemId: Int, addToBackStack: Boolean) : Runnable

    fun goBack()

    fun goHomePage()

    fun goShopCategory()

    fun goEventsCalendar()

    fun goMySettings()

    fun goMyCart()

    /**
     * The second call takes the same fromShop flag, which tells a shop payment apart from other
     * payments.
     */
    fun goWebPayment(url: String, fromShop: Boolean)

    fun goWebPaymentApproved(fromShop: Boolean)

    fun goEditProfile()

    fun goChangePassword()

    fun goAboutUs()

    fun goLogOut()

    /**
     * initialMessage may be null. The overload below takes no message at all.
     */
    fun goAdminChatRoom(initialMessage: ChatInitialMessage?)

    fun goAdminChatRoom()

    fun goLoginSignIn()

    fun goMySettingsAfterLogin()

    fun goEditProfileAfterLogin()

    fun goChatSearch()

    fun goInitialChatRoom(user: NewUserConversationModel)

    fun goInitialChatRoom(user: User)

    fun goExistedChatRoom(conversation: ChatConversationModel)

    fun goProductDetails(id: Int)

    fun goShopCategory(category: ShopCategoryModel)

    fun goHomeScreen()

    fun goFinalize()

    fun goAboutProduct(aboutProductModelList: List<Description>)

    fun goImageFullScreen(sharedImage: ImageView, imageName: String)

    /**
     * Unlike imageName in goImageFullScreen, the image name here may be null, but the video name
     * may not.
     */
    fun goVideoFullScreen(sharedImage: ImageView, imageName: String?, videoName: String)

    fun goSubProducts(product: ProductModel)

    /**
     * The event id is nullable, so implementations must handle a missing id.
     */
    fun goEventDetails(eventId: Long?)

    /**
     * Generic entry point for fragments without their own method, shown under the given tag.
     */
    fun goToFragment(fragment: Fragment, tag: String)

    fun goPdfView(pdfFileName: String, title: String)

    /**
     * sharedImage may be null here, unlike in the other full-screen calls; position selects an
     * entry of files.
     */
    fun goFullScreenGallery(sharedImage: ImageView?, files: List<GeekFile>, position: Int)

    fun showNavigationDrawer(show: Boolean)

    fun attemptShowRateDialog()

    fun goFeed()

    fun goNewPost()

    fun goGalleryAlbum(album: Album)

    fun goGalleryItem(sharedImage: ImageView, items: List<AlbumFile>, position: Int)

    fun goComments(galleryItem: AlbumFile)

    fun goComments(feedModel: FeedModel)

    fun goFeedLikes(feedId: Int)

    fun goFeedReport(feedId: Int)

    fun goProfile(profileId: Int)

    /**
     * Same destination as goProfile, but it also takes the tapped photo view.
     */
    fun goProfileWithTransition(userPhoto: ImageView, profileId: Int)

    fun goEditPost(feed: FeedModel)

    fun goAppointmentInfo(id: Int)

    fun goPurchaseInfo(id: Int)

    fun goBookingServices(categoryId: Int, categoryName: String)

    fun goBookingServiceDetails(serviceId: Int)

    fun goBookingServiceCalendar(serviceId: Int)

    /**
     * description may be null. additionalServiceIds may be empty when no extras were chosen.
     */
    fun goBookingCalendar(serviceId: Int, categoryName: String, description: String?, additionalServiceIds: List<Int>)

    fun goBookingAdditionalServices(bookingService: BookingService)

    /**
     * selectedStaffId is passed as a plain Int next to the chosen calendar slot.
     */
    fun goBookingConfirm(calendarItem: CalendarItem, selectedStaffId: Int)

    /**
     * clients is the number of people being booked.
     */
    fun goBookingAppointmentConfirmation(
        clients: Int, service: NewBookingService, staff: List<NewStaffMember>,
        date: LocalDateTime, location: String
    )
}

/*
 * Gathers the remaining template hooks of the app in one abstract class. These are layout and
 * drawable ids, fragment factories for profile, history, events, about and chat, and view holders
 * for list rows. Comment markers group the members by screen. The class holds no state, and every
 * member is abstract, so a concrete template must implement all of them. Many holder factories
 * take a MenuController along with the parent ViewGroup. Chat holders for the current user's
 * messages also take a ChatRoomAdapter.MessagesActionCallback, and those for other users do not.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BaseUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.fragment.addon.BaseAddonFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.BaseMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.BaseItemSinglePageViewHolder

abstract class AbstractMainTemplate {

    abstract fun getTabLayoutId(): Int

    abstract fun getPlaceholderImage(): Int

    /**
     * Maps a categoryType Int to an Int; which categoryType values are valid is not fixed here.
     */
    abstract fun getTabIcon(categoryType: Int): Int

    /**
     * The return type is nullable, so a template can supply no web social login screen and callers
     * must check for null.
     */
    abstract fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment?

    // FEED
    abstract fun getMyFeedListFragmentLayoutId(): Int

    /**
     * The decoration is nullable, so callers have to allow for a template that gives none; the
     * same holds for the wish-list decoration below.
     */
    abstract fun createMyFeedListItemDecoration(context: Context): RecyclerView.ItemDecoration?

    // WISH LIST
    abstract fun getMyWishListFragmentLayoutId(): Int

    /**
     * Wish-list rows get the MenuController as well as the parent, while purchase-list rows below
     * get only the parent.
     */
    abstract fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyWishListViewHolder

    abstract fun getMyWishListItemDecoration(context: Context): RecyclerView.ItemDecoration?

    // PURCHASE LIST
    abstract fun getMyPurchaseListFragmentLayoutId(): Int

    abstract fun createPurchaseListAdapterViewHolder(parent: ViewGroup): BaseMyPurchaseListViewHolder

    /**
     * Creates the product rows inside one purchase's info screen; its return type sits on the next
     * line.
     */
    abstract fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup, menuController: MenuController):
            BaseMyPurchaseInfoProductViewHolder

    /**
     * Keyed by an Int purchaseId, as appointment info is keyed by an Int appointmentId.
     */
    abstract fun createMyPurchaseInfoFragment(purchaseId: Int): BaseMyPurchaseInfoFragment

    /**
     * The argument order is menuController before parent here and in the calendar and chat holder
     * factories, which is the reverse of the wish-list, purchase and appointment holder factories,
     * so named arguments avoid mix-ups.
     */
    abstract fun getItemSinglePageViewHolder(menuController: MenuController, parent: ViewGroup): BaseItemSinglePageViewHolder

    abstract fun getItemTextLinkLayoutId(): Int

    abstract fun getItemMultiSelectionLayoutId(): Int

    // APPOINTMENTS
    abstract fun getMyAppointmentsListFragmentLayoutId(): Int

    abstract fun createMyAppointmentInfoFragment(appointmentId: Int): BaseMyAppointmentInfoFragment

    abstract fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, menuController: MenuController):
            BaseMyAppointmentListViewHolder

    // CALENDAR
    abstract fun getScheduleLayoutId(): Int

    abstract fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup): BaseEventCalendarItemViewHolder

    abstract fun createEventCalendarFragment(): BaseEventCalendarFragment

    abstract fun createEventsFragment(): BaseEventsFragment

    /**
     * Event ids are Long, unlike the Int ids used for purchases, appointments and users, so
     * callers must not narrow them to Int.
     */
    abstract fun createEventDetailsFragment(eventId: Long): BaseEventDetailsFragment

    /**
     * Returns nothing, so it acts on the given view in place, with BaseContract as its other
     * input.
     */
    abstract fun loadViewBackground(view: View, baseContract: BaseContract)

    /**
     * Both button initialisers change the given Button in place rather than return a new one, and
     * they share one signature.
     */
    abstract fun initButton(button: Button, menuController: MenuController)

    abstract fun initStrokeButton(button: Button, menuController: MenuController)

    abstract fun getMyAppointmentInfoServiceItemLayoutId(): Int

    abstract fun getMyAppointmentInfoStaffItemLayoutId(): Int

    abstract fun getPurchaseInfoProductIngredientLayoutId(): Int

    // APP DATA
    abstract fun getAppDataLayoutId(): Int
    abstract fun createAboutUsFragment(appId: Int): BaseAboutUsFragment


    // MY PROFILE
    abstract fun createMyProfileFragment(focusTab: Int = 0): BaseMyProfileFragment

    /**
     * Keyed by an Int userId, while createMyProfileFragment needs no id.
     */
    abstract fun createUserProfileFragment(userId: Int): BaseUserProfileFragment

    abstract fun createEditProfileFragment(): BaseEditProfileFragment

    abstract fun createUserNamePhonePopup(): BaseUserDataInputDialog

    abstract fun createLoginPopupFragment(): BaseLoginDialogFragment


    // CHAT
    abstract fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?)

    abstract fun getChatRoomDateLayoutId(): Int

    abstract fun getChatSearchDelimiterLayoutId(): Int

    abstract fun getChatSearchUserItemLayoutId(): Int

    abstract fun getChatSearchConversationItemLayoutId(): Int

    abstract fun getChatRoomAttachmentIcon(): Int

    abstract fun getChatRoomMicroIcon(): Int

    abstract fun getChatRoomSomebodyMessageLayoutId(): Int

    /**
     * Eight bubble drawable getters follow: single, top, middle and bottom for other users, then
     * the same four for the current user.
     */
    abstract fun getChatRoomOtherSingleBgDrawable(): Int

    abstract fun getChatRoomOtherTopBgDrawable(): Int

    abstract fun getChatRoomOtherMiddleBgDrawable(): Int

    abstract fun getChatRoomOtherBottomBgDrawable(): Int

    abstract fun getChatRoomMineSingleBgDrawable(): Int

    abstract fun getChatRoomMineTopBgDrawable(): Int

    abstract fun getChatRoomMineMiddleBgDrawable(): Int

    abstract fun getChatRoomMineBottomBgDrawable(): Int

    abstract fun getChatRoomMessageEditTextBackground(): Int

    /**
     * Unlike the plain drawable getters, this colour getter takes the MenuController, so its
     * result can be derived from it instead of being fixed.
     */
    abstract fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int

    abstract fun getConversationItemLayoutId(): Int

    /**
     * Holders for other users' messages take only menuController and parent; the My variants below
     * add a ChatRoomAdapter.MessagesActionCallback.
     */
    abstract fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleVideoMessageViewHolder

    abstract fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleImageMessageViewHolder

    abstract fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodyLocationMessageViewHolder

    abstract fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleAudioMessageViewHolder

    abstract fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleFileMessageViewHolder

    /**
     * There are six My holder factories against five Somebody ones: no Somebody text-message
     * holder is declared, only the getChatRoomSomebodyMessageLayoutId layout id.
     */
    abstract fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyMessageViewHolder

    abstract fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleImageMessageViewHolder

    abstract fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyLocationMessageViewHolder

    abstract fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleAudioMessageViewHolder

    abstract fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleFileMessageViewHolder

    abstract fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleVideoMessageViewHolder

    abstract fun createChatHistoryFragment(): BaseChatHistoryFragment

    /**
     * Takes the ChatConversationData of the conversation the room is opened for.
     */
    abstract fun createChatRoomFragment(conversationData: ChatConversationData): BaseChatRoomFragment

    abstract fun createChatSearchFragment(): BaseChatSearchFragment

    /**
     * The Context parameter lets an implementation read resources when it works out the Float
     * radius.
     */
    abstract fun getChatRoomImgCornerRadiusDp(context: Context): Float

    /**
     * Keyed by an Int itemId; the send-by-email box on this screen is set up through
     * initAddonSendByEmailCheckBox below.
     */
    abstract fun createAddonFragment(itemId: Int): BaseAddonFragment

    /**
     * Changes the given CheckedTextView in place, like initButton, with the MenuController as its
     * other input.
     */
    abstract fun initAddonSendByEmailCheckBox(checkedTextView: CheckedTextView, menuController: MenuController)
}

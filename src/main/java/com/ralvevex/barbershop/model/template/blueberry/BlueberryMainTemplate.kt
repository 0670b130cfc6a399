/*
 * Supplies the Blueberry look of the main template by overriding AbstractMainTemplate hooks with
 * Blueberry layout IDs, drawables, dimensions, fragments and RecyclerView view holders. Most
 * members keep no state: they return a resource ID or build a new object, so calls share nothing
 * and need no particular order. Each view-holder factory inflates a Blueberry item layout under
 * the given parent and passes the MenuController on. Holders for the current user's own chat
 * messages also get a click callback. A few styling hooks change views directly, taking the brand
 * color from MenuController or BaseContract.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView

import androidx.cardview.widget.CardView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.about.aboutus.BlueberryAboutUsFragment
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.editprofile.BlueberryEditProfileFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BlueberryUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.fragment.addon.BlueberryAddonFragment
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BlueberryChatSearchFragment
import com.ralvevex.barbershop.fragment.events.calendar.BlueberryEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BlueberryEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BlueberryEventsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BlueberryMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BlueberryMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BlueberryUserProfileFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BlueberryMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BlueberryMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BlueberryMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BlueberryMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BlueberryMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BlueberryMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BlueberrySomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BlueberrySomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BlueberrySomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BlueberrySomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BlueberrySomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.BlueberryEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.BlueberryMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BlueberryMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BlueberryMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.BlueberryMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.BlueberryItemSinglePageViewHolder
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.stylefactory.roundCheckbox

/**
 * Declares no fields, so each override works only from its arguments and constant resources, and
 * repeated calls return equal IDs or fresh objects.
 */
class BlueberryMainTemplate : AbstractMainTemplate() {

    /**
     * Returns a plain R.layout constant; nothing in this class inflates it, so changing the value
     * only changes which XML is used.
     */
    override fun getItemTextLinkLayoutId() = R.layout.item_section_text_link_blueberry
    override fun getScheduleLayoutId() = R.layout.item_blueberry_schedule
    override fun getAppDataLayoutId() = R.layout.item_blueberry_about_data

    /**
     * Replaces any background the button already had with the rounded drawable, then passes the
     * MenuController brand color to colorizeButtons for this one button.
     */
    override fun initButton(button: Button, menuController: MenuController) {
        button.setBackgroundResource(R.drawable.background_round_btn)
        colorizeButtons(menuController.brandColor, button)
    }

    override fun initStrokeButton(button: Button, menuController: MenuController) {
        // No stroke styling in this template
    }

    //region events
    override fun createEventsFragment() = BlueberryEventsFragment.newInstance()
    /**
     * Each fragment factory in this class calls the target class's newInstance and forwards its
     * argument unchanged, so every call returns a new fragment.
     */
    override fun createEventDetailsFragment(eventId: Long) = BlueberryEventDetailsFragment.newInstance(eventId)
    override fun createEventCalendarFragment() = BlueberryEventCalendarFragment.newInstance()

    /**
     * Inflates the Blueberry calendar cell under parent and hands menuController to the holder; a
     * new holder is built on every call.
     */
    override fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberryEventCalendarItemViewHolder(parent.inflate(R.layout.item_event_calendar_blueberry), menuController)
    //endregion

    //region profile
    override fun createUserProfileFragment(userId: Int) = BlueberryUserProfileFragment.newInstance(userId)
    override fun createMyProfileFragment(focusTab: Int) = BlueberryMyProfileFragment.newInstance(focusTab)
    override fun createEditProfileFragment() = BlueberryEditProfileFragment.newInstance()

    override fun getTabLayoutId() = R.layout.item_my_tab_category_blueberry
    /**
     * Maps the profile tab category to its icon: 0 posts, 1 purchases, 2 appointments, 3 wishes.
     * Any other value, for example 4 or -1, throws IllegalArgumentException rather than falling
     * back to a default, so a new category needs its own branch here.
     */
    override fun getTabIcon(categoryType: Int): Int {
        when (categoryType) {
            0 -> return R.drawable.ic_profile_my_posts
            1 -> return R.drawable.ic_profile_purchases
            2 -> return R.drawable.ic_profile_appointments
            3 -> return R.drawable.ic_profile_wishes
            else -> throw IllegalArgumentException("CategoryType is not supported")
        }
    }

    /**
     * Feed and wish lists share one swipeable layout, and purchase and appointment lists share one
     * history layout, so editing either XML changes both screens that use it.
     */
    override fun getMyFeedListFragmentLayoutId() = R.layout.fragment_swipable_layout_blueberry
    override fun getMyWishListFragmentLayoutId() = R.layout.fragment_swipable_layout_blueberry
    override fun getMyPurchaseListFragmentLayoutId() = R.layout.fragment_history_recycler_layout_blueberry
    override fun getMyAppointmentsListFragmentLayoutId() = R.layout.fragment_history_recycler_layout_blueberry

    /**
     * The Nothing? return type narrows the inherited nullable return type, so null is the only
     * value this override can return and the wish list gets no item decoration here.
     */
    override fun getMyWishListItemDecoration(context: Context): Nothing? = null

    /**
     * Unlike the wish list, the feed list gets a new VerticalSpaceItemDecoration built from the
     * given context on each call.
     */
    override fun createMyFeedListItemDecoration(context: Context) =
            VerticalSpaceItemDecoration(context)

    override fun getMyAppointmentInfoServiceItemLayoutId() = R.layout.item_my_appointment_info_service_blueberry
    override fun getMyAppointmentInfoStaffItemLayoutId() = R.layout.item_my_appointment_info_staff_blueberry
    override fun getPurchaseInfoProductIngredientLayoutId() = R.layout.item_purchase_info_ingredient_blueberry

    /**
     * The purchase-list holder receives only its inflated view, with no MenuController.
     */
    override fun createPurchaseListAdapterViewHolder(parent: ViewGroup) =
            BlueberryMyPurchaseListViewHolder(parent.inflate(R.layout.item_purchase_history_blueberry))

    override fun createMyPurchaseInfoFragment(purchaseId: Int) =
            BlueberryMyPurchaseInfoFragment.newInstance(purchaseId)

    /**
     * Unlike the purchase-list holder, this product holder also receives menuController along with
     * the inflated product layout.
     */
    override fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup,
                                                              menuController: MenuController) =
            BlueberryMyPurchaseInfoProductViewHolder(parent.inflate(R.layout.item_purchase_info_product_blueberry),
                    menuController)

    override fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, menuController: MenuController) =
            BlueberryMyAppointmentListViewHolder(parent.inflate(R.layout.item_my_appointment_blueberry))

    override fun createMyAppointmentInfoFragment(appointmentId: Int) =
            BlueberryMyAppointmentInfoFragment.newInstance(appointmentId)

    /**
     * The wish-list holder gets menuController, while the appointment-list holder above is built
     * from its inflated view alone.
     */
    override fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController) =
            BlueberryMyWishListViewHolder(parent.inflate(R.layout.item_my_wish_blueberry), menuController)

    //endregion

    //region chat
    override fun getConversationItemLayoutId() = R.layout.item_blueberry_search_conversation
    override fun getChatSearchDelimiterLayoutId() = R.layout.item_chat_search_delimeter_blueberry
    override fun getChatSearchUserItemLayoutId() = R.layout.item_search_user_blueberry
    /**
     * Returns the same layout as getConversationItemLayoutId, so both hooks inflate identical
     * conversation rows and a change to that XML shows up in both places.
     */
    override fun getChatSearchConversationItemLayoutId() = R.layout.item_blueberry_search_conversation

    override fun createChatHistoryFragment() = BlueberryChatHistoryFragment.newInstance()
    override fun createChatSearchFragment() = BlueberryChatSearchFragment.newInstance()
    /**
     * The conversation data object is handed to the room fragment's factory as it is, with no
     * copying or checks here.
     */
    override fun createChatRoomFragment(conversationData: ChatConversationData) =
            BlueberryChatRoomFragment.newInstance(conversationData)

    /**
     * Resources.getDimension returns the dimension already converted to pixels for the current
     * display density, as a Float, so the result is a pixel value and not dp.
     */
    override fun getChatRoomImgCornerRadiusDp(context: Context) =
            context.resources.getDimension(R.dimen.chat_room_message_corner_radius_blueberry)
    override fun getChatRoomDateLayoutId() = R.layout.item_chat_date_blueberry
    /**
     * Returns 0, which is not a valid Android resource ID, so this hook names no background
     * drawable for the message input.
     */
    override fun getChatRoomMessageEditTextBackground() = 0

    /**
     * The ?. call skips the update when no photo view is passed; otherwise the photo's visibility
     * follows isMineMsg.
     */
    override fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?) {
        userPhoto?.visibleIf(isMineMsg)
    }

    override fun getChatRoomSomebodyMessageLayoutId() = R.layout.item_somebody_message_blueberry

    override fun getChatRoomAttachmentIcon() = R.drawable.ic_plus_circle

    override fun getChatRoomMicroIcon() = R.drawable.ic_record_mic

    override fun getChatRoomMineSingleBgDrawable() = R.drawable.chat_mine_single_msg_bg

    override fun getChatRoomMineTopBgDrawable() = R.drawable.chat_mine_top_msg_bg

    override fun getChatRoomMineMiddleBgDrawable() = R.drawable.chat_mine_middle_msg_bg

    override fun getChatRoomMineBottomBgDrawable() = R.drawable.chat_mine_bottom_msg_bg

    /**
     * Returns the same chat_mine_single_msg_bg as getChatRoomMineSingleBgDrawable, so a change to
     * that drawable affects both sides; the top, middle and bottom variants below use chat_other_*
     * drawables.
     */
    override fun getChatRoomOtherSingleBgDrawable() = R.drawable.chat_mine_single_msg_bg

    override fun getChatRoomOtherTopBgDrawable() = R.drawable.chat_other_top_msg_bg

    override fun getChatRoomOtherMiddleBgDrawable() = R.drawable.chat_other_middle_msg_bg

    override fun getChatRoomOtherBottomBgDrawable() = R.drawable.chat_other_bottom_msg_bg

    /**
     * Holders for the user's own messages take the MessagesActionCallback, while every somebody
     * variant is built with only the view and MenuController, so only own-message holders receive
     * message callbacks here.
     */
    override fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) =
            BlueberryMyMessageViewHolder(parent.inflate(R.layout.item_my_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) =
            BlueberryMySingleImageMessageViewHolder(parent.inflate(R.layout.item_my_single_image_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberrySomebodySingleImageMessageViewHolder(parent.inflate(R.layout.item_somebody_single_image_message_blueberry), menuController)

    override fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) =
            BlueberryMySingleAudioMessageViewHolder(parent.inflate(R.layout.item_my_single_audio_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberrySomebodySingleAudioMessageViewHolder(parent.inflate(R.layout.item_somebody_single_audio_message_blueberry), menuController)

    override fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) =
            BlueberryMyLocationMessageViewHolder(parent.inflate(R.layout.item_my_location_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberrySomebodyLocationMessageViewHolder(parent.inflate(R.layout.item_somebody_location_message_blueberry), menuController)

    override fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) =
            BlueberryMySingleVideoMessageViewHolder(parent.inflate(R.layout.item_my_single_video_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberrySomebodySingleVideoMessageViewHolder(parent.inflate(R.layout.item_somebody_single_video_message_blueberry), menuController)

    override fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) =
            BlueberryMySingleFileMessageViewHolder(parent.inflate(R.layout.item_my_single_file_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberrySomebodySingleFileMessageViewHolder(parent.inflate(R.layout.item_somebody_single_file_message_blueberry), menuController)
    //endregion

    override fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController) = Color.WHITE

    override fun getPlaceholderImage() = R.drawable.ic_blueberry_placeholder

    override fun createAboutUsFragment(appId: Int) = BlueberryAboutUsFragment.newInstance(appId)

    override fun createAddonFragment(itemId: Int) = BlueberryAddonFragment.newInstance(itemId)

    /**
     * Built like the other holders: the single-page section layout is inflated under parent and
     * menuController is passed to the holder.
     */
    override fun getItemSinglePageViewHolder(menuController: MenuController, parent: ViewGroup) =
            BlueberryItemSinglePageViewHolder(parent.inflate(R.layout.item_single_page_section_blueberry),
                    menuController)

    override fun getItemMultiSelectionLayoutId() = R.layout.item_multi_section_layout_blueberry

    /**
     * Sets only the end-side compound drawable, the third of start, top, end and bottom, to a
     * round checkbox tinted with the brand color, and clears the other three. The drawable is
     * sized by its intrinsic bounds, and in a right-to-left layout the end side is the left.
     */
    override fun initAddonSendByEmailCheckBox(checkedTextView: CheckedTextView, menuController: MenuController) =
            checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    roundCheckbox(checkedTextView.context, menuController.brandColor), null)

    override fun createUserNamePhonePopup() = BlueberryUserDataInputDialog.newInstance()
    /**
     * WebSocialLoginFragment is the only non-Blueberry class among this template's fragment
     * factories; the listener goes straight into its newInstance.
     */
    override fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener) =
            WebSocialLoginFragment.newInstance(onLoginCompletedListener)

    override fun createLoginPopupFragment() = BlueberryLoginDialogFragment.newInstance()

    /**
     * Takes the brand color from BaseContract rather than from MenuController, which the other
     * styling hooks use, and applies it to the view's background shape through
     * colorizeBackgroundShape.
     */
    override fun loadViewBackground(view: View, baseContract: BaseContract) =
            view.colorizeBackgroundShape(baseContract.brandColor)
}

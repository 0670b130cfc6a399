/*
 * SubstanceMainTemplate supplies the "Substance" look for every hook that AbstractMainTemplate
 * declares: layout and drawable resource ids, view holders built by inflating a Substance layout
 * into the caller's parent, fragments and dialogs made through their newInstance factories, and
 * in-place styling of views handed to it. The class has no fields, so calls can come in any order
 * and each factory call builds new objects. Brand colours come from the MenuController or
 * BaseContract passed in; for chat, the holders for the user's own messages get the click callback
 * and the holders for other people's messages do not.
 */
package com.ralvevex.barbershop.model.template.substance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.about.aboutus.SubstanceAboutUsFragment
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.editprofile.SubstanceEditProfileFragment
import com.ralvevex.barbershop.fragment.account.logindialog.SubstanceLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.SubstanceUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.fragment.addon.SubstanceAddonFragment
import com.ralvevex.barbershop.fragment.chat.history.SubstanceChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.SubstanceChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.SubstanceChatSearchFragment
import com.ralvevex.barbershop.fragment.events.calendar.SubstanceEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.SubstanceEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.SubstanceEventsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.SubstanceMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.SubstanceMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.substance.SubstanceMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.SubstanceUserProfileFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.SubstanceMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.SubstanceMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.SubstanceMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.SubstanceMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.SubstanceMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.SubstanceMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.SubstanceSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.SubstanceSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.SubstanceSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.SubstanceSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.SubstanceSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.SubstanceEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.SubstanceMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.SubstanceMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.SubstanceMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.SubstanceMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.SubstanceItemSinglePageViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

/**
 * Stateless implementation of the abstract template; every override is a direct mapping from a
 * hook to a Substance resource or class, so switching a screen's look means changing the id or
 * class returned here.
 */
class SubstanceMainTemplate : AbstractMainTemplate() {

    /**
     * Drawable resource id, not a Drawable, so callers load it themselves wherever a placeholder
     * image is needed.
     */
    override fun getPlaceholderImage(): Int {
        return R.drawable.ic_substance_placeholder
    }

    /**
     * Replaces the whole background with a drawable built from the brand gradient; the text colour
     * is left as the button already had it, unlike the stroke variant below.
     */
    override fun initButton(button: Button, menuController: MenuController) {
        val res = button.resources
        button.background = substanceButtonBg(res, menuController.brandGradient)
    }

    /**
     * Background and text colour are set together here: the background follows
     * menuController.brandGradient, while the text colour is a fixed resource colour resolved
     * through ContextCompat against the button's own context.
     */
    override fun initStrokeButton(button: Button, menuController: MenuController) {
        val res = button.resources
        button.background = substanceButtonStrokeBg(res, menuController.brandGradient)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.text_color_primary_substance))
    }

    /**
     * The item id is passed straight to the fragment factory without checks.
     */
    override fun createAddonFragment(itemId: Int): SubstanceAddonFragment {
        return SubstanceAddonFragment.newInstance(itemId)
    }

    /**
     * Inflates the single-page section layout into parent and wraps it with the menu controller,
     * so the holder can read brand settings when binding.
     */
    override fun getItemSinglePageViewHolder(menuController: MenuController, parent: ViewGroup): SubstanceItemSinglePageViewHolder {
        return SubstanceItemSinglePageViewHolder(parent.inflate(R.layout.item_single_page_section_substance), menuController)
    }

    override fun getItemMultiSelectionLayoutId(): Int {
        return R.layout.item_multi_section_layout_substance
    }

    override fun getItemTextLinkLayoutId(): Int {
        return R.layout.item_section_text_link_substance
    }

    /**
     * menuController is ignored here. In setCompoundDrawablesWithIntrinsicBounds the four ids are
     * left, top, right and bottom, and 0 means no drawable, so only the right side gets
     * selector_share_button.
     */
    override fun initAddonSendByEmailCheckBox(checkedTextView: CheckedTextView, menuController: MenuController) {
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_share_button, 0)
    }

    override fun createEventsFragment(): SubstanceEventsFragment {
        return SubstanceEventsFragment.newInstance()
    }

    /**
     * The event id goes straight to the fragment factory; loading the event is left to the
     * fragment.
     */
    override fun createEventDetailsFragment(eventId: Long): SubstanceEventDetailsFragment {
        return SubstanceEventDetailsFragment.newInstance(eventId)
    }

    override fun createEventCalendarFragment(): SubstanceEventCalendarFragment {
        return SubstanceEventCalendarFragment.newInstance()
    }

    override fun getScheduleLayoutId(): Int {
        return R.layout.item_substance_schedule
    }

    /**
     * Same inflate-and-wrap pattern as the other holder factories, using the Substance calendar
     * item layout.
     */
    override fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup): SubstanceEventCalendarItemViewHolder {
        return SubstanceEventCalendarItemViewHolder(parent.inflate(R.layout.item_event_calendar_substance), menuController)
    }

    override fun createEditProfileFragment(): SubstanceEditProfileFragment {
        return SubstanceEditProfileFragment.newInstance()
    }

    /**
     * Returns the same layout as getChatSearchConversationItemLayoutId, so editing
     * item_substance_search_conversation changes both places that use it.
     */
    override fun getConversationItemLayoutId(): Int {
        return R.layout.item_substance_search_conversation
    }

    override fun createChatHistoryFragment(): SubstanceChatHistoryFragment {
        return SubstanceChatHistoryFragment.newInstance()
    }

    override fun getChatSearchDelimiterLayoutId(): Int {
        return R.layout.item_chat_search_delimeter_substance
    }

    override fun getChatSearchUserItemLayoutId(): Int {
        return R.layout.item_search_user_substance
    }

    /**
     * Shares its layout with getConversationItemLayoutId above.
     */
    override fun getChatSearchConversationItemLayoutId(): Int {
        return R.layout.item_substance_search_conversation
    }

    override fun createChatSearchFragment(): SubstanceChatSearchFragment {
        return SubstanceChatSearchFragment.newInstance()
    }

    /**
     * The conversation data object is handed through unchanged to the fragment factory.
     */
    override fun createChatRoomFragment(conversationData: ChatConversationData): SubstanceChatRoomFragment {
        return SubstanceChatRoomFragment.newInstance(conversationData)
    }

    override fun getChatRoomDateLayoutId(): Int {
        return R.layout.item_chat_date_substance
    }

    /**
     * Own-message holders receive the MessagesActionCallback so taps on the user's messages can be
     * reported back through ChatRoomAdapter; the matching "somebody" factories take no callback.
     */
    override fun getChatRoomMyMessageViewHolder(menuController: MenuController,
                                                parent: ViewGroup,
                                                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): SubstanceMyMessageViewHolder {
        return SubstanceMyMessageViewHolder(parent.inflate(R.layout.item_my_message_substance), menuController, onMessageItemClicked)
    }

    /**
     * Only a layout id is returned for other people's text messages, whereas the user's own text
     * message gets a full view holder from the method above.
     */
    override fun getChatRoomSomebodyMessageLayoutId(): Int {
        return R.layout.item_somebody_message_substance
    }

    /**
     * Returns a colour value taken from the menu controller, not a resource id, so callers must
     * apply it as a colour and not resolve it again.
     */
    override fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int {
        return menuController.brandColor
    }

    /**
     * isMineMsg is not consulted, so the photo is shown for both sides; when userPhoto is null the
     * safe call makes this a no-op.
     */
    override fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?)  {
        userPhoto?.visible()
    }

    /**
     * Resources.getDimension resolves the dimension for the current display metrics and returns
     * the result in pixels as a float.
     */
    override fun getChatRoomImgCornerRadiusDp(context: Context): Float {
        return context.resources.getDimension(R.dimen.chat_room_message_corner_radius_substance)
    }

    override fun getChatRoomMySingleImageViewHolder(menuController: MenuController,
                                                    parent: ViewGroup,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): SubstanceMySingleImageMessageViewHolder {
        // Each "my" media holder below follows one pattern: inflate the Substance layout for that
        // message kind, then pass the menu controller and the click callback.
        return SubstanceMySingleImageMessageViewHolder(
                parent.inflate(R.layout.item_my_single_image_message_substance), menuController, onMessageItemClicked
        )
    }

    override fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController,
                                                          parent: ViewGroup): SubstanceSomebodySingleImageMessageViewHolder {
        // Each "somebody" media holder below is built with only the inflated layout and the menu
        // controller, with no click callback.
        return SubstanceSomebodySingleImageMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_image_message_substance), menuController
        )
    }

    override fun getChatRoomMySingleAudioViewHolder(menuController: MenuController,
                                                    parent: ViewGroup,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): SubstanceMySingleAudioMessageViewHolder {
        return SubstanceMySingleAudioMessageViewHolder(
                parent.inflate(R.layout.item_my_single_audio_message_substance), menuController, onMessageItemClicked
        )
    }

    override fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController,
                                                          parent: ViewGroup): SubstanceSomebodySingleAudioMessageViewHolder {
        return SubstanceSomebodySingleAudioMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_audio_message_substance), menuController
        )
    }

    override fun getChatRoomMyLocationViewHolder(menuController: MenuController,
                                                 parent: ViewGroup,
                                                 onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): SubstanceMyLocationMessageViewHolder {
        return SubstanceMyLocationMessageViewHolder(
                parent.inflate(R.layout.item_my_location_message_substance), menuController, onMessageItemClicked
        )
    }

    override fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController,
                                                       parent: ViewGroup): SubstanceSomebodyLocationMessageViewHolder {
        return SubstanceSomebodyLocationMessageViewHolder(
                parent.inflate(R.layout.item_somebody_location_message_substance), menuController
        )
    }

    override fun getChatRoomMyVideoViewHolder(menuController: MenuController,
                                              parent: ViewGroup,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): SubstanceMySingleVideoMessageViewHolder {
        return SubstanceMySingleVideoMessageViewHolder(
                parent.inflate(R.layout.item_my_single_video_message_substance), menuController, onMessageItemClicked
        )
    }

    override fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController,
                                                    parent: ViewGroup): SubstanceSomebodySingleVideoMessageViewHolder {
        return SubstanceSomebodySingleVideoMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_video_message_substance), menuController
        )
    }

    override fun getChatRoomMySingleFileViewHolder(menuController: MenuController,
                                                   parent: ViewGroup,
                                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): SubstanceMySingleFileMessageViewHolder {
        return SubstanceMySingleFileMessageViewHolder(
                parent.inflate(R.layout.item_my_single_file_message_substance), menuController, onMessageItemClicked
        )
    }

    override fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController,
                                                         parent: ViewGroup): SubstanceSomebodySingleFileMessageViewHolder {
        return SubstanceSomebodySingleFileMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_file_message_substance), menuController
        )
    }

    /**
     * Layout id for the app data item; only the id is supplied, and inflation is left to the
     * caller.
     */
    override fun getAppDataLayoutId(): Int {
        return R.layout.item_substance_about_data
    }

    /**
     * The app id is forwarded to the About Us fragment factory.
     */
    override fun createAboutUsFragment(appId: Int): SubstanceAboutUsFragment {
        return SubstanceAboutUsFragment.newInstance(appId)
    }

    /**
     * Layout for the profile feed list screen; the matching divider comes from
     * createMyFeedListItemDecoration.
     */
    override fun getMyFeedListFragmentLayoutId(): Int {
        return R.layout.fragment_profile_feed_layout_substance
    }

    /**
     * Uses the feed-specific divider drawable; the wish list below uses a different one, so the
     * two lists can be styled apart.
     */
    override fun createMyFeedListItemDecoration(context: Context): LineDividerItemDecorator {
        return LineDividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.recycler_substance_feed_line_divider))
    }

    /**
     * Purchase history and appointment lists share fragment_history_recycler_layout_substance, so
     * a change to that layout affects both screens.
     */
    override fun getMyPurchaseListFragmentLayoutId(): Int {
        return R.layout.fragment_history_recycler_layout_substance
    }

    /**
     * Unlike most holder factories here, this one takes no menu controller and gets only the
     * inflated purchase history item.
     */
    override fun createPurchaseListAdapterViewHolder(parent: ViewGroup): SubstanceMyPurchaseListViewHolder {
        return SubstanceMyPurchaseListViewHolder(parent.inflate(R.layout.item_purchase_history_substance))
    }

    override fun createMyPurchaseInfoFragment(purchaseId: Int): SubstanceMyPurchaseInfoFragment {
        return SubstanceMyPurchaseInfoFragment.newInstance(purchaseId)
    }

    override fun getPurchaseInfoProductIngredientLayoutId(): Int {
        return R.layout.item_purchase_info_ingredient_substance
    }

    /**
     * The product holder gets the menu controller, unlike the purchase list holder above.
     */
    override fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup,
                                                              menuController: MenuController): SubstanceMyPurchaseInfoProductViewHolder {
        return SubstanceMyPurchaseInfoProductViewHolder(
                parent.inflate(R.layout.item_purchase_info_product_substance), menuController
        )
    }

    /**
     * Same layout id as getMyPurchaseListFragmentLayoutId.
     */
    override fun getMyAppointmentsListFragmentLayoutId(): Int {
        return R.layout.fragment_history_recycler_layout_substance
    }

    /**
     * menuController is accepted to match the abstract signature, but only the inflated view is
     * passed to the holder.
     */
    override fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup,
                                                          menuController: MenuController): SubstanceMyAppointmentListViewHolder {
        return SubstanceMyAppointmentListViewHolder(parent.inflate(R.layout.item_my_appointment_substance))
    }

    override fun createMyAppointmentInfoFragment(appointmentId: Int): SubstanceMyAppointmentInfoFragment {
        return SubstanceMyAppointmentInfoFragment.newInstance(appointmentId)
    }

    /**
     * The service and staff rows of appointment info each have their own Substance layout.
     */
    override fun getMyAppointmentInfoServiceItemLayoutId(): Int {
        return R.layout.item_my_appointment_info_service_substance
    }

    override fun getMyAppointmentInfoStaffItemLayoutId(): Int {
        return R.layout.item_my_appointment_info_staff_substance
    }
    
    override fun getMyWishListFragmentLayoutId(): Int {
        return R.layout.fragment_my_wish_substance
    }

    /**
     * Declared to return the general RecyclerView.ItemDecoration type, but it builds the same
     * LineDividerItemDecorator as the feed, using the profile line divider drawable.
     */
    override fun getMyWishListItemDecoration(context: Context): RecyclerView.ItemDecoration {
        return LineDividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.recycler_profile_line_divider))
    }

    override fun createMyWishListAdapterViewHolder(parent: ViewGroup,
                                                   menuController: MenuController): SubstanceMyWishListViewHolder {
        // The wish list holder receives the menu controller along with its inflated layout.
        return SubstanceMyWishListViewHolder(parent.inflate(R.layout.item_my_wish_substance), menuController)
    }

    override fun getTabLayoutId(): Int {
        return R.layout.item_my_tab_category_substance
    }

    /**
     * The same -1 comes back for every categoryType; the argument is not read.
     */
    override fun getTabIcon(categoryType: Int): Int {
        return -1
    }

    /**
     * The popup is built fresh on each call, so whoever shows it owns the instance.
     */
    override fun createUserNamePhonePopup(): SubstanceUserDataInputDialog {
        return SubstanceUserDataInputDialog.newInstance()
    }

    /**
     * This is the one fragment factory here with no Substance-specific class; the login listener
     * is passed straight into the shared WebSocialLoginFragment.
     */
    override fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment {
        return WebSocialLoginFragment.newInstance(onLoginCompletedListener)
    }

    /**
     * A new login dialog instance is returned on each call.
     */
    override fun createLoginPopupFragment(): SubstanceLoginDialogFragment {
        return SubstanceLoginDialogFragment.newInstance()
    }

    /**
     * Takes the brand gradient from a BaseContract instead of a MenuController, and uses the
     * three-argument substanceButtonBg with background_social_login as its extra drawable
     * resource; the view's existing background is replaced.
     */
    override fun loadViewBackground(view: View, baseContract: BaseContract) {
        val res = view.resources
        val bgDrawable = substanceButtonBg(
                res, baseContract.brandGradient, R.drawable.background_social_login
        )
        view.background = bgDrawable
    }

    /**
     * focusTab is forwarded unchanged, so the profile fragment decides what each tab value
     * selects.
     */
    override fun createMyProfileFragment(focusTab: Int): SubstanceMyProfileFragment {
        return SubstanceMyProfileFragment.newInstance(focusTab)
    }

    /**
     * The user id goes to the factory as given, without checks.
     */
    override fun createUserProfileFragment(userId: Int): SubstanceUserProfileFragment {
        return SubstanceUserProfileFragment.newInstance(userId)
    }

    // Chat

    override fun getChatRoomMicroIcon(): Int {
        // Icon resource for the microphone control in the chat input row.
        return R.drawable.ic_microphone_substance
    }

    override fun getChatRoomAttachmentIcon(): Int {
        return R.drawable.ic_attachment_subsance
    }

    /**
     * All four "other" bubble positions (bottom, middle, single, top) return
     * chat_other_msg_bg_substance, so grouping consecutive messages does not change bubble shape
     * in this template.
     */
    override fun getChatRoomOtherBottomBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomOtherMiddleBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomOtherSingleBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomOtherTopBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    /**
     * Likewise all four "mine" positions share chat_mine_msg_bg_substance; giving one position its
     * own shape means changing just that getter.
     */
    override fun getChatRoomMineBottomBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    override fun getChatRoomMineMiddleBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    override fun getChatRoomMineSingleBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    override fun getChatRoomMineTopBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    /**
     * The chat input field reuses the edit-profile EditText background drawable, so restyling that
     * resource also changes the chat input.
     */
    override fun getChatRoomMessageEditTextBackground(): Int {
        return R.drawable.background_profile_edit_edittext_substance
    }
}

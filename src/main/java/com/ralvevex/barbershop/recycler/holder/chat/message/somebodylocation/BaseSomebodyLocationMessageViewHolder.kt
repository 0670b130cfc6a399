/*
 * Binds another member's location message into a RecyclerView row: it styles the bubble, sets the
 * address text, loads the sender's avatar and the time, then sets the click listener. A tap on the
 * bubble does not open a map itself. It sends an app broadcast with the coordinates, and the
 * receiver of that broadcast handles the map. Subclasses extend bind and must call super.bind so
 * that the listener is set.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.getDefaultTime

abstract class BaseSomebodyLocationMessageViewHolder(root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    protected val messageContainer = root.findViewById<View>(R.id.location_message_container)
    private val addressTv = root.findViewById<TextView>(R.id.address_tv)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)
    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)
        val location = model.location
        if (location != null) {
            addressTv.text = location.address
        }
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        messageDate.text = getDefaultTime(model.createdOn)
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        // The location is read when the tap happens, from the model captured at bind. If there is
        // no location or no coordinates, the tap is ignored.
        messageContainer.setOnClickListener {
            val coordinates = model.location?.coordinates
            if (coordinates != null) {
                with(itemView.rootView.context) {
                    val intent = Intent("com.ralvevex.app13166.EVENT_OPEN_MAP")
                    // The extra key is the enum constant's name, so the receiver must read it with
                    // that same name.
                    intent.putExtra(IntentExtraKey.COORDINATES_KEY.name, coordinates)
                    sendBroadcast(intent)
                }
            }
        }
    }
}

package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.fullName
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter
import com.ralvevex.barbershop.util.extension.android.gone

/**
 * A found user without a conversation yet: picture and name; a tap asks the search screen to start
 * a conversation.
 */
class ChatSearchUserViewHolder(
    root: View,
    private val menuController: MenuController,
    private val onSendMessageClickListener: ChatSearchAdapter.OnSendMessageClickListener
) : RecyclerView.ViewHolder(root) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val userName: TextView = root.findViewById(R.id.user_name)
    private val userMessage: TextView = root.findViewById(R.id.user_message)

    /**
     * Set on each bind; the click handler acts on it.
     */
    private lateinit var user: NewUserConversationModel

    init {
        // The listener reads user at click time, so the tap goes to the model of the latest bind;
        // bind must run before any click.
        root.setOnClickListener { onSendMessageClickListener.onCreateConversationClicked(user) }
    }

    fun bind(model: NewUserConversationModel) {
        // The model is kept before the views are filled, so a tap always matches what the row
        // shows.
        user = model
        userName.text = model.fullName
        // There is no message yet to preview.
        userMessage.gone()
        // A null image name becomes an empty string, and the user placeholder is passed for both
        // drawable arguments.
        menuController.imageDownloader.downloadArtyGeekImage(
            userLogo, model.imageName.orEmpty(), R.drawable.placeholder_user_image, R.drawable.placeholder_user_image
        )
    }
}

/*
 * Fills a notification row with who acted, what they did and when, as a relative time. The views
 * are found once per holder, and bind runs on each reuse and sets every view, the avatar included,
 * so a recycled row shows nothing from its previous item.
 */
package com.ralvevex.barbershop.recycler.holder.notification

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel
import com.ralvevex.barbershop.model.account.mynotoficationmodel.fullName
import com.ralvevex.barbershop.util.getRelativeTime

import de.hdodenhof.circleimageview.CircleImageView

class ProfileNotificationViewHolder(root: View,
                                    private val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    private val userAvatarView: CircleImageView = root.findViewById(R.id.profile_user_avatar)
    private val userFullNameView: TextView = root.findViewById(R.id.profile_user_full_name)
    private val actionDescriptionView: TextView = root.findViewById(R.id.profile_action_description)
    private val actionTimeView: TextView = root.findViewById(R.id.profile_action_time)

    fun bind(model: MyNotificationModel) {
        val userAvatarName: String? = model.userAvatarName
        // A null name and an empty name both take the else branch. The local placeholder is set
        // there so that the previous row's avatar is replaced.
        if (userAvatarName?.isNotEmpty() == true) {
            menuController.imageDownloader.downloadArtyGeekImage(userAvatarView, userAvatarName, R.drawable.image_placeholder)
        } else {
            userAvatarView.setImageResource(R.drawable.placeholder_user_image)
        }
        userFullNameView.text = model.fullName()
        actionDescriptionView.text = model.action
        actionTimeView.text = getRelativeTime(model.actionTime)
    }
}

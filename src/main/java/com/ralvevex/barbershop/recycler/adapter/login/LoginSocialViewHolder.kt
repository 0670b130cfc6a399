/*
 * Base view holder for a social-login row: bind chooses the icon's background from the provider's
 * active flag, downloads its icon with a placeholder, and forwards icon clicks to the listener.
 * The listener is protected so subclasses that replace bind can still use it.
 */
package com.ralvevex.barbershop.recycler.adapter.login

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape

open class LoginSocialViewHolder(itemView: View,
                                 private val baseContract: BaseContract,
                                 protected val listener: (LoginTypeModel) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val socialLoginIv = itemView.findViewById<ImageView>(R.id.socialLoginIv)

    open fun bind(loginTypesModel: LoginTypeModel) {
        loadBackground(loginTypesModel.isActive)
        loadSocialLogo(loginTypesModel.iconPath)
        socialLoginIv.setOnClickListener {
            listener.invoke(loginTypesModel)
        }
    }

    private fun loadBackground(isActive: Boolean) {
        // Active providers take the template's themed background, and inactive ones get a fixed
        // inactive colour tinted onto the icon's shape.
        if (isActive) {
            baseContract.mainTemplate.loadViewBackground(socialLoginIv, baseContract)
        } else {
            socialLoginIv.colorizeBackgroundShape(ContextCompat.getColor(socialLoginIv.context, com.ralvevex.barbershop.R.color.social_icon_inactive_bg))
        }
    }

    /**
     * Passes a placeholder drawable along with the path to the image downloader.
     */
    private fun loadSocialLogo(iconPath: String) = baseContract.imageDownloader.downloadSimpleImage(iconPath, com.ralvevex.barbershop.R.drawable.ic_social_placeholder, socialLoginIv)
}

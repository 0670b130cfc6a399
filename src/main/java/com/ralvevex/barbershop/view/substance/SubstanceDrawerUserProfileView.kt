package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.SubstanceDrawerUserProfileLayoutBinding
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.util.buildFullName
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

/**
 * Header of the Substance drawer: the signed-in user's photo and name, or a blank photo and "Sign
 * in" when nobody is signed in.
 */
class SubstanceDrawerUserProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout to this view.
     */
    private val binding = SubstanceDrawerUserProfileLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gives the image downloader for the user's photo; without it the photo stays blank.
     */
    var menuController: MenuController? = null

    /**
     * The name is always shown. The photo falls back to the placeholder when there is no image
     * name or no downloader.
     */
    fun setUserAccount(account: Account) {
        binding.userName.text = buildFullName(account.firstName, account.lastName)
        // These undo setNoUserAccount's visibility when a user signs in after it.
        binding.noUserPhoto.gone()
        binding.userPhoto.visible()
        val imageName = account.imageName
        val imageDownloader = menuController?.imageDownloader
        if (imageName.isNullOrEmpty() || imageDownloader == null) {
            binding.userPhoto.setImageResource(R.drawable.placeholder_user_image)
        } else {
            imageDownloader.downloadArtyGeekImage(
                binding.userPhoto, imageName, R.drawable.placeholder_user_image, R.drawable.placeholder_user_image
            )
        }
    }

    /**
     * Only the name and visibility change; userPhoto keeps whatever image it last had.
     */
    fun setNoUserAccount() {
        binding.userName.setText(R.string.SIGN_IN)
        binding.userPhoto.gone()
        binding.noUserPhoto.visible()
    }
}

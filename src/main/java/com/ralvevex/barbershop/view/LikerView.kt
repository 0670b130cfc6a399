package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.databinding.LikerLayoutBinding
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.feed.isClient
import com.ralvevex.barbershop.util.extension.model.feed.ownerId
import com.ralvevex.barbershop.util.extension.model.feed.ownerImageName
import com.ralvevex.barbershop.util.extension.model.feed.ownerName

/**
 * One row of the list of users who liked a post: picture and name, and for a client (whose
 * profile can be shown) a "view profile" button. A tap on the row or the button asks the listener
 * to open that profile.
 */
class LikerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnProfileClickedListener {
        fun onProfileClicked(clickedLiker: LikeModel)
    }

    /**
     * Inflated straight into this row, so the picture, name and button sit side by side.
     */
    private val binding = LikerLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var imageDownloader: ImageDownloader? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Rows made in code (LikerAdapter) fill the list's width.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setImageDownloader(imageDownloader: ImageDownloader) {
        this.imageDownloader = imageDownloader
    }

    /**
     * Shows the liker; the image downloader must be set first for the picture to load.
     */
    fun setData(model: LikeModel, onProfileClickedListener: OnProfileClickedListener) {
        binding.userName.text = model.ownerName().orEmpty()
        imageDownloader?.downloadArtyGeekImage(
            binding.userLogo, model.ownerImageName().orEmpty(),
            R.drawable.placeholder_user_image, R.drawable.placeholder_user_image
        )
        // A negative owner id is treated as having no profile to open.
        val hasProfile = model.isClient && model.ownerId() >= 0
        binding.viewProfileButton.visibleIf(hasProfile)
        // The row's click is set or cleared on every call, so a reused row never opens the
        // previous liker's profile. The old button listener only stays while the button is hidden.
        if (hasProfile) {
            val onClick = OnClickListener { onProfileClickedListener.onProfileClicked(model) }
            setOnClickListener(onClick)
            binding.viewProfileButton.setOnClickListener(onClick)
        } else {
            setOnClickListener(null)
            // setOnClickListener(null) still leaves the row clickable, so clickability is turned
            // off here.
            isClickable = false
        }
    }
}

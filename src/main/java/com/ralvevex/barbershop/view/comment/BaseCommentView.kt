/*
 * Base view for one comment. The subclass passes a layout id, which is inflated into a vertical
 * LinearLayout holding the avatar, name, date and text views. setData fills those views from a
 * CommentModel. It uses the image downloader and menu controller, which must be given beforehand
 * through their setters.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.isClient
import com.ralvevex.barbershop.util.getFullSpaceDateTime
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.view
import de.hdodenhof.circleimageview.CircleImageView

open class BaseCommentView
@JvmOverloads constructor(@LayoutRes val layoutId: Int,
                          context: Context,
                          attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {


    private var imageDownloader: ImageDownloader? = null
    private var menuController: MenuController? = null

    protected val userLogoView by view<CircleImageView>(R.id.user_logo)
    protected val userNameView by view<TextView>(R.id.user_name)
    protected val dateView by view<TextView>(R.id.date)
    protected val commentView by view<TextView>(R.id.user_comment)

    init {
        orientation = VERTICAL
        View.inflate(context, layoutId, this)
    }

    fun setImageDownloader(imageDownloader: ImageDownloader) {
        this.imageDownloader = imageDownloader
    }

    fun setMenuView(menuController: MenuController) {
        this.menuController = menuController
    }

    open fun setData(model: CommentModel) {
        model.commentOwner.let {owner ->
            if (owner?.imageName.isNullOrEmpty()) {
                userLogoView.setImageResource(R.drawable.placeholder_user_image)
            } else {
                imageDownloader?.downloadArtyGeekImage(userLogoView, owner?.imageName, R.drawable.image_placeholder)
            }

            // Only client comments get tap-to-profile on the name and avatar. A tap needs
            // setMenuView to have been called and the owner id to be non-null, or the !! throws.
            if (model.isClient()) {
                val clickListener = OnClickListener {
                    menuController!!.navigationController.goProfile(model.commentOwner?.id!!)
                }
                userNameView.setOnClickListener(clickListener)
                userLogoView.setOnClickListener(clickListener)
            }

            // A missing user name shows the localized UNKNOWN string instead.
            userNameView.text = if (owner?.userName == null) context.getText(R.string.UNKNOWN) else owner.userName

            dateView.text = getFullSpaceDateTime(model.createdOn)
        }
        // The text is set first and then converted, so links inside it become clickable.
        commentView.text = model.text
        commentView.makeTextViewWithHyperlink()
    }
}

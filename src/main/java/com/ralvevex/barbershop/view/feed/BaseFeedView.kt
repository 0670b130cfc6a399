/*
 * Base for feed rows: it inflates the subclass layout into a vertical LinearLayout, picks up the
 * user-info and link-preview children, then lets the subclass finish setup through init(). Callers
 * chain withMenuController and withLikeAnimation before bindModel, which stores the model and
 * pushes it, the controller and the animation into each child view that exists. socialOptionsView
 * is not looked up here, so it only takes part when a subclass assigns it.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel

abstract class BaseFeedView constructor(context: Context,
                                        attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    protected lateinit var feedModel: FeedModel
    protected lateinit var menuController: MenuController

    protected var ogiView: BaseOgiView? = null

    var socialOptionsView: BaseFeedSocialOptionsView? = null
    protected var userInfoView: BaseFeedUserInfoView? = null
    protected var likeAnimation: Animation? = null

    init {
        orientation = LinearLayout.VERTICAL
        // A feed row made in code fills its list's width; a layout that holds one sets its own
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, getLayoutId(), this)
        userInfoView = findViewById(R.id.user_info)
        ogiView = findViewById(R.id.ogi_view)
        // This hook runs inside the superclass constructor, before any subclass property
        // initializers have run, so an override may rely only on the views and fields set above.
        init()
    }

    fun withMenuController(menuController: MenuController): BaseFeedView {
        this.menuController = menuController
        return this
    }

    fun withLikeAnimation(likeAnimation: Animation): BaseFeedView {
        this.likeAnimation = likeAnimation
        return this
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun init() {}

    /**
     * menuController is lateinit, so withMenuController must be called before the first bind or
     * reading it here throws.
     */
    open fun bindModel(model: FeedModel) {
        this.feedModel = model
        userInfoView?.apply {
            setMenuController(menuController)
            bindModel(model)
        }
        socialOptionsView?.apply {
            setLikeAnimation(likeAnimation)
            setMenuController(menuController)
            setCommentsAndLikeVisibility(!menuController.appConfigStorage.appSettings.hideCommentsAndLikes)
            bindModel(model)
        }
        ogiView?.apply {
            bindModel(model.openGraph)
            this.setOnPhotoClickedListener { iv ->
                menuController.navigationController.goImageFullScreen(iv as ImageView, feedModel.openGraph!!.image!!)
            }
        }
    }
}

/*
 * Serves as a base for profile screens that share a toolbar, a collapsing header and a view
 * flipper that switches between content and no-data states. Subclasses supply the layout and
 * hooks, and onViewCreated calls them in this order: read arguments, set up the toolbar, create
 * the presenter, request data. onResume recomputes the title and applies it. The enter transition
 * is postponed at view creation, and here it is resumed only in the avatar download callback of
 * initUserAvatar. On a request error the flipper shows the no-data child and a snackbar offers a
 * retry.
 */
package com.ralvevex.barbershop.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.extension.android.view
import com.google.android.material.appbar.CollapsingToolbarLayout

import timber.log.Timber

abstract class BaseProfileFragment : BaseFragment(), BaseProfileView {

    protected val toolbar by view<Toolbar>(com.ralvevex.app13166.R.id.toolbar)
    protected val collapsingToolbarLayout by view<CollapsingToolbarLayout>(R.id.collapse_toolbar)
    private val contentContainer by view<CoordinatorLayout>(R.id.content_container)
    private val viewFlipper by view<ViewFlipper>(R.id.profile_view_flipper)
    protected lateinit var menuController: MenuController
    protected lateinit var title: String
    abstract fun getLayoutId(): Int
    protected abstract fun initToolbar()
    protected abstract fun getBundleData()
    protected abstract fun initPresenter()
    protected abstract fun requestProfileData()
    protected abstract fun setToolbarTitle(title: String)
    protected abstract fun initTitle()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MenuController or this cast throws; menuController is
        // set here, before any view callback uses it.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        postponeEnterTransition()
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Subclasses receive their arguments before the toolbar, the presenter and the first
        // request are set up.
        getBundleData()
        initToolbar()
        initPresenter()
        requestProfileData()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // initTitle must assign title before setToolbarTitle reads it, because lateinit throws
        // otherwise.
        initTitle()
        setToolbarTitle(title)
    }

    override fun onProfileRequestError(errorId: Int?, errorMsg: String?) {
        displayViewFlipperNoDataChild()
        showSnackbar(contentContainer, errorId, errorMsg) {
            requestProfileData()
            val intent = Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN")
            context?.sendBroadcast(intent)
        }
    }

    private fun displayViewFlipperNoDataChild() {
        viewFlipper.displayedChild = NO_DATA_CHILD
    }

    protected fun displayViewFlipperContentChild() {
        viewFlipper.displayedChild = CONTENT_CHILD
    }

    protected fun initUserAvatar(imageView: ImageView, imageName: String?) {
        menuController.imageDownloader
            .downloadArtyGeekImage(
                imageView,
                imageName,
                R.drawable.placeholder_user_image,
                R.drawable.round_image_placeholder) {
                    startPostponedEnterTransition()
                }
    }

    companion object {
        /**
         * Child indices in the flipper layout; index 0 is never selected here.
         */
        private const val NO_DATA_CHILD: Int = 1
        private const val CONTENT_CHILD: Int = 2
    }
}

/*
 * Shows an add-on page screen. It reads a page id from the fragment arguments, builds an
 * AddonPresenter, requests the app pages and displays them in a view pager, with tabs or as a
 * single page. The user can select sections and email them. Pull-to-refresh and the initial load
 * both call presenter.requestAppPages, whose result comes back through onAddonRequestSuccess or
 * onAddonRequestError and switches the view flipper child. Selected section ids are kept in
 * shareList, which a broadcast receiver updates between onResume and onPause and which is cleared
 * after a successful share. Subclasses supply the layout, the toolbar setup, the title display and
 * the default image.
 */
package com.ralvevex.barbershop.fragment.addon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ViewFlipper

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.adapter.PagesViewPagerAdapter
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.addon.page.PageFragment
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import com.ralvevex.barbershop.model.addon.PageType
import com.ralvevex.barbershop.model.addon.TabsItem
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundGradientView
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.view.NonSwipeableViewPager
import com.google.android.material.tabs.TabLayout

import timber.log.Timber

abstract class BaseAddonFragment : BaseFragment(), AddonContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseAddonFragment::class.java.simpleName
        @JvmStatic
        val PAGE_ID_EXTRA = "PAGE_ID_EXTRA"
    }

    /**
     * Bound to shareEmailEt in onViewCreated; isCanShare depends on it being set before the share
     * button is tapped.
     */
    private lateinit var emailValidator: EmailValidator
    protected lateinit var menuController: MenuController
    /**
     * Assigned in onViewCreated, so getPresenter or onResume running before that point would throw
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: AddonContract.Presenter
    override fun getPresenter(): BasePresenter = presenter

    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.addon_view_flipper)
    private val tabLayout: TabLayout by view(R.id.tabs)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.addon_refresh)
    private val pagesViewPager: NonSwipeableViewPager by view(R.id.pages_view_pager)
    private val sharePageContainer: FrameLayout by view(R.id.share_page_container)
    private val sharePageBtn: FrameLayout by view(R.id.share_page_view)
    private val shareEmailEt: EditText by view(R.id.share_email_et)

    /**
     * Holds section ids in insertion order without a duplicate check, so an id reported as checked
     * twice is stored twice, and each uncheck removes only one occurrence.
     */
    private val shareList = arrayListOf<Int>()

    @DrawableRes
    abstract fun getDefaultImage(): Int
    @LayoutRes
    abstract fun getLayoutRes(): Int
    abstract fun initToolbar()
    abstract fun setToolbarTitle(title: String)
    /**
     * Stays -1 until onViewCreated reads it from the arguments.
     */
    private var pageId: Int = -1

    private val defaultToolbarTitle: String by lazy {
        getString(R.string.LABEL_ADDONS)
    }

    //region Lifecircle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The hosting activity must implement MenuController, otherwise this cast throws
        // ClassCastException.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Throws if the fragment was created without arguments. getInt returns 0 when the key is
        // absent, which is why newInstance always puts PAGE_ID_EXTRA.
        pageId = arguments!!.getInt(PAGE_ID_EXTRA)
        presenter = AddonPresenter(this, menuController, pageId)

        emailValidator = EmailValidator(shareEmailEt)

        initToolbar()
        initSwipeRefresh()

        // Sends the share request only after isCanShare passes, taking the current email text and
        // the shared list of selected ids.
        sharePageBtn.setOnClickListener {
            if (isCanShare()) {
                presenter.sendSharingEmail(PageEmailModel(shareEmailEt.text.toString(), shareList))
            }
        }

        presenter.requestAppPages()
    }

    /**
     * The empty-selection check runs first and shows an info toast; only a non-empty selection
     * goes on to email validation. The result is true only when both checks pass.
     */
    private fun isCanShare(): Boolean {
        if (shareList.isEmpty()) {
            showToast(context!!, getString(R.string.SELECT_ITEM_TO_SHARE), ToastType.INFO)
            return false
        } else if (!emailValidator.isValid())
            return false

        return true
    }

    private fun initSwipeRefresh() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        // A null or blank title from the presenter falls back to the localized add-ons label.
        var title = presenter.getTitle(pageId)

        //If title is blank set default String
        if (title.isNullOrBlank())
            title = defaultToolbarTitle

        setToolbarTitle(title)

        // The receiver is registered here and unregistered in onPause, so selection broadcasts
        // sent while the fragment is paused are not recorded.
        context?.apply {
            registerReceiver(receiver, filter)
        }
    }

    override fun onPause() {
        super.onPause()

        Timber.d("onPause")
        // Stops any running spinner so it is not left showing when the fragment returns.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()

        context?.apply {
            unregisterReceiver(receiver)
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestAppPages()
    }
    //endregion

    //region Implementation View interface methods
    override fun onAddonRequestError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        // An error leaves pull-to-refresh enabled, so the user can retry.
        viewFlipper.displayedChild = 1
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    override fun onAddonRequestSuccess(model: AppPageModel) {
        // After a successful load refresh is disabled, so the pages are built only once per view.
        refreshLayout.isEnabled = false
        viewFlipper.displayedChild = 2

        initContent(model)
    }

    private fun initContent(model: AppPageModel) {
        initViewPager(model)
    }

    override fun onSharePageFail(errorId: Int?, errorMsg: String?) {
        context?.let {
            showErrorToast(it, errorId, errorMsg)
        }
    }

    override fun onSharePageSuccess() {
        context?.apply {
            showToast(this, getString(R.string.SHARE_SUCCESS), ToastType.SUCCESS)
        }
        shareEmailEt.text.clear()
        shareList.clear()
        // Asks the adapter to refresh its pages once the selection and email field are cleared.
        pagesViewPager.adapter?.notifyDataSetChanged()
        hideKeyboard(shareEmailEt)
    }
    // endregion

    private fun initViewPager(model: AppPageModel) {
        Timber.v(model.toString())
        val adapter = PagesViewPagerAdapter(childFragmentManager)

        // The share bar is shown only when the model allows sharing by email, and the button gets
        // the brand gradient.
        if (model.shareByEmail) {
            sharePageContainer.visible()
            sharePageBtn.colorizeBackgroundGradientView(menuController.brandGradient)
        } else
            sharePageContainer.gone()

        // For TABS, one PageFragment is added per tab item, labelled by that item. For ONE_PAGE,
        // the tab strip is hidden and only tabs[0] is used, which throws if the list is empty.
        when (model.viewType) {
            PageType.TABS -> {
                for (item: TabsItem in model.tabs)
                    adapter.addFragment(PageFragment.newInstance(item.id, model.shareByEmail), item)
            }
            PageType.ONE_PAGE -> {
                tabLayout.gone()
                adapter.addFragment(PageFragment.newInstance(model.tabs[0].id, model.shareByEmail), null)
            }
        }

        pagesViewPager.adapter = adapter
        tabLayout.setupWithViewPager(pagesViewPager)
    }

    /**
     * This action string must match the branch in the receiver below, or broadcasts will be
     * filtered out or ignored.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.ADD_SECTION_TO_SHARE_LIST")
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.ralvevex.app13166.ADD_SECTION_TO_SHARE_LIST" -> {
                        // Missing extras default to unchecked and section id 0, which results in
                        // an attempt to remove 0.
                        val isChecked = it.getBooleanExtra(IntentExtraKey.SHARE_IS_CHECKED_KEY.name, false)
                        val sectionId = it.getIntExtra(IntentExtraKey.SHARE_SECTION_ID.name, 0)

                        // Example: a broadcast with checked=true for id 5 turns [] into [5]; a
                        // later one with checked=false for id 5 turns it back into [].
                        if (isChecked)
                            shareList.add(sectionId)
                        else
                            shareList.remove(sectionId)

                        Timber.v(shareList.toString())
                    }
                }
            }
        }
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }
}

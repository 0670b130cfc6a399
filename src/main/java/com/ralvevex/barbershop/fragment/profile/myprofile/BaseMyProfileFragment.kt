/*
 * Builds the shared screen for the user's own profile: a horizontal tab strip above a
 * non-swipeable pager of history lists (feeds, purchases, appointments, wishes). The presenter is
 * created in initPresenter and asked for the profile in requestProfileData, and the result comes
 * back through onMyProfileReceived. createViewPagerAdapter and initRecycler must both run before
 * initAdapters, which fills the two adapters in lockstep, and initViewPager comes after that to
 * attach and animate the pager. While the view exists, a broadcast receiver lowers tab counters on
 * deletion events and refetches the profile on a retry event.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.adapter.DefaultViewPagerAdapter
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.fragment.history.myfeedlist.MyFeedListFragment
import com.ralvevex.barbershop.fragment.history.mypurchaselist.MyPurchaseListFragment
import com.ralvevex.barbershop.fragment.history.mywishlist.MyWishListFragment
import com.ralvevex.barbershop.fragment.profile.BaseProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.recycler.adapter.profile.ProfileTabAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.view.NonSwipeableViewPager
import timber.log.Timber

abstract class BaseMyProfileFragment : BaseProfileFragment(), BaseMyProfileContract.View {

    companion object {
        val TAG: String = BaseMyProfileFragment::class.java.simpleName

        private const val FOCUSED_TAB_EXTRA = "FOCUSED_TAB_EXTRA"
        private const val DEFAULT_FOCUSED_TAB = 0
        /**
         * These are category ids for ProfileTabAdapter and the receiver, not pager pages: a
         * disabled tab shifts later pages down. For example, with the shop off and booking on,
         * TAB_APPOINTMENTS is page 1 and TAB_WISHES is page 2.
         */
        const val TAB_FEEDS = 0
        const val TAB_PURCHASES = 1
        const val TAB_APPOINTMENTS = 2
        const val TAB_WISHES = 3

        private const val TAB_ANIMATION_DURATION_MS = 400L
        private const val VIEW_PAGER_ANIMATION_DURATION_MS = 300L
        private const val VIEW_PAGER_ANIMATION_START_OFFSET_MS = 100L

        /**
         * Builds the arguments that getBundleData reads back. initViewPager treats focusedTab as a
         * page index and falls back to page 0 when it is not below the page count.
         */
        fun getArgumentsBundle(focusedTab: Int): Bundle {
            val args = Bundle()
            args.putInt(FOCUSED_TAB_EXTRA, focusedTab)
            return args
        }
    }

    /**
     * Both are assigned only in initRecycler and createViewPagerAdapter. Reading either one before
     * that throws UninitializedPropertyAccessException, and this includes the receiver's use of
     * recyclerAdapter.
     */
    private lateinit var recyclerAdapter: ProfileTabAdapter
    private lateinit var viewPagerAdapter: DefaultViewPagerAdapter

    private val viewPager: NonSwipeableViewPager by view(R.id.viewpager)
    private val tabRv: RecyclerView by view(R.id.tab_recycler)

    private lateinit var presenter: BaseMyProfileContract.Presenter
    private var focusedTab = DEFAULT_FOCUSED_TAB
    /**
     * This holds the edit item found in onCreateOptionsMenu. It stays null until the menu exists,
     * and also when the subclass menu has no menu_item_edit.
     */
    protected var menuItem: MenuItem? = null
    /**
     * A value of -1 (RecyclerView.NO_POSITION) means no tab has been tapped yet. Because this is a
     * fragment field, it outlives view recreation, so initRecycler and initViewPager can restore
     * the last choice.
     */
    private var lastSelectedItem: Int = -1

    /**
     * Gives the menu resource that onCreateOptionsMenu inflates.
     */
    abstract fun getMenuId(): Int

    override fun getPresenter(): BaseMyProfileContract.Presenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered per view creation and unregistered in onDestroyView, so each view holds
        // exactly one registration.
        if (context != null) {
            context?.registerReceiver(receiver, filter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the pager from its adapter before the view goes away; initViewPager attaches
        // viewPagerAdapter again on the next view.
        viewPager.adapter = null
        context?.unregisterReceiver(receiver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(getMenuId(), menu)
        menuItem = menu.findItem(R.id.menu_item_edit)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getBundleData() {
        // getInt returns 0 for a missing key, so a bundle without the extra also yields tab 0. The
        // elvis fallback applies only when arguments itself is null.
        focusedTab = arguments?.getInt(FOCUSED_TAB_EXTRA) ?: DEFAULT_FOCUSED_TAB
    }

    override fun initPresenter() {
        presenter = BaseMyProfilePresenter(this, menuController)
    }

    override fun requestProfileData() {
        presenter.requestMyProfile()
    }

    override fun initTitle() {
        // Falls back to the MY_ACCOUNT string when takeIfNotNullNorEmpty rejects the configured
        // navigation title.
        title = presenter.getTitle().takeIfNotNullNorEmpty() ?: getString(R.string.MY_ACCOUNT)
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    protected fun getLocation(appProfile: AppProfile): String {
        // Falls back to NO_LOCATION when the profile has no address or takeIfNotNullNorEmpty
        // rejects it.
        return appProfile.address?.address.takeIfNotNullNorEmpty() ?: getString(R.string.NO_LOCATION)
    }

    protected fun initRecycler(appProfile: AppProfile) {
        Timber.d("initRecycler")
        tabRv.let {
            // A strip position equals a pager page because addDataToAdapters adds to both adapters
            // in the same order. A tap therefore switches the page, scrolls the strip to it, and
            // records it for restoration.
            recyclerAdapter = ProfileTabAdapter(menuController, appProfile) { position ->
                viewPager.currentItem = position
                it.smoothScrollToPosition(position)
                lastSelectedItem = position
            }
            it.layoutManager = CustomLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = recyclerAdapter

            // This re-applies the last highlighted tab on a fresh adapter. When nothing was chosen
            // yet, both this and the scroll receive -1.
            recyclerAdapter.lastChosenPosition = lastSelectedItem
            it.layoutManager?.scrollToPosition(lastSelectedItem)
        }
    }

    protected fun createViewPagerAdapter() {
        viewPagerAdapter = DefaultViewPagerAdapter(childFragmentManager)
    }

    protected fun initAdapters() {
        Timber.d("initAdapters")
        // Feeds and wishes are always added; purchases and appointments appear only when the app
        // settings enable the shop or booking. Their order here sets the page index of each tab.
        val appSettings = menuController.appConfigStorage.appSettings
        addDataToAdapters(TAB_FEEDS, MyFeedListFragment.newInstance())
        if (appSettings.isShopAvailable) {
            addDataToAdapters(TAB_PURCHASES, MyPurchaseListFragment.newInstance())
        }
        if (appSettings.isBookingAvailable) {
            addDataToAdapters(TAB_APPOINTMENTS, MyAppointmentListFragment.newInstance())
        }
        addDataToAdapters(TAB_WISHES, MyWishListFragment.newInstance())
    }

    private fun addDataToAdapters(tabCategory: Int, fragment: Fragment) {
        // Keeps the invariant that the strip and the pager have the same number of entries in the
        // same order.
        recyclerAdapter.addCategory(tabCategory)
        viewPagerAdapter.addFragment(fragment)
    }

    /**
     * For example, focusedTab 3 with the shop and booking both off gives a count of 2, so the
     * pager opens page 0. A tab tapped earlier always wins over focusedTab.
     */
    protected fun initViewPager(): NonSwipeableViewPager {
        viewPager.let {
            it.adapter = viewPagerAdapter
            animateViewPagerAndRecycler()

            // Restore the last selected tab, otherwise the requested one if it exists
            it.setCurrentItem(
                if (lastSelectedItem != -1) lastSelectedItem
                else if (focusedTab < viewPagerAdapter.count) focusedTab else 0,
                true
            )
            return it
        }
    }

    /**
     * These action strings must match the branches in the receiver exactly, or the event is
     * silently ignored.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENT_WISH_DELETED")
        addAction("com.ralvevex.app13166.EVENT_COMMENT_EDIT")
        addAction("com.ralvevex.app13166.EVENTS_PURCHASE_DELETED")
        addAction("com.ralvevex.app13166.EVENT_TRY_AGAIN")
    }

    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                // Actions outside the four registered ones fall through the when and do nothing.
                when (intent.action) {
                    "com.ralvevex.app13166.EVENT_WISH_DELETED" -> {
                        Timber.d("onWishDeleted")
                        // decreaseCounter takes a category id rather than a position, so it still
                        // finds the right tab when earlier tabs are hidden.
                        recyclerAdapter.decreaseCounter(TAB_WISHES)
                    }
                    "com.ralvevex.app13166.EVENT_COMMENT_EDIT" -> {
                        // A comment-edit event is treated as a removed post and lowers the feeds
                        // count.
                        Timber.d("onDeletedPostReceived")
                        recyclerAdapter.decreaseCounter(TAB_FEEDS)
                    }
                    "com.ralvevex.app13166.EVENTS_PURCHASE_DELETED" -> {
                        Timber.d("onPurchaseDeleted")
                        recyclerAdapter.decreaseCounter(TAB_PURCHASES)
                    }
                    "com.ralvevex.app13166.EVENT_TRY_AGAIN" -> {
                        Timber.d("onTryAgainEventReceived")
                        // Refetches the profile; the presenter reports to onMyProfileReceived or
                        // onProfileRequestError.
                        presenter.requestMyProfile()
                    }
                }
            }
        }
    }

    /**
     * The strip slides in from the left over 400 ms. The pager slides up over 300 ms after a 100
     * ms delay, so both end at 400 ms. Each view is made visible before its animation starts.
     */
    private fun animateViewPagerAndRecycler() {
        val slideInLeftAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_in_left
        ).apply {
            duration = TAB_ANIMATION_DURATION_MS
        }
        tabRv.visibility = View.VISIBLE
        tabRv.startAnimation(slideInLeftAnim)

        val slideInUpAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_in_up
        ).apply {
            duration = VIEW_PAGER_ANIMATION_DURATION_MS
            startOffset = VIEW_PAGER_ANIMATION_START_OFFSET_MS
        }
        viewPager.visibility = View.VISIBLE
        viewPager.startAnimation(slideInUpAnim)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the edit item is handled here; it opens the edit-profile screen, and every other
        // item goes to super.
        if (id == R.id.menu_item_edit) {
            menuController.navigationController.goEditProfile()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A linear layout manager whose scrolling in both directions can be switched off through
     * setScrollEnabled; scrolling starts out enabled.
     */
    inner class CustomLayoutManager(
        context: Context, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        private var isScrollEnabled = true

        fun setScrollEnabled(flag: Boolean) {
            isScrollEnabled = flag
        }

        override fun canScrollHorizontally(): Boolean {
            // Returning false here stops the horizontal tab strip from scrolling by drag; the
            // super call still limits scrolling to the layout orientation.
            return isScrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return isScrollEnabled && super.canScrollVertically()
        }
    }
}

/*
 * Shows the shopping cart held by the activity's cart manager as a list, with a total-price line,
 * a checkout button and a continue-shopping button, and keeps each item's wish flag in step with
 * wish-button broadcasts. onCreate takes the MenuController from the hosting MenuActivity;
 * onViewCreated then builds the presenter, fetches the cart list, hands that same list to the
 * adapter and registers the receiver. Adapter callbacks and wish toggles change the list and
 * redraw it; update() also re-checks emptiness and recomputes the total. Subclasses supply the
 * layout, the title handling and the empty-state view.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartProductAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.toast.showErrorToast
import timber.log.Timber

abstract class BaseCartFragment : BaseFragment(), CartContract.View {

    protected lateinit var menuController: MenuController
    private lateinit var presenter: CartContract.Presenter
    protected lateinit var recyclerAdapter: CartProductAdapter
    protected val recycler: RecyclerView by view(R.id.my_cart_recycler)
    /**
     * Assigned in onViewCreated, so update(), setTotalPrice() or a broadcast reaching this
     * fragment before then would throw on the uninitialized lateinit.
     */
    private lateinit var cart: ArrayList<ProductModel>
    private val totalPriceView: TextView by view(com.ralvevex.app13166.R.id.btnTotalPrice)
    protected val checkout: Button by view(R.id.checkout)
    private val continueShoppingBtn: Button by view(com.ralvevex.app13166.R.id.continue_shopping_btn)

    /**
     * Accepts only the wish-button action, which is the only case the receiver's when handles.
     */
    private val filter = IntentFilter().apply { addAction("com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED") }
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without a product extra are ignored.
            intent?.getParcelableExtra<ProductModel>(IntentExtraKey.PRODUCT_KEY.name)?.let { product ->
                when (intent.action) {
                    "com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED" -> {
                        // The state is read from the broadcast's copy before any flip, so the
                        // request matches the old state. For example, isWished=true arrives, so
                        // the cart entries become false and removal is requested.
                        val wasWished = product.isWished
                        // Every cart entry with that id is flipped, so duplicate entries stay
                        // consistent.
                        cart.filter { it.id == product.id }.forEach { it.isWished = !wasWished }

                        recyclerAdapter.notifyDataSetChanged()

                        if (wasWished) {
                            presenter.requestRemoveFromWishList(product.id)
                        } else {
                            presenter.requestAddToWishList(product.id)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The cast throws unless the fragment is hosted by MenuActivity.
        menuController = (activity as MenuActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // A new presenter is created for each view, so getPresenter() before the first
        // onViewCreated throws.
        presenter = CartPresenter(this, menuController)
        cart = menuController.productCartManager.cart()

        recycler.itemAnimator = null

        // If the template sets click listeners on these buttons, the ones set below replace them,
        // since a View keeps only one.
        menuController.shopTemplate.run {
            val activity = requireActivity()
            initCartCheckoutButton(activity, checkout, menuController)
            initCartEmptyLayout(activity, continueShoppingBtn, menuController)
        }

        checkout.setOnClickListener { menuController.navigationController.goFinalize() }
        continueShoppingBtn.setOnClickListener { menuController.navigationController.goShopCategory() }

        initRecycler()
        setTotalPrice()
        // Registered per view creation and unregistered in onDestroyView, so each view holds
        // exactly one registration.
        context?.registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        context?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    private fun initRecycler() {
        // The adapter calls update() after its own changes to the cart, which refreshes the empty
        // state and the total.
        recyclerAdapter = CartProductAdapter(cart, menuController) { update() }
        recycler.adapter = recyclerAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // getDimension returns pixels as a float, and toInt truncates the fraction.
        val bottomPadding = recycler.resources.getDimension(getBottomPaddingRes()).toInt()
        recycler.addItemDecoration(SpaceAfterItemsDecoration(bottomPadding))
    }

    protected open fun getBottomPaddingRes() = R.dimen.cart_recycler_item_bottom_space

    protected abstract fun getLayoutId(): Int

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        // showEmptyView only shows the empty state and nothing here hides it again, so once the
        // cart is seen empty it stays shown for this view.
        showEmptyIfNeed()

        setTitle(getString(R.string.MY_CART))
    }

    protected abstract fun setTitle(title: String)

    override fun getPresenter(): BasePresenter = presenter

    private fun showEmptyIfNeed() {
        if (cart.isEmpty()) {
            Timber.d("showEmptyIfNeed, cart is empty")
            showEmptyView()
        }
    }

    override fun isDrawerEnabled() = false

    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu")

        // Hides the activity's menu group while the cart is displayed.
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    fun update() {
        showEmptyIfNeed()
        setTotalPrice()
        recyclerAdapter.notifyDataSetChanged()
    }

    protected abstract fun showEmptyView()

    /**
     * The format gets the count, a plural word and the price. For example, 3 products give "3",
     * the plural chosen for 3, and the formatted sum of their totals.
     */
    open fun setTotalPrice() {
        val totalCount = cart.size
        val resTotalProductPrice = getString(R.string.TOTAL_PRODUCT_PRICE)
        val totalProductPrice = String.format(
                resTotalProductPrice,
                totalCount.toString(),
                resources.getQuantityString(R.plurals.ITEM, totalCount),
                formatPrice(menuController.currency, calcTotalPrice()))

        totalPriceView.text = totalProductPrice
    }

    /**
     * Starts from 0.0, so an empty cart totals 0.0. Each product contributes its totalPrice for
     * the current currency id.
     */
    protected fun calcTotalPrice(): Double {
        return cart.fold(0.0) { totalAmount, product ->
            totalAmount + product.totalPrice(menuController.currency.id)
        }
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        showErrorToast(requireContext(), errorId, errorMsg)

        // After the toast, announces the block-screen event to any receiver of that action.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun toggleWishListButton(productId: Int) {
        // Flips the flag with no target state, so each call inverts the current value of every
        // entry with that id.
        cart.filter { it.id == productId }.forEach { it.isWished = !it.isWished }

        recyclerAdapter.notifyDataSetChanged()
    }

    companion object {
        val TAG: String = BaseCartFragment::class.java.simpleName
    }
}

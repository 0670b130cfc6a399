package com.ralvevex.barbershop.fragment.shop.subproduct

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.availableFreeComponents
import com.ralvevex.barbershop.model.shop.productdetails.product.fillPickedSubProducts
import com.ralvevex.barbershop.recycler.adapter.shop.SubProductAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import timber.log.Timber

/**
 * Sub-product (ingredient) selection of a product with components, opened from the product
 * details. Each component row has a quantity picker; the product's free allowance is counted down
 * as free items are picked. Adding to the cart stores the picked components on the product and
 * opens the shop template's shopping dialog, whose choice (cart or shop) then adds the product.
 */
abstract class BaseIngredientsListFragment : Fragment(), OnDrawerOptionEnabled {

    /**
     * Set in onAttach, so it can be used from onCreate on.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var product: ProductModel

    /**
     * Protected so subclasses can style the button after the base setup.
     */
    protected val addToCartBtn: Button by view(com.ralvevex.app13166.R.id.add_to_cart_btn)
    private val freeCounterText: TextView by view(R.id.free_counter_text)
    private val subProductRecycler: RecyclerView by view(R.id.sub_product_recycler)

    /**
     * Rebuilt in every onViewCreated, so it always belongs to the current view's recycler.
     */
    private lateinit var subProductAdapter: SubProductAdapter
    /**
     * Whether the components were last marked free, so they are only re-marked when the
     * allowance runs out or comes back.
     */
    private var isFreeState: Boolean? = null

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @MenuRes
    protected abstract fun getMenuLayoutId(): Int

    protected abstract fun setToolbarTitle(title: String)

    /**
     * Divider between the component rows; null for none.
     */
    protected open fun createIngredientItemDecoration(): RecyclerView.ItemDecoration? =
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

    /**
     * Text of the free counter, for example "2 free".
     */
    protected open fun getFreeCounterText(count: Int): CharSequence =
        getString(R.string.SUB_PRODUCT_FREE_COUNTER, count)

    override fun isDrawerEnabled(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController; any other host makes this cast throw.
        menuController = context as MenuController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
        // The product is required; the fragment is only built through getArgumentsBundle.
        product = requireArguments().getParcelable(PRODUCT_EXTRA)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        setToolbarTitle(product.name)
        initRecycler()
        // A recreated view has a new adapter, so the last marked state no longer applies to it and
        // the first update is treated as fresh.
        isFreeState = null
        updateFreeCounter()
        addToCartBtn.setOnClickListener { onAddToCartClicked() }
    }

    private fun initRecycler() {
        subProductAdapter = SubProductAdapter(product, menuController)
        subProductRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            createIngredientItemDecoration()?.let { addItemDecoration(it) }
            adapter = subProductAdapter
        }
    }

    /**
     * Shows how many free items are left, and marks the components free or not when that
     * changes.
     */
    private fun updateFreeCounter() {
        val available = product.availableFreeComponents()
        val isPricesHidden = menuController.appConfigStorage.appSettings.isPricesHidden
        // The text is still set when hidden, so it is already current if the counter is shown
        // later.
        freeCounterText.visibleIf(!isPricesHidden && product.numberOfFreeComponents > 0)
        freeCounterText.text = getFreeCounterText(available)

        // For example, with an allowance of 3 and two free items picked, available is 1 and isFree
        // stays true; the third pick makes it 0, and the rows are re-marked once.
        val isFree = available > 0
        if (isFreeState != isFree) {
            // On the first update with free items left nothing is posted, and the adapter's rows
            // stay as created.
            val isFirstUpdate = isFreeState == null
            isFreeState = isFree
            // The rows are redrawn after the picker callback that triggered this has returned.
            if (!isFirstUpdate || !isFree) {
                subProductRecycler.post { subProductAdapter.updateSubProductFreeState(isFree) }
            }
        }
    }

    /**
     * The product is not added here. The dialog's choice comes back as a broadcast, and the
     * receiver adds the product then.
     */
    protected open fun onAddToCartClicked() {
        val dialog = menuController.shopTemplate.createShoppingDialogFragment()
        // Shown with the child manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, BaseShoppingDialogFragment.TAG)
    }

    /**
     * Stores the picked components on the product and puts it into the cart; a product already
     * there is updated.
     */
    protected fun addProductToCart() {
        // Done before either branch, so the cart gets the picked components whether the product is
        // new or already there.
        product.fillPickedSubProducts()
        menuController.productCartManager.apply {
            // contains decides by ProductModel equality, so an equal product is synchronized
            // instead of being added a second time.
            if (cart().contains(product)) {
                synchronizeProductWithCart(product)
            } else {
                addProduct(product)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuLayoutId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared, so the cart counter in the toolbar follows the
        // cart.
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so the product details screen below this one does not
        // handle the shopping dialog's choice as well.
        context?.let {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching these in-app
            // events.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws.
        context?.unregisterReceiver(receiver)
    }

    /**
     * Built once per fragment instance and reused on every resume.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENTS_UPDATE_FREE_COUNTER")
        addAction("com.ralvevex.app13166.EVENTS_GO_TO_CART")
        addAction("com.ralvevex.app13166.EVENTS_GO_TO_SHOP_CATEGORIES")
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without an action is ignored.
            when (intent?.action ?: return) {
                "com.ralvevex.app13166.EVENTS_UPDATE_FREE_COUNTER" -> updateFreeCounter()
                "com.ralvevex.app13166.EVENTS_GO_TO_CART" -> {
                    // The product is added first, while this fragment and its product are still in
                    // place, and only then does navigation leave the screen.
                    addProductToCart()
                    menuController.navigationController.run {
                        goHomePage()
                        goMyCart()
                    }
                }
                "com.ralvevex.app13166.EVENTS_GO_TO_SHOP_CATEGORIES" -> {
                    // Same order as for the cart: add first, then navigate.
                    addProductToCart()
                    menuController.navigationController.run {
                        goHomePage()
                        goShopCategory()
                    }
                }
            }
        }
    }

    /**
     * Builds the arguments that onCreate reads the product from.
     */
    protected fun getArgumentsBundle(product: ProductModel) =
        Bundle().apply {
            // Stored under the same key onCreate reads with requireArguments.
            putParcelable(PRODUCT_EXTRA, product)
        }

    companion object {
        /**
         * Key of the product argument; FashionShopIngredientsListFragment reads it directly.
         */
        const val PRODUCT_EXTRA = "PRODUCT_EXTRA"
    }
}

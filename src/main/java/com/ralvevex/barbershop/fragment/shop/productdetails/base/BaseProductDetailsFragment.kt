/*
 * Shows a shop product's details screen and runs its cart, chat, share and wishlist actions.
 * onViewCreated asks the presenter for the product by id. onProductInfoReceived stores it as
 * productModel and fills the title, description, discount badge, propositions and add-to-cart
 * button. For products with dimensions, presenter.getDimensions leads to onGetDimensionsSuccess,
 * which fills the picker and draws the price. While the screen is resumed, a broadcast receiver
 * adds the prepared product to the cart and then navigates. Subclasses supply layouts, icons, the
 * title and gallery paging.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.BaseFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.ProductChatMessageBuilder
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.lowestPriceDimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.firstAvailableDimension
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.setupComponentFreeStatus
import com.ralvevex.barbershop.model.shop.productdetails.product.simpleDescription
import com.ralvevex.barbershop.model.tool.ProductCartManager
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.shop.ProposeProductAdapter
import com.ralvevex.barbershop.recycler.decoration.StartEndSpacesItemDecoration
import com.ralvevex.barbershop.recycler.util.initPriceProductDetails
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.ItemPickerView

import timber.log.Timber

/**
 * Nearly everything here reads productModel, a lateinit property that is first set in
 * onProductInfoReceived. Code that reads it before the product arrives throws.
 */
abstract class BaseProductDetailsFragment : BaseFragment(),
    BaseProductDetailsContract.View {

    /**
     * Taken from the hosting activity in onCreate. It syncs the loaded product with the cart and
     * adds the product when a broadcast arrives.
     */
    private lateinit var productCartManager: ProductCartManager
    /**
     * Set in onCreate by casting the activity, so the host must be a MenuActivity.
     */
    lateinit var menuController: MenuController
        protected set
    /**
     * A new presenter is built on every onViewCreated, bound to this fragment and the menu
     * controller.
     */
    private lateinit var presenter: BaseProductDetailsContract.Presenter
    /**
     * This flag stays set when only the view is recreated. A later onViewCreated then redraws the
     * stored productModel instead of requesting the product again.
     */
    private var isDataLoaded = false
    /**
     * Computed in onProductReceived. initAddToCartButton and every price draw read it after that.
     */
    protected var isPriceHidden = false

    /**
     * Optional, so layouts without a picker turn every picker step into a no-op. Dimension checks
     * then treat the selection as missing.
     */
    protected val itemPickerView: ItemPickerView? by optionalView(R.id.item_picker)
    protected val addToCartBtn: Button by view(com.ralvevex.app13166.R.id.add_to_car_button)
    lateinit var productModel: ProductModel
        protected set
    private val discountBadgeTv: TextView by view(R.id.discountBadgeTv)
    private val progressView: View by view(com.ralvevex.app13166.R.id.progressBar)
    private val contentView: View by view(R.id.contentLayout)
    protected val propositionRv: RecyclerView by view(R.id.propositions_recycler)
    private val outOfStockTv: TextView by view(R.id.out_of_stock_tv)
    private val productTitleTv: TextView by view(R.id.product_title)
    private val oldPriceTv: TextView by view(R.id.old_price)
    private val productPriceTv: TextView by view(com.ralvevex.app13166.R.id.product_price)
    private val wishFab: ImageView by view(R.id.product_details_wish_btn)
    private val shareFab: View? by optionalView(R.id.product_details_share_btn)
    protected val propositionTitleTv: TextView by view(R.id.our_proposition_title)
    private val chatBtn: View? by optionalView(R.id.chat_btn)

    /**
     * These lazy values are computed on first read and never refreshed. isOutOfStock reads
     * productModel, so it must not be touched before the product arrives.
     */
    private val isCurrencyAvailable: Boolean by lazy { menuController.currency != null }
    protected val isOutOfStock: Boolean by lazy { productModel.isOutOfStock() }
    private val isShopAsCatalog by lazy { menuController.appConfigStorage.appSettings.isShopAsCatalog }

    protected abstract fun getLayoutId(): Int
    protected abstract fun getMenuLayoutId(): Int
    override fun isDrawerEnabled(): Boolean = false

    protected abstract fun isPickerVisible(): Boolean
    protected abstract fun setTitle(title: String)

    protected abstract val wishIcon: Drawable?
    protected abstract val wishPressedIcon: Drawable?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host is not a MenuActivity.
        menuController = activity as MenuActivity
        productCartManager = menuController.productCartManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
        presenter =
            BaseProductDetailsPresenter(this,
                menuController
            )
        // The picker mode comes from the shop template before any product data exists.
        itemPickerView?.setupPickerMode(menuController.shopTemplate)

        // Missing arguments fall back to id 0, and the request is still sent with that id.
        val productId = arguments?.getInt(PRODUCT_ID_EXTRA) ?: 0
        initViewClickListeners()
        // On first creation the product is requested. On view recreation the stored product is
        // rendered again through the same entry point.
        if (!isDataLoaded) {
            presenter.requestProductInfo(productId)
        } else {
            onProductInfoReceived(productModel)
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Registered in onResume and unregistered in onPause, so cart events are handled only
            // while the screen is resumed. RECEIVER_NOT_EXPORTED keeps other apps from sending to
            // it.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun initViewClickListeners() {
        chatBtn?.setOnClickListener {
            onChatClicked()
        }

        shareFab?.setOnClickListener {
            onShareClicked()
        }
        wishFab.setOnClickListener {
            onWishListClicked()
        }

        itemPickerView?.setOnClickListener {
            // The picker shows its chooser on this fragment's child fragment manager.
            itemPickerView?.showPicker(childFragmentManager)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Called each time the menu is prepared, so the cart counter in the toolbar stays current.
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuLayoutId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Pairs with the registration in onResume.
        context?.unregisterReceiver(receiver)
    }

    override fun getPresenter(): BaseProductDetailsContract.Presenter = presenter

    /**
     * Open so subclasses can draw more. It runs from onProductInfoReceived after productModel is
     * set.
     */
    protected open fun onProductReceived() {
        progressView.gone()
        contentView.visible()
        wishFab.visible()
        val product = productModel
        setWishButton(product.isWished)
        // The description view is optional, so a null lookup skips this block. A null simple
        // description shows the NO_DESCRIPTION text instead.
        view!!.findViewById<TextView>(R.id.productDescription)?.apply {
            text = product.simpleDescription()
                ?: context.getString(R.string.NO_DESCRIPTION)
            makeTextViewWithHyperlink()
        }
        productTitleTv.text = product.name
        // Prices are hidden when the app settings say so or when no currency is configured.
        isPriceHidden = menuController.appConfigStorage.appSettings.isPricesHidden || !isCurrencyAvailable
        initPropositions()
        showDiscountBadgeIfNeed(productModel)
        // The dimension request returns later through onGetDimensionsSuccess.
        if (product.hasAnyDimension) {
            presenter.getDimensions(product)
        }
    }

    /**
     * For products with dimensions, the badge follows the lowest-priced dimension in the current
     * currency. If no such dimension exists, the badge is hidden. Otherwise the product's own
     * discount decides.
     */
    private fun showDiscountBadgeIfNeed(model: ProductModel) {
        if (model.hasAnyDimension) {
            val dimension =
                model.lowestPriceDimension(menuController.currency.id)
            dimension?.let {
                if (it.isDiscounted) {
                    showDiscountView(it.discount.toInt())
                }
            } ?: discountBadgeTv.gone()
        } else if (model.isDiscounted) {
            showDiscountView(model.discount.toInt())
        } else {
            discountBadgeTv.gone()
        }
    }

    private fun showDiscountView(discount: Int) {
        // toInt drops any fraction. For example, a discount of 12.9 would show as 12 through the
        // DISCOUNT_BADGE_PLACEHOLDER format.
        discountBadgeTv.run {
            visible()
            text = context.getString(R.string.DISCOUNT_BADGE_PLACEHOLDER, discount)
        }
    }

    /**
     * The list and its title are hidden when both lists are empty. Otherwise a horizontal list is
     * set up with spacing at its ends.
     */
    protected open fun initPropositions() {
        val additional = productModel.additionalProducts
        val forSet = productModel.productsForSet
        if (forSet.isEmpty() && additional.isEmpty()) {
            propositionRv.gone()
            propositionTitleTv.gone()
        } else {
            val propositionsAdapter =
                ProposeProductAdapter(menuController)

            propositionRv.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = propositionsAdapter
                val spacing = resources.getDimension(R.dimen.proposition_recycler_item_margin).toInt()
                addItemDecoration(StartEndSpacesItemDecoration(spacing))
            }

            // Products for a set take priority over additional products. For example, with 2 set
            // products and 5 additional ones, only the 2 set products are shown.
            val dataSource = if (!forSet.isEmptyOrNullCollection()) {
                forSet
            } else {
                additional
            }
            propositionsAdapter.addAll(dataSource)
        }
    }

    /**
     * Returns false and clears pickedDimension when the selected dimension is out of stock. For
     * products with dimensions it otherwise adds one to the selected dimension's quantityInCart
     * and stores that dimension as pickedDimension. Each call adds one more.
     */
    protected open fun prepareProductForCart(): Boolean {
        if (isDimensionOutOfStock()) {
            showToast(requireContext(),
                R.string.OUT_OF_STOCK, ToastType.ERROR, 0)
            productModel.pickedDimension = null
            return false
        }

        if (productModel.hasAnyDimension) {
            val selectedDimension = itemPickerView?.selectedDimension?.apply {
                quantityInCart++
            }
            // With no picker or no selection, pickedDimension becomes null.
            productModel.pickedDimension = selectedDimension
        }
        return true
    }

    /**
     * True only when the product has dimensions and a selection exists that is out of stock. A
     * missing picker or selection gives false.
     */
    fun isDimensionOutOfStock(): Boolean =
        productModel.hasAnyDimension && itemPickerView?.selectedDimension?.isOutOfStock == true

    private fun initAddToCartUi() {
        initOutOfStock()
        initAddToCartButton()
    }

    /**
     * The price in chat and share messages comes from the picked dimension only when the product
     * is in stock, has dimensions and all picker options are chosen. Otherwise the product's own
     * price is used.
     */
    private fun currentFormattedPrice(): String {
        // "== true" treats a missing picker as no selection, so the product price is used. In the
        // dimension branch pickedDimension must already be set, or the !! throws.
        return if (!productModel.isOutOfStock() && dimensionsExists() && itemPickerView?.isAllOptionsSelected() == true) {
            formatPrice(menuController.currency, productModel.pickedDimension!! as Discountable)
        } else {
            formatPrice(menuController.currency, productModel as Discountable)
        }
    }

    private fun initOutOfStock() {
        // Both calls use values fixed at this point: the lazy stock flag and the subclass's picker
        // visibility.
        outOfStockTv.visibleIf(isOutOfStock)
        itemPickerView?.visibleIf(isPickerVisible())
    }

    private fun initAddToCartButton() {
        // The button is hidden when prices are hidden, the product is out of stock, or the shop
        // runs as a catalog. Otherwise it gets the click listener.
        if (isPriceHidden || isOutOfStock || isShopAsCatalog) {
            addToCartBtn.gone()
        } else {
            addToCartBtn.visible()
            addToCartBtn.setOnClickListener(onAddToCartClickListener)
        }
    }

    private val onAddToCartClickListener = View.OnClickListener {
        // Passed the clicked view before the action runs.
        preventMultipleClick(it)
        onAddToCartClicked()
    }

    protected open fun onAddToCartClicked() {
        // "!= true" blocks the add when the picker is missing, as currentFormattedPrice also
        // treats a missing picker as no selection.
        if (productModel.hasAnyDimension && itemPickerView?.isAllOptionsSelected() != true) {
            showErrorToast(requireContext(),
                R.string.CHOOSE_CHARACTERISTIC)
            return
        }

        // Products with components go to the ingredients screen through prepareProductForCart.
        // Others open the shopping dialog, which does not call prepareProductForCart here.
        if (productModel.hasComponents) {
            goToIngredients()
        } else {
            showShoppingPopup()
        }
    }

    private fun dimensionsExists(): Boolean = productModel.hasAnyDimension

    private fun onChatClicked() {
        // The message includes the price currently shown for the selection.
        val message = ProductChatMessageBuilder.build(requireContext(), productModel,
            currentFormattedPrice())
        val navigationController = menuController.navigationController
        // Users without an account are sent to sign-in instead of the admin chat.
        if (menuController.accountManager.isAccountExist()) {
            navigationController.goAdminChatRoom(message)
        } else {
            navigationController.goLoginSignIn()
        }
    }

    private fun onShareClicked() {
        Timber.d("onShareClicked")
        shareFab?.apply {
            preventMultipleClick(this)
        }
        val appSettings = menuController.appConfigStorage.appSettings
        // The message text follows the app's share configuration and the current price.
        val message = ShareMessageBuilder.createShareProductMessage(requireContext(), appSettings.shareConfig,
            productModel, currentFormattedPrice())
        context?.shareText(message)
    }

    private fun onWishListClicked() {
        Timber.d("onWishListClicked")
        preventMultipleClick(wishFab)
        // The state is read before the toggle, so it decides which request is sent. For example, a
        // wished product flips to unwished on screen at once, and a remove request follows.
        val wasWished = productModel.isWished
        toggleWishListButton()
        val productId = productModel.id
        if (wasWished) {
            presenter.requestRemoveFromWishList(productId)
        } else {
            presenter.requestAddToWishList(productId)
        }
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        showErrorToast(requireContext(), errorId, errorMsg)
        // Besides the toast, each error also broadcasts the block-screen event.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * This is part of the view contract, so the presenter can call it too. Each call flips
     * isWished, swaps the icon and broadcasts the wish event.
     */
    override fun toggleWishListButton() {
        Timber.d("toggleWishListButton")
        productModel.isWished = !productModel.isWished
        setWishButton(productModel.isWished)
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED"))
    }

    /**
     * The order of steps matters. The product is synced with the cart before it is stored.
     * onProductReceived sets isPriceHidden, which initAddToCartUi then reads.
     */
    final override fun onProductInfoReceived(product: ProductModel) {
        isDataLoaded = true
        productCartManager.synchronizeProductWithCart(product)
        this.productModel = product
        product.setupComponentFreeStatus()
        shareFab?.apply {
            visible()
        }
        onProductReceived()
        initAddToCartUi()

        setTitle(product.name)

        // Without dimensions, or when out of stock, the picker is hidden and the price is drawn
        // now. Otherwise the price waits for onGetDimensionsSuccess.
        if (!productModel.hasAnyDimension || product.isOutOfStock()) {
            itemPickerView?.let { it.gone() }
            initPriceProductDetails(isPriceHidden, productModel, menuController,
                productPriceTv,
                oldPriceTv
            )
        }
    }

    override fun onGetDimensionsSuccess(dimensionsModels: List<DimensionsModel>) {
        Timber.d("onGetDimensionsSuccess")
        // Out-of-stock products keep the hidden picker and the price already drawn.
        if (isOutOfStock) {
            return
        }
        // The first available dimension is preselected. It is stored as pickedDimension only when
        // a picker exists, yet the price is still drawn for it.
        val pickedDimension = productModel.firstAvailableDimension()
        itemPickerView?.apply {
            initPicker(productModel, dimensionsModels, this@BaseProductDetailsFragment)
            updateAvailableValue(pickedDimension?.options)
            productModel.pickedDimension = pickedDimension
        }

        initPriceProductDetails(isPriceHidden, productModel, menuController, pickedDimension,
            productPriceTv, oldPriceTv)
    }

    private fun setWishButton(isWished: Boolean) {
        // The drawables come from the subclass and may be null, which clears the image.
        wishFab.setImageDrawable(if (isWished) {
            wishPressedIcon
        } else {
            wishIcon
        })
    }

    override fun onPhotoClicked(sharedImage: ImageView, position: Int) {
        Timber.d("onPhotoClicked, position $position")
        val shopTemplate = menuController.shopTemplate
        // The gallery opens at the tapped position with a transition from the shared image.
        startActivityForResult(shopTemplate.createFullscreenImageGalleryIntent(requireContext(),
            productModel.files, position), FULLSCREEN_IMAGE_GALLERY_REQUEST_CODE,
            BaseFullscreenImageGalleryActivity.createActivityOptions(sharedImage))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FULLSCREEN_IMAGE_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The gallery returns the last viewed position, 0 if the extra is absent, so the
            // subclass can move its own pager there.
            setCurrentItem(data!!.getIntExtra("POSITION_EXTRA", 0))
        }
    }

    protected abstract fun setCurrentItem(position: Int)

    override fun updatePrice(dimension: Dimension?) {
        // Redraws the price and old price for the given dimension, or for none when it is null.
        initPriceProductDetails(isPriceHidden, productModel, menuController, dimension,
            productPriceTv, oldPriceTv)
    }

    protected fun showShoppingPopup() {
        val shoppingDialogFragment = menuController.shopTemplate.createShoppingDialogFragment()
        // The dialog comes from the shop template and is shown on the child fragment manager under
        // its tag.
        shoppingDialogFragment.show(childFragmentManager, BaseShoppingDialogFragment.TAG)
    }

    protected fun goToIngredients() {
        Timber.d("mOnAddToCartListener onClick")
        // If preparation fails, the out-of-stock toast was already shown and nothing navigates.
        if (prepareProductForCart()) {
            val navigationController = menuController.navigationController
            navigationController.goSubProducts(productModel)
        }
    }

    private val filter = IntentFilter().apply {
        // These are the only two actions the receiver handles, both sent as plain app broadcasts.
        addAction("com.ralvevex.app13166.EVENTS_GO_TO_SHOP_CATEGORIES")
        addAction("com.ralvevex.app13166.EVENTS_GO_TO_CART")
    }

    // Adds the current product to the cart, then navigates to the cart or the shop categories
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action ends handling at once. In both branches a failed preparation
            // adds nothing and does not navigate.
            when (intent?.action ?: return) {
                "com.ralvevex.app13166.EVENTS_GO_TO_CART" -> {
                    if (prepareProductForCart()) {
                        productCartManager.addProduct(productModel)
                        menuController.navigationController.run {
                            // Going home first puts the cart or category screen on top of the home
                            // page.
                            goHomePage()
                            goMyCart()
                        }
                    }
                }
                "com.ralvevex.app13166.EVENTS_GO_TO_SHOP_CATEGORIES" -> {
                    if (prepareProductForCart()) {
                        productCartManager.addProduct(productModel)
                        menuController.navigationController.run {
                            goHomePage()
                            goShopCategory()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the arguments that onViewCreated reads back under PRODUCT_ID_EXTRA.
     */
    protected fun getArgumentsBundle(productId: Int) =
        Bundle().apply {
            putInt(PRODUCT_ID_EXTRA, productId)
        }

    companion object {
        /**
         * Matched in onActivityResult to recognise the gallery's result.
         */
        private const val FULLSCREEN_IMAGE_GALLERY_REQUEST_CODE = 1
        private const val PRODUCT_ID_EXTRA = "PRODUCT_ID_EXTRA"
    }
}

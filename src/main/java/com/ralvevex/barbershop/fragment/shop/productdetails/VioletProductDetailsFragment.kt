/*
 * Shows one product's details with its photos in a swipeable card stack, a page indicator that
 * follows the top card, and the violet toolbar style. onViewCreated builds the card stack and its
 * listener before the base setup runs. When product data arrives, onProductReceived fills the
 * photo adapter, description, proposal count and options card, then builds the indicator navigator
 * sized to the adapter. The card listener keeps the indicator in step with stackView.topIndex and
 * rebinds the adapter once every photo has been swiped away.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.listFormattedDescription
import com.ralvevex.barbershop.recycler.adapter.shop.VioletProductPhotoAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.view.DrawablePagerNavigator
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import kotlinx.android.synthetic.main.fragment_product_details_violet.*
import kotlin.math.abs
import kotlin.math.max

class VioletProductDetailsFragment: BaseProductDetailsFragment() {
    
    companion object {
        
        val TAG: String = VioletProductDetailsFragment::class.java.simpleName
        
        fun newInstance(productId: Int): VioletProductDetailsFragment {
            val fragment = VioletProductDetailsFragment()
            fragment.arguments = fragment.getArgumentsBundle(productId)
            return fragment
        }
    }
    
    /**
     * Resolved on first access; context!! throws if the fragment is not attached at that moment.
     */
    private val wishIconDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context!!, R.drawable.ic_violet_product_like_not_pressed)
    }
    private val wishPressedIconDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context!!, R.drawable.ic_violet_product_like_pressed)
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_product_details_violet
    
    override fun getMenuLayoutId(): Int = R.menu.menu_blueberry_cart
    
    override val wishIcon: Drawable? get() = wishIconDrawable
    override val wishPressedIcon: Drawable? get() = wishPressedIconDrawable
    
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Assigns the lateinit adapter before the base setup runs, so code that reads it
        // afterwards does not throw UninitializedPropertyAccessException.
        setupCardStackView()
        super.onViewCreated(root, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        addToCartBtn.background.colorizeDrawable(menuController.brandColor)
    }
    
    private lateinit var adapter: VioletProductPhotoAdapter
    private var isPickerVisible = false
    override fun isPickerVisible(): Boolean = isPickerVisible
    
    private fun setupCardStackView() {
        adapter = VioletProductPhotoAdapter(context!!, menuController)
        stackView.setAdapter(adapter)
        stackView.setCardEventListener(object : CardStackView.CardEventListener {
            override fun onCardDragging(percentX: Float, percentY: Float) {
                // Uses the larger drag axis as scroll progress from the top card, e.g. percentX
                // -0.3 and percentY 0.5 give 0.5.
                val percent = max(abs(percentX), abs(percentY))
                indicator.onPageScrolled(stackView.topIndex, percent, -1)
            }
        
            override fun onCardSwiped(direction: SwipeDirection?) {
                // With 3 photos, maxCardIndex is 2; swiping the third card makes topIndex 3, which
                // triggers the reset below.
                val currentIndex = stackView.topIndex
                val maxCardIndex = adapter.count - 1
                
                indicator.onPageSelected(currentIndex)
                
                // All photos were swiped away, start over from the first one
                if (currentIndex > maxCardIndex) {
                    resetStackView()
                }
            }
        
            override fun onCardReversed() {
                indicator.onPageSelected(stackView.topIndex)
            }
        
            override fun onCardMovedToOrigin() {
                indicator.onPageSelected(stackView.topIndex)
            }
        
            override fun onCardClicked(index: Int) {
                // getView can yield null, in which case the gallery receives a null overlay view.
                val productView = adapter.getView(index)
                menuController.navigationController.goFullScreenGallery(
                    productView?.findViewById<ImageView>(com.ralvevex.app13166.R.id.playOverlayView),
                    productModel.files, index)
            }
        })
    }
    
    fun resetStackView() {
        // Setting the same adapter again makes the stack show its cards from the first one.
        stackView.setAdapter(adapter)
    }
    
    // The toolbar always shows the category name
    override fun setTitle(title: String) {
        toolbar.setTitle(productModel.categoryName)
    }
    
    override fun onProductReceived() {
        super.onProductReceived()
        addProductPhotos()
        setupProductDetailsText()
        
        categoryNameTv.text = getString(R.string.CATEGORY_LABEL, productModel.categoryName)
        initAdditionalProductCount()
        initOptionsPickerCard()
        
        // mutate() before tinting keeps the grey tint from reaching other users of the same
        // drawable resource.
        val drawableRes = R.drawable.page_indicator_thumb
        val drawable = ContextCompat.getDrawable(context!!, drawableRes)!!
        drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context!!, R.color.battleship_grey_text))
        val navigator = DrawablePagerNavigator(indicator.context, drawable)
        // Reads adapter.count, so this must run after addProductPhotos has filled the adapter.
        navigator.itemsCount = adapter.count
        navigator.position = stackView.topIndex
        indicator.navigator = navigator
        // The navigator is synced only after the next layout pass, when the indicator has its
        // measured size.
        indicator.viewTreeObserver.addOnGlobalLayoutListener(updateThumbPositionListener)
    }
    
    private fun initOptionsPickerCard() {
        // Shown only for an in-stock product with at least one dimension; the click listener is
        // attached in every case.
        chooseOptionsCardView.visibleIf(productModel.hasAnyDimension && !productModel.isOutOfStock())
        chooseOptionsCardView.setOnClickListener {
            itemPickerView?.showPicker(childFragmentManager)
        }
    }
    
    private val updateThumbPositionListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself on the first call, so the sync runs once per registration.
            indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (indicator.navigator as DrawablePagerNavigator).syncUi()
        }
    }
    
    private fun initAdditionalProductCount() {
        val products = productModel.additionalProducts
        val productsForSet = productModel.productsForSet
        // With nothing to propose, the count label keeps the text from the layout.
        if (isEmptyOrNullCollection(products) && isEmptyOrNullCollection(productsForSet)) {
            return
        }

        // productsForSet wins when it has items: 4 additional products and 2 set products give 2,
        // while an empty set list gives 4.
        val size = if (isEmptyOrNullCollection(productsForSet)) products.size else productsForSet.size
        recomendedProductsCountTv.text =
            getString(R.string.PROPOSAL_COUNT, size, resources.getQuantityText(R.plurals.ITEM_ARROW, size))
    }
    
    private fun setupProductDetailsText() {
        if (productModel.descriptions.isNullOrEmpty()) {
            descriptionExpandableTv.gone()
            descriptionLabel.gone()
        } else {
            descriptionExpandableTv.setText(productModel.listFormattedDescription())
        }
    }
    
    private fun addProductPhotos() {
        val photos = productModel.files
        adapter.addAll(photos)
        // A single photo disables swiping and hides the indicator; no photos shows the placeholder
        // instead.
        stackView.setSwipeEnabled(photos.size > 1)
        indicator.visibleIf(photos.size > 1)
        productPhotoPlaceholder.visibleIf(photos.isEmpty())
    }
    
    /**
     * Position requests are ignored; this class moves the top card only through swipes, reversals
     * and resetStackView.
     */
    override fun setCurrentItem(position: Int) {}
}

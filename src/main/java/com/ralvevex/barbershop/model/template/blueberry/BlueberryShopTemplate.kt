/*
 * Supplies the Blueberry look for the shop screens by overriding AbstractShopTemplate's factory
 * and styling hooks. Callers ask it for a screen fragment, a RecyclerView holder, a layout id, a
 * font or a colour list, and get the Blueberry variant typed as the Base class, so call sites only
 * depend on the Base types. The class keeps no state: each call builds a new object, and colours
 * come from the MenuController brand colour or from colour resources when the method runs. Three
 * get/create pairs (category, propose-product and delivery-provider holders) inflate the same
 * layout into the same holder class, so both entry points give the same result.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.BlueberryShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BlueberryFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BlueberryCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BlueberryProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BlueberryShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BlueberryIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.BlueberryProductAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BlueberryPaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BlueberryCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BlueberryShopImageCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BlueberryProposeProductViewHolder
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg

/**
 * Stateless, so one instance can serve any number of screens and calls in any order.
 */
class BlueberryShopTemplate : AbstractShopTemplate() {

    /**
     * Dimension choices are laid out in one horizontal row; the false flag keeps the usual
     * start-to-end order instead of reversing it.
     */
    override fun getDimensionsLayoutManager(context: Context) =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Inflates with attachToRoot false because RecyclerView attaches holder views itself; parent
     * only supplies the layout params.
     */
    override fun getProposeProductViewHolder(layoutInflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController): BaseProposeProductViewHolder =
        BlueberryProposeProductViewHolder(layoutInflater.inflate(R.layout.item_product_propose, parent, false),
                menuController)

    /**
     * Only the brand colour is applied through colorizeButtons; the resources argument does not
     * affect the result.
     */
    override fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources) {
        colorizeButtons(menuController.brandColor, confirmPickBtn)
    }

    /**
     * Every category gets the same image holder and layout, whatever internalCategory says.
     */
    override fun getShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController,
                                             internalCategory: Boolean): BaseShopCategoryViewHolder =
        BlueberryShopImageCategoryViewHolder(
                inflater.inflate(R.layout.item_shop_category_blueberry, parent, false),
                menuController)

    /**
     * Text and colour dimension options get separate Blueberry holders with their own layouts, so
     * a caller picks one by the option's kind.
     */
    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            BlueberryDimensionsTextViewHolder(inflater.inflate(R.layout.item_blueberry_dimension_text, parent, false))

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            BlueberryDimensionsColorViewHolder(inflater.inflate(R.layout.item_blueberry_dimension_color, parent, false))

    /**
     * Uses the Base delivery holder class directly; only the layout is Blueberry-specific.
     */
    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder =
            BaseDeliveryProviderViewHolder(inflater.inflate(R.layout.item_delivery_provider_blueberry, parent, false))

    override fun createCategoriesFragment(): BaseShopCategoriesFragment =
            BlueberryShopCategoriesFragment.newInstance()

    /**
     * Background colours for selectable product options, chosen by the option's checked state.
     */
    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList {
        // A negative attribute means "state absent", so the two rows cover checked and unchecked
        // views and every view matches one of them.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
        )
        // Colours line up with states by index: brand colour when checked, grey background colour
        // otherwise.
        val colors = intArrayOf(
                menuController.brandColor,
                ContextCompat.getColor(context, R.color.grey_color_background)
        )
        return ColorStateList(states, colors)
    }

    /**
     * Text colours for product options, using both the checked and the enabled state.
     */
    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList {
        // ColorStateList takes the first row that matches, so order matters. A checked but
        // disabled option fails row one (needs enabled) and row two (needs unchecked), and matches
        // row three, so it gets the inactive colour rather than the brand colour.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
        )
        // Same index order as the states: brand colour, secondary text colour, inactive secondary
        // text colour.
        val colors = intArrayOf(
                menuController.brandColor,
                ContextCompat.getColor(context, R.color.text_secondary_essential),
                ContextCompat.getColor(context, R.color.text_secondary_essential_inactive)
        )
        return ColorStateList(states, colors)
    }

    /**
     * Returns a plain 16; the unit is up to the caller.
     */
    override fun getOptionTitleMarginTopDp() = 16

    /**
     * Option text and option titles both use the same Roboto Medium font resource; neither returns
     * null here.
     */
    override fun getTextOptionFont(): Int? = R.font.roboto_medium

    override fun getOptionTitleFont(): Int? = R.font.roboto_medium

    /**
     * Overload for an existing category, as opposed to the argument-less version above, which
     * builds the categories fragment through newInstance() without a category.
     */
    override fun createCategoriesFragment(category: ShopCategoryModel): BaseShopCategoriesFragment =
        BlueberryShopCategoriesFragment.newInstance(category)

    override fun createProductListFragment(category: ShopCategoryModel): BaseProductListFragment =
        BlueberryProductListFragment.newInstance(category)

    override fun createProductDetailsFragment(productId: Int): BaseProductDetailsFragment =
        BlueberryProductDetailsFragment.newInstance(productId)

    override fun createIngredientsListFragment(productModel: ProductModel): BaseIngredientsListFragment =
        BlueberryIngredientsListFragment.newInstance(productModel)

    override fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment =
        BlueberryAboutProductFragment.newInstance(aboutProductModels)

    /**
     * Built with the constructor rather than a newInstance factory, so it receives no arguments
     * bundle from this method.
     */
    override fun createCartFragment(): BaseCartFragment =
        BlueberryCartFragment()

    override fun createFinalizePurchaseFragment(): BaseFinalizePurchaseFragment =
        BlueberryFinalizePurchaseFragment.newInstance()

    override fun createShoppingDialogFragment(): BaseShoppingDialogFragment =
        BlueberryShoppingDialogFragment.newInstance()

    override fun createLoginDialogFragment(): BaseLoginDialogFragment =
        BlueberryLoginDialogFragment.newInstance()

    /**
     * onUpdateListener is handed to the holder unchanged, so the cart screen learns of row changes
     * through that callback.
     */
    override fun createCartViewHolder(inflater: LayoutInflater,
                                      parent: ViewGroup,
                                      menuController: MenuController,
                                      onUpdateListener: () -> Unit): BaseCartViewHolder =
        BlueberryCartViewHolder(
            inflater.inflate(R.layout.item_cart_blueberry, parent, false),
            menuController,
            onUpdateListener
        )

    /**
     * The star projection lets the Blueberry adapter stand in for the filterable adapter whatever
     * its item type.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> =
            BlueberryProductAdapter(menuController)

    /**
     * Gives the button a filled, rounded brand-colour background with white text.
     */
    override fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController) {
        // The background drawable is built from the activity's resources each call, so a changed
        // brand colour shows up on the next call.
        checkoutBtn.background = filledRoundedButtonBg(activity.resources, menuController.brandColor)
        checkoutBtn.setTextColor(Color.WHITE)
    }

    /**
     * The empty-cart "continue shopping" button is styled exactly like the checkout button by
     * reusing that method.
     */
    override fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController) {
        initCartCheckoutButton(activity, continueShoppingBtn, menuController)
    }

    /**
     * Payment type rows get the MenuController so the holder can use the brand colours.
     */
    override fun createPaymentTypeViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController): BasePaymentTypeViewHolder =
        BlueberryPaymentTypeViewHolder(
            inflater.inflate(R.layout.item_payment_type_blueberry, parent, false),
            menuController
        )

    /**
     * Same holder and layout as getShopCategoriesViewHolder; the isInternalCategory flag is not
     * used for the choice.
     */
    override fun createShopCategoriesViewHolder(inflater: LayoutInflater,
                                                parent: ViewGroup,
                                                menuController: MenuController,
                                                isInternalCategory: Boolean): BaseShopCategoryViewHolder =
        BlueberryShopImageCategoryViewHolder(
            inflater.inflate(R.layout.item_shop_category_blueberry, parent, false),
            menuController
        )

    /**
     * Builds the same holder from the same layout as getProposeProductViewHolder, so both paths
     * render propose rows alike.
     */
    override fun createProposeProductViewHolder(inflater: LayoutInflater,
                                                parent: ViewGroup,
                                                menuController: MenuController): BaseProposeProductViewHolder =
        BlueberryProposeProductViewHolder(
            inflater.inflate(R.layout.item_product_propose, parent, false),
            menuController
        )

    /**
     * Returns only a layout id; the caller inflates it and binds discounted product items.
     */
    override fun getDiscountedProductItemLayoutId(): Int = R.layout.item_discounted_product_blueberry

    /**
     * Opens the shared Essential fullscreen gallery activity, passing the files and the start
     * position through unchanged.
     */
    override fun createFullscreenImageGalleryIntent(context: Context,
                                                    files: List<GeekFile>, position: Int): Intent =
        EssentialFullscreenImageGalleryActivity.createIntent(context, files, position)

    /**
     * The ingredient list on product details and the ingredient rows inside cart items use
     * separate Blueberry layouts.
     */
    override fun getProductIngredientsItemLayoutId(): Int = R.layout.item_ingredient_blueberry

    override fun getIngredientCartItemLayoutId(): Int = R.layout.item_cart_ingredients_blueberry

    /**
     * Same result as getDeliveryProviderViewHolder: the Base holder over the Blueberry delivery
     * layout.
     */
    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater,
                                                  parent: ViewGroup): BaseDeliveryProviderViewHolder =
        BaseDeliveryProviderViewHolder(inflater.inflate(R.layout.item_delivery_provider_blueberry, parent, false))

    /**
     * Layout id for each item in the about-product list built from Description entries.
     */
    override fun getAboutProductItemLayoutId(): Int = R.layout.item_blueberry_about_product_details
}

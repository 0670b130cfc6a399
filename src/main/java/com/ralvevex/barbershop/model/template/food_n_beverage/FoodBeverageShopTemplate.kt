/*
 * Supplies the food-and-beverage version of the shop: each override hands the shared shop code a
 * fragment, view holder, adapter, layout id, intent or color list of this template's own kind.
 * Fragments come from their classes' newInstance factories. View holders are built by inflating a
 * layout into the given parent without attaching it and wrapping the view. Several pieces reuse
 * Blueberry or Essential classes and layouts instead of FoodBeverage ones. Option and button
 * colors come from the MenuController's brandColor, so checked states follow the brand. The class
 * holds no fields, so its methods can be called in any order.
 */
package com.ralvevex.barbershop.model.template.food_n_beverage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.FoodBeverageCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.FoodBeverageFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.FoodBeverageCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.FoodBeverageProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage.FoodBeverageColorViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage.FoodBeverageDimensionViewHolder
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.productlist.FoodBeverageProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.FoodBeverageShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.FoodBeverageIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageProductListAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BlueberryPaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.FoodBeverageCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BlueberryShopImageCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.FoodBeverageShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.FoodBeverageProposeProductViewHolder
import com.ralvevex.barbershop.util.colorizeButtons

class FoodBeverageShopTemplate : AbstractShopTemplate() {

    /**
     * Returning null supplies no font resource for text options, and getOptionTitleFont below does
     * the same for option titles.
     */
    override fun getTextOptionFont(): Int? {
        return null
    }

    /**
     * A fixed 16 that depends on neither context nor brand.
     */
    override fun getOptionTitleMarginTopDp(): Int {
        return 16
    }

    override fun getOptionTitleFont(): Int? {
        return null
    }

    override fun createCategoriesFragment(): BaseShopCategoriesFragment {
        return FoodBeverageCategoriesFragment.newInstance()
    }

    /**
     * This overload passes the category on to the fragment factory, while the one above builds the
     * fragment with no category.
     */
    override fun createCategoriesFragment(category: ShopCategoryModel): BaseShopCategoriesFragment {
        return FoodBeverageCategoriesFragment.newInstance(category)
    }

    override fun createProductListFragment(category: ShopCategoryModel): BaseProductListFragment {
        return FoodBeverageProductListFragment.newInstance(category)
    }

    override fun createProductDetailsFragment(productId: Int): BaseFragment {
        return FoodBeverageProductDetailsFragment.newInstance(productId)
    }

    override fun createIngredientsListFragment(productModel: ProductModel): BaseIngredientsListFragment {
        return FoodBeverageIngredientsListFragment.newInstance(productModel)
    }

    /**
     * The about-product screen reuses the Blueberry fragment, and its rows use the Blueberry
     * layout from getAboutProductItemLayoutId.
     */
    override fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment {
        return BlueberryAboutProductFragment.newInstance(aboutProductModels)
    }

    override fun createCartFragment(): BaseCartFragment {
        // Unlike the other fragments, the cart fragment is made with its constructor, so no
        // factory-built arguments are set here.
        return FoodBeverageCartFragment()
    }

    override fun createFinalizePurchaseFragment(): BaseFinalizePurchaseFragment {
        return FoodBeverageFinalizePurchaseFragment.newInstance()
    }

    override fun createShoppingDialogFragment(): BaseShoppingDialogFragment {
        return FoodBeverageShoppingDialogFragment.newInstance()
    }

    /**
     * Both category view holder methods ignore the internal-category flag. This one gives the
     * beverage layout and holder, while createShopCategoriesViewHolder gives the Blueberry image
     * layout and holder, so the look depends on which method a caller uses.
     */
    override fun getShopCategoriesViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController,
        internalCategory: Boolean
    ): BaseShopCategoryViewHolder {
        val root = inflater.inflate(R.layout.item_shop_category_beverage, parent, false)
        return FoodBeverageShopCategoryViewHolder(root, menuController)
    }

    override fun createShopCategoriesViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController,
        isInternalCategory: Boolean
    ): BaseShopCategoryViewHolder {
        val root = inflater.inflate(R.layout.item_shop_category_blueberry, parent, false)
        return BlueberryShopImageCategoryViewHolder(root, menuController)
    }

    /**
     * The get and create versions of the propose-product holder inflate the same layout into the
     * same holder class.
     */
    override fun getProposeProductViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController
    ): BaseProposeProductViewHolder {
        val view = layoutInflater.inflate(R.layout.item_product_propose_beverage, parent, false)
        return FoodBeverageProposeProductViewHolder(view, menuController)
    }

    override fun createProposeProductViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController
    ): BaseProposeProductViewHolder {
        val view = inflater.inflate(R.layout.item_product_propose_beverage, parent, false)
        return FoodBeverageProposeProductViewHolder(view, menuController)
    }

    /**
     * The delivery provider holder is the plain base class over the Blueberry layout, and
     * getDeliveryProviderViewHolder below builds exactly the same thing.
     */
    override fun createDeliveryProviderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseDeliveryProviderViewHolder {
        val view = inflater.inflate(R.layout.item_delivery_provider_blueberry, parent, false)
        return BaseDeliveryProviderViewHolder(view)
    }

    /**
     * Only the ingredient and cart-ingredient rows have beverage layouts; the about-product and
     * discounted rows reuse Blueberry layouts.
     */
    override fun getProductIngredientsItemLayoutId(): Int = R.layout.item_ingredient_beverage

    override fun getIngredientCartItemLayoutId(): Int = R.layout.item_cart_ingredients_beverage

    override fun getAboutProductItemLayoutId(): Int = R.layout.item_blueberry_about_product_details

    override fun getDiscountedProductItemLayoutId(): Int = R.layout.item_discounted_product_blueberry

    override fun getDeliveryProviderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseDeliveryProviderViewHolder {
        val view = inflater.inflate(R.layout.item_delivery_provider_blueberry, parent, false)
        return BaseDeliveryProviderViewHolder(view)
    }

    override fun createLoginDialogFragment(): BaseLoginDialogFragment {
        return BlueberryLoginDialogFragment.newInstance()
    }

    /**
     * onUpdateListener is passed to the cart holder unchanged, so the holder decides when to call
     * back, for example when an item changes.
     */
    override fun createCartViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController,
        onUpdateListener: () -> Unit
    ): BaseCartViewHolder {
        val view = inflater.inflate(R.layout.item_cart_beverage, parent, false)
        return FoodBeverageCartViewHolder(view, menuController, onUpdateListener)
    }

    /**
     * Text and color options each have their own beverage layout and holder, and both lists are
     * laid out by getDimensionsLayoutManager.
     */
    override fun getDimensionTextViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_text_option_beverage, parent, false)
        return FoodBeverageDimensionViewHolder(view)
    }

    override fun getDimensionColorViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_color_option_beverage, parent, false)
        return FoodBeverageColorViewHolder(view)
    }

    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> {
        return FoodBeverageProductListAdapter(menuController)
    }

    /**
     * ColorStateList takes the first row whose states all match the view, so the order matters.
     * Checked and enabled gives brandColor, enabled but unchecked gives the secondary text color,
     * and disabled gives the inactive color. For example, a checked but disabled option fails the
     * first row because it is not enabled, fails the second because it is checked, and ends up
     * inactive.
     */
    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(
            menuController.brandColor,
            ContextCompat.getColor(context, R.color.text_secondary_essential),
            ContextCompat.getColor(context, R.color.text_secondary_essential_inactive)
        )
        return ColorStateList(states, colors)
    }

    /**
     * The background only looks at the checked state: brandColor when checked, grey otherwise,
     * whether or not the option is enabled.
     */
    override fun createProductOptionBackgroundColors(
        context: Context,
        menuController: MenuController
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(
            menuController.brandColor,
            ContextCompat.getColor(context, R.color.grey_color_background))
        return ColorStateList(states, colors)
    }

    override fun initCartCheckoutButton(
        activity: Activity,
        checkoutBtn: Button,
        menuController: MenuController
    ) {
        // This template leaves the checkout button as it is
    }
    /**
     * The empty-cart button is handed to the checkout-button setup, so it gets whatever that
     * method does, which here is nothing. Adding styling there would also style this button.
     */
    override fun initCartEmptyLayout(
        activity: Activity,
        continueShoppingBtn: Button,
        menuController: MenuController
    ) {
        initCartCheckoutButton(activity, continueShoppingBtn, menuController)
    }

    override fun createPaymentTypeViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController
    ): BasePaymentTypeViewHolder {
        // This template uses the Blueberry payment row layout and holder, and passes
        // menuController to the holder.
        return BlueberryPaymentTypeViewHolder(inflater.inflate(R.layout.item_payment_type_blueberry, parent, false), menuController)
    }

    /**
     * The file list and start position go to the Essential gallery's intent factory exactly as
     * given.
     */
    override fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
        return EssentialFullscreenImageGalleryActivity.createIntent(context, files, position)
    }

    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager {
        // A horizontal, non-reversed list, so the options scroll sideways with the first one at
        // the start.
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initConfirmPickButton(
        confirmPickBtn: Button,
        menuController: MenuController,
        resources: Resources
    ) {
        // The confirm button gets the brand color through colorizeButtons, the same brandColor
        // that marks checked options.
        colorizeButtons(menuController.brandColor, confirmPickBtn)
    }
}

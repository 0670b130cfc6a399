/*
 * Supplies the violet look of the shop screens by overriding each factory and styling hook of
 * AbstractShopTemplate. It returns layout ids, view holders, fragments, the product adapter, color
 * state lists, fonts and a gallery intent. Shop code asks the template for each piece, so these
 * overrides decide which layouts and classes make up this variant. Some pieces are Blueberry-named
 * classes rather than Violet ones. The class keeps no fields, so its methods can be called in any
 * order. getShopCategoriesViewHolder, getProposeProductViewHolder and
 * getDeliveryProviderViewHolder build the same holders from the same layouts as their
 * create-prefixed counterparts.
 */
package com.ralvevex.barbershop.model.template.violet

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
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.VioletFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.violetshopcategories.VioletFullScreenShopCategoryFragment
import com.ralvevex.barbershop.fragment.shop.category.violetshopcategories.VioletShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.VioletFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.VioletCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.VioletProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productlist.VioletProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BlueberryShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.VioletIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.VioletProductAdapter
import com.ralvevex.barbershop.recycler.holder.payment.VioletPaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.VioletCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.VioletShopImageCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.VioletDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.VioletProposeProductViewHolder
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.inflate

import kotlin.Unit

class VioletShopTemplate : AbstractShopTemplate() {

    override fun getDiscountedProductItemLayoutId(): Int {
        return R.layout.item_discounted_product_violet
    }

    override fun getProductIngredientsItemLayoutId(): Int {
        return R.layout.item_ingredient_violet
    }

    override fun getAboutProductItemLayoutId(): Int {
        return R.layout.item_violet_about_product_details
    }

    /**
     * Horizontal and not reversed, so the dimension options sit in one sideways-scrolling row that
     * starts at the left.
     */
    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Uses the project's parent.inflate extension rather than the inflater argument, so the layout
     * takes the parent's layout params.
     */
    override fun getProposeProductViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): BaseProposeProductViewHolder {
        return VioletProposeProductViewHolder(parent.inflate(R.layout.item_product_propose_violet), menuController)
    }

    /**
     * A fresh drawable is loaded and tinted with the brand color. If getDrawable returns null,
     * colorizing is skipped and the button ends up with a null background.
     */
    override fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources) {
        val background = ContextCompat.getDrawable(confirmPickBtn.context, R.drawable.background_violet_add_to_cart)
        background?.let { colorizeDrawable(it, menuController.brandColor)}
        confirmPickBtn.background = background
        confirmPickBtn.setTextColor(Color.WHITE)
        confirmPickBtn.text = confirmPickBtn.context.getString(R.string.APPLY)
        // Turning off all-caps makes the APPLY string show with its own casing instead of the
        // theme's capitalized button text.
        confirmPickBtn.isAllCaps = false
    }

    override fun getShopCategoriesViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController,
                                             internalCategory: Boolean): BaseShopCategoryViewHolder {
        // An internal category gets the base holder over a name-only layout; any other category
        // gets the image holder over the violet category layout.
        return if(internalCategory){
            BaseShopCategoryViewHolder(parent.inflate(R.layout.item_violet_category_name), menuController)
        } else {
            VioletShopImageCategoryViewHolder(parent.inflate(R.layout.item_category_violet), menuController)
        }
    }

    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BlueberryDimensionsTextViewHolder(parent.inflate(R.layout.item_blueberry_dimension_text))
    }

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BlueberryDimensionsColorViewHolder(parent.inflate(R.layout.item_blueberry_dimension_color))
    }

    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching here would make the same view be added twice.
        val  view = inflater.inflate(R.layout.item_delivery_provider_violet, parent, false)
        return VioletDeliveryProviderViewHolder(view)
    }

    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList {
        // ColorStateList uses the first state set that matches. A checked option is therefore
        // black, and every unchecked one falls through to the grey background.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(ContextCompat.getColor(context, android.R.color.black),
                ContextCompat.getColor(context, R.color.grey_color_background))
        return ColorStateList(states, colors)
    }

    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList{
        // Enabled options get the primary violet text color, and disabled ones get the secondary
        // color. The checked state plays no part in text color.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(ContextCompat.getColor(context, R.color.text_color_primary_violet),
                ContextCompat.getColor(context, R.color.text_color_secondary_violet))
        return ColorStateList(states, colors)
    }

    override fun getTextOptionFont() = R.font.avenir_medium

    override fun getOptionTitleFont() = R.font.avenir_heavy

    /**
     * The value is a plain number; any conversion from dp to pixels is left to the caller.
     */
    override fun getOptionTitleMarginTopDp() = 24

    /**
     * The update callback is handed to the cart holder, so changes made in a cart row can reach
     * the owner of the list.
     */
    override fun createCartViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, onUpdateListener: () -> Unit): BaseCartViewHolder {
        return VioletCartViewHolder(parent.inflate(R.layout.item_cart_violet), menuController, onUpdateListener)
    }

    override fun createShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, isInternalCategory: Boolean): BaseShopCategoryViewHolder {
        // Same branching, holders and layouts as getShopCategoriesViewHolder.
        return if(isInternalCategory){
            BaseShopCategoryViewHolder(parent.inflate(R.layout.item_violet_category_name), menuController)
        } else {
            VioletShopImageCategoryViewHolder(parent.inflate(R.layout.item_category_violet), menuController)
        }
    }
    override fun createProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): VioletProposeProductViewHolder {
        return VioletProposeProductViewHolder(parent.inflate(R.layout.item_product_propose_violet), menuController)
    }

    /**
     * The overload with no argument gives the category overview. The overload below opens one
     * category in the full-screen fragment.
     */
    override fun createCategoriesFragment() = VioletShopCategoriesFragment.newInstance()

    override fun createCategoriesFragment(category: ShopCategoryModel) = VioletFullScreenShopCategoryFragment.newInstance(category)

    override fun createProductListFragment(category: ShopCategoryModel) = VioletProductListFragment.newInstance(category)

    override fun createProductDetailsFragment(productId: Int) = VioletProductDetailsFragment.newInstance(productId)

    override fun createIngredientsListFragment(productModel: ProductModel) = VioletIngredientsListFragment.newInstance(productModel)

    override fun createAboutProductFragment(aboutProductModels: List<Description>) = BlueberryAboutProductFragment.newInstance(aboutProductModels)

    /**
     * Unlike its neighbors, the cart fragment is built with its constructor and not through a
     * newInstance factory.
     */
    override fun createCartFragment() = VioletCartFragment()

    override fun createFinalizePurchaseFragment() = VioletFinalizePurchaseFragment.newInstance()

    override fun createShoppingDialogFragment() = BlueberryShoppingDialogFragment.newInstance()

    /**
     * The return type is the concrete Blueberry dialog class rather than an inferred one.
     */
    override fun createLoginDialogFragment(): BlueberryLoginDialogFragment = BlueberryLoginDialogFragment.newInstance()

    /**
     * The star projection lets the Violet adapter fill the slot whatever item type it filters.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> = VioletProductAdapter(menuController)

    override fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController) {
        // An empty state set matches every view state, so the checkout button is tinted with the
        // brand color whether it is pressed, disabled or idle.
        val colorStateList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(menuController.brandColor))
        // ViewCompat applies the tint through the compat path, so the call works on API levels
        // without View.setBackgroundTintList.
        ViewCompat.setBackgroundTintList(checkoutBtn, colorStateList)
    }

    /**
     * Left empty, so the continue-shopping button keeps the look from its layout.
     */
    override fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController) {
        /*nothing*/
    }

    override fun getIngredientCartItemLayoutId() = R.layout.item_cart_ingredients_violet

    override fun createPaymentTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): VioletPaymentTypeViewHolder {
        val layoutId = R.layout.item_payment_type_violet
        // The layout is inflated without attaching it to the parent, as RecyclerView expects for a
        // holder's item view.
        return VioletPaymentTypeViewHolder(inflater.inflate(layoutId, parent, false), menuController)
    }

    override fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
        // Builds the intent through the violet gallery activity's own factory, passing the file
        // list and position unchanged.
        return VioletFullscreenImageGalleryActivity.createIntent(context, files, position)
    }

    /**
     * Same layout and holder as getDeliveryProviderViewHolder, with the layout id pulled into a
     * local first.
     */
    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder {
        val layoutId = R.layout.item_delivery_provider_violet
        return VioletDeliveryProviderViewHolder(inflater.inflate(layoutId, parent, false))
    }
}

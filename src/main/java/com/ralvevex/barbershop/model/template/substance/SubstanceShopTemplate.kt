/*
 * Gives the shop screens their Substance look by answering the factory and styling calls declared
 * in AbstractShopTemplate. Fragment factories return Substance subclasses built through their
 * newInstance helpers. View holder factories inflate a Substance item layout with attachToRoot set
 * to false and, where needed, pass the MenuController. Color state lists are built from the
 * controller's brand color and the app's color resources. Buttons get a background from
 * substanceButtonBg and the brand gradient. The category and propose-product holders each have two
 * factory methods that build identical holders. Delivery providers use the base holder with a
 * Substance layout.
 */
package com.ralvevex.barbershop.model.template.substance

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.logindialog.SubstanceLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.SubstanceShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.SubstanceFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.SubstanceCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.SubstanceProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.SubstanceAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.productlist.SubstanceProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.SubstanceShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.SubstanceIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.SubstanceProductAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.SubstancePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.SubstanceCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.SubstanceShopImageCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.SubstanceDimensionColorViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.SubstanceDimensionTextViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.SubstanceProposeProductViewHolder
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg

class SubstanceShopTemplate : AbstractShopTemplate() {

    /**
     * Dimension options are laid out in a grid of three columns. Seven options therefore fill two
     * full rows and one cell of a third row.
     */
    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    /**
     * ColorStateList uses the first state set that matches the view. A checked option gets the
     * brand color. Any other option falls through to the negated entry and gets the grey
     * background color. The two arrays must stay the same length and in the same order.
     */
    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(menuController.brandColor, ContextCompat.getColor(context, R.color.grey_color_background))
        return ColorStateList(states, colors)
    }

    override fun getAboutProductItemLayoutId(): Int = R.layout.item_substance_about_product_details

    /**
     * The enabled or disabled state picks the text color: the primary Substance color when the
     * option is enabled, and the secondary one when it is disabled.
     */
    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(ContextCompat.getColor(context, R.color.text_color_primary_substance),
                ContextCompat.getColor(context, R.color.text_color_secondary_substance))
        return ColorStateList(states, colors)
    }

    /**
     * This value is in dp. Zero places the option title directly under the element above it.
     */
    override fun getOptionTitleMarginTopDp(): Int = 0

    /**
     * Nullable return lets other templates fall back to a default font. This template always
     * supplies Avenir Roman for option text.
     */
    override fun getTextOptionFont(): Int? = R.font.avenir_roman

    override fun getDiscountedProductItemLayoutId(): Int = R.layout.item_substance_discounted_product

    /**
     * Option titles use the heavier Avenir Black, against the Roman weight used for option text.
     */
    override fun getOptionTitleFont(): Int? = R.font.avenir_black

    /**
     * The row is inflated against the parent only for layout params. The RecyclerView attaches it
     * itself, so attaching here would add the view twice. onUpdateListener is handed to the holder
     * unchanged.
     */
    override fun createCartViewHolder(inflater: LayoutInflater,
                                      parent: ViewGroup,
                                      menuController: MenuController,
                                      onUpdateListener: () -> Unit): BaseCartViewHolder {
        return SubstanceCartViewHolder(inflater.inflate(R.layout.item_cart_substance, parent, false), menuController, onUpdateListener)
    }

    /**
     * The returned adapter is typed by wildcard, so callers only see the filtering contract of
     * FilterableProductsListAdapter.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> {
        return SubstanceProductAdapter(menuController)
    }

    /**
     * Builds the same holder type from the same layout as getShopCategoriesViewHolder. Any change
     * to category rows should be made in both places.
     */
    override fun createShopCategoriesViewHolder(inflater: LayoutInflater,
                                                parent: ViewGroup,
                                                menuController: MenuController,
                                                isInternalCategory: Boolean): BaseShopCategoryViewHolder {
        return SubstanceShopImageCategoryViewHolder(inflater.inflate(shopCategoryLayoutItemId(), parent, false), menuController)
    }

    /**
     * This is identical to getProposeProductViewHolder: same layout, same holder, same controller.
     */
    override fun createProposeProductViewHolder(inflater: LayoutInflater,
                                                parent: ViewGroup,
                                                menuController: MenuController): BaseProposeProductViewHolder {
        return SubstanceProposeProductViewHolder(inflater.inflate(R.layout.item_product_propose, parent, false),
                menuController)
    }

    /**
     * No Substance-specific holder exists for delivery providers. Only the inflated layout differs
     * from other templates. getDeliveryProviderViewHolder builds the same thing.
     */
    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater,
                                                  parent: ViewGroup): BaseDeliveryProviderViewHolder {
        return BaseDeliveryProviderViewHolder(inflater.inflate(R.layout.item_delivery_provider_substance, parent, false))
    }

    /**
     * This no-argument overload and the category overload both return
     * SubstanceShopCategoriesFragment. They differ only in whether a category is passed to
     * newInstance.
     */
    override fun createCategoriesFragment(): BaseShopCategoriesFragment {
        return SubstanceShopCategoriesFragment.newInstance()
    }

    override fun createCategoriesFragment(category: ShopCategoryModel): BaseShopCategoriesFragment {
        return SubstanceShopCategoriesFragment.newInstance(category)
    }

    override fun createProductListFragment(category: ShopCategoryModel): BaseProductListFragment {
        return SubstanceProductListFragment.newInstance(category)
    }

    /**
     * Only the product id is handed over, so the details fragment receives the id rather than a
     * product model.
     */
    override fun createProductDetailsFragment(productId: Int): BaseProductDetailsFragment {
        return SubstanceProductDetailsFragment.newInstance(productId)
    }

    /**
     * The whole ProductModel is passed to newInstance, unlike the details fragment, which takes
     * only an id.
     */
    override fun createIngredientsListFragment(productModel: ProductModel): BaseIngredientsListFragment {
        return SubstanceIngredientsListFragment.newInstance(productModel)
    }

    override fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment {
        return SubstanceAboutProductFragment.newInstance(aboutProductModels)
    }

    /**
     * This is the one fragment here made with its constructor rather than a newInstance helper, so
     * it is created without arguments.
     */
    override fun createCartFragment(): BaseCartFragment {
        return SubstanceCartFragment()
    }

    override fun createFinalizePurchaseFragment(): BaseFinalizePurchaseFragment {
        return SubstanceFinalizePurchaseFragment.newInstance()
    }

    override fun createShoppingDialogFragment(): BaseShoppingDialogFragment {
        return SubstanceShoppingDialogFragment.newInstance()
    }

    override fun createLoginDialogFragment(): BaseLoginDialogFragment {
        return SubstanceLoginDialogFragment.newInstance()
    }

    /**
     * The background is rebuilt from the controller's current brandGradient on every call. Each
     * button therefore gets its own drawable.
     */
    override fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources) {
        confirmPickBtn.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDimensionViewHolder {
        return SubstanceDimensionTextViewHolder(inflater.inflate(R.layout.item_substance_dimension_text, parent, false))
    }

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDimensionViewHolder {
        return SubstanceDimensionColorViewHolder(inflater.inflate(R.layout.item_substance_dimension_color, parent, false))
    }

    /**
     * Text is forced to white to stand out against the gradient background. That background is the
     * same one the confirm-pick button uses.
     */
    override fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController) {
        val resources = activity.resources
        checkoutBtn.background = substanceButtonBg(resources, menuController.brandGradient)
        checkoutBtn.setTextColor(Color.WHITE)
    }

    // The "continue shopping" button is styled like the checkout button
    override fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController) {
        // Reuses the checkout styling, so both buttons change together when initCartCheckoutButton
        // is edited.
        initCartCheckoutButton(activity, continueShoppingBtn, menuController)
    }

    override fun getProductIngredientsItemLayoutId(): Int = R.layout.item_ingredient_substance

    override fun getIngredientCartItemLayoutId(): Int = R.layout.item_cart_ingredients_substance

    /**
     * The payment row gets the MenuController, unlike the delivery provider row, which is built
     * from the view alone.
     */
    override fun createPaymentTypeViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController): BasePaymentTypeViewHolder {
        return SubstancePaymentTypeViewHolder(inflater.inflate(R.layout.item_payment_type_substance,
                parent, false),
                menuController)
    }

    /**
     * The internalCategory flag does not change the result. Every category row uses
     * shopCategoryLayoutItemId and the image category holder.
     */
    override fun getShopCategoriesViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController,
                                             internalCategory: Boolean): BaseShopCategoryViewHolder {
        return SubstanceShopImageCategoryViewHolder(inflater.inflate(shopCategoryLayoutItemId(), parent, false),
                menuController)
    }

    override fun getProposeProductViewHolder(layoutInflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController): BaseProposeProductViewHolder {
        return SubstanceProposeProductViewHolder(layoutInflater.inflate(R.layout.item_product_propose, parent, false),
                menuController)
    }

    /**
     * The gallery is opened through EssentialFullscreenImageGalleryActivity's intent helper, with
     * files and position passed through unchanged. No Substance-specific gallery screen is used.
     */
    override fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
        return EssentialFullscreenImageGalleryActivity.createIntent(context, files, position)
    }

    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater,
                                               parent: ViewGroup): BaseDeliveryProviderViewHolder {
        val view = inflater.inflate(R.layout.item_delivery_provider_substance, parent, false)
        return BaseDeliveryProviderViewHolder(view)
    }

    /**
     * Kept in one place so both category holder factories inflate the same layout.
     */
    private fun shopCategoryLayoutItemId(): Int = R.layout.item_shop_category_substance
}

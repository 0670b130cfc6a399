/*
 * Builds the fashion shop's screens and list rows for code that works through
 * AbstractShopTemplate. Fragments come from their newInstance factories or plain constructors.
 * View holders wrap a freshly inflated fashion layout together with the MenuController they are
 * given. Small getters hand back layout ids, fonts, margins and colour lists. The class has no
 * fields, so it carries no state between calls and callers may ask for the same piece as often as
 * they need. Several pairs of methods, such as the create and get variants for delivery providers
 * and proposed products, yield the same kind of object from the same layout.
 */
package com.ralvevex.barbershop.model.template.shoptemplate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.logindialog.FashionLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.FashionShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.FashionShopFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment
import com.ralvevex.barbershop.fragment.shop.mycart.FashionShopCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.FashionProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productlist.FashionTemplateProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.FashionShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.FashionShopIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.ShopTemplateProductAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.FashionShopPaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.FashionShopCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.FashionShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.SubstanceProposeProductViewHolder

class FashionShopTemplate : AbstractShopTemplate() {

    /**
     * A ColorStateList takes the first state set that matches, so enabled options hit the first
     * row and disabled ones hit the -state_enabled row. Both rows map to white, so option text
     * stays white whether or not the option can be picked.
     */
    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList =
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(Color.WHITE, Color.WHITE)
        )

    /**
     * Has no override, so it is not part of AbstractShopTemplate and callers must hold a
     * FashionShopTemplate to reach it.
     */
    fun createShopHomeFragment(): FashionShopHomeFragment {
        return FashionShopHomeFragment.newInstance()
    }

    /**
     * Zero dp, so option titles get no extra space above them.
     */
    override fun getOptionTitleMarginTopDp(): Int = 0

    /**
     * Same two-row state list as the text colours, but both rows are transparent, so an option
     * shows no fill of its own in either state.
     */
    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList =
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
        )

    /**
     * Hands the chosen category to the list fragment's factory. createCategoriesFragment(category)
     * further down returns the same fragment type built the same way.
     */
    override fun createProductListFragment(category: ShopCategoryModel): FashionTemplateProductListFragment {
        return FashionTemplateProductListFragment.newInstance(category)
    }

    /**
     * Built with the plain constructor rather than a newInstance factory, so nothing is passed in
     * from here.
     */
    override fun createCartFragment(): FashionShopCartFragment {
        return FashionShopCartFragment()
    }

    /**
     * The whole ProductModel is passed on, unlike the details fragment, which receives only a
     * numeric productId.
     */
    override fun createIngredientsListFragment(productModel: ProductModel): FashionShopIngredientsListFragment {
        return FashionShopIngredientsListFragment.newInstance(productModel)
    }

    /**
     * Takes no category. The overload with a ShopCategoryModel below returns a product list
     * fragment instead of this categories screen.
     */
    override fun createCategoriesFragment(): FashionShopCategoriesFragment {
        return FashionShopCategoriesFragment()
    }

    override fun initConfirmPickButton(
        confirmPickBtn: Button,
        menuController: MenuController,
        resources: Resources
    ) {
    }

    /**
     * Option titles use the Roboto Medium font resource, while getTextOptionFont returns null
     * instead of a font id.
     */
    override fun getOptionTitleFont(): Int? = R.font.roboto_medium

    override fun createFinalizePurchaseFragment(): FashionShopFinalizePurchaseFragment {
        return FashionShopFinalizePurchaseFragment()
    }

    override fun getDiscountedProductItemLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun getAboutProductItemLayoutId(): Int {
        TODO("Not yet implemented")
    }

    /**
     * The cart row layout is inflated against the parent without attaching, because RecyclerView
     * adds holder views itself and attaching here would give the view a parent twice.
     * onUpdateListener is handed on to the holder.
     */
    override fun createCartViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController,
        onUpdateListener: () -> Unit
    ): BaseCartViewHolder {
        return FashionShopCartViewHolder(
            inflater.inflate(R.layout.item_fashion_shop_cart, parent, false),
            menuController,
            onUpdateListener
        )
    }

    override fun getTextOptionFont(): Int? = null

    override fun initCartCheckoutButton(
        activity: Activity,
        checkoutBtn: Button,
        menuController: MenuController
    ) {
    }

    override fun initCartEmptyLayout(
        activity: Activity,
        continueShoppingBtn: Button,
        menuController: MenuController
    ) {
    }

    /**
     * Returns the generic ShopTemplateProductAdapter rather than a fashion-specific class, typed
     * as FilterableProductsListAdapter with an unknown element type.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> {
        return ShopTemplateProductAdapter(menuController)
    }

    override fun createProductDetailsFragment(productId: Int): FashionProductDetailsFragment {
        return FashionProductDetailsFragment.newInstance(productId)
    }

    override fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment {
        TODO("Not yet implemented")
    }

    /**
     * Both dialog fragments here, shopping and login, come from no-argument newInstance factories.
     */
    override fun createShoppingDialogFragment(): FashionShoppingDialogFragment {
        return FashionShoppingDialogFragment.newInstance()
    }

    override fun createLoginDialogFragment(): FashionLoginDialogFragment {
        return FashionLoginDialogFragment.newInstance()
    }

    /**
     * Inflates the fashion payment-type row with attachToRoot false and hands the MenuController
     * to the holder.
     */
    override fun createPaymentTypeViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController
    ): BasePaymentTypeViewHolder {
        return FashionShopPaymentTypeViewHolder(
            inflater.inflate(
                R.layout.item_fashion_shop_payment_type,
                parent,
                false
            ), menuController
        )
    }

    override fun createShopCategoriesViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController,
        isInternalCategory: Boolean
    ): BaseShopCategoryViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * Cart rows for ingredient items use this fashion-specific layout id.
     */
    override fun getIngredientCartItemLayoutId(): Int {
        return R.layout.item_cart_ingredients_fashion_shop
    }

    /**
     * Expression body, so the return type is inferred as BaseDeliveryProviderViewHolder from the
     * constructor. getDeliveryProviderViewHolder below builds the same holder from the same
     * layout.
     */
    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
         BaseDeliveryProviderViewHolder(
             inflater.inflate(R.layout.item_fashion_shop_delivery, parent, false)
         )

    /**
     * Layout id for ingredient rows on a product, distinct from the cart ingredient layout above.
     */
    override fun getProductIngredientsItemLayoutId(): Int {
        return R.layout.item_fashion_ingredient
    }

    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager {
        TODO("Not yet implemented")
    }

    /**
     * Identical to createDeliveryProviderViewHolder: same base holder, same
     * item_fashion_shop_delivery layout, not attached to the parent.
     */
    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseDeliveryProviderViewHolder(
            inflater.inflate(R.layout.item_fashion_shop_delivery, parent, false)
        )

    override fun getDimensionColorViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * The internalCategory flag is not read, so internal and top-level categories share
     * item_fashion_category and the same holder.
     */
    override fun getShopCategoriesViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController,
        internalCategory: Boolean
    ): BaseShopCategoryViewHolder {
        return FashionShopCategoryViewHolder(
            inflater.inflate(
                R.layout.item_fashion_category,
                parent,
                false
            ), menuController
        )
    }

    /**
     * Builds the Substance holder class around the item_product_propose layout.
     * getProposeProductViewHolder below does the same with the same arguments.
     */
    override fun createProposeProductViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController
    ): BaseProposeProductViewHolder {
        // the plain proposed-product card, as the Substance template has it
        return SubstanceProposeProductViewHolder(inflater.inflate(R.layout.item_product_propose, parent, false), menuController)
    }

    /**
     * Same holder and layout as createProposeProductViewHolder; only the inflater parameter name
     * differs.
     */
    override fun getProposeProductViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        menuController: MenuController
    ): BaseProposeProductViewHolder {
        // the plain proposed-product card, as the Substance template has it
        return SubstanceProposeProductViewHolder(layoutInflater.inflate(R.layout.item_product_propose, parent, false), menuController)
    }

    /**
     * This overload takes a category and returns a product list for it, matching
     * createProductListFragment, not the categories screen from the no-argument version.
     */
    override fun createCategoriesFragment(category: ShopCategoryModel): FashionTemplateProductListFragment {
        return FashionTemplateProductListFragment.newInstance(category)
    }

    override fun createFullscreenImageGalleryIntent(
        context: Context,
        files: List<GeekFile>,
        position: Int
    ): Intent {
        TODO("Not yet implemented")
    }
}

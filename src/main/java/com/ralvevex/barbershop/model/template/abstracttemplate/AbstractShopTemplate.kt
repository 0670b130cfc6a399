/*
 * Declares the hooks a visual template must supply for the shop screens: cart, categories, product
 * list and details, ingredients, checkout with payment and delivery choice, and the login and
 * shopping dialogs. Callers hold an AbstractShopTemplate and ask it for fragments, RecyclerView
 * view holders, an adapter, color state lists, fonts and layout ids. The shop code stays the same
 * while each template picks its own classes and resources. The class has no state and no bodies;
 * every member is abstract, so a subclass must override all of them before it can be instantiated.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder

abstract class AbstractShopTemplate {

    /**
     * The fragment factories return the Base* types, so callers depend only on the shared base
     * classes while each template returns its own subclass.
     */
    abstract fun createFinalizePurchaseFragment(): BaseFinalizePurchaseFragment
    abstract fun createCartFragment(): BaseCartFragment
    /**
     * The overload that takes a category returns a plain Fragment, not BaseShopCategoriesFragment,
     * so its result is not tied to the categories screen class; the no-argument overload below
     * does return that type.
     */
    abstract fun createCategoriesFragment(category: ShopCategoryModel): Fragment
    abstract fun createCategoriesFragment(): BaseShopCategoriesFragment
    abstract fun createProductListFragment(category: ShopCategoryModel): BaseProductListFragment
    abstract fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent
    abstract fun createProductDetailsFragment(productId: Int): BaseFragment
    abstract fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment
    /**
     * The parent is the RecyclerView asking for the holder, as in the booking templates.
     */
    abstract fun createProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): BaseProposeProductViewHolder
    abstract fun createShoppingDialogFragment(): BaseShoppingDialogFragment
    abstract fun createCartViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, onUpdateListener: () -> Unit): BaseCartViewHolder
    abstract fun createIngredientsListFragment(productModel: ProductModel): BaseIngredientsListFragment
    abstract fun createLoginDialogFragment(): BaseLoginDialogFragment
    abstract fun createPaymentTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): BasePaymentTypeViewHolder
    abstract fun createDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder
    /**
     * The star projection means callers cannot rely on the adapter's item type, only on what
     * FilterableProductsListAdapter offers for any type argument.
     */
    abstract fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*>
    /**
     * The init* methods configure buttons the caller has already inflated and return nothing; the
     * template decides their look and behaviour from the arguments given.
     */
    abstract fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController)
    abstract fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController)
    abstract fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources)
    abstract fun createShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, isInternalCategory: Boolean): BaseShopCategoryViewHolder

    abstract fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList
    abstract fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList

    /**
     * Nullable, so a template may return null instead of a font resource id.
     */
    abstract fun getOptionTitleFont(): Int?

    abstract fun getTextOptionFont(): Int?

    abstract fun getShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, internalCategory: Boolean): BaseShopCategoryViewHolder
    /**
     * These get* view holder methods take the same parameters as the matching create* methods, and
     * each subclass must implement both forms.
     */
    abstract fun getProposeProductViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): BaseProposeProductViewHolder
    abstract fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder

    abstract fun getProductIngredientsItemLayoutId(): Int
    abstract fun getIngredientCartItemLayoutId(): Int
    abstract fun getDiscountedProductItemLayoutId(): Int
    abstract fun getAboutProductItemLayoutId(): Int

    /**
     * A plain Int, a dp amount according to its name; nothing in this class converts it to pixels.
     */
    abstract fun getOptionTitleMarginTopDp(): Int

    abstract fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager

    /**
     * The two dimension holders return the plain RecyclerView.ViewHolder type, so callers get no
     * template-specific API from them.
     */
    abstract fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
}

/*
 * Shows one purchased product in a row: image, name, formatted price, quantity and, when present,
 * a nested list of its components. Each holder builds its own nested list and adapter at
 * construction, so later binds only swap the adapter's data. bindModel calls initContent, which
 * subclasses may extend after calling super.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.recycler.adapter.profile.MyPurchaseInfoIngredientAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.formatPrice

abstract class BaseMyPurchaseInfoProductViewHolder(root: View, private val menuController: MenuController)
    : androidx.recyclerview.widget.RecyclerView.ViewHolder(root) {

    private val productIv = root.findViewById<ImageView>(R.id.product_image)
    private val productTitleTv = root.findViewById<TextView>(R.id.product_title)
    private val productPriceTv = root.findViewById<TextView>(com.ralvevex.app13166.R.id.product_price)
    private val ingredientsTitleTv = root.findViewById<TextView>(R.id.ingredients_title)
    private val ingredientTv = root.findViewById<RecyclerView>(R.id.ingredient_recycler)
    private val productsAmountTv = root.findViewById<TextView>(R.id.products_amount)
    private lateinit var recyclerAdapter: MyPurchaseInfoIngredientAdapter

    /**
     * Runs after the view properties above, since Kotlin initializes in declaration order. So
     * ingredientTv is already found, and the lateinit adapter is set before any bind.
     */
    init {
        initRecycler()
    }

    fun bindModel(model: PurchaseAppProduct) {
        initContent(model)
    }

    protected open fun initContent(model: PurchaseAppProduct): Any {
        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(productIv, model.imageName, menuController.mainTemplate.getPlaceholderImage())
        productTitleTv.text = model.name
        productPriceTv.text = formatPrice(model.currency, model.price)
        productsAmountTv.text = productsAmountTv!!.context.resources
                .getString(R.string.Q_TY_WITH_NUMBER, model.amount)
        // A non-empty list shows the title and the nested list and passes the list to the adapter.
        // A null or empty list runs the lambda instead, hiding both so a recycled row drops an
        // earlier product's components.
        return model.productComponents?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    ingredientsTitleTv.visible()
                    ingredientTv.visible()
                    recyclerAdapter.setModelList(model.productComponents)
                } ?: {
                    ingredientsTitleTv.gone()
                    ingredientTv.gone()
                }()
    }

    private fun initRecycler(): RecyclerView {
        // Tells RecyclerView that the nested list's own size does not depend on its contents, so
        // data changes need not trigger a relayout of its bounds.
        ingredientTv.setHasFixedSize(true)
        ingredientTv.layoutManager = LinearLayoutManager(ingredientTv.context)
        recyclerAdapter = MyPurchaseInfoIngredientAdapter(menuController)
        ingredientTv.adapter = recyclerAdapter
        return ingredientTv
    }
}

/*
 * Base screen that shows one purchase with its id, order date, product list, shipping, discount
 * and total price. Subclasses supply the layout, divider drawable, toolbar, string resources,
 * price texts and title, and this class fixes the order in which they are used. onAttach captures
 * the host as a MenuController. onViewCreated reads the purchase id from the arguments, sets up
 * the toolbar and list, then asks a BaseMyPurchaseInfoPresenter backed by the account repository
 * for that purchase. The answer arrives at onPurchaseReceived or showErrorToast, and both switch
 * the ViewFlipper to its content child.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.recycler.adapter.profile.MyPurchaseInfoProductAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.toast.showErrorToast
import timber.log.Timber

abstract class BaseMyPurchaseInfoFragment : BaseFragment(), BaseMyPurchaseInfoContract.View {

    private val purchaseId: TextView by view(com.ralvevex.barbershop.R.id.purchase_id)
    private val purchaseDate: TextView by view(com.ralvevex.barbershop.R.id.purchase_date)
    private val recycler: RecyclerView by view(com.ralvevex.barbershop.R.id.purchase_recycler)
    private val totalPrice: TextView by view(com.ralvevex.barbershop.R.id.purchase_total_price)
    private val shippingPrice: TextView by view(com.ralvevex.barbershop.R.id.shipping_price)
    private val discountAmount: TextView by view(com.ralvevex.barbershop.R.id.discount_amount)
    private val viewFlipper: ViewFlipper by view(com.ralvevex.barbershop.R.id.view_flipper)
    protected val toolbar: Toolbar by view(R.id.toolbar)

    private lateinit var presenter: BaseMyPurchaseInfoContract.Presenter
    private lateinit var recyclerAdapter: MyPurchaseInfoProductAdapter
    /**
     * Protected so subclasses can reach the host; it is set in onAttach, which requires the
     * Context to implement MenuController.
     */
    protected lateinit var menuController: MenuController

    override fun getPresenter(): BaseMyPurchaseInfoContract.Presenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = (context as MenuController)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Needs arguments built with getArgumentsBundle. With no arguments the !! throws, and a
        // missing key makes getInt return 0. This local shadows the purchaseId TextView.
        val purchaseId = arguments!!.getInt(PURCHASE_ID_EXTRA)
        initToolbar()
        // Both setup steps run before the request so the adapter exists when the result is
        // applied.
        initRecycler()
        presenter = BaseMyPurchaseInfoPresenter(this, menuController.myAccountRepository)
        presenter.requestPurchaseProduct(purchaseId)
    }

    protected abstract fun initToolbar()

    protected abstract fun getDrawableDividerId(): Int

    protected abstract fun getLayoutId(): Int

    /**
     * In the nested apply, this is the Context, so layoutManager, adapter and addItemDecoration
     * resolve to the recycler, the outer receiver.
     */
    private fun initRecycler() = recycler.apply {
        context.apply {
            layoutManager = LinearLayoutManager(this)
            addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(this, getDrawableDividerId())))
        }
        recyclerAdapter = MyPurchaseInfoProductAdapter(menuController)
        adapter = recyclerAdapter
    }

    protected open fun initContent(model: PurchaseModel) {
        recycler.visible()
        // The subclass supplies the string resource, and the value fills its format placeholder;
        // an id of 42 fills the first placeholder with 42.
        purchaseId.text = getString(getOrderIdStringRes(), model.id)
        purchaseDate.text = getString(getOrderDateStringRes(), getDefaultDate(model.orderedDate))
        recyclerAdapter.setModelList(model.products)
        // The purchase's currency goes to the subclass formatters for shipping and discount, and
        // to formatPrice for the total.
        model.currency.let {
            shippingPrice.text = getShipmentPrice(model, it)
            discountAmount.text = getDiscountAmount(model, it)
            totalPrice.text = formatPrice(it, model.price)
        }
    }

    protected abstract fun getShipmentPrice(model: PurchaseModel, currency: Currency): String
    protected abstract fun getOrderDateStringRes(): Int
    protected abstract fun getOrderIdStringRes(): Int
    protected abstract fun getDiscountAmount(model: PurchaseModel, currency: Currency): String
    protected abstract fun setToolbarTitle(title: String)

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // The title is set again on every resume through the subclass hook.
        setToolbarTitle(getString(com.ralvevex.barbershop.R.string.YOUR_PURCHASE_TITLE))
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        viewFlipper.displayedChild = CONTENT_CHILD
        // Requires the fragment to be attached, because context!! throws otherwise.
        showErrorToast(context!!, errorId, errorMsg)
        // Ask the host to show the block screen
        context?.let { it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN").setPackage(it.packageName)) }
    }

    override fun onPurchaseReceived(model: PurchaseModel) {
        viewFlipper.displayedChild = CONTENT_CHILD
        initContent(model)
    }

    override fun isDrawerEnabled() = false

    companion object {
        val TAG: String = BaseMyPurchaseInfoFragment::class.java.simpleName
        protected const val PURCHASE_ID_EXTRA = "PURCHASE_ID_EXTRA"
        /**
         * Index 1 in the ViewFlipper; both the success path and the error path switch to it.
         */
        private const val CONTENT_CHILD = 1

        /**
         * Callers set this as the fragment's arguments. A purchaseId of 42 is stored under
         * PURCHASE_ID_EXTRA and read back in onViewCreated.
         */
        fun getArgumentsBundle(purchaseId: Int): Bundle = Bundle().apply {
            putInt(PURCHASE_ID_EXTRA, purchaseId)
        }
    }
}

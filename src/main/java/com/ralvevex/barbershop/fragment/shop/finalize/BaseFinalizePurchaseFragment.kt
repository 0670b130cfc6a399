/*
 * Runs a checkout screen; subclasses finish it by supplying the layout, the mandatory-field rules,
 * the selected or unselected button styling and the progress states. onViewCreated sets things up
 * in a fixed order: it creates the presenter, filters the delivery providers against the cart
 * total, builds the views, attaches the click listeners and validators, and registers a broadcast
 * receiver. The payment type, delivery type, delivery provider and coupon effects are kept in
 * fields, and each change redraws the price labels through initPrice. Confirming validates the
 * form, builds a PurchaseRequestBuilder, checks the shop hours and the card provider, and passes
 * the request to the presenter. The presenter's callbacks then lead to a card dialog, an
 * after-purchase feedback popup or the completion helper.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.animation.LayoutTransition
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.finalize.deliveryprovider.DeliveryProviderDialogFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackShowPlace
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.settings.deliveryprovider.minPriceForFreeShipping
import com.ralvevex.barbershop.model.settings.deliveryprovider.minimumPriceForThisShipping
import com.ralvevex.barbershop.model.settings.deliveryprovider.shippingPrice
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.CouponType
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseRequestBuilder
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.DeliveryInfo
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.DeliveryType
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchasePaymentType
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.model.tool.isOpenNow
import com.ralvevex.barbershop.recycler.adapter.payment.ShopPaymentTypeAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.DiscountedProductRecyclerAdapter
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.formatDiscountedPrice
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.getCountryName
import com.ralvevex.barbershop.util.getUserCountry
import com.ralvevex.barbershop.util.setTermsLabelLinkSpan
import com.ralvevex.barbershop.util.showFeedbackPopup
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.CellPhoneValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.NotSelectedCheckboxValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.coupon.BaseCouponView
import com.ralvevex.barbershop.view.deliveryaddress.BaseDeliveryAddressContainer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * The presenter reports feedback, coupon, discount and purchase results back through the
 * FinalizePurchaseContract.View overrides below. The host activity must be a MenuActivity, because
 * onCreate casts it to one.
 */
abstract class BaseFinalizePurchaseFragment : BaseFragment(), FinalizePurchaseContract.View {

    /**
     * Taken from the menu controller in onCreate and replaced when the login broadcast arrives, so
     * account checks follow the latest sign-in.
     */
    private lateinit var accountManager: AccountManager
    /**
     * Created in onViewCreated. Anything that reaches it earlier, including getPresenter, finds
     * the lateinit property unset.
     */
    private lateinit var presenter: FinalizePurchasePresenter

    /**
     * Properties declared through optionalView are nullable and are only used through ?. or after
     * a null check, so a subclass layout may leave out those ids. Properties declared through view
     * are used directly.
     */
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val rootLayout: ViewGroup by view(com.ralvevex.app13166.R.id.root_view_container)
    /**
     * The button and the divider after it are shown only while no account exists; see
     * initViewsVisibility.
     */
    protected val logInBtn: Button? by optionalView(R.id.log_in_btn)
    protected val dividerAfterLogInBtn: View? by optionalView(R.id.dividerAfterLogInBtn)

    protected val phoneTv: TextView by view(R.id.phoneLabelTv)
    protected val phoneTil: TextInputLayout by view(com.ralvevex.app13166.R.id.phone_input_layout)
    protected val phone: TextView by view(R.id.phoneLabelTv)
    protected val phoneEt: TextInputEditText by view(R.id.phone_et)

    protected val firstNameTv: TextView by view(R.id.firstNameLabelTv)
    protected val firstNameTil: TextInputLayout by view(R.id.first_name_input_layout)
    protected val firstNameEt: TextInputEditText by view(R.id.first_name_et)

    protected val lastNameTv: TextView? by optionalView(R.id.lastNameLabelTv)
    protected val lastNameTil: TextInputLayout by view(R.id.last_name_input_layout)
    protected val lastNameEt: TextInputEditText by view(R.id.last_name_et)

    protected val emailTv: TextView? by optionalView(R.id.emailLabelTv)
    protected val emailTil: TextInputLayout by view(R.id.email_input_layout)
    protected val emailEt: TextInputEditText by view(R.id.email_et)

    /**
     * Which delivery and payment buttons look selected is drawn by the subclass through
     * selectButton and unSelectButton.
     */
    private val deliveryMethodContainer: View by view(R.id.delivery_method_container)
    private val pickFromStoreBtn: Button by view(R.id.pick_from_store_btn)
    private val deliverToHomeBtn: Button by view(R.id.deliver_to_home_btn)

    private val payCashBtn: Button by view(R.id.pay_cash_btn)
    private val payCardBtn: Button by view(R.id.pay_card_btn)

    /**
     * Lists the configured payment providers; a tap on one stores its type in paymentProvider.
     */
    protected val rvPaymentTypes: RecyclerView by view(R.id.rv_payment_types)

    /**
     * Scaled in by showCardPayments and scaled out by hideCardPayments, so it is visible only
     * while card payment is chosen.
     */
    private val paymentTypeContainer: View? by optionalView(R.id.paymentTypeRadioButton)
    private val commentEt: EditText? by optionalView(R.id.comment_et)

    private val subTotalPriceTv: TextView by view(com.ralvevex.app13166.R.id.subtotal_price_tv)

    private val deliveryTitleTv: TextView by view(R.id.delivery_title)
    private val deliveryPriceTv: TextView by view(com.ralvevex.app13166.R.id.deliveryPriceTv)

    private val discountTitleTv: TextView by view(R.id.discount_title_tv)
    private val discountPriceTv: TextView by view(com.ralvevex.app13166.R.id.discount_price_tv)
    private val discountedProductsRv: RecyclerView? by optionalView(R.id.discounted_product_list_recycler)
    private val totalPriceTv: TextView by view(com.ralvevex.app13166.R.id.total_price_tv)

    /**
     * Outside the food & beverage template its buttons report to this fragment, which reaches
     * onApplyButtonClicked.
     */
    protected val couponView: BaseCouponView? by optionalView(R.id.coupon_view)
    protected val deliveryAddressContainer: BaseDeliveryAddressContainer?
            by optionalView(R.id.delivery_address_container)

    /**
     * When the layout has no such checkbox, the request is built with create-as-new-client set to
     * true.
     */
    protected val createAccountCb: AppCompatCheckBox? by optionalView(R.id.create_account)

    protected val tvWithErrorMsg: TextView? by optionalView(R.id.tv_with_error_msg)
    protected val agreeWithTermsCb: AppCompatCheckBox? by optionalView(R.id.agree_with_terms_cb)
    protected val agreeWithTermsTv: TextView? by optionalView(R.id.agree_with_terms_tv)

    protected val confirmPurchaseBtn: View by view(com.ralvevex.app13166.R.id.confirmPurchaseButton)

    /**
     * Built by the current shop template in onViewCreated and shown by onLoginClicked.
     */
    private lateinit var logInDialogFragment: BaseLoginDialogFragment
    /**
     * Filled by onRequestFeedbackQuestionsSuccess. The BEFORE model is shown at once. The AFTER
     * model is shown after a successful purchase, and while it is null the purchase finishes
     * directly.
     */
    private var beforeFeedbackQuestions: FeedbackModel? = null
    private var afterFeedbackQuestions: FeedbackModel? = null

    /**
     * Holds the filtered providers and onDeliveryChangedListener; it is shown by
     * onDeliveryClickListener and closed by hideDeliveryOptionDialog.
     */
    private lateinit var deliveryProviderDialogFragment: DeliveryProviderDialogFragment

    /**
     * Used to run the deferred result actions set up by onRequestMakePurchaseError and
     * finishPurchase.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    /**
     * The action waiting in afterMorphingExecutor. onPause cancels it, so it doesn't run on a screen
     * the user has left, and onResume posts it again; it clears itself when it runs.
     */
    private var pendingRunnable: (() -> Unit)? = null

    /**
     * Set to the host MenuActivity in onCreate; cart, prices, settings and the presenter all read
     * through it.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var appSettings: AppSettings

    /**
     * Covers phone, first name, last name and email. The terms validator is separate because its
     * views are optional.
     */
    private lateinit var userInfoValidator: ValidationHelper
    /**
     * Assigned in initValidators only when both the error label and the terms checkbox exist in
     * the layout. areAllFieldsValid reads it only outside the food & beverage and fashion
     * templates.
     */
    protected lateinit var agreeTermsValidator: NotSelectedCheckboxValidator

    /**
     * Lazy because menuController is set only in onCreate. The same list is used for provider
     * filtering, the prices, discount requests and the purchase request.
     */
    protected val cart: List<ProductModel> by lazy { menuController.productCartManager.cart() }

    /**
     * Set in onCreate and refreshed by the login broadcast; it controls the login button, the
     * profile prefill and the address prefill.
     */
    protected var isAccountExist = false

    /**
     * Chosen in initPaymentMethods and changed by the cash and card buttons. It is sent as
     * paymentType.type in requestMakePurchase.
     */
    protected var paymentType: PurchasePaymentType = PurchasePaymentType.NOT_SELECTED
    /**
     * -1 means no provider is chosen. confirmPurchase refuses a card payment while the value is
     * below 0.
     */
    protected var paymentProvider = -1
    /**
     * Built in onAddPaymentInfoClicked. requestMakePurchase needs it assigned first, also when the
     * finalize broadcast triggers that method.
     */
    private lateinit var purchaseRequestBuilder: PurchaseRequestBuilder

    /**
     * Chosen in initDeliveryOptionsView and changed by the pick-from-store and deliver-to-home
     * buttons. DELIVERY is the only value that makes isDeliverySelected true.
     */
    private var deliveryType: DeliveryType = DeliveryType.NOT_SELECTED

    /**
     * Null under pick-from-store. Otherwise it is the first provider or the one picked in the
     * dialog, and its prices feed initShippingPrice.
     */
    protected var selectedDeliveryProvider: DeliveryProvider? = null
    /**
     * Only providers with shipment prices whose minimum order is within the cart total; see
     * initDeliveryProviders.
     */
    protected lateinit var providers: List<DeliveryProvider>

    /**
     * Price state copied from the selected provider by initShippingPrice and from a coupon by
     * setupCoupon, then read by initPrice.
     */
    private var isMinimumPriceEnabled: Boolean = false
    private var minPriceForFreeShipping: Double = 0.0
    private var shippingPrice: Double = 0.0
    /**
     * Total discount from the last onGetDiscountedProductsSuccess; 0.0 hides the discount row.
     */
    private var valueDiscount: Double = 0.0
    /**
     * Kept so that initShippingPrice keeps shipping at 0 after a provider change while a
     * free-shipping coupon is applied.
     */
    private var isFreeShippingCoupon: Boolean = false

    /**
     * Set by onRequestMakePurchaseSuccess; finishPurchase reads its redirect URL and parameters.
     */
    protected lateinit var response: PurchaseResponse
    protected var brandColor: Int = -1

    /**
     * Lazy because shopTemplate is reached through menuController, which only exists after
     * onCreate.
     */
    private val isNotFoodAndBeverageTemplate: Boolean by lazy {
        menuController.shopTemplate !is FoodBeverageShopTemplate
    }
    private val isNotFashionTemplate: Boolean by lazy {
        menuController.shopTemplate !is FashionShopTemplate
    }

    /**
     * Stores the chosen provider and recomputes shipping and totals. Outside the fashion template
     * it also closes the provider dialog.
     */
    protected val onDeliveryChangedListener: (DeliveryProvider) -> Unit = { provider ->
        selectedDeliveryProvider = provider
        initShippingPrice()
        if (isNotFashionTemplate) {
            hideDeliveryOptionDialog()
        }
    }
    /**
     * The isAdded check keeps the same dialog instance from being shown twice. initDeliveryMethods
     * also calls this, so choosing delivery opens the provider picker.
     */
    protected open val onDeliveryClickListener: () -> Unit = {
        if (!deliveryProviderDialogFragment.isAdded) {
            deliveryProviderDialogFragment.show(childFragmentManager, DeliveryProviderDialogFragment.TAG)
        }
    }

    /**
     * Subclass hooks: which fields are mandatory, how the delivery and payment buttons are styled,
     * the terms label color and the layout to inflate.
     */
    protected abstract fun setMandatoryFields()
    protected abstract fun initButtonsBackground()
    protected abstract fun selectButton(button: Button)
    protected abstract fun unSelectButton(button: Button)
    protected abstract val termsAndPrivacyTextColor: Int
    protected abstract val layoutId: Int
    /**
     * setProgressStart runs when the request is sent, setProgressSuccess when it succeeds, and
     * setProgressError inside the deferred error action.
     */
    protected abstract fun setProgressStart()
    protected abstract fun setProgressSuccess()
    protected abstract fun setProgressError()

    @Suppress("UndocumentedPublicFunction")
    override fun onLocationsLoaded(locations: List<Location>) {
        super.onLocationsLoaded(locations)
    }

    /**
     * Runs before the view exists. The values cached here are read by every later step, and
     * setHasOptionsMenu lets onPrepareOptionsMenu hide the activity's menu group.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        menuController = activity as MenuActivity
        appSettings = menuController.appConfigStorage.appSettings
        accountManager = menuController.accountManager
        brandColor = menuController.brandColor
        isAccountExist = accountManager.isAccountExist()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        Timber.d("onViewCreated")

        // Resizing the window for the keyboard keeps the lower form fields and the confirm button
        // reachable while typing.
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (isNotFashionTemplate) {
            toolbar.title = getString(R.string.CHECK_OUT)
        }
        presenter = FinalizePurchasePresenter(this, menuController)
        // Feedback questions are fetched only for a signed-in user when purchase feedback is
        // enabled; the answer arrives in onRequestFeedbackQuestionsSuccess or
        // onRequestFeedbackQuestionsError.
        if (isAccountExist && appSettings.hasPurchaseFeedback) {
            presenter.requestFeedbackQuestions(FeedbackTarget.PURCHASE)
        }

        // Must run before the dialog is created and before initViews, because both read providers.
        initDeliveryProviders()
        deliveryProviderDialogFragment = DeliveryProviderDialogFragment.newInstance(
                providers as ArrayList<DeliveryProvider>, onDeliveryChangedListener)
        logInDialogFragment = menuController.shopTemplate.createLoginDialogFragment()

        // Views come first because they set the delivery and payment state. The validators come
        // last because they wrap views that initViews has already filled.
        initViews()
        initOnClickListeners()
        initValidators()

        // Only these templates link the terms label to the terms-of-use file. The !! requires
        // their layouts to contain agreeWithTermsTv.
        if (isNotFoodAndBeverageTemplate && isNotFashionTemplate) {
            val activity = activity as FragmentActivity
            val termsOfUserFileName = menuController.appConfigStorage.termsOfUserFileName
            val termsOfUserText = menuController.appConfigStorage.termsOfUse.text
            setTermsLabelLinkSpan(agreeWithTermsTv!!, activity.supportFragmentManager, termsOfUserFileName,
                    termsOfUserText, menuController.navigationController)
        }

        // Not exported, so only this app's broadcasts reach the receiver. It is unregistered in
        // onDestroyView.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * Unregisters the receiver registered in onViewCreated, before the view is torn down.
     */
    override fun onDestroyView() {
        context?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    /**
     * For example, with a cart total of 40, a provider whose minimum is 50 is dropped, one with a
     * minimum of 30 is kept, and one with no shipment prices is dropped whatever its minimum.
     */
    private fun initDeliveryProviders() {
        val shopCurrencyId = menuController.currency.id
        val shopTotalPrice = cart.sumByDouble { product -> product.totalPrice(shopCurrencyId) }
        val storedDeliveryProviders = menuController.appConfigStorage.deliveryProviders
        providers = storedDeliveryProviders.filter { deliveryProvider ->
            deliveryProvider.shipmentPrices != null &&
                    deliveryProvider.minimumPriceForThisShipping(shopCurrencyId) <= shopTotalPrice
        }
    }

    /**
     * initDeliveryOptionsView ends in initShippingPrice, which calls initPrice, so the price
     * labels are filled before the screen is first shown.
     */
    private fun initViews() {
        initProfileData()
        initViewsVisibility()
        initButtonsBackground()
        initDeliveryOptionsView()
        setMandatoryFields()
        initPaymentMethods()
        initPaymentProviderRecycler()

        // In the templates handled in onViewCreated, this label's span is set again with the
        // terms-of-use file after initViews returns.
        agreeWithTermsTv?.let { setTermsLabelLinkSpan(it, childFragmentManager) }

        // Lets the layout animate its size when the delivery address and card sections appear or
        // disappear, if the root has a LayoutTransition.
        val layoutTransition = rootLayout.layoutTransition
        layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Runs again after the login broadcast, which hides these views once an account exists.
     */
    private fun initViewsVisibility() {
        logInBtn?.visibleIf(!isAccountExist)
        dividerAfterLogInBtn?.visibleIf(!isAccountExist)
        createAccountCb?.visibleIf(!isAccountExist)
    }

    /**
     * Open so a subclass can lay the provider list out differently.
     */
    protected open fun initPaymentProviderRecycler() {
        rvPaymentTypes.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.activity)
            adapter = ShopPaymentTypeAdapter(menuController) { providerType ->
                this@BaseFinalizePurchaseFragment.paymentProvider = providerType
            }.apply {
                // The first configured provider is chosen by default. With no providers, or a
                // first one without a type, paymentProvider stays -1 and a card purchase is
                // refused in confirmPurchase.
                appSettings.paymentProviders.takeIfNotNullNorEmpty()?.let { paymentProviders ->
                    addAll(paymentProviders)
                    this@BaseFinalizePurchaseFragment.paymentProvider =
                            paymentProviders.firstOrNull()?.type?.value() ?: -1
                }
            }
        }
    }

    /**
     * Pick-from-store wins when both options exist. For example, with both available the type is
     * PICK_FROM_STORE and the address is hidden. With only delivery providers it is DELIVERY and
     * the provider dialog opens. With neither, the whole method container is hidden.
     */
    private fun initDeliveryOptionsView() {
        val hasProviders = appSettings.isDeliveryPaymentAvailable && providers.isNotEmpty()

        deliveryType = when {
            isPickFromStoreAvailable -> DeliveryType.PICK_FROM_STORE
            hasProviders -> DeliveryType.DELIVERY
            else -> DeliveryType.NOT_SELECTED
        }

        deliveryMethodContainer.visibleIf(isPickFromStoreAvailable || hasProviders)
        // Hides or shows the address container to match the type chosen above.
        animateDeliveryAddressVisibility()

        deliverToHomeBtn.visibleIf(hasProviders)
        pickFromStoreBtn.visibleIf(isPickFromStoreAvailable)

        if (hasProviders) {
            if (deliveryType == DeliveryType.NOT_SELECTED) {
                animateDeliveryAddressVisibility()
            }
            // Prefills the address fields so that choosing delivery later starts with known
            // values.
            initDeliveryAddressContainer()
        }
        initDeliveryMethods()
    }

    /**
     * When showing, the view is made visible at the start so the scale-up can be seen. When
     * hiding, it is set gone at the end so it stops taking space. Open for subclass layouts.
     */
    open fun animateDeliveryAddressVisibility() {
        deliveryAddressContainer?.let { container ->
            if (isDeliverySelected()) {
                container.animate()
                        .withStartAction { container.visible() }
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .start()
            } else {
                container.animate()
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .withEndAction { container.gone() }
                        .start()
            }
        }
    }

    /**
     * Restyles the two delivery buttons. When delivery is selected it resets the provider to the
     * first in the list and opens the picker, then recomputes shipping and totals.
     */
    private fun initDeliveryMethods() {
        updateDeliveryType()
        if (isDeliverySelected()) {
            selectedDeliveryProvider = providers.firstOrNull()
            onDeliveryClickListener()
        }
        initShippingPrice()
    }

    private fun initOnClickListeners() {
        logInBtn?.setOnClickListener { onLoginClicked() }
        payCashBtn.setOnClickListener { onPayCashClicked() }
        payCardBtn.setOnClickListener { onPayCardClicked() }
        deliverToHomeBtn.setOnClickListener { onDeliveryHomeClicked() }
        pickFromStoreBtn.setOnClickListener { onPickFromStoreClicked() }
        confirmPurchaseBtn.setOnClickListener { onAddPaymentInfoClicked() }

        // Coupon buttons are wired only outside the food & beverage template.
        if (isNotFoodAndBeverageTemplate) {
            couponView?.setOnButtonsClickListener(this)
        }
        // The delivery row inside the address container opens the provider picker.
        deliveryAddressContainer?.setOnDeliveryClickListener(onDeliveryClickListener)
    }

    /**
     * Also runs on onResume and after login. When an account is stored, its values are written
     * back over whatever is in the four fields.
     */
    private fun initProfileData() {
        accountManager.restoreAccount()?.let { account ->
            firstNameEt.setText(account.firstName)
            lastNameEt.setText(account.lastName)
            emailEt.setText(account.email)
            phoneEt.setText(account.phoneNumber)
        }
    }

    /**
     * Cash wins when both methods are offered. For example, cash plus card gives CASH with the
     * card list hidden. Card alone gives CREDIT_CARD with the list shown. Neither leaves
     * NOT_SELECTED, which updatePaymentType styles like cash.
     */
    private fun initPaymentMethods() {
        if (appSettings.isCashPaymentAvailable) {
            payCashBtn.visible()
            paymentType = PurchasePaymentType.CASH
            hideCardPayments()
        }
        if (appSettings.isCreditCardPaymentAvailable) {
            payCardBtn.visible()
            if (paymentType == PurchasePaymentType.NOT_SELECTED) {
                paymentType = PurchasePaymentType.CREDIT_CARD
                showCardPayments()
            }
        }
        updatePaymentType()
    }

    /**
     * Shipping is 0 when no provider is set or a free-shipping coupon is applied. Otherwise it is
     * the provider's price in the shop currency. The result is passed straight to initPrice.
     */
    private fun initShippingPrice() {
        val currentDeliveryProvider = selectedDeliveryProvider

        if (currentDeliveryProvider == null) { // Nothing is selected
            shippingPrice = 0.0
        } else if (isDeliverySelected()) {
            val shopCurrencyId = menuController.currency.id

            isMinimumPriceEnabled = currentDeliveryProvider.isMinimumPriceEnabled
            minPriceForFreeShipping = currentDeliveryProvider.minPriceForFreeShipping(shopCurrencyId)
            shippingPrice = if (isFreeShippingCoupon) 0.0 else currentDeliveryProvider.shippingPrice(shopCurrencyId)
            deliveryAddressContainer?.setDelivery(currentDeliveryProvider.name)
        }
        initPrice(shippingPrice)
    }

    /**
     * A stored account fills the address from its saved address. Without an account only the
     * country is filled, taken from the device's user country.
     */
    private fun initDeliveryAddressContainer() {
        if (isAccountExist) {
            accountManager.restoreAccount()?.let { account ->
                account.accountAddress?.let { address ->
                    deliveryAddressContainer?.apply {
                        this.address = address.address
                        city = address.city
                        country = getCountryName(address.country)
                        zipCode = address.zipCode
                    }
                }
            }
        } else {
            deliveryAddressContainer?.country = getCountryName(requireContext().getUserCountry())
        }
    }

    /**
     * Recomputes every price label from the cart and the stored shipping and discount state. Open
     * so a subclass can change how totals are shown.
     */
    protected open fun initPrice(shippingCost: Double) {
        val currency = menuController.currency

        var totalPrice = cart.sumByDouble { product -> product.totalPrice(menuController.currency.id) }
        subTotalPriceTv.text = formatPrice(currency, totalPrice)

        var shippingCostForTotal = shippingCost
        // The free-shipping threshold is compared with the subtotal before any discount. For
        // example, a subtotal of 60, a threshold of 50 and shipping of 7 show 0 for delivery.
        if (isMinimumPriceEnabled && totalPrice >= minPriceForFreeShipping) {
            shippingCostForTotal = 0.0
        }

        deliveryTitleTv.visibleIf(isDeliverySelected())
        deliveryPriceTv.visibleIf(isDeliverySelected(), invokeIfTrue = {
            deliveryPriceTv.text = formatPrice(currency, shippingCostForTotal)
        }) {
            // This label is looked up by id and may be missing from the layout, hence the ?.
            requireView().findViewById<TextView>(R.id.deliveryFreeTv)?.visibleIf(isDeliverySelected())
        }

        // Shipping is added to the total whenever delivery is selected; it is already 0 when free.
        // For example, a subtotal of 30 and shipping of 5 gives 35.
        if (isDeliverySelected()) {
            totalPrice += shippingCostForTotal
        }

        val finalTotalPrice: String
        val formattedPrice = formatPrice(currency, totalPrice)

        // For example, a total of 35 with a discount of 5 shows the discount row and a total of
        // 30.
        if (valueDiscount != 0.0) {
            discountTitleTv.visible()
            discountPriceTv.visible()
            discountPriceTv.text = formatDiscountedPrice(currency, valueDiscount)

            finalTotalPrice = formatPrice(currency, totalPrice - valueDiscount)
            totalPriceTv.text = finalTotalPrice
        } else {
            discountTitleTv.gone()
            discountPriceTv.gone()

            totalPriceTv.text = formattedPrice
        }

        if (!isNotFoodAndBeverageTemplate) {
            val finalTotal = formatPrice(currency, totalPrice - valueDiscount)
            totalPriceTv.text = finalTotal
        }
    }

    /**
     * Refreshes the profile fields and posts again any result action that onPause held back.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        initProfileData()
        pendingRunnable?.let(afterMorphingExecutor::runPending)
    }

    /**
     * Cancels the pending result action only when one is waiting, and closes the keyboard before
     * the screen leaves.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        if (pendingRunnable != null) afterMorphingExecutor.cancel()
        activity?.hideKeyboard()
    }

    override fun isDrawerEnabled() = false

    override fun getPresenter(): FinalizePurchasePresenter = presenter

    /**
     * The isAdded check keeps the login dialog from being shown twice.
     */
    private fun onLoginClicked() {
        if (!logInDialogFragment.isAdded) {
            logInDialogFragment.show(childFragmentManager, BaseLoginDialogFragment.TAG)
        }
    }

    /**
     * Cash hides the card provider list. The card button below shows the list again.
     */
    private fun onPayCashClicked() {
        paymentType = PurchasePaymentType.CASH

        updatePaymentType()
        hideCardPayments()
    }

    private fun onPayCardClicked() {
        paymentType = PurchasePaymentType.CREDIT_CARD

        updatePaymentType()
        showCardPayments()
    }

    /**
     * The view is made visible before scaling up so the animation is seen; hideCardPayments sets
     * it gone only after scaling down.
     */
    private fun showCardPayments() {
        paymentTypeContainer?.let { container ->
            container.visible()
            container.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .start()
        }
    }

    private fun hideCardPayments() {
        paymentTypeContainer?.let { container ->
            container.animate()
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .withEndAction { container.gone() }
                    .start()
        }
    }

    /**
     * Goes through initDeliveryMethods, so each tap resets the provider to the first one and opens
     * the picker.
     */
    private fun onDeliveryHomeClicked() {
        deliveryType = DeliveryType.DELIVERY
        initDeliveryMethods()
        animateDeliveryAddressVisibility()
    }

    private fun onPickFromStoreClicked() {
        deliveryType = DeliveryType.PICK_FROM_STORE
        // Clearing the provider makes initShippingPrice set shipping to 0 for the new totals.
        selectedDeliveryProvider = null

        initDeliveryMethods()
        animateDeliveryAddressVisibility()
    }

    /**
     * Runs the whole confirm path: validate, build the delivery and the request, then
     * confirmPurchase. When validation fails, nothing is sent.
     */
    protected fun onAddPaymentInfoClicked() {
        Timber.d("onAddPaymentInfoClicked")

        animateDeliveryAddressVisibility()

        if (areAllFieldsValid) {
            val purchaseDelivery = PurchaseDelivery()
            purchaseDelivery.deliveryType = if (isDeliverySelected()) {
                DeliveryType.DELIVERY
            } else {
                DeliveryType.PICK_FROM_STORE
            }

            // The address and provider id are attached only for delivery, and only if the address
            // inputs pass or the container is absent. initPurchaseDelivery requires
            // selectedDeliveryProvider to be set.
            if (isDeliverySelected() && (deliveryAddressContainer?.areInputsValid() != false)) {
                initPurchaseDelivery(purchaseDelivery)
            }

            initDeliveryInfo(purchaseDelivery)
            activity?.hideKeyboard()

            purchaseRequestBuilder = PurchaseRequestBuilder().apply {
                setProducts(cart)
                setDelivery(purchaseDelivery)
                // The free-text comment is sent outside the food & beverage template; that
                // template sends an empty comment.
                setComment(if (isNotFoodAndBeverageTemplate) commentEt?.text.toString()
                else "")
                this@BaseFinalizePurchaseFragment.couponCode?.let(this::setCouponCode)
                setCreateAsNewClient(createAccountCb?.isChecked ?: true)
            }
            confirmPurchase()
        }
    }

    /**
     * The code typed into the coupon view, or null without one; open so a subclass can supply it
     * elsewhere.
     */
    open val couponCode: String?
        get() = couponView?.getCouponCode()

    protected open fun initPurchaseDelivery(delivery: PurchaseDelivery) {
        delivery.address = AccountAddress().apply {
            country = deliveryAddressContainer?.country
            city = deliveryAddressContainer?.city
            address = deliveryAddressContainer?.address
            zipCode = deliveryAddressContainer?.zipCode
        }
        // Requires a selected provider; initDeliveryMethods picks the first one whenever delivery
        // is chosen.
        delivery.shipmentProviderId = selectedDeliveryProvider!!.id
    }

    /**
     * Contact details are sent trimmed, for pick-up and delivery alike.
     */
    private fun initDeliveryInfo(purchaseDelivery: PurchaseDelivery) = with(purchaseDelivery) {
        deliveryInfo = DeliveryInfo(
                firstNameEt.trimmedText(),
                lastNameEt.trimmedText(),
                phoneEt.trimmedText(),
                emailEt.trimmedText()
        )
    }

    private fun confirmPurchase() {
        Timber.d("onConfirmPurchaseClicked")
        // When the shop is not open around the clock, a missing schedule counts as closed and the
        // purchase stops with an info toast.
        if (!appSettings.isShopAvailableAllTime) {
            val shopSchedule = menuController.appConfigStorage.shopSchedule
            val isOpenNow = shopSchedule?.isOpenNow(menuController.appConfigStorage.timeOffset) ?: false
            if (!isOpenNow) {
                showToast(requireContext(), R.string.SHOP_IS_NOT_WORKING_BECAUSE_TIME, ToastType.INFO)
                return
            }
        }
        // A card payment needs a chosen provider; the check happens here, after validation, just
        // before sending.
        if (paymentType == PurchasePaymentType.CREDIT_CARD && paymentProvider < 0) {
            showErrorToast(requireContext(), R.string.CHOOSE_CREDIT_SYSTEM_LABEL)
        } else {
            activity?.hideKeyboard()
            requestMakePurchase()
        }
    }

    /**
     * Payment type and provider are read at send time, so the finalize broadcast sends the current
     * selection with the products, delivery and coupon from the last confirm.
     */
    private fun requestMakePurchase() {
        setProgressStart()
        purchaseRequestBuilder.setPaymentType(paymentType.type)
        purchaseRequestBuilder.setPaymentProvider(paymentProvider)
        presenter.requestMakePurchase(purchaseRequestBuilder.build())
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the activity's menu items while checkout is shown.
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    override fun onRequestFeedbackQuestionsSuccess(feedbackResponse: List<FeedbackModel>) {
        // Inactive models are skipped. A later active model for the same place replaces an earlier
        // one.
        feedbackResponse
                .filter { it.isActive }
                .forEach {
                    when (it.typeOfShow) {
                        FeedbackShowPlace.BEFORE -> beforeFeedbackQuestions = it
                        FeedbackShowPlace.AFTER -> afterFeedbackQuestions = it
                        else -> {
                        }
                    }
                }

        // Shows the BEFORE questions at once, or passes null when none were found.
        showFeedbackPopup(childFragmentManager, beforeFeedbackQuestions)
    }

    override fun onRequestFeedbackQuestionsError(errorId: Int?, errorMsg: String?) {
        showErrorToast(requireContext(), errorId, errorMsg)
        // Besides the error toast, broadcasts the app's block-screen event.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onRequestCouponDiscountSuccess(couponModel: CouponModel) {
        couponView?.onCouponVerifySuccess()
        setupCoupon(couponModel)
    }

    /**
     * A free-shipping coupon zeroes shipping and redraws the prices directly. Any other type asks
     * the presenter for discounted products, and the result arrives in
     * onGetDiscountedProductsSuccess.
     */
    protected fun setupCoupon(couponModel: CouponModel) {
        isFreeShippingCoupon = couponModel.type == CouponType.FREE_SHIPPING
        if (couponModel.type == CouponType.FREE_SHIPPING) {
            shippingPrice = 0.0
            initPrice(0.0)
        } else {
            presenter.getDiscountedProducts(cart, couponModel)
        }
    }

    /**
     * Takes an applied coupon off the prices again: its discount and its free shipping.
     */
    protected fun clearCoupon() {
        valueDiscount = 0.0
        isFreeShippingCoupon = false
        // Restores the selected provider's shipping price and redraws the totals through
        // initPrice.
        initShippingPrice()
    }

    /**
     * The discount list is shown and the coupon marked verified only outside the food & beverage
     * template. The totals are redrawn in every template.
     */
    override fun onGetDiscountedProductsSuccess(productModels: List<DiscountedProductModel>, totalDiscount: Double) {
        valueDiscount = totalDiscount
        if (isNotFoodAndBeverageTemplate) {
            couponView?.onCouponVerifySuccess()
            initDiscountedProductRecycler(productModels)
        }
        initPrice(shippingPrice)
    }

    /**
     * A new adapter is set on each success, so the list shows only the latest coupon's products.
     */
    private fun initDiscountedProductRecycler(productModels: List<DiscountedProductModel>) {
        val discountedProductsAdapter = DiscountedProductRecyclerAdapter(menuController)
        discountedProductsRv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = discountedProductsAdapter
        }
        discountedProductsAdapter.addAll(productModels)
    }

    override fun onRequestCouponDiscountError(errorId: Int?, errorMsg: String?) {
        // The error is shown only while a context is available.
        context?.let {
            showErrorToast(it, errorId, errorMsg)
            couponView?.onCouponVerifyError()
        }
    }

    override fun onRequestMakePurchaseSuccess(response: PurchaseResponse) {
        Timber.d("onRequestMakePurchaseSuccess")

        this.response = response

        setProgressSuccess()

        // A Stripe card payment opens the payment dialog with the redirect URL and publishable
        // key. Its success path completes the purchase directly, without the after-purchase
        // feedback popup.
        if (paymentProvider == PaymentProviderType.STRIPE.value() &&
                paymentType == PurchasePaymentType.CREDIT_CARD) {
            activity?.supportFragmentManager?.let { fm ->
                StripePaymentDialog.newInstance(
                        response.redirectUrl,
                        appSettings.stripePublishableKey,
                        { _ ->
                            context?.let { showToast(it, R.string.PURCHASE_COMPLETED, ToastType.SUCCESS) }
                            PaymentCompletionHelper.onPurchaseCompleted(menuController)
                        },
                        { error ->
                            context?.let { showToast(it, error.message ?: "", ToastType.ERROR) }
                        })
                        .show(fm, "StripePaymentDialog")
            }
        } else {
            // Any other combination goes through the feedback popup or straight to finishPurchase.
            afterPurchaseSuccess()
        }
    }

    /**
     * When an AFTER questionnaire exists it is shown, and its dismissal broadcast later calls
     * finishPurchase. Otherwise the purchase finishes at once.
     */
    private fun afterPurchaseSuccess() {
        afterFeedbackQuestions?.let { showFeedbackPopup(childFragmentManager, it) } ?:
        finishPurchase()
    }

    override fun onRequestMakePurchaseError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestMakePurchaseError")
        // The action clears pendingRunnable when it runs, so onResume does not post it again after
        // it has run.
        pendingRunnable = {
            pendingRunnable = null
            setProgressError()
            showErrorToast(requireActivity(), errorId, errorMsg)
        }
        pendingRunnable?.let(afterMorphingExecutor::runPending)
    }

    /**
     * With neither a redirect URL nor parameters in the response, the purchase completes at once.
     * Otherwise the presenter runs the external payment step with the response.
     */
    private fun finishPurchase() {
        pendingRunnable = {
            pendingRunnable = null
            if (response.redirectUrl.isNullOrEmpty() && response.parameters.isNullOrEmpty()) {
                PaymentCompletionHelper.onPurchaseCompleted(menuController)
            } else {
                presenter.runPayment(requireActivity(), menuController, response)
            }
        }
        pendingRunnable?.let(afterMorphingExecutor::runPending)
    }

    /**
     * Any type other than CREDIT_CARD, including NOT_SELECTED, styles cash as selected.
     */
    private fun updatePaymentType() {
        if (paymentType == PurchasePaymentType.CREDIT_CARD) {
            selectButton(payCardBtn)
            unSelectButton(payCashBtn)
        } else {
            selectButton(payCashBtn)
            unSelectButton(payCardBtn)
        }
    }

    /**
     * Any type other than PICK_FROM_STORE, including NOT_SELECTED, styles deliver-to-home as
     * selected.
     */
    private fun updateDeliveryType() {
        if (deliveryType == DeliveryType.PICK_FROM_STORE) {
            selectButton(pickFromStoreBtn)
            unSelectButton(deliverToHomeBtn)
        } else {
            selectButton(deliverToHomeBtn)
            unSelectButton(pickFromStoreBtn)
        }
    }

    private fun hideDeliveryOptionDialog() {
        deliveryProviderDialogFragment.dismiss()
    }

    /**
     * Phone, first name, last name and email are always checked. Email gets its own stroke colors
     * for the normal and error states.
     */
    private fun initValidators() {
        userInfoValidator = ValidationHelper()
                .add(CellPhoneValidator(phoneTil, phoneEt))
                .add(EmptyEditTextValidator(firstNameTil, firstNameEt, R.string.WRONG_FIRST_NAME_VALIDATION))
                .add(EmptyEditTextValidator(lastNameTil, lastNameEt, R.string.WRONG_LAST_NAME_VALIDATION))
                .add(EmailValidator(emailEt, emailTil,
                        defaultStrokeColor = ContextCompat.getColor(emailEt.context, R.color.battleship_grey_text),
                        errorStrokeColor = ContextCompat.getColor(emailEt.context, R.color.violet_red)))
        if (tvWithErrorMsg != null && agreeWithTermsCb != null) {
            agreeTermsValidator = NotSelectedCheckboxValidator(agreeWithTermsCb!!, tvWithErrorMsg!!,
                    R.string.THIS_CHECKBOX_NEED_TO_BE_CHECKED)
        }
    }

    /**
     * Every check is computed before the results are combined with `and`. The delivery address
     * counts only when delivery is selected.
     */
    private val areAllFieldsValid: Boolean
        get() {
            val isValidEmailAndPhone = userInfoValidator.isValid()

            val isValidUserInfo = if (isDeliverySelected()) {
                // An absent address container counts as valid.
                val isValidDelivery = deliveryAddressContainer?.areInputsValid() != false
                isValidEmailAndPhone and isValidDelivery
            } else {
                isValidEmailAndPhone
            }
            // The terms checkbox is only validated outside the food & beverage and fashion templates
            val isAgreedWithTerms = if (isNotFoodAndBeverageTemplate and isNotFashionTemplate) {
                agreeTermsValidator.isValid()
            } else {
                true
            }
            return isValidUserInfo and isAgreedWithTerms
        }

    protected fun isDeliverySelected() = deliveryType == DeliveryType.DELIVERY

    @Suppress("EmptyFunctionBlock")
    private val isPickFromStoreAvailable by lazy { appSettings.isPickFromStoreAvailable }

    override fun onApplyButtonClicked(couponText: String) {
        // An empty code is rejected without a request.
        if (couponText.isEmpty()) {
            showErrorToast(requireContext(), R.string.ERROR_COUPON_CODE_IS_INVALID)
            return
        }

        presenter.requestCouponDiscount(couponText, cart)
    }

    @Suppress("ComplexCondition")
    companion object {
        val TAG: String = BaseFinalizePurchaseFragment::class.java.simpleName
        private const val EVENT_LOGIN = "com.ralvevex.app13166.EVENT_LOGIN"
    }

    /**
     * The finalize, dismiss-dialog and login events this screen reacts to; the receiver is
     * registered with this filter in onViewCreated.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.app13166.EVENTS_FINALIZE_PURCHASE")
        addAction("com.ralvevex.app13166.EVENTS_DISMISS_DIALOG")
        addAction(EVENT_LOGIN)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.ralvevex.app13166.EVENTS_FINALIZE_PURCHASE" -> {
                    Timber.d("onFinalizePurchaseEvent")
                    // Sends again with the builder from the last confirm; that builder must
                    // already exist.
                    requestMakePurchase()
                }
                "com.ralvevex.app13166.EVENTS_DISMISS_DIALOG" -> {
                    // Only dismissing the AFTER feedback finishes the purchase; other dismissals
                    // are ignored.
                    intent?.getParcelableExtra<FeedbackShowPlace>(IntentExtraKey.FEEDBACK_KEY.name)?.let { dialog ->
                        Timber.d("onDismissDialogEvent")
                        if (dialog == FeedbackShowPlace.AFTER) {
                            finishPurchase()
                        }
                    }
                }
                // Reloads settings and account state after a sign-in, then refreshes the profile
                // fields and the login-related visibility. The delivery address and validators
                // stay as they were.
                EVENT_LOGIN -> {
                    Timber.d("onLogInSuccessEvent")
                    appSettings = menuController.appConfigStorage.appSettings
                    accountManager = menuController.accountManager
                    isAccountExist = accountManager.isAccountExist()
                    initProfileData()
                    initViewsVisibility()
                }

                else -> {
                }
            }
        }
    }
}

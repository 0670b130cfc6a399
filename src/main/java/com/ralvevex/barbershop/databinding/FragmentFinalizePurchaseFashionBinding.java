/*
 * Binds the checkout screen's inflated layout to typed references, so callers reach each widget
 * through a field rather than searching by ID. The inflate overloads build the view tree from
 * R.layout.fragment_finalize_purchase_fashion and hand its root to bind. bind looks up every
 * required view by ID in a fixed order and stops at the first one that is absent. If every lookup
 * succeeds, it passes all the views to the private constructor, which stores them in final fields.
 * If one is absent, it throws a NullPointerException naming the resource entry of the missing ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: each field is final and assigned once in the private constructor, so an
 * instance always refers to the same views for its whole life. The only way to get an instance is
 * through bind, directly or via inflate.
 */
public final class FragmentFinalizePurchaseFashionBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; bind casts the view it receives to
     * FrameLayout before storing it here.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below holds the view whose ID matches it, found by bind with findViewById
     * on the root and its descendants. Because bind throws rather than pass a null, every field is
     * non-null once an instance exists.
     */
    @NonNull
    public final AppCompatImageView btnDeleteCoupon;

    @NonNull
    public final AppCompatImageView btnPaymentInfoEdit;

    @NonNull
    public final AppCompatImageView btnPersonalInfoEdit;

    /**
     * These two MaterialButton fields are found the same way as the image views; the binding sets
     * no click listeners, so any behaviour comes from the caller.
     */
    @NonNull
    public final MaterialButton btnUseCoupon;

    @NonNull
    public final MaterialButton confirmPurchaseButton;

    @NonNull
    public final LinearLayout containerPayment;

    @NonNull
    public final LinearLayout containerPersonalInfo;

    @NonNull
    public final LinearLayout containerPreview;

    @NonNull
    public final LinearLayout couponViewGroup;

    /**
     * This radio button, and the others below, are bound individually even though rgDelivery and
     * rgPayment are also bound, so callers can check a single button or read the group's checked
     * ID.
     */
    @NonNull
    public final AppCompatRadioButton deliverToHomeBtn;

    /**
     * Although named as a container, this is bound as a RecyclerView; the binding attaches no
     * adapter or layout manager, and the same holds for rvDeliveryProvider, rvPaymentTypes and
     * rvShops.
     */
    @NonNull
    public final RecyclerView deliveryMethodContainer;

    /**
     * Bound as a plain View, so only the base View API (visibility, layout parameters and the
     * like) is available through this field; divider is typed the same way.
     */
    @NonNull
    public final View deliveryPreviewDivider;

    @NonNull
    public final LinearLayout deliveryPriceContainer;

    @NonNull
    public final AppCompatTextView deliveryPriceTv;

    @NonNull
    public final AppCompatTextView deliveryTitle;

    @NonNull
    public final LinearLayout discountAmountContainer;

    @NonNull
    public final AppCompatTextView discountPriceTv;

    @NonNull
    public final AppCompatTextView discountTitleTv;

    @NonNull
    public final View divider;

    /**
     * Text inputs come in pairs: a TextInputEditText that holds the text and a TextInputLayout
     * around it; each half is bound separately under its own ID, and bind requires both to be
     * present.
     */
    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etCountry;

    @NonNull
    public final TextInputEditText etZipCode;

    @NonNull
    public final TextInputEditText firstNameEt;

    @NonNull
    public final TextInputLayout firstNameInputLayout;

    /**
     * These image views are looked up by ID like the rest; the binding leaves their drawables and
     * visibility as the layout defines them.
     */
    @NonNull
    public final AppCompatImageView ivDone;

    @NonNull
    public final AppCompatImageView ivDoneState;

    @NonNull
    public final AppCompatImageView ivPayment;

    @NonNull
    public final AppCompatImageView ivPersonal;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final TextInputEditText lastNameEt;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final AppCompatRadioButton payCardBtn;

    @NonNull
    public final AppCompatRadioButton payCashBtn;

    @NonNull
    public final LinearLayout paymentInfoTitle;

    @NonNull
    public final LinearLayout personalInfoTitle;

    @NonNull
    public final TextInputEditText phoneEt;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final AppCompatRadioButton pickFromStoreBtn;

    /**
     * The two RadioGroup fields hold the groups themselves; bind finds them after the radio
     * buttons, and a missing group fails just like any other missing view.
     */
    @NonNull
    public final RadioGroup rgDelivery;

    @NonNull
    public final RadioGroup rgPayment;

    /**
     * Not found by ID: bind fills this by casting the root view, so it is the same object as
     * rootView and getRoot().
     */
    @NonNull
    public final FrameLayout rootViewContainer;

    @NonNull
    public final RecyclerView rvDeliveryProvider;

    @NonNull
    public final RecyclerView rvPaymentTypes;

    @NonNull
    public final RecyclerView rvShops;

    /**
     * NestedScrollView found by ID; since it is a descendant of the root, scrolling it does not
     * move the toolbar unless the layout places the toolbar inside it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout subtotalPriceContainer;

    @NonNull
    public final AppCompatTextView subtotalPriceTv;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilZipCode;

    /**
     * androidx.appcompat Toolbar found by ID; the binding does not install it as an action bar, so
     * the caller must do that if needed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout totalPriceContainer;

    @NonNull
    public final AppCompatTextView totalPriceTv;

    @NonNull
    public final AppCompatTextView tvAddCoupon;

    @NonNull
    public final AppCompatTextView tvCheckoutTitle;

    @NonNull
    public final AppCompatTextView tvCoupon;

    @NonNull
    public final AppCompatTextView tvDoneTitle;

    @NonNull
    public final AppCompatTextView tvPaymentMethodSubtitle;

    @NonNull
    public final AppCompatTextView tvPaymentProviderPreview;

    @NonNull
    public final AppCompatTextView tvPaymentTypePreview;

    @NonNull
    public final AppCompatTextView tvPersonalInfoSubtitle;

    @NonNull
    public final AppCompatTextView tvPreviewDelivery;

    @NonNull
    public final AppCompatTextView tvPreviewInfo;

    /**
     * Last view bind looks up; it is reached only after every earlier lookup has succeeded.
     */
    @NonNull
    public final AppCompatTextView tvWithErrorMsg;

    /**
     * Private so that instances come only from bind, which guarantees that no argument is null;
     * the parameters are in the same order as the arguments in bind's final call, and swapping two
     * of the same type would compile but bind the wrong views.
     */
    private FragmentFinalizePurchaseFashionBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView btnDeleteCoupon, @NonNull AppCompatImageView btnPaymentInfoEdit,
            @NonNull AppCompatImageView btnPersonalInfoEdit, @NonNull MaterialButton btnUseCoupon,
            @NonNull MaterialButton confirmPurchaseButton, @NonNull LinearLayout containerPayment,
            @NonNull LinearLayout containerPersonalInfo, @NonNull LinearLayout containerPreview,
            @NonNull LinearLayout couponViewGroup, @NonNull AppCompatRadioButton deliverToHomeBtn,
            @NonNull RecyclerView deliveryMethodContainer, @NonNull View deliveryPreviewDivider,
            @NonNull LinearLayout deliveryPriceContainer, @NonNull AppCompatTextView deliveryPriceTv,
            @NonNull AppCompatTextView deliveryTitle, @NonNull LinearLayout discountAmountContainer,
            @NonNull AppCompatTextView discountPriceTv, @NonNull AppCompatTextView discountTitleTv,
            @NonNull View divider, @NonNull TextInputEditText emailEt,
            @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText etAddress,
            @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCountry,
            @NonNull TextInputEditText etZipCode, @NonNull TextInputEditText firstNameEt,
            @NonNull TextInputLayout firstNameInputLayout, @NonNull AppCompatImageView ivDone,
            @NonNull AppCompatImageView ivDoneState, @NonNull AppCompatImageView ivPayment,
            @NonNull AppCompatImageView ivPersonal, @NonNull AppCompatImageView ivPreview,
            @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameInputLayout,
            @NonNull AppCompatRadioButton payCardBtn, @NonNull AppCompatRadioButton payCashBtn,
            @NonNull LinearLayout paymentInfoTitle, @NonNull LinearLayout personalInfoTitle,
            @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneInputLayout,
            @NonNull AppCompatRadioButton pickFromStoreBtn, @NonNull RadioGroup rgDelivery,
            @NonNull RadioGroup rgPayment, @NonNull FrameLayout rootViewContainer,
            @NonNull RecyclerView rvDeliveryProvider, @NonNull RecyclerView rvPaymentTypes,
            @NonNull RecyclerView rvShops, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout subtotalPriceContainer, @NonNull AppCompatTextView subtotalPriceTv,
            @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity,
            @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilZipCode,
            @NonNull Toolbar toolbar, @NonNull LinearLayout totalPriceContainer,
            @NonNull AppCompatTextView totalPriceTv, @NonNull AppCompatTextView tvAddCoupon,
            @NonNull AppCompatTextView tvCheckoutTitle, @NonNull AppCompatTextView tvCoupon,
            @NonNull AppCompatTextView tvDoneTitle, @NonNull AppCompatTextView tvPaymentMethodSubtitle,
            @NonNull AppCompatTextView tvPaymentProviderPreview,
            @NonNull AppCompatTextView tvPaymentTypePreview,
            @NonNull AppCompatTextView tvPersonalInfoSubtitle,
            @NonNull AppCompatTextView tvPreviewDelivery, @NonNull AppCompatTextView tvPreviewInfo,
            @NonNull AppCompatTextView tvWithErrorMsg) {
        // Plain one-to-one assignments; each argument lands in the field of the same name, with no
        // copying or checking here because bind has already checked every reference.
        this.rootView = rootView;
        this.btnDeleteCoupon = btnDeleteCoupon;
        this.btnPaymentInfoEdit = btnPaymentInfoEdit;
        this.btnPersonalInfoEdit = btnPersonalInfoEdit;
        this.btnUseCoupon = btnUseCoupon;
        this.confirmPurchaseButton = confirmPurchaseButton;
        this.containerPayment = containerPayment;
        this.containerPersonalInfo = containerPersonalInfo;
        this.containerPreview = containerPreview;
        this.couponViewGroup = couponViewGroup;
        this.deliverToHomeBtn = deliverToHomeBtn;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.deliveryPreviewDivider = deliveryPreviewDivider;
        this.deliveryPriceContainer = deliveryPriceContainer;
        this.deliveryPriceTv = deliveryPriceTv;
        this.deliveryTitle = deliveryTitle;
        this.discountAmountContainer = discountAmountContainer;
        this.discountPriceTv = discountPriceTv;
        this.discountTitleTv = discountTitleTv;
        this.divider = divider;
        this.emailEt = emailEt;
        this.emailInputLayout = emailInputLayout;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etZipCode = etZipCode;
        this.firstNameEt = firstNameEt;
        this.firstNameInputLayout = firstNameInputLayout;
        this.ivDone = ivDone;
        this.ivDoneState = ivDoneState;
        this.ivPayment = ivPayment;
        this.ivPersonal = ivPersonal;
        this.ivPreview = ivPreview;
        this.lastNameEt = lastNameEt;
        this.lastNameInputLayout = lastNameInputLayout;
        this.payCardBtn = payCardBtn;
        this.payCashBtn = payCashBtn;
        this.paymentInfoTitle = paymentInfoTitle;
        this.personalInfoTitle = personalInfoTitle;
        this.phoneEt = phoneEt;
        this.phoneInputLayout = phoneInputLayout;
        this.pickFromStoreBtn = pickFromStoreBtn;
        this.rgDelivery = rgDelivery;
        this.rgPayment = rgPayment;
        this.rootViewContainer = rootViewContainer;
        this.rvDeliveryProvider = rvDeliveryProvider;
        this.rvPaymentTypes = rvPaymentTypes;
        this.rvShops = rvShops;
        this.scrollView = scrollView;
        this.subtotalPriceContainer = subtotalPriceContainer;
        this.subtotalPriceTv = subtotalPriceTv;
        this.tilAddress = tilAddress;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilZipCode = tilZipCode;
        this.toolbar = toolbar;
        this.totalPriceContainer = totalPriceContainer;
        this.totalPriceTv = totalPriceTv;
        this.tvAddCoupon = tvAddCoupon;
        this.tvCheckoutTitle = tvCheckoutTitle;
        this.tvCoupon = tvCoupon;
        this.tvDoneTitle = tvDoneTitle;
        this.tvPaymentMethodSubtitle = tvPaymentMethodSubtitle;
        this.tvPaymentProviderPreview = tvPaymentProviderPreview;
        this.tvPaymentTypePreview = tvPaymentTypePreview;
        this.tvPersonalInfoSubtitle = tvPersonalInfoSubtitle;
        this.tvPreviewDelivery = tvPreviewDelivery;
        this.tvPreviewInfo = tvPreviewInfo;
        this.tvWithErrorMsg = tvWithErrorMsg;
    }

    /**
     * Returns the stored root, which is the same object bind received and the same as
     * rootViewContainer; the return type narrows ViewBinding's View to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a view that is not yet given a parent: it inflates without layout
     * parameters from a parent and never attaches anything.
     */
    @NonNull
    public static FragmentFinalizePurchaseFashionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the branch that calls
        // parent.addView is never taken here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent, then binds the result; the returned
     * binding's getRoot() is the newly inflated root, not parent.
     */
    @NonNull
    public static FragmentFinalizePurchaseFashionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater so that it returns the inflated root itself; when
        // the root is attached to parent, the inflater would instead return parent, and bind would
        // then look for views in the wrong tree. A non-null parent still supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_finalize_purchase_fashion, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here;
        // with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound only after it has been added, so a binding failure throws after the
        // view is already in parent.
        return bind(root);
    }

    /**
     * Finds every required view under rootView and returns a binding for them; rootView must be a
     * FrameLayout, and every ID used below must resolve to a view of the declared type somewhere
     * in its tree.
     */
    @NonNull
    public static FragmentFinalizePurchaseFashionBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so that after a break it names the view that
        // was not found.
        int id;
        // Labeled block: any failed lookup breaks out of it to the error path after the block,
        // while full success returns from inside it, so code after the block runs only on failure.
        missingId: {
            // Lookups go in a fixed order and stop at the first miss; for example, if etAddress is
            // present but etCity is not, the break occurs at the etCity check with id still equal
            // to R.id.etCity, and the later views are never looked up.
            id = R.id.btnDeleteCoupon;
            AppCompatImageView btnDeleteCoupon = rootView.findViewById(id);
            if (btnDeleteCoupon == null) {
                break missingId;
            }

            id = R.id.btnPaymentInfoEdit;
            AppCompatImageView btnPaymentInfoEdit = rootView.findViewById(id);
            if (btnPaymentInfoEdit == null) {
                break missingId;
            }

            id = R.id.btnPersonalInfoEdit;
            AppCompatImageView btnPersonalInfoEdit = rootView.findViewById(id);
            if (btnPersonalInfoEdit == null) {
                break missingId;
            }

            id = R.id.btnUseCoupon;
            MaterialButton btnUseCoupon = rootView.findViewById(id);
            if (btnUseCoupon == null) {
                break missingId;
            }

            // This ID comes from the com.ralvevex.app13166 R class rather than the imported one;
            // the lookup and the null check work as for every other view.
            id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
            MaterialButton confirmPurchaseButton = rootView.findViewById(id);
            if (confirmPurchaseButton == null) {
                break missingId;
            }

            id = R.id.containerPayment;
            LinearLayout containerPayment = rootView.findViewById(id);
            if (containerPayment == null) {
                break missingId;
            }

            id = R.id.containerPersonalInfo;
            LinearLayout containerPersonalInfo = rootView.findViewById(id);
            if (containerPersonalInfo == null) {
                break missingId;
            }

            id = R.id.containerPreview;
            LinearLayout containerPreview = rootView.findViewById(id);
            if (containerPreview == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.couponViewGroup;
            LinearLayout couponViewGroup = rootView.findViewById(id);
            if (couponViewGroup == null) {
                break missingId;
            }

            // Layout IDs with underscores map to camelCase fields, so deliver_to_home_btn fills
            // deliverToHomeBtn; the error message uses the resource name with the underscores.
            id = R.id.deliver_to_home_btn;
            AppCompatRadioButton deliverToHomeBtn = rootView.findViewById(id);
            if (deliverToHomeBtn == null) {
                break missingId;
            }

            id = R.id.delivery_method_container;
            RecyclerView deliveryMethodContainer = rootView.findViewById(id);
            if (deliveryMethodContainer == null) {
                break missingId;
            }

            id = R.id.deliveryPreviewDivider;
            View deliveryPreviewDivider = rootView.findViewById(id);
            if (deliveryPreviewDivider == null) {
                break missingId;
            }

            id = R.id.deliveryPriceContainer;
            LinearLayout deliveryPriceContainer = rootView.findViewById(id);
            if (deliveryPriceContainer == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.deliveryPriceTv;
            AppCompatTextView deliveryPriceTv = rootView.findViewById(id);
            if (deliveryPriceTv == null) {
                break missingId;
            }

            id = R.id.delivery_title;
            AppCompatTextView deliveryTitle = rootView.findViewById(id);
            if (deliveryTitle == null) {
                break missingId;
            }

            id = R.id.discountAmountContainer;
            LinearLayout discountAmountContainer = rootView.findViewById(id);
            if (discountAmountContainer == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.discount_price_tv;
            AppCompatTextView discountPriceTv = rootView.findViewById(id);
            if (discountPriceTv == null) {
                break missingId;
            }

            id = R.id.discount_title_tv;
            AppCompatTextView discountTitleTv = rootView.findViewById(id);
            if (discountTitleTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.email_et;
            TextInputEditText emailEt = rootView.findViewById(id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.email_input_layout;
            TextInputLayout emailInputLayout = rootView.findViewById(id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.etAddress;
            TextInputEditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etCity;
            TextInputEditText etCity = rootView.findViewById(id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etCountry;
            TextInputEditText etCountry = rootView.findViewById(id);
            if (etCountry == null) {
                break missingId;
            }

            id = R.id.etZipCode;
            TextInputEditText etZipCode = rootView.findViewById(id);
            if (etZipCode == null) {
                break missingId;
            }

            id = R.id.first_name_et;
            TextInputEditText firstNameEt = rootView.findViewById(id);
            if (firstNameEt == null) {
                break missingId;
            }

            id = R.id.first_name_input_layout;
            TextInputLayout firstNameInputLayout = rootView.findViewById(id);
            if (firstNameInputLayout == null) {
                break missingId;
            }

            id = R.id.ivDone;
            AppCompatImageView ivDone = rootView.findViewById(id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivDoneState;
            AppCompatImageView ivDoneState = rootView.findViewById(id);
            if (ivDoneState == null) {
                break missingId;
            }

            id = R.id.ivPayment;
            AppCompatImageView ivPayment = rootView.findViewById(id);
            if (ivPayment == null) {
                break missingId;
            }

            id = R.id.ivPersonal;
            AppCompatImageView ivPersonal = rootView.findViewById(id);
            if (ivPersonal == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            AppCompatImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.last_name_et;
            TextInputEditText lastNameEt = rootView.findViewById(id);
            if (lastNameEt == null) {
                break missingId;
            }

            id = R.id.last_name_input_layout;
            TextInputLayout lastNameInputLayout = rootView.findViewById(id);
            if (lastNameInputLayout == null) {
                break missingId;
            }

            id = R.id.pay_card_btn;
            AppCompatRadioButton payCardBtn = rootView.findViewById(id);
            if (payCardBtn == null) {
                break missingId;
            }

            id = R.id.pay_cash_btn;
            AppCompatRadioButton payCashBtn = rootView.findViewById(id);
            if (payCashBtn == null) {
                break missingId;
            }

            id = R.id.paymentInfoTitle;
            LinearLayout paymentInfoTitle = rootView.findViewById(id);
            if (paymentInfoTitle == null) {
                break missingId;
            }

            id = R.id.personalInfoTitle;
            LinearLayout personalInfoTitle = rootView.findViewById(id);
            if (personalInfoTitle == null) {
                break missingId;
            }

            id = R.id.phone_et;
            TextInputEditText phoneEt = rootView.findViewById(id);
            if (phoneEt == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.phone_input_layout;
            TextInputLayout phoneInputLayout = rootView.findViewById(id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.pick_from_store_btn;
            AppCompatRadioButton pickFromStoreBtn = rootView.findViewById(id);
            if (pickFromStoreBtn == null) {
                break missingId;
            }

            // Radio groups are looked up after their buttons; the binding does not check that a
            // button belongs to a given group.
            id = R.id.rgDelivery;
            RadioGroup rgDelivery = rootView.findViewById(id);
            if (rgDelivery == null) {
                break missingId;
            }

            id = R.id.rgPayment;
            RadioGroup rgPayment = rootView.findViewById(id);
            if (rgPayment == null) {
                break missingId;
            }

            // Not a lookup but a cast of the root itself, so it cannot break out of the block; if
            // the root is not a FrameLayout this line throws ClassCastException before the later
            // views are looked up.
            FrameLayout rootViewContainer = (FrameLayout) rootView;

            // Lookups resume after the cast; ID fields set from here on still feed the error path.
            id = R.id.rvDeliveryProvider;
            RecyclerView rvDeliveryProvider = rootView.findViewById(id);
            if (rvDeliveryProvider == null) {
                break missingId;
            }

            id = R.id.rv_payment_types;
            RecyclerView rvPaymentTypes = rootView.findViewById(id);
            if (rvPaymentTypes == null) {
                break missingId;
            }

            id = R.id.rvShops;
            RecyclerView rvShops = rootView.findViewById(id);
            if (rvShops == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subtotalPriceContainer;
            LinearLayout subtotalPriceContainer = rootView.findViewById(id);
            if (subtotalPriceContainer == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.subtotal_price_tv;
            AppCompatTextView subtotalPriceTv = rootView.findViewById(id);
            if (subtotalPriceTv == null) {
                break missingId;
            }

            id = R.id.tilAddress;
            TextInputLayout tilAddress = rootView.findViewById(id);
            if (tilAddress == null) {
                break missingId;
            }

            id = R.id.tilCity;
            TextInputLayout tilCity = rootView.findViewById(id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.tilCountry;
            TextInputLayout tilCountry = rootView.findViewById(id);
            if (tilCountry == null) {
                break missingId;
            }

            id = R.id.tilZipCode;
            TextInputLayout tilZipCode = rootView.findViewById(id);
            if (tilZipCode == null) {
                break missingId;
            }

            // Like confirmPurchaseButton, this ID is read from the com.ralvevex.app13166 R class.
            id = com.ralvevex.app13166.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalPriceContainer;
            LinearLayout totalPriceContainer = rootView.findViewById(id);
            if (totalPriceContainer == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.total_price_tv;
            AppCompatTextView totalPriceTv = rootView.findViewById(id);
            if (totalPriceTv == null) {
                break missingId;
            }

            id = R.id.tvAddCoupon;
            AppCompatTextView tvAddCoupon = rootView.findViewById(id);
            if (tvAddCoupon == null) {
                break missingId;
            }

            id = R.id.tvCheckoutTitle;
            AppCompatTextView tvCheckoutTitle = rootView.findViewById(id);
            if (tvCheckoutTitle == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            AppCompatTextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvDoneTitle;
            AppCompatTextView tvDoneTitle = rootView.findViewById(id);
            if (tvDoneTitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethodSubtitle;
            AppCompatTextView tvPaymentMethodSubtitle = rootView.findViewById(id);
            if (tvPaymentMethodSubtitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentProviderPreview;
            AppCompatTextView tvPaymentProviderPreview = rootView.findViewById(id);
            if (tvPaymentProviderPreview == null) {
                break missingId;
            }

            id = R.id.tvPaymentTypePreview;
            AppCompatTextView tvPaymentTypePreview = rootView.findViewById(id);
            if (tvPaymentTypePreview == null) {
                break missingId;
            }

            id = R.id.tvPersonalInfoSubtitle;
            AppCompatTextView tvPersonalInfoSubtitle = rootView.findViewById(id);
            if (tvPersonalInfoSubtitle == null) {
                break missingId;
            }

            id = R.id.tvPreviewDelivery;
            AppCompatTextView tvPreviewDelivery = rootView.findViewById(id);
            if (tvPreviewDelivery == null) {
                break missingId;
            }

            id = R.id.tvPreviewInfo;
            AppCompatTextView tvPreviewInfo = rootView.findViewById(id);
            if (tvPreviewInfo == null) {
                break missingId;
            }

            // Final lookup; if it succeeds, every earlier check has passed, and control reaches
            // the constructor call with all locals non-null.
            id = R.id.tv_with_error_msg;
            AppCompatTextView tvWithErrorMsg = rootView.findViewById(id);
            if (tvWithErrorMsg == null) {
                break missingId;
            }

            // Reached only when no lookup failed; the root is cast again for the rootView
            // argument, and rootViewContainer passes the same object, so both fields point to one
            // view.
            return new FragmentFinalizePurchaseFashionBinding((FrameLayout) rootView, btnDeleteCoupon,
                    btnPaymentInfoEdit, btnPersonalInfoEdit, btnUseCoupon, confirmPurchaseButton,
                    containerPayment, containerPersonalInfo, containerPreview, couponViewGroup,
                    deliverToHomeBtn, deliveryMethodContainer, deliveryPreviewDivider,
                    deliveryPriceContainer, deliveryPriceTv, deliveryTitle, discountAmountContainer,
                    discountPriceTv, discountTitleTv, divider, emailEt, emailInputLayout, etAddress,
                    etCity, etCountry, etZipCode, firstNameEt, firstNameInputLayout, ivDone,
                    ivDoneState, ivPayment, ivPersonal, ivPreview, lastNameEt, lastNameInputLayout,
                    payCardBtn, payCashBtn, paymentInfoTitle, personalInfoTitle, phoneEt,
                    phoneInputLayout, pickFromStoreBtn, rgDelivery, rgPayment, rootViewContainer,
                    rvDeliveryProvider, rvPaymentTypes, rvShops, scrollView, subtotalPriceContainer,
                    subtotalPriceTv, tilAddress, tilCity, tilCountry, tilZipCode, toolbar,
                    totalPriceContainer, totalPriceTv, tvAddCoupon, tvCheckoutTitle, tvCoupon,
                    tvDoneTitle, tvPaymentMethodSubtitle, tvPaymentProviderPreview,
                    tvPaymentTypePreview, tvPersonalInfoSubtitle, tvPreviewDelivery, tvPreviewInfo,
                    tvWithErrorMsg);
        }
        // Runs only after a break, with id holding the first ID that was not found;
        // getResourceName returns the full name in package:type/entry form, so a missing etCity
        // gives a message ending in id/etCity. If the ID itself is unknown to the resources, this
        // call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException rather than returning null, so
        // callers never receive a binding with absent fields; the message is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of a checkout screen's layout, so callers reach them as
 * fields instead of repeating lookups. inflate builds the view tree from
 * R.layout.fragment_checkout_beverage and passes its root to bind. bind looks up each child by ID,
 * stops at the first one not found, and otherwise hands all of them to the private constructor.
 * Each field is final and set once, and getRoot returns the same view that bind received. A layout
 * lacking any listed ID, or whose root is not a ConstraintLayout, cannot be bound.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.deliveryaddress.FoodBeverageDeliveryAddressContainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can use it through getRoot alone; every other member is
 * specific to this one layout.
 */
public final class FragmentCheckoutBeverageBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
     * casting the view it receives to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox agreeWithTermsCb;

    @NonNull
    public final TextView agreeWithTermsTv;

    @NonNull
    public final AppCompatImageButton clearCouponButton;

    @NonNull
    public final AppCompatButton confirmPurchaseButton;

    @NonNull
    public final AppCompatButton couponButton;

    @NonNull
    public final AppCompatTextView couponTextView;

    @NonNull
    public final AppCompatTextView couponTitleTextView;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility changes the
     * visibility of every view it references in the layout, so one call can show or hide several
     * views together.
     */
    @NonNull
    public final Group couponViewGroup;

    @NonNull
    public final CheckBox createAccount;

    /**
     * Declared with the app's own container class, so binding succeeds only when the layout puts
     * that class, or a subclass, at this ID.
     */
    @NonNull
    public final FoodBeverageDeliveryAddressContainer deliveryAddressContainer;

    /**
     * Typed as plain View, so callers get only View methods such as visibility and click
     * listeners, and the lookup accepts whatever class the layout puts at this ID.
     */
    @NonNull
    public final View deliveryMethodContainer;

    @NonNull
    public final AppCompatTextView deliveryPriceTv;

    @NonNull
    public final AppCompatTextView deliveryTitle;

    @NonNull
    public final AppCompatTextView deliveryTitleTextView;

    @NonNull
    public final AppCompatTextView discountPriceTv;

    @NonNull
    public final AppCompatTextView discountTitleTv;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View dividerAfterLogInBtn;

    /**
     * Material shows hint and error text through the TextInputLayout, while typed text is read
     * from the TextInputEditText, which is why each text field is kept together with its layout.
     */
    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText firstNameEt;

    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final TextInputEditText lastNameEt;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final Button logInBtn;

    @NonNull
    public final AppCompatRadioButton payCardBtn;

    @NonNull
    public final AppCompatRadioButton payCashBtn;

    @NonNull
    public final TextInputLayout paymentProviderLayout;

    @NonNull
    public final AppCompatAutoCompleteTextView paymentProviderSpinner;

    @NonNull
    public final AppCompatTextView paymentTitleTextView;

    /**
     * Typed as plain View rather than a radio button class, so the lookup accepts any view class
     * at this ID and callers must cast to use button-specific methods.
     */
    @NonNull
    public final View paymentTypeRadioButton;

    @NonNull
    public final RadioGroup paymentTypeRadioGroup;

    @NonNull
    public final TextInputEditText phoneEt;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final AppCompatTextView productLabelTextView;

    @NonNull
    public final AppCompatTextView productPriceTextView;

    /**
     * A ScrollView found below the root, distinct from rootView itself, since the root must be a
     * ConstraintLayout for the cast in bind to succeed.
     */
    @NonNull
    public final ScrollView rootViewContainer;

    /**
     * Bound as found in the layout; a RecyclerView lays out and shows no items until a caller
     * gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvPaymentTypes;

    @NonNull
    public final AppCompatImageView statusImageView;

    @NonNull
    public final AppCompatTextView statusTextView;

    @NonNull
    public final AppCompatTextView statusTitleTextView;

    @NonNull
    public final AppCompatTextView subtotalLabelTextView;

    @NonNull
    public final AppCompatTextView subtotalPriceTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView totalAmountLabelTextView;

    @NonNull
    public final AppCompatTextView totalPriceTv;

    /**
     * A Guideline is an invisible positioning aid for ConstraintLayout; holding a reference lets a
     * caller move it at runtime, for example by changing its guide percent.
     */
    @NonNull
    public final Guideline verticalCenter;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; it stores each reference unchanged and performs no lookups itself.
     */
    private FragmentCheckoutBeverageBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull CheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
                                            @NonNull AppCompatImageButton clearCouponButton,
                                            @NonNull AppCompatButton confirmPurchaseButton,
                                            @NonNull AppCompatButton couponButton,
                                            @NonNull AppCompatTextView couponTextView,
                                            @NonNull AppCompatTextView couponTitleTextView,
                                            @NonNull Group couponViewGroup, @NonNull CheckBox createAccount,
                                            @NonNull FoodBeverageDeliveryAddressContainer deliveryAddressContainer,
                                            @NonNull View deliveryMethodContainer,
                                            @NonNull AppCompatTextView deliveryPriceTv,
                                            @NonNull AppCompatTextView deliveryTitle,
                                            @NonNull AppCompatTextView deliveryTitleTextView,
                                            @NonNull AppCompatTextView discountPriceTv,
                                            @NonNull AppCompatTextView discountTitleTv, @NonNull View divider,
                                            @NonNull View divider2, @NonNull View dividerAfterLogInBtn,
                                            @NonNull TextInputEditText emailEt,
                                            @NonNull TextInputLayout emailInputLayout,
                                            @NonNull TextInputEditText firstNameEt,
                                            @NonNull TextInputLayout firstNameInputLayout,
                                            @NonNull TextInputEditText lastNameEt,
                                            @NonNull TextInputLayout lastNameInputLayout, @NonNull Button logInBtn,
                                            @NonNull AppCompatRadioButton payCardBtn,
                                            @NonNull AppCompatRadioButton payCashBtn,
                                            @NonNull TextInputLayout paymentProviderLayout,
                                            @NonNull AppCompatAutoCompleteTextView paymentProviderSpinner,
                                            @NonNull AppCompatTextView paymentTitleTextView,
                                            @NonNull View paymentTypeRadioButton,
                                            @NonNull RadioGroup paymentTypeRadioGroup,
                                            @NonNull TextInputEditText phoneEt,
                                            @NonNull TextInputLayout phoneInputLayout,
                                            @NonNull AppCompatTextView productLabelTextView,
                                            @NonNull AppCompatTextView productPriceTextView,
                                            @NonNull ScrollView rootViewContainer,
                                            @NonNull RecyclerView rvPaymentTypes,
                                            @NonNull AppCompatImageView statusImageView,
                                            @NonNull AppCompatTextView statusTextView,
                                            @NonNull AppCompatTextView statusTitleTextView,
                                            @NonNull AppCompatTextView subtotalLabelTextView,
                                            @NonNull AppCompatTextView subtotalPriceTv, @NonNull Toolbar toolbar,
                                            @NonNull AppCompatTextView totalAmountLabelTextView,
                                            @NonNull AppCompatTextView totalPriceTv,
                                            @NonNull Guideline verticalCenter) {
        // Adding a view means adding a field, a parameter here, a lookup in bind and an argument
        // in bind's constructor call, all in matching positions.
        this.rootView = rootView;
        this.agreeWithTermsCb = agreeWithTermsCb;
        this.agreeWithTermsTv = agreeWithTermsTv;
        this.clearCouponButton = clearCouponButton;
        this.confirmPurchaseButton = confirmPurchaseButton;
        this.couponButton = couponButton;
        this.couponTextView = couponTextView;
        this.couponTitleTextView = couponTitleTextView;
        this.couponViewGroup = couponViewGroup;
        this.createAccount = createAccount;
        this.deliveryAddressContainer = deliveryAddressContainer;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.deliveryPriceTv = deliveryPriceTv;
        this.deliveryTitle = deliveryTitle;
        this.deliveryTitleTextView = deliveryTitleTextView;
        this.discountPriceTv = discountPriceTv;
        this.discountTitleTv = discountTitleTv;
        this.divider = divider;
        this.divider2 = divider2;
        this.dividerAfterLogInBtn = dividerAfterLogInBtn;
        this.emailEt = emailEt;
        this.emailInputLayout = emailInputLayout;
        this.firstNameEt = firstNameEt;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameEt = lastNameEt;
        this.lastNameInputLayout = lastNameInputLayout;
        this.logInBtn = logInBtn;
        this.payCardBtn = payCardBtn;
        this.payCashBtn = payCashBtn;
        this.paymentProviderLayout = paymentProviderLayout;
        this.paymentProviderSpinner = paymentProviderSpinner;
        this.paymentTitleTextView = paymentTitleTextView;
        this.paymentTypeRadioButton = paymentTypeRadioButton;
        this.paymentTypeRadioGroup = paymentTypeRadioGroup;
        this.phoneEt = phoneEt;
        this.phoneInputLayout = phoneInputLayout;
        this.productLabelTextView = productLabelTextView;
        this.productPriceTextView = productPriceTextView;
        this.rootViewContainer = rootViewContainer;
        this.rvPaymentTypes = rvPaymentTypes;
        this.statusImageView = statusImageView;
        this.statusTextView = statusTextView;
        this.statusTitleTextView = statusTitleTextView;
        this.subtotalLabelTextView = subtotalLabelTextView;
        this.subtotalPriceTv = subtotalPriceTv;
        this.toolbar = toolbar;
        this.totalAmountLabelTextView = totalAmountLabelTextView;
        this.totalPriceTv = totalPriceTv;
        this.verticalCenter = verticalCenter;
    }

    /**
     * Returns the same object bind received, typed as ConstraintLayout because bind cast it; after
     * the one-argument inflate it has no parent until the caller attaches it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; with a null parent LayoutInflater
     * builds no layout parameters from the root element's layout_ attributes, so the container the
     * view is later added to supplies them.
     */
    @NonNull
    public static FragmentCheckoutBeverageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the checkout layout and binds it. The parent is still passed to LayoutInflater so
     * the root's layout_ attributes become that parent's LayoutParams type. Attaching is always
     * deferred and done by addView here, so the binding's root is the inflated view rather than
     * the parent. When attachToParent is true, parent must be non-null, because addView is called
     * on it directly.
     */
    @NonNull
    public static FragmentCheckoutBeverageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new layout root; with true it would return
        // parent instead, and bind would then cast and search the parent rather than this layout.
        View root = inflater.inflate(R.layout.fragment_checkout_beverage, parent, false);
        // Attaching happens before bind, so if a required view is missing, the inflated tree is
        // already inside parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup happens in bind; a missing ID surfaces from this call as its
        // NullPointerException.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by ID in a fixed order inside the labeled block
     * missingId. Before each lookup the ID is stored in id, so when a result is null the break
     * leaves id holding the ID that failed, and the code after the block names it in the
     * exception. Only the first missing view is reported: if both couponButton and toolbar were
     * absent, the message names couponButton's ID, because that lookup comes earlier.
     */
    @NonNull
    public static FragmentCheckoutBeverageBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and reaches the error
        // path below.
        int id;
        // The label and the String local declared after the block share the name missingId; Java
        // keeps labels and variables in separate namespaces, so they do not clash.
        missingId:
        {
            id = R.id.agree_with_terms_cb;
            // findViewById searches rootView and its descendants and returns a match or null. Its
            // generic result is cast to the declared local type, so a view of an unrelated class
            // at this ID throws ClassCastException here rather than reaching the null check.
            CheckBox agreeWithTermsCb = rootView.findViewById(id);
            if (agreeWithTermsCb == null) {
                break missingId;
            }

            id = R.id.agree_with_terms_tv;
            TextView agreeWithTermsTv = rootView.findViewById(id);
            if (agreeWithTermsTv == null) {
                break missingId;
            }

            // Some IDs come from com.ralvevex.app13166.R and others from this package's R.
            // Each lookup uses exactly the constant written for it. Changing which R class an
            // entry uses can change the integer value, so it must be kept consistent with the
            // layout.
            id = com.ralvevex.app13166.R.id.clearCouponButton;
            AppCompatImageButton clearCouponButton = rootView.findViewById(id);
            if (clearCouponButton == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
            AppCompatButton confirmPurchaseButton = rootView.findViewById(id);
            if (confirmPurchaseButton == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.couponButton;
            AppCompatButton couponButton = rootView.findViewById(id);
            if (couponButton == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.couponTextView;
            AppCompatTextView couponTextView = rootView.findViewById(id);
            if (couponTextView == null) {
                break missingId;
            }

            id = R.id.couponTitleTextView;
            AppCompatTextView couponTitleTextView = rootView.findViewById(id);
            if (couponTitleTextView == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.couponViewGroup;
            Group couponViewGroup = rootView.findViewById(id);
            if (couponViewGroup == null) {
                break missingId;
            }

            id = R.id.create_account;
            CheckBox createAccount = rootView.findViewById(id);
            if (createAccount == null) {
                break missingId;
            }

            id = R.id.delivery_address_container;
            // The null check catches only an absent ID; a view of another class at this ID fails
            // earlier, in the cast on assignment.
            FoodBeverageDeliveryAddressContainer deliveryAddressContainer = rootView.findViewById(id);
            if (deliveryAddressContainer == null) {
                break missingId;
            }

            id = R.id.delivery_method_container;
            View deliveryMethodContainer = rootView.findViewById(id);
            if (deliveryMethodContainer == null) {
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

            id = R.id.deliveryTitleTextView;
            AppCompatTextView deliveryTitleTextView = rootView.findViewById(id);
            if (deliveryTitleTextView == null) {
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

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.dividerAfterLogInBtn;
            View dividerAfterLogInBtn = rootView.findViewById(id);
            if (dividerAfterLogInBtn == null) {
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

            id = R.id.log_in_btn;
            Button logInBtn = rootView.findViewById(id);
            if (logInBtn == null) {
                break missingId;
            }

            // The two radio buttons and paymentTypeRadioGroup are looked up independently. The
            // binding records no parent-child relation among them, so which group each button
            // belongs to depends on the layout alone.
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

            id = com.ralvevex.app13166.R.id.paymentProviderLayout;
            TextInputLayout paymentProviderLayout = rootView.findViewById(id);
            if (paymentProviderLayout == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.paymentProviderSpinner;
            AppCompatAutoCompleteTextView paymentProviderSpinner = rootView.findViewById(id);
            if (paymentProviderSpinner == null) {
                break missingId;
            }

            id = R.id.paymentTitleTextView;
            AppCompatTextView paymentTitleTextView = rootView.findViewById(id);
            if (paymentTitleTextView == null) {
                break missingId;
            }

            id = R.id.paymentTypeRadioButton;
            View paymentTypeRadioButton = rootView.findViewById(id);
            if (paymentTypeRadioButton == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.paymentTypeRadioGroup;
            RadioGroup paymentTypeRadioGroup = rootView.findViewById(id);
            if (paymentTypeRadioGroup == null) {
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

            id = R.id.productLabelTextView;
            AppCompatTextView productLabelTextView = rootView.findViewById(id);
            if (productLabelTextView == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.productPriceTextView;
            AppCompatTextView productPriceTextView = rootView.findViewById(id);
            if (productPriceTextView == null) {
                break missingId;
            }

            // Found by ID below the root; the root itself cannot be this ScrollView, because the
            // root is cast to ConstraintLayout when the binding is built.
            id = com.ralvevex.app13166.R.id.root_view_container;
            ScrollView rootViewContainer = rootView.findViewById(id);
            if (rootViewContainer == null) {
                break missingId;
            }

            id = R.id.rv_payment_types;
            RecyclerView rvPaymentTypes = rootView.findViewById(id);
            if (rvPaymentTypes == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.statusImageView;
            AppCompatImageView statusImageView = rootView.findViewById(id);
            if (statusImageView == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.statusTextView;
            AppCompatTextView statusTextView = rootView.findViewById(id);
            if (statusTextView == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.statusTitleTextView;
            AppCompatTextView statusTitleTextView = rootView.findViewById(id);
            if (statusTitleTextView == null) {
                break missingId;
            }

            id = R.id.subtotalLabelTextView;
            AppCompatTextView subtotalLabelTextView = rootView.findViewById(id);
            if (subtotalLabelTextView == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.subtotal_price_tv;
            AppCompatTextView subtotalPriceTv = rootView.findViewById(id);
            if (subtotalPriceTv == null) {
                break missingId;
            }

            // This is the androidx.appcompat Toolbar class; a platform android.widget.Toolbar at
            // this ID is a different class and fails the cast.
            id = com.ralvevex.app13166.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalAmountLabelTextView;
            AppCompatTextView totalAmountLabelTextView = rootView.findViewById(id);
            if (totalAmountLabelTextView == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.total_price_tv;
            AppCompatTextView totalPriceTv = rootView.findViewById(id);
            if (totalPriceTv == null) {
                break missingId;
            }

            // Last lookup; getting past its check means every listed ID was found, and only then
            // is an instance created.
            id = R.id.vertical_center;
            Guideline verticalCenter = rootView.findViewById(id);
            if (verticalCenter == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as the AppCompatTextView ones,
            // so swapping two still compiles but binds fields to the wrong views; keep this list
            // in the constructor's parameter order. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new FragmentCheckoutBeverageBinding((ConstraintLayout) rootView, agreeWithTermsCb,
                    agreeWithTermsTv, clearCouponButton, confirmPurchaseButton, couponButton, couponTextView,
                    couponTitleTextView, couponViewGroup, createAccount, deliveryAddressContainer, deliveryMethodContainer,
                    deliveryPriceTv, deliveryTitle, deliveryTitleTextView, discountPriceTv, discountTitleTv, divider,
                    divider2, dividerAfterLogInBtn, emailEt, emailInputLayout, firstNameEt, firstNameInputLayout,
                    lastNameEt, lastNameInputLayout, logInBtn, payCardBtn, payCashBtn, paymentProviderLayout,
                    paymentProviderSpinner, paymentTitleTextView, paymentTypeRadioButton, paymentTypeRadioGroup,
                    phoneEt, phoneInputLayout, productLabelTextView, productPriceTextView, rootViewContainer,
                    rvPaymentTypes, statusImageView, statusTextView, statusTitleTextView, subtotalLabelTextView,
                    subtotalPriceTv, toolbar, totalAmountLabelTextView, totalPriceTv, verticalCenter);
        }
        // Reached only through a break, with id holding the ID whose lookup returned null;
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with a null field;
        // the message carries the resource name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Runs a three-page account dialog, with sign-up, sign-in and password-reset pages, inside one
 * ViewFlipper, and checks each page's fields before the LoginDialogFragmentPresenter is asked to
 * act. onCreateDialog builds everything in a fixed order: it binds the views, creates the
 * presenter, makes one validator group per page, then sets up the navigation labels, the social
 * login row and the terms labels, and only then builds the AlertDialog. The public click methods
 * validate a page, start the button's progress morph and call the presenter. The presenter answers
 * through the View callbacks, which pass their follow-up UI work to one shared PendingUIExecutor.
 * Social login and a completed login both leave the dialog by cancelling it and replacing the
 * content of the activity's fragmentContainer.
 */
package com.ralvevex.barbershop.fragment.account.logindialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvevex.app13166.R;
import com.ralvevex.barbershop.activity.base.BaseContract;
import com.ralvevex.barbershop.activity.menu.MenuActivity;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment;
import com.ralvevex.barbershop.model.about.TermsOfUse;
import com.ralvevex.barbershop.model.network.LoginTypeModel;
import com.ralvevex.barbershop.recycler.adapter.login.LoginTypesAdapter;
import com.ralvevex.barbershop.util.PendingUIExecutor;
import com.ralvevex.barbershop.util.PrivacyPolicyHelperKt;
import com.ralvevex.barbershop.util.TermsLabelType;
import com.ralvevex.barbershop.util.TextMandatoryUtilsKt;
import com.ralvevex.barbershop.util.UniqueDeviceIdentifierProviderKt;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.util.toast.ToastType;
import com.ralvevex.barbershop.util.validation.BaseValidator;
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator;
import com.ralvevex.barbershop.util.validation.EmailValidator;
import com.ralvevex.barbershop.util.validation.PasswordValidator;
import com.ralvevex.barbershop.util.validation.ValidationHelper;
import com.ralvevex.barbershop.view.AnimatedDialogFragment;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Subclasses supply the layout id, the three action buttons and whatever initSignInButton does
 * with the root view. This base class owns page switching, validation and every presenter
 * callback.
 */
public abstract class BaseLoginDialogFragment extends AnimatedDialogFragment
        implements LoginDialogContact.View {

    /**
     * Built with 1100L and shared by every result callback. Each callback hands its toast, page
     * switch or dialog cancel to runPending instead of running it inline.
     */
    private final PendingUIExecutor mAfterMorphingExecutor = new PendingUIExecutor(1100L);

    public static final String TAG = BaseLoginDialogFragment.class.getSimpleName();

    /**
     * These are indexes passed to ViewFlipper.setDisplayedChild, so they must match the order of
     * the flipper's children in the layout: sign-up first, sign-in second, reset third.
     */
    public static final int SIGN_UP_CHILD = 0;
    public static final int LOGIN_CHILD = 1;
    public static final int FORGOT_PASSWORD_CHILD = 2;

    /**
     * Assigned in onAttach from the hosting activity cast to MenuActivity. It supplies the brand
     * color, the app config with the terms of use, the feed template and the presenter's second
     * argument.
     */
    protected BaseContract mBaseContract;

    /**
     * Stays null until onCreateDialog runs, so getPresenter returns null before then.
     */
    private LoginDialogContact.Presenter mPresenter;

    private ViewFlipper mViewFlipper;
    private TextView mTitleTv;

    private TextInputLayout mForgotPasswordLayout;
    private TextInputEditText mForgotPasswordEt;
    private TextView mForgotToSignInSuffixTv;
    private View goToSignInBtn;
    private TextView mGoToSignInPrefixTv;
    private TextView mGoToSignInSuffixTv;

    private TextInputLayout mEmailLayout;
    private EditText mEmailEdit;
    private TextInputLayout mPasswordLayout;
    private EditText mPasswordEdit;
    private View goToSignUpBtn;
    private TextView mGoToSignUpTvPrefix;
    private TextView mGoToSignUpTvSuffix;
    private RecyclerView rvSocialLogin;

    private TextInputLayout firstNameLayout;
    private EditText firstNameEdit;
    private TextInputLayout lastNameLayout;
    private EditText lastNameEdit;
    private TextInputLayout mSignUpEmailLayout;
    private EditText mSignUpEmailEdit;
    private TextInputLayout mSignUpPasswordLayout;
    private EditText mSignUpPasswordEdit;
    private TextInputLayout mConfirmPasswordLayout;
    private EditText mConfirmPasswordEt;
    private TextView mTermsTv;
    private CheckBox termsCheckBox;

    private TextView mForgotPasswordBtn;
    private TextView mSignUpButton;
    private TextView mLoginButton;

    /**
     * One validator group per flipper page: sign-in, sign-up and reset. Each group is built in
     * onCreateDialog from the EditText and layout pairs of its page.
     */
    private BaseValidator mLoginValidationHelper;
    private BaseValidator mSignUpValidationHelper;
    private BaseValidator mEmailValidationHelper;

    private FragmentManager mFragmentManager;
    /**
     * The fragment that was in fragmentContainer when the dialog was built. backToPreviousFragment
     * puts it back after login completes.
     */
    private Fragment mCurrentFragment;
    private LoginTypesAdapter loginTypesAdapter;

    /**
     * The dialog returned by onCreateDialog. It is cancelled after a successful login and whenever
     * goToFragment swaps the screen behind it.
     */
    private AlertDialog alertDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In the fragment lifecycle, onAttach runs before onCreateDialog, so mBaseContract is set
        // before the presenter, the brand-colored labels and the terms text read it.
        mBaseContract = ActivityKt.castActivity(requireActivity(), MenuActivity.class);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent because the view becomes the AlertDialog's content through
        // builder.setView rather than a child of a container.
        View view = inflater.inflate(getLayoutResId(), null);

        // Views must be bound first. The validators, labels and recycler set up below all take
        // these field references, and a null here would only fail when first used.
        initViews(view);

        mPresenter = new LoginDialogFragmentPresenter(this, mBaseContract);

        mLoginValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mEmailEdit, mEmailLayout))
                .add(new PasswordValidator(mPasswordEdit, mPasswordLayout));

        // The sign-up group checks email, password and whether the confirmation matches the
        // password. First and last name are not in the group and reach registerUser exactly as
        // typed, even when empty.
        mSignUpValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mSignUpEmailEdit, mSignUpEmailLayout))
                .add(new PasswordValidator(mSignUpPasswordEdit, mSignUpPasswordLayout))
                .add(new ConfirmPasswordValidator(mConfirmPasswordLayout, mSignUpPasswordEdit, mConfirmPasswordEt));

        mEmailValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mForgotPasswordEt, mForgotPasswordLayout));

        mFragmentManager = requireActivity().getSupportFragmentManager();
        // Looked up once while the dialog is being built. A fragment that appears in the container
        // later is not tracked.
        mCurrentFragment = mFragmentManager.findFragmentById(R.id.fragmentContainer);

        initGoToSingInUpBtn();
        initSignInButton(view);
        // The adapter is created before requestLoginTypes, so onGetLoginTypesSuccess always has a
        // list to fill.
        initRecycler();
        mPresenter.requestLoginTypes();
        TextMandatoryUtilsKt.showInputsLayoutAsMandatory(mForgotPasswordLayout,
                mEmailLayout,
                mSignUpEmailLayout,
                mPasswordLayout,
                mSignUpPasswordLayout,
                mConfirmPasswordLayout);

        // These subclass getters run after initSignInButton has received the root view. The cached
        // buttons drive the progress morphs in the click handlers and callbacks.
        mForgotPasswordBtn = getResetButton();
        mSignUpButton = getSignUpButton();
        mLoginButton = getSignInButton();
        initTermsText();
        setupViewFlipper();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        alertDialog = builder.create();
        // The no-title feature is requested before the dialog is shown, because a window feature
        // must be requested before its content is installed.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    abstract void initSignInButton(View view);

    abstract TextView getSignInButton();

    abstract TextView getSignUpButton();

    abstract TextView getResetButton();

    /**
     * The layout must contain every id looked up in initViews. A missing id leaves a null field
     * that fails the first time it is dereferenced.
     */
    abstract int getLayoutResId();

    private void initViews(View rootView) {
        mViewFlipper = rootView.findViewById(com.ralvevex.barbershop.R.id.dialog_login_view_flipper);
        mTitleTv = rootView.findViewById(com.ralvevex.barbershop.R.id.popup_title_tv);
        mEmailLayout = rootView.findViewById(R.id.sign_in_email_layout);
        mEmailEdit = rootView.findViewById(R.id.sign_in_email_edit);
        mPasswordLayout = rootView.findViewById(R.id.sign_in_password_layout);
        mPasswordEdit = rootView.findViewById(R.id.sign_in_password_edit);

        goToSignUpBtn = rootView.findViewById(com.ralvevex.barbershop.R.id.go_to_sign_up_btn);
        mGoToSignUpTvPrefix = rootView.findViewById(com.ralvevex.barbershop.R.id.tv_go_to_sign_up_prefix);
        mGoToSignUpTvSuffix = rootView.findViewById(com.ralvevex.barbershop.R.id.tv_go_to_sign_up_suffix);

        rvSocialLogin = rootView.findViewById(com.ralvevex.barbershop.R.id.rv_login_types);

        firstNameLayout = rootView.findViewById(com.ralvevex.barbershop.R.id.first_name_layout);
        firstNameEdit = rootView.findViewById(com.ralvevex.barbershop.R.id.first_name_edit);
        lastNameLayout = rootView.findViewById(com.ralvevex.barbershop.R.id.last_name_layout);
        lastNameEdit = rootView.findViewById(com.ralvevex.barbershop.R.id.last_name_edit);
        mSignUpEmailLayout = rootView.findViewById(R.id.sign_up_email_layout);
        mSignUpEmailEdit = rootView.findViewById(R.id.sign_up_email_edit);
        mSignUpPasswordLayout = rootView.findViewById(R.id.sign_up_password_layout);
        mSignUpPasswordEdit = rootView.findViewById(R.id.sign_up_password_edit);
        mConfirmPasswordLayout = rootView.findViewById(R.id.confirm_password_layout);
        mConfirmPasswordEt = rootView.findViewById(R.id.confirm_password_edit);
        mTermsTv = rootView.findViewById(com.ralvevex.barbershop.R.id.terms_tv);
        goToSignInBtn = rootView.findViewById(com.ralvevex.barbershop.R.id.go_to_sign_in_btn);
        mGoToSignInPrefixTv = rootView.findViewById(com.ralvevex.barbershop.R.id.tv_go_to_sign_in_prefix);
        mGoToSignInSuffixTv = rootView.findViewById(com.ralvevex.barbershop.R.id.tv_go_to_sign_in_suffix);

        termsCheckBox = rootView.findViewById(R.id.termsCheckBox);

        mForgotPasswordLayout = rootView.findViewById(com.ralvevex.barbershop.R.id.forgot_email_layout);
        mForgotPasswordEt = rootView.findViewById(com.ralvevex.barbershop.R.id.forgot_email_edit);
        mForgotToSignInSuffixTv = rootView.findViewById(com.ralvevex.barbershop.R.id.go_to_sign_in_dialog_suffix_tv);

        View signInBtn = rootView.findViewById(com.ralvevex.barbershop.R.id.go_to_sign_in_btn_dialog);
        // On the reset page this returns to the sign-in page.
        signInBtn.setOnClickListener(v -> mViewFlipper.setDisplayedChild(LOGIN_CHILD));

        View closeDialogBtn = rootView.findViewById(com.ralvevex.barbershop.R.id.close_login_dialog_popup);
        closeDialogBtn.setOnClickListener(v -> dismiss());

        View forgotPasswordTv = rootView.findViewById(com.ralvevex.barbershop.R.id.forgot_password_tv);
        // These two listeners switch the page and the header title together, so the title matches
        // the page shown. For example, tapping the sign-up link shows child 0 and
        // SIGNUP_DIALOG_TITLE.
        forgotPasswordTv.setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(FORGOT_PASSWORD_CHILD);
            mTitleTv.setText(mTitleTv.getContext().getString(com.ralvevex.barbershop.R.string.FORGOT_PASSWORD));
        });

        goToSignInBtn.setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(LOGIN_CHILD);
            mTitleTv.setText(com.ralvevex.barbershop.R.string.LOGIN_DIALOG_TITLE);
        });
        goToSignUpBtn.setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(SIGN_UP_CHILD);
            mTitleTv.setText(com.ralvevex.barbershop.R.string.SIGNUP_DIALOG_TITLE);
        });
    }

    private void initRecycler() {
        // A tap on any login type in the row goes through initRedirectDialog, which asks for terms
        // agreement before anything else happens.
        loginTypesAdapter = new LoginTypesAdapter(mBaseContract, this::initRedirectDialog);
        rvSocialLogin.setHasFixedSize(true);
        rvSocialLogin.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvSocialLogin.setAdapter(loginTypesAdapter);
        rvSocialLogin.setNestedScrollingEnabled(false);
    }

    /**
     * Shows a terms dialog before a social login can start. Only a checked box at the moment AGREE
     * is pressed leads to socialClickHandler; otherwise a toast is shown and the AlertDialog
     * button closes the dialog as usual. Returning null satisfies the Unit-returning callback type
     * of the adapter.
     */
    private Unit initRedirectDialog(LoginTypeModel loginTypeModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View infoView = View.inflate(getContext(), com.ralvevex.barbershop.R.layout.dialog_terms_and_conditions, null);
        builder.setView(infoView);
        // The checkbox is read inside the inflated infoView when the button is clicked, not when
        // the dialog is built.
        builder.setPositiveButton(com.ralvevex.barbershop.R.string.AGREE, (dialog, which) -> {
            CheckBox termsCheckBox = infoView.findViewById(R.id.termsAndConditionsCheckBox);
            if (termsCheckBox.isChecked()) socialClickHandler(loginTypeModel);
            else
                ShowToastHelperKt.showToast(getContext(), com.ralvevex.barbershop.R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS, ToastType.INFO);
        });
        // Reads the terms through a cast of the activity to BaseContract, the same contract object
        // that mBaseContract holds.
        TermsOfUse termsOfUse = ((BaseContract) getActivity()).getAppConfigStorage().getTermsOfUse();
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // messageText is looked up only after show(), because an AlertDialog installs its view
        // hierarchy when it is shown. The label then gets the SIGN_IN variant of the terms link
        // span.
        TextView messageTextView = alertDialog.findViewById(R.id.messageText);
        PrivacyPolicyHelperKt.setTermsLabelLinkSpan(
                messageTextView,
                getActivity().getSupportFragmentManager(),
                termsOfUse.getFileName(),
                termsOfUse.getText(),
                null,
                TermsLabelType.SIGN_IN,
                true);
        return null;
    }

    private void socialClickHandler(LoginTypeModel loginTypeModel) {
        // Types that are not active only show a "coming soon" toast. Active ones open the web
        // login for that provider.
        if (loginTypeModel.isActive()) {
            // Order: create the web fragment bound to this dialog, set the activity title, cancel
            // the dialog and commit the replacement, then pass the provider. commit is scheduled
            // rather than run at once.
            WebSocialLoginFragment loginFragment = WebSocialLoginFragment.Companion.newInstance(this);
            setToolbarTitle();
            goToFragment(loginFragment);
            loginFragment.loadSocialLogin(loginTypeModel.getProvider());
        } else
            ShowToastHelperKt.showToast(getContext(), com.ralvevex.barbershop.R.string.COMING_SOON, ToastType.INFO);
    }

    /**
     * Makes both navigation links visible and fills in their prefix and suffix labels. Only the
     * suffixes, and the reset page's back-to-sign-in suffix, get the brand color.
     */
    private void initGoToSingInUpBtn() {
        goToSignInBtn.setVisibility(View.VISIBLE);
        goToSignUpBtn.setVisibility(View.VISIBLE);

        mGoToSignInPrefixTv.setText(mGoToSignInPrefixTv.getContext().getString(com.ralvevex.barbershop.R.string.HAVE_ACCOUNT_SIMPLE_PREFIX));
        mGoToSignInSuffixTv.setText(mGoToSignInSuffixTv.getContext().getString(com.ralvevex.barbershop.R.string.HAVE_ACCOUNT_SIMPLE_SUFFIX));
        mGoToSignInSuffixTv.setTextColor(mBaseContract.getBrandColor());

        mGoToSignUpTvPrefix.setText(mGoToSignUpTvPrefix.getContext().getString(com.ralvevex.barbershop.R.string.DONT_HAVE_ACCOUNT_PREFIX));
        mGoToSignUpTvSuffix.setText(mGoToSignUpTvPrefix.getContext().getString(com.ralvevex.barbershop.R.string.DONT_HAVE_ACCOUNT_SUFFIX));
        mGoToSignUpTvSuffix.setTextColor(mBaseContract.getBrandColor());

        mForgotToSignInSuffixTv.setTextColor(mBaseContract.getBrandColor());
    }

    private void initTermsText() {
        // The sign-up page's terms label uses the same helper as the social terms dialog, but with
        // the SIGN_UP label type.
        TermsOfUse termsOfUse = mBaseContract.getAppConfigStorage().getTermsOfUse();
        PrivacyPolicyHelperKt.setTermsLabelLinkSpan(
                mTermsTv,
                getActivity().getSupportFragmentManager(),
                termsOfUse.getFileName(),
                termsOfUse.getText(),
                null,
                TermsLabelType.SIGN_UP,
                true);
    }

    private void setupViewFlipper() {
        // Only an in animation is set. It plays on every setDisplayedChild call made by the
        // listeners and callbacks.
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), com.ralvevex.barbershop.R.anim.fade_in));
    }

    public void onLoginButtonClicked() {
        // Nothing is sent unless the sign-in group reports valid. The progress morph starts only
        // when the button is a CircularProgressButton.
        if (mLoginValidationHelper.isValid()) {
            if (mLoginButton != null && mLoginButton instanceof CircularProgressButton)
                ((CircularProgressButton) mLoginButton).setProgressStart();
            login();
        }
    }

    public void onSignUpButtonClicked() {
        if (mSignUpValidationHelper.isValid()) {
            // Registration goes ahead only when the terms checkbox exists, is visible and is
            // checked. An unchecked box shows a toast; a missing or hidden box leads to no action
            // at all.
            if (termsCheckBox != null && termsCheckBox.getVisibility() == View.VISIBLE) {
                if (termsCheckBox.isChecked()) {
                    if (mSignUpButton != null && mSignUpButton instanceof CircularProgressButton)
                        ((CircularProgressButton) mSignUpButton).setProgressStart();
                    registerUser();
                } else {
                    ShowToastHelperKt.showToast(getContext(), getString(com.ralvevex.barbershop.R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS), ToastType.INFO);
                }
            }
        }
    }

    public void onForgotPasswordClicked() {
        Timber.d("onForgotPasswordClicked");
        if (mEmailValidationHelper.isValid()) {
            if (mForgotPasswordBtn != null && mForgotPasswordBtn instanceof CircularProgressButton)
                ((CircularProgressButton) mForgotPasswordBtn).setProgressStart();

            // The email text is sent exactly as typed, once the reset group has accepted it.
            String email = mForgotPasswordEt.getText().toString();
            mPresenter.requestForgotPassword(email);
        }
    }

    private void registerUser() {
        // The keyboard is hidden and focus is cleared before the request, so the fields are not
        // still being edited while the presenter works.
        ActivityKt.hideKeyboard(getActivity());
        String email = mSignUpEmailEdit.getText().toString();
        String password = mSignUpPasswordEdit.getText().toString();
        mSignUpEmailEdit.clearFocus();
        mSignUpPasswordEdit.clearFocus();

        // The device id is read at submit time and sent with the credentials, in the order email,
        // password, first name, last name, device id.
        String deviceId = UniqueDeviceIdentifierProviderKt.getDeviceId(getContext());
        mPresenter.registerUser(email, password, firstNameEdit.getText().toString(), lastNameEdit.getText().toString(), deviceId);
    }

    private void setToolbarTitle() {
        ActivityKt.hideKeyboard(getActivity());
        getActivity().setTitle(com.ralvevex.barbershop.R.string.SIGN_IN);
    }

    private void login() {
        ActivityKt.hideKeyboard(getActivity());
        String email = mEmailEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();
        mEmailEdit.clearFocus();
        mPasswordEdit.clearFocus();
        mPresenter.requestLogin(email, password);
    }

    private void goToFragment(Fragment fragment) {
        // The dialog is cancelled before the replacement is committed. Both callers,
        // socialClickHandler and backToPreviousFragment, rely on this to close it.
        alertDialog.cancel();
        mFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, fragment.getTag())
                .commit();
    }

    @Override
    public void onLoginSuccess() {
        // Both buttons are morphed to success only when both are non-null, and each only if it is
        // a CircularProgressButton. The error path uses the same rule.
        if (mLoginButton != null && mSignUpButton != null) {
            if (mLoginButton instanceof CircularProgressButton)
                ((CircularProgressButton) mLoginButton).setProgressSuccess();
            if (mSignUpButton instanceof CircularProgressButton)
                ((CircularProgressButton) mSignUpButton).setProgressSuccess();
        }
        // After the morph, the executor broadcasts the logged-in action string for any receiver
        // registered for it, then cancels the dialog.
        mAfterMorphingExecutor.runPending(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requireContext().sendBroadcast(new Intent("com.ralvevex.app13166.EVENT_USER_LOGGED_IN"));
                alertDialog.cancel();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onLoginError(Integer errorCode, String errorMessage) {
        // Unlike onLoginSuccess, the error morph and the error toast both run inside the pending
        // block rather than right away.
        mAfterMorphingExecutor.runPending(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mLoginButton != null && mSignUpButton != null) {
                    if (mLoginButton instanceof CircularProgressButton)
                        ((CircularProgressButton) mLoginButton).setProgressError();
                    if (mSignUpButton instanceof CircularProgressButton)
                        ((CircularProgressButton) mSignUpButton).setProgressError();
                }
                ShowToastHelperKt.showErrorToast(
                        getContext(),
                        errorCode,
                        errorMessage);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onForgotRequestSuccess() {
        if (mForgotPasswordBtn != null && mForgotPasswordBtn instanceof CircularProgressButton)
            ((CircularProgressButton) mForgotPasswordBtn).setProgressSuccess();
        // The reset button shows success at once. Later the toast appears and the dialog goes back
        // to the sign-in page with the sign-in title.
        mAfterMorphingExecutor.runPending(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ShowToastHelperKt.showToast(getContext(), com.ralvevex.barbershop.R.string.WE_SEND_YOU_NEW_PASSWORD, ToastType.SUCCESS);
                mViewFlipper.setDisplayedChild(LOGIN_CHILD);
                mTitleTv.setText(com.ralvevex.barbershop.R.string.LOGIN_DIALOG_TITLE);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @SuppressWarnings("Duplicates")
    public void onForgotRequestError(final int errorCode, final String errorMessage) {
        mAfterMorphingExecutor.runPending(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mForgotPasswordBtn != null && mForgotPasswordBtn instanceof CircularProgressButton)
                    ((CircularProgressButton) mForgotPasswordBtn).setProgressError();
                ShowToastHelperKt.showErrorToast(
                        getContext(),
                        errorCode,
                        errorMessage);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onLoginCompleted() {
        // The cancel is only handed to the executor, but backToPreviousFragment runs right away
        // and already cancels the dialog through goToFragment.
        mAfterMorphingExecutor.runPending(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                alertDialog.cancel();
                return Unit.INSTANCE;
            }
        });
        backToPreviousFragment();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden on every dismissal, whether from the close button, a cancel or a
        // completed login, before the superclass handles it.
        ActivityKt.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    private void backToPreviousFragment() {
        // Restores the fragment captured in onCreateDialog. If none was there, a fresh feed
        // fragment from the feed template is used.
        if (mCurrentFragment != null)
            goToFragment(mCurrentFragment);
        else goToFragment(mBaseContract.getFeedTemplate().createFeedFragment());
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onGetLoginTypesSuccess(List<LoginTypeModel> types) {
        Timber.d(": LoginTypes = %s", types);
        // Adds the types to the adapter created in initRecycler. The types arrive in the order of
        // the received list.
        loginTypesAdapter.addAll(types);
    }

    @Override
    public void onGetLoginTypesError(int errorCode, String errorMessage) {
        // On failure the row gets no types; the only effects are a log line and an error toast.
        Timber.e(": onGetLoginTypesError");
        ShowToastHelperKt.showErrorToast(
                getContext(),
                errorCode,
                errorMessage);
    }

}

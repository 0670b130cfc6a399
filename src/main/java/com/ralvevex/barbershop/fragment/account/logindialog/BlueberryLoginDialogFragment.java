/*
 * Supplies the blueberry-styled login dialog to BaseLoginDialogFragment. It names the layout to
 * inflate. In initSignInButton it finds the login, sign-up and forgot-password
 * CircularProgressButton views, makes them visible, tints them with the brand colour and routes
 * their clicks to the inherited handlers. The three getters return those stored fields, so they
 * hold the found views only after initSignInButton has run and are null before.
 */
package com.ralvevex.barbershop.fragment.account.logindialog;

import android.view.View;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.ColorButtonHelperKt;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public class BlueberryLoginDialogFragment extends BaseLoginDialogFragment {
    
    /**
     * Set together in initSignInButton and handed out unchanged by getSignInButton,
     * getSignUpButton and getResetButton.
     */
    private CircularProgressButton mLoginButton, mSignUpButton, mForgotPasswordBtn;
    
    public static BlueberryLoginDialogFragment newInstance() {
        return new BlueberryLoginDialogFragment();
    }
    
    @Override
    void initSignInButton(View rootView) {
        mLoginButton = (CircularProgressButton) rootView.findViewById(R.id.login_button);
        mSignUpButton = (CircularProgressButton) rootView.findViewById(R.id.sign_up_button);
        mForgotPasswordBtn = (CircularProgressButton) rootView.findViewById(R.id.forgot_password_button);
        
        // Visibility is forced on here, so it does not depend on what the blueberry layout
        // declares.
        mSignUpButton.setVisibility(View.VISIBLE);
        mLoginButton.setVisibility(View.VISIBLE);
        mForgotPasswordBtn.setVisibility(View.VISIBLE);

        // One call tints all three buttons with the single brand colour taken from mBaseContract.
        ColorButtonHelperKt.colorizeCircularButtons(mBaseContract.getBrandColor(), mForgotPasswordBtn, mLoginButton, mSignUpButton);

        mSignUpButton.setOnClickListener(view -> onSignUpButtonClicked());
        mLoginButton.setOnClickListener(view -> onLoginButtonClicked());
        mForgotPasswordBtn.setOnClickListener(view -> onForgotPasswordClicked());
    }

    @Override
    CircularProgressButton getSignInButton() {
        return mLoginButton;
    }

    @Override
    CircularProgressButton getSignUpButton() {
        return mSignUpButton;
    }

    @Override
    CircularProgressButton getResetButton() {
        return mForgotPasswordBtn;
    }

    @Override
    int getLayoutResId() {
        return R.layout.dialog_blueberry_fragment_login;
    }
}

/*
 * Supplies the substance-styled login dialog to BaseLoginDialogFragment. initSignInButton looks up
 * the login, sign-up and forgot-password views as plain Button objects and makes the login and
 * sign-up buttons visible. It gives all three a background built from the brand gradient and
 * routes their clicks to the inherited handlers. No view is kept as a CircularProgressButton, so
 * the three getters return null.
 */
package com.ralvevex.barbershop.fragment.account.logindialog;

import android.view.View;
import android.widget.Button;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public class SubstanceLoginDialogFragment extends BaseLoginDialogFragment {

    public static SubstanceLoginDialogFragment newInstance() {
        return new SubstanceLoginDialogFragment();
    }

    @Override
    int getLayoutResId() {
        return R.layout.dialog_substance_fragment_login;
    }

    @Override
    CircularProgressButton getSignInButton() {
        return null;
    }

    @Override
    CircularProgressButton getSignUpButton() {
        return null;
    }

    @Override
    CircularProgressButton getResetButton() {
        return null;
    }

    @Override
    void initSignInButton(View rootView) {
        // Local variables only: the buttons are not stored, which is why the
        // CircularProgressButton getters above have nothing to return.
        Button loginButton = rootView.findViewById(R.id.login_button);
        Button signUpButton = rootView.findViewById(R.id.sign_up_button);
        Button forgotPasswordButton = rootView.findViewById(R.id.forgot_password_button);

        loginButton.setVisibility(View.VISIBLE);
        signUpButton.setVisibility(View.VISIBLE);

        // Forgot-password is styled too, even though its visibility is left as the layout sets it.
        setButtonsBackground(loginButton, signUpButton, forgotPasswordButton);

        signUpButton.setOnClickListener(view -> onSignUpButtonClicked());
        loginButton.setOnClickListener(view -> onLoginButtonClicked());
        forgotPasswordButton.setOnClickListener(view -> onForgotPasswordClicked());
    }

    /**
     * Calls the style factory once for each button with the current resources and the brand
     * gradient, so every button gets the result of its own call.
     */
    private void setButtonsBackground(Button... buttons) {
        for (Button button : buttons) {
            button.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mBaseContract.getBrandGradient()));
        }
    }
}

/*
 * Shows a dialog asking the user only for the account details still missing: the name pair, phone
 * and email. It then hands the entered values to a presenter. onAttach takes the host activity as
 * a MenuController. onCreateDialog inflates the layout, wires Cancel and Done, builds the
 * presenter with that controller, and hides each block whose stored value is already set. The
 * presenter calls back through the contract methods to mark invalid fields, close the dialog or
 * report an error, and can ask which blocks are visible. onAttach must run before onCreateDialog,
 * which reads the brand colour and account from the controller.
 */
package com.ralvevex.barbershop.fragment.account.personalinfosetter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.model.account.acountmodel.Account;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.extension.android.EditTextKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.view.AnimatedDialogFragment;

import timber.log.Timber;

public class PersonalInfoSetterDialogFragment
        extends AnimatedDialogFragment
        implements PersonalInfoSetterContract.View {

    public static final String TAG = PersonalInfoSetterDialogFragment.class.getSimpleName();

    /**
     * Host activity seen as a MenuController; it supplies the brand colour and the account
     * manager, and is handed to the presenter.
     */
    private MenuController mMenuController;
    /**
     * Null until onCreateDialog runs, so getPresenter returns null before the dialog has been
     * built.
     */
    private PersonalInfoSetterContract.Presenter mPresenter;
    private TextView mCancelView, mDoneView;
    private View mUserNameBlock, mPhoneBlock, mEmailBlock, mFirstNameInput, mLastNameInput;
    private EditText mFirstNameEdit, mLastNameEdit, mPhoneEdit, mEmailEdit;

    public PersonalInfoSetterDialogFragment() {
        // required empty constructor
    }

    public static PersonalInfoSetterDialogFragment newInstance() {
        PersonalInfoSetterDialogFragment fragment = new PersonalInfoSetterDialogFragment();

        // The bundle is empty; setting it still gives the fragment a non-null arguments object.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");

        // Stored here because onCreateDialog uses it for the colour, the account and the
        // presenter, and onAttach runs first.
        mMenuController = ActivityKt.castActivity(activity, MenuController.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Timber.d("onCreateDialog");

        // Null parent because AlertDialog.Builder.setView supplies the container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_personal_info_setter, null);

        mCancelView = view.findViewById(R.id.cancel);
        mDoneView = view.findViewById(R.id.done);
        mUserNameBlock = view.findViewById(R.id.user_name_block);
        mFirstNameInput = view.findViewById(R.id.first_name_input);
        mFirstNameEdit = view.findViewById(R.id.first_name_edit);
        mLastNameInput = view.findViewById(R.id.last_name_input);
        mLastNameEdit = view.findViewById(R.id.last_name_edit);
        mEmailBlock = view.findViewById(R.id.email_block);
        mEmailEdit = view.findViewById(com.ralvevex.app13166.R.id.sign_up_email_edit);
        mPhoneBlock = view.findViewById(R.id.phone_block);
        mPhoneEdit = view.findViewById(R.id.phone_edit);

        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onCancelClicked");
                closeDialog();
            }
        });
        mDoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onDoneClicked");
                // All four values are sent whatever their block's visibility; names are trimmed,
                // while phone and email go as typed.
                mPresenter.attemptSetInfo(firstName(), lastName(), phoneNumber(), email());
            }
        });

        // Listeners above read mPresenter only when clicked, so creating it after wiring them is
        // fine.
        mPresenter = new PersonalInfoSetterPresenter(this, mMenuController);

        int brandColor = mMenuController.getBrandColor();
        mCancelView.setTextColor(brandColor);
        mDoneView.setTextColor(brandColor);

        // A block stays visible only when its stored value is null or empty, and the name block
        // shows if either name is missing. Example: first name set, last name empty, phone set,
        // email empty shows the name and email blocks and hides phone.
        Account account = mMenuController.getAccountManager().restoreAccount();
        boolean isUserNameVisible = Utils.isEmptyOrNullString(account.getFirstName())
                || Utils.isEmptyOrNullString(account.getLastName());
        boolean isPhoneVisible = Utils.isEmptyOrNullString(account.getPhoneNumber());
        boolean isEmailVisible = Utils.isEmptyOrNullString(account.getEmail());

        setViewVisibility(mUserNameBlock, isUserNameVisible);
        setViewVisibility(mPhoneBlock, isPhoneVisible);
        setViewVisibility(mEmailBlock, isEmailVisible);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        AlertDialog d = builder.create();
        // Must be called before the dialog content is shown; it drops the title area so only the
        // inflated layout appears.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return d;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void setViewVisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private boolean isViewVisible(View view) {
        // INVISIBLE would count as not visible, though setViewVisibility only uses VISIBLE and
        // GONE.
        return view.getVisibility() == View.VISIBLE;
    }

    private String firstName() {
        return EditTextKt.trimmedText(mFirstNameEdit);
    }

    private String lastName() {
        return EditTextKt.trimmedText(mLastNameEdit);
    }

    private String phoneNumber() {
        // Unlike the names, phone and email are not trimmed here.
        return mPhoneEdit.getText().toString();
    }

    private String email() {
        return mEmailEdit.getText().toString();
    }

    @Override
    public void closeDialog() {
        Timber.d("closeDialog");
        getDialog().dismiss();
    }

    @Override
    public void showFirstNameInvalid() {
        showEditTextError(mFirstNameEdit, R.string.WRONG_FIRST_NAME_VALIDATION);
    }

    @Override
    public void showLastNameInvalid() {
        showEditTextError(mLastNameEdit, R.string.WRONG_LAST_NAME_VALIDATION);
    }

    @Override
    public void showPhoneInvalid() {
        showEditTextError(mPhoneEdit, R.string.WRONG_PHONE_NUMBER_VALIDATION);
    }

    @Override
    public void showEmailInvalid() {
        showEditTextError(mEmailEdit, R.string.WRONG_EMAIL_VALIDATION);
    }

    @Override
    public boolean isContactInfoEnabled() {
        // Tests the enabled state, not visibility: true only when all three blocks are enabled,
        // hidden or not.
        return mUserNameBlock.isEnabled() && mPhoneBlock.isEnabled() && mEmailBlock.isEnabled();
    }

    @Override
    public boolean isUserNameVisible() {
        return isViewVisible(mUserNameBlock);
    }

    @Override
    public boolean isPhoneVisible() {
        return isViewVisible(mPhoneBlock);
    }

    @Override
    public boolean isEmailVisible() {
        return isViewVisible(mEmailBlock);
    }

    private void showEditTextError(EditText edit, int messageResId) {
        edit.setError(getResources().getString(messageResId));
        // Focus moves to the flagged field, so when several errors are shown in a row the last one
        // keeps focus.
        edit.requestFocus();
    }

    @Override
    public void onChangeContactInfoSuccess() {
        // Dismisses first, then broadcasts the finalize-purchase action; requireContext throws if
        // the fragment is detached.
        closeDialog();
        Intent intent = new Intent("com.ralvevex.app13166.EVENTS_FINALIZE_PURCHASE");
        requireContext().sendBroadcast(intent);
    }

    @Override
    public void showErrorMessage(Integer code, String message) {
        // Toast shows the code and message, then the block-screen action is broadcast; the dialog
        // itself stays open.
        ShowToastHelperKt.showErrorToast(getActivity(), code, message);

        Intent intent = new Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN");
        requireContext().sendBroadcast(intent);
    }
}

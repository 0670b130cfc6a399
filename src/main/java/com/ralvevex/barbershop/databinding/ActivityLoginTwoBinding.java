/*
 * Holds typed references to the views of the activity_login_two layout. inflate creates the layout
 * and passes its root to bind. bind treats the root as signInRootLayout and looks up the title,
 * button, both edit fields and the social links list by id. The first lookup that returns null
 * ends the chain with a NullPointerException naming that id; otherwise the private constructor
 * stores every view in a final field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class ActivityLoginTwoBinding implements ViewBinding {
  /**
   * Same object as signInRootLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInRootLayout;

  @NonNull
  public final TextView signInTitleTv;

  @NonNull
  public final CircularProgressButton signUpBtn;

  @NonNull
  public final EditText signUpEmailEdit;

  @NonNull
  public final EditText signUpPasswordEdit;

  @NonNull
  public final RecyclerView socialLinksRecycler;

  private ActivityLoginTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInRootLayout, @NonNull TextView signInTitleTv,
      @NonNull CircularProgressButton signUpBtn, @NonNull EditText signUpEmailEdit,
      @NonNull EditText signUpPasswordEdit, @NonNull RecyclerView socialLinksRecycler) {
    this.rootView = rootView;
    this.signInRootLayout = signInRootLayout;
    this.signInTitleTv = signInTitleTv;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.socialLinksRecycler = socialLinksRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when requested,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_login_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTwoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails first with
      // ClassCastException, even if children are missing.
      LinearLayout signInRootLayout = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if the title and button
      // exist but sign_up_email_edit does not, id ends as that id and the password field and
      // recycler are not searched.
      id = R.id.sign_in_title_tv;
      TextView signInTitleTv = rootView.findViewById(id);
      if (signInTitleTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_btn;
      CircularProgressButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_edit;
      EditText signUpEmailEdit = rootView.findViewById(id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_edit;
      EditText signUpPasswordEdit = rootView.findViewById(id);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      id = R.id.social_links_recycler;
      RecyclerView socialLinksRecycler = rootView.findViewById(id);
      if (socialLinksRecycler == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as the public signInRootLayout.
      return new ActivityLoginTwoBinding((LinearLayout) rootView, signInRootLayout, signInTitleTv,
          signUpBtn, signUpEmailEdit, signUpPasswordEdit, socialLinksRecycler);
    }
    // Maps the int id held at the break to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

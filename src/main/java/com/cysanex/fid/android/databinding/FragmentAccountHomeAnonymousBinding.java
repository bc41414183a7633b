/*
 * Binds the fragment_account_home_anonymous layout, whose root is a ConstraintLayout holding three
 * buttons, an image and three text views. inflate always inflates without attaching, adds the view
 * to parent only on request, and then calls bind. bind checks the seven ids one after another and
 * builds the binding only when all of them resolve. The first missing id stops the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAccountHomeAnonymousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain Button, while login and signup are MaterialButton. Each field's declared type
   * must match the view in the layout, or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final Button buttonAccountHomeAnonymousLegalInfo;

  @NonNull
  public final MaterialButton buttonAccountHomeAnonymousLogin;

  @NonNull
  public final MaterialButton buttonAccountHomeAnonymousSignup;

  @NonNull
  public final ImageView imageAccountHomeAnonymous;

  @NonNull
  public final TextView textAccountHomeAnonymousMessage;

  @NonNull
  public final TextView textAccountHomeAnonymousTitle;

  @NonNull
  public final TextView textAccountHomeAnonymousVersionInfo;

  private FragmentAccountHomeAnonymousBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAccountHomeAnonymousLegalInfo,
      @NonNull MaterialButton buttonAccountHomeAnonymousLogin,
      @NonNull MaterialButton buttonAccountHomeAnonymousSignup,
      @NonNull ImageView imageAccountHomeAnonymous,
      @NonNull TextView textAccountHomeAnonymousMessage,
      @NonNull TextView textAccountHomeAnonymousTitle,
      @NonNull TextView textAccountHomeAnonymousVersionInfo) {
    this.rootView = rootView;
    this.buttonAccountHomeAnonymousLegalInfo = buttonAccountHomeAnonymousLegalInfo;
    this.buttonAccountHomeAnonymousLogin = buttonAccountHomeAnonymousLogin;
    this.buttonAccountHomeAnonymousSignup = buttonAccountHomeAnonymousSignup;
    this.imageAccountHomeAnonymous = imageAccountHomeAnonymous;
    this.textAccountHomeAnonymousMessage = textAccountHomeAnonymousMessage;
    this.textAccountHomeAnonymousTitle = textAccountHomeAnonymousTitle;
    this.textAccountHomeAnonymousVersionInfo = textAccountHomeAnonymousVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHomeAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHomeAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply layout parameters without the
    // view being added twice. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_account_home_anonymous, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHomeAnonymousBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the order of the constructor's parameters. If the legal-info button is
      // absent, the error names it even when later views are also missing.
      id = R.id.button_account_home_anonymous_legal_info;
      Button buttonAccountHomeAnonymousLegalInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountHomeAnonymousLegalInfo == null) {
        break missingId;
      }

      id = R.id.button_account_home_anonymous_login;
      // findChildViewById returns a value typed to the variable it is assigned to, so a view of
      // the wrong class under this id fails with a ClassCastException rather than returning null.
      MaterialButton buttonAccountHomeAnonymousLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountHomeAnonymousLogin == null) {
        break missingId;
      }

      id = R.id.button_account_home_anonymous_signup;
      MaterialButton buttonAccountHomeAnonymousSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountHomeAnonymousSignup == null) {
        break missingId;
      }

      id = R.id.image_account_home_anonymous;
      ImageView imageAccountHomeAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (imageAccountHomeAnonymous == null) {
        break missingId;
      }

      id = R.id.text_account_home_anonymous_message;
      TextView textAccountHomeAnonymousMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAccountHomeAnonymousMessage == null) {
        break missingId;
      }

      id = R.id.text_account_home_anonymous_title;
      TextView textAccountHomeAnonymousTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountHomeAnonymousTitle == null) {
        break missingId;
      }

      // This is the last required view. Only once it is found does control fall through to
      // constructing the binding.
      id = R.id.text_account_home_anonymous_version_info;
      TextView textAccountHomeAnonymousVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAccountHomeAnonymousVersionInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. So a root of
      // the wrong type is reported only when all seven views exist.
      return new FragmentAccountHomeAnonymousBinding((ConstraintLayout) rootView,
          buttonAccountHomeAnonymousLegalInfo, buttonAccountHomeAnonymousLogin,
          buttonAccountHomeAnonymousSignup, imageAccountHomeAnonymous,
          textAccountHomeAnonymousMessage, textAccountHomeAnonymousTitle,
          textAccountHomeAnonymousVersionInfo);
    }
    // This line is reached only through a break. id holds the failed lookup, for example
    // button_account_home_anonymous_signup if the first two buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

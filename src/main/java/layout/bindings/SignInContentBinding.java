/*
 * Binds the sign-in screen's content: a NestedScrollView root holding an inner ConstraintLayout
 * with email and password fields, their input layouts and error texts, a connect button, a
 * progress bar, a title image and text, two guidelines and a plain view. inflate builds the tree
 * from the sign_in_content layout and passes it to bind. bind resolves sixteen children by id in
 * the order they are declared and constructs the binding only when every one exists. The first
 * absent child stops the lookup and is reported by resource name, so later children are never
 * checked.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import app.R;
import androidx.annotation.Nullable;

public final class SignInContentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The scroll container that getRoot returns; the inner layout holding the form is the separate
   * signInContentView field.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextView emailErrorText;

  /**
   * The email field is found by its own id, separate from inputLayoutEmail, so both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final EditText emailText;

  @NonNull
  public final TextView forgotPwdText;

  /**
   * Guidelines are found like any other child and must carry ids, even though they only position
   * other views.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPwd;

  @NonNull
  public final TextView newCustomerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pwdErrorText;

  @NonNull
  public final EditText pwdText;

  /**
   * Nested ConstraintLayout under the scroll root; lookups still start from rootView and reach
   * views inside it.
   */
  @NonNull
  public final ConstraintLayout signInContentView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View view;

  public SignInContentBinding(@NonNull NestedScrollView rootView, @NonNull Button connectButton,
      @NonNull TextView emailErrorText, @NonNull EditText emailText,
      @NonNull TextView forgotPwdText, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutPwd, @NonNull TextView newCustomerText,
      @NonNull ProgressBar progressBar, @NonNull TextView pwdErrorText, @NonNull EditText pwdText,
      @NonNull ConstraintLayout signInContentView, @NonNull ImageView titleImage,
      @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.emailErrorText = emailErrorText;
    this.emailText = emailText;
    this.forgotPwdText = forgotPwdText;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPwd = inputLayoutPwd;
    this.newCustomerText = newCustomerText;
    this.progressBar = progressBar;
    this.pwdErrorText = pwdErrorText;
    this.pwdText = pwdText;
    this.signInContentView = signInContentView;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the tree joins parent only through addView below, and attachToParent
    // true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.sign_in_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInContentBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.connect_button;
      // A view found under this id but of another class throws ClassCastException here rather than
      // the missing-view error.
      Button connectButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      TextView emailErrorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.email_text;
      EditText emailText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_text;
      TextView forgotPwdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdText == null) {
        break missingId;
      }

      id = R.id.guide_line_left;
      Guideline guideLineLeft = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Guideline guideLineRight = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_pwd;
      TextInputLayout inputLayoutPwd = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPwd == null) {
        break missingId;
      }

      id = R.id.new_customer_text;
      TextView newCustomerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newCustomerText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The progress bar is required like every other child, so a layout without it cannot be
      // bound here.
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pwd_error_text;
      TextView pwdErrorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pwdErrorText == null) {
        break missingId;
      }

      id = R.id.pwd_text;
      EditText pwdText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.sign_in_content_view;
      ConstraintLayout signInContentView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signInContentView == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a NestedScrollView.
      return new SignInContentBinding((NestedScrollView) rootView, connectButton, emailErrorText,
          emailText, forgotPwdText, guideLineLeft, guideLineRight, inputLayoutEmail, inputLayoutPwd,
          newCustomerText, progressBar, pwdErrorText, pwdText, signInContentView, titleImage,
          titleText, view);
    }
    // Example: if every view through pwdText is found but signInContentView is absent, id holds
    // the sign-in content view id and that name ends the message; titleImage, titleText and view
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

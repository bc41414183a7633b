/*
 * Wraps the imagebutton_text layout, a ConstraintLayout root holding one ImageButton and four
 * TextViews under the user_id_text, user_list_text, user_name_text and user_type_text IDs. The
 * inflate overloads read the layout and pass its root to bind, which looks each child up by ID in
 * a fixed order and builds the instance only when all five are found. A failed lookup ends bind
 * with a NullPointerException naming that ID's resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ImageButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton apiTestThreeBtnImageButton;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userListText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userTypeText;

  public ImageButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton apiTestThreeBtnImageButton, @NonNull TextView userIdText,
      @NonNull TextView userListText, @NonNull TextView userNameText,
      @NonNull TextView userTypeText) {
    this.rootView = rootView;
    this.apiTestThreeBtnImageButton = apiTestThreeBtnImageButton;
    this.userIdText = userIdText;
    this.userListText = userListText;
    this.userNameText = userNameText;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and addView below attaches, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.imagebutton_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run from the image button through the four text views; when several are missing only
    // the first in this order is reported, so fixing it may reveal the next.
    missingId: {
      ImageButton apiTestThreeBtnImageButton = ViewBindings.findChildViewById(rootView, R.id.apiTestThreeBtn_imageButton);
      if (apiTestThreeBtnImageButton == null) {
        id = R.id.apiTestThreeBtn_imageButton;
        break missingId;
      }

      TextView userIdText = ViewBindings.findChildViewById(rootView, R.id.user_id_text);
      if (userIdText == null) {
        id = R.id.user_id_text;
        break missingId;
      }

      TextView userListText = ViewBindings.findChildViewById(rootView, R.id.user_list_text);
      if (userListText == null) {
        id = R.id.user_list_text;
        break missingId;
      }

      TextView userNameText = ViewBindings.findChildViewById(rootView, R.id.user_name_text);
      if (userNameText == null) {
        id = R.id.user_name_text;
        break missingId;
      }

      TextView userTypeText = ViewBindings.findChildViewById(rootView, R.id.user_type_text);
      if (userTypeText == null) {
        id = R.id.user_type_text;
        break missingId;
      }

      // The root is cast last, so a wrong root type only surfaces as ClassCastException once all
      // five children exist.
      return new ImageButtonTextBinding((ConstraintLayout) rootView, apiTestThreeBtnImageButton,
          userIdText, userListText, userNameText, userTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

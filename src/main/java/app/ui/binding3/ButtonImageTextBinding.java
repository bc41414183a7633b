/*
 * Wraps the views of the button_image_text layout, a ConstraintLayout root holding one Button, one
 * ImageView and two TextViews, as final fields. Either inflate overload reads the layout and hands
 * its root to bind, which looks up each child by ID in a fixed order. bind builds the instance
 * only when all four children are found and throws otherwise. Callers place the tree through
 * getRoot and set content through the fields.
 */
package app.ui.binding3;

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

import app.R;

public final class ButtonImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button apiTwoBtnTxtButton;

  @NonNull
  public final ImageView apiTwoBtnTxtImageView;

  @NonNull
  public final TextView userBtnTextTextView;

  @NonNull
  public final TextView userIdTextTextView;

  public ButtonImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button apiTwoBtnTxtButton, @NonNull ImageView apiTwoBtnTxtImageView,
      @NonNull TextView userBtnTextTextView, @NonNull TextView userIdTextTextView) {
    this.rootView = rootView;
    this.apiTwoBtnTxtButton = apiTwoBtnTxtButton;
    this.apiTwoBtnTxtImageView = apiTwoBtnTxtImageView;
    this.userBtnTextTextView = userBtnTextTextView;
    this.userIdTextTextView = userIdTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the caller asked, so parent only supplies layout
    // params; the addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block is left only by the return or by a break, so id is always assigned when
    // the code after it runs; the label and the later String variable share the name missingId,
    // which Java allows.
    missingId: {
      Button apiTwoBtnTxtButton = ViewBindings.findChildViewById(rootView, R.id.api_two_btn_txt_button);
      if (apiTwoBtnTxtButton == null) {
        id = R.id.api_two_btn_txt_button;
        break missingId;
      }

      ImageView apiTwoBtnTxtImageView = ViewBindings.findChildViewById(rootView, R.id.api_two_btn_txt_imageView);
      if (apiTwoBtnTxtImageView == null) {
        id = R.id.api_two_btn_txt_imageView;
        break missingId;
      }

      TextView userBtnTextTextView = ViewBindings.findChildViewById(rootView, R.id.user_btn_text_textView);
      if (userBtnTextTextView == null) {
        id = R.id.user_btn_text_textView;
        break missingId;
      }

      TextView userIdTextTextView = ViewBindings.findChildViewById(rootView, R.id.user_id_text_textView);
      if (userIdTextTextView == null) {
        id = R.id.user_id_text_textView;
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported by ID
      // before a root of the wrong type can throw ClassCastException.
      return new ButtonImageTextBinding((ConstraintLayout) rootView, apiTwoBtnTxtButton,
          apiTwoBtnTxtImageView, userBtnTextTextView, userIdTextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

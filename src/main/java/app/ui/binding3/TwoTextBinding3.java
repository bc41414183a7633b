/*
 * Binds a ConstraintLayout with two text views: inflate builds it from R.layout.two_text3 and,
 * when asked, adds it to a parent, and bind finds both texts by id, throwing a
 * NullPointerException that names the first one missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class TwoTextBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TwoTextBinding3(@NonNull ConstraintLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.two_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding3 bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Example: if the first text exists but the second does not, the break leaves id at
    // R.id.two_text3_second_text, and the error names that resource.
    missingId: {
      id = R.id.two_text3_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.two_text3_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TwoTextBinding3((ConstraintLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

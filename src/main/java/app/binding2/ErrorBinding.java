/*
 * Inflates component_error and binds its ErrorComponent child, found by the error_view id, under a
 * LinearLayout root. Both inflate overloads end in bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.ErrorComponent;
import com.cysanex.fid.android.R;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ErrorComponent error;

  public ErrorBinding(@NonNull LinearLayout root, @NonNull ErrorComponent error) {
    this.root = root;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root; attachment happens through
    // addView below when requested.
    View root = inflater.inflate(R.layout.component_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      // The field is named error while the id is error_view; a view of another type with that id
      // throws ClassCastException.
      ErrorComponent error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ErrorBinding((LinearLayout) rootView, error);
    }
    // The message uses the full resource name, for example one ending in id/error_view, rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

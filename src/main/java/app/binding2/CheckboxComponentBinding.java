/*
 * Binds checkbox_component, a ScrollView-rooted layout with one required CheckboxComponent child;
 * bind builds the binding when that child is found and otherwise throws naming the
 * checkbox_with_text resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;
import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

public final class CheckboxComponentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckboxComponent checkboxWithText;

  public CheckboxComponentBinding(@NonNull ScrollView rootView,
      @NonNull CheckboxComponent checkboxWithText) {
    this.rootView = rootView;
    this.checkboxWithText = checkboxWithText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the inflated ScrollView itself comes back for
    // bind; attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxComponentBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to checkbox_with_text.
    missingId: {
      id = R.id.checkbox_with_text;
      CheckboxComponent checkboxWithText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWithText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ScrollView.
      return new CheckboxComponentBinding((ScrollView) rootView, checkboxWithText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

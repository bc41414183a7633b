/*
 * Binds activity_root, resolving its single required child, a Compose host view, beneath a
 * ConstraintLayout root. inflate hands the inflated tree to bind, which builds the binding only
 * once that child is found, and otherwise throws with the missing ID's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.demo.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composePlaceholder;

  public ActivityRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composePlaceholder) {
    this.rootView = rootView;
    this.composePlaceholder = composePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root rather than the
    // parent, which is what bind must receive; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to compose_placeholder.
    missingId: {
      id = R.id.compose_placeholder;
      ComposeView composePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (composePlaceholder == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRootBinding((ConstraintLayout) rootView, composePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

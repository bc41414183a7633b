/*
 * Wraps the holder_see_all_catalogs_button layout, whose only bound child is a plain Button.
 * inflate builds the views and passes the root to bind. bind finds the button by id
 * see_all_catalogs_button and pairs it with the root ConstraintLayout. Callers can then set
 * listeners or text on the button field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import app.resources.R;

public final class SeeAllCatalogsButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  public SeeAllCatalogsButtonBinding(@NonNull ConstraintLayout root, @NonNull Button button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeeAllCatalogsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllCatalogsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params but is not attached during inflation, so the
    // returned view stays the layout root. addView runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_see_all_catalogs_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllCatalogsButtonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.see_all_catalogs_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        // Control leaves the labelled block with id set to see_all_catalogs_button, and the throw
        // below reports that name.
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new SeeAllCatalogsButtonBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the holder_my_catalogs_card layout. inflate turns the XML into views, then bind finds the
 * HubProductComponent with id catalog_list_card under the root and keeps it with the root
 * ConstraintLayout. bind also works on a root inflated elsewhere if it has that shape.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.HubProductComponent;

import androidx.annotation.Nullable;
import app.resources.R;

public final class CatalogListCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HubProductComponent component;

  public CatalogListCardBinding(@NonNull ConstraintLayout root,
      @NonNull HubProductComponent component) {
    this.root = root;
    this.component = component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatalogListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // so that bind receives the inflated root rather than the parent, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_my_catalogs_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.catalog_list_card;
      HubProductComponent component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        // Jumps past the return with id still set, so the message below names catalog_list_card.
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CatalogListCardBinding((ConstraintLayout) rootView, component);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

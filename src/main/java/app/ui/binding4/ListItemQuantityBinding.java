/*
 * Binds the quantity row's progress indicator and quantity text. inflate merges the layout into
 * the parent. bind checks for the loader first and then the text, building the binding only when
 * both exist and otherwise throwing with the first missing ID.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListItemQuantityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView quantityText;

  public ListItemQuantityBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator loader, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.loader = loader;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it is used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_quantity, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemQuantityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loader is checked first, so if both views are missing the error names quantity_loader,
      // not quantity_text.
      id = R.id.quantity_loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new ListItemQuantityBinding(rootView, loader, quantityText);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

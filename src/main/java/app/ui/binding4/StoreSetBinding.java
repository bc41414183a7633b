/*
 * Holds typed references to the button, description, edit icon, icon and name views of a store-set
 * layout inflated into a caller-supplied parent. inflate attaches the layout to that parent and
 * binds the parent as the root. bind resolves the five ids in order and throws on the first one
 * absent, so a binding exists only when all five views are present.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class StoreSetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass under this id, including button
   * widgets.
   */
  @NonNull
  public final TextView setButton;

  @NonNull
  public final TextView setDescription;

  @NonNull
  public final ImageView setEdit;

  @NonNull
  public final AppCompatImageView setIcon;

  @NonNull
  public final TextView setName;

  public StoreSetBinding(@NonNull View rootView, @NonNull TextView setButton,
      @NonNull TextView setDescription, @NonNull ImageView setEdit,
      @NonNull AppCompatImageView setIcon, @NonNull TextView setName) {
    this.rootView = rootView;
    this.setButton = setButton;
    this.setDescription = setDescription;
    this.setEdit = setEdit;
    this.setIcon = setIcon;
    this.setName = setName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Catches a null parent up front with message "parent", because the annotation is not a
    // runtime check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent.
    inflater.inflate(R.layout.ds_component_store_set, parent);
    // The binding's root is parent, so getRoot returns the caller's container, not a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static StoreSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.store_set_button;
      TextView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.store_set_description;
      TextView setDescription = ViewBindings.findChildViewById(rootView, id);
      if (setDescription == null) {
        break missingId;
      }

      id = R.id.store_set_edit;
      // A view with this id that is not an ImageView fails with ClassCastException here instead of
      // taking the break path.
      ImageView setEdit = ViewBindings.findChildViewById(rootView, id);
      if (setEdit == null) {
        break missingId;
      }

      id = R.id.store_set_icon;
      AppCompatImageView setIcon = ViewBindings.findChildViewById(rootView, id);
      if (setIcon == null) {
        break missingId;
      }

      id = R.id.store_set_name;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, so no field is ever null.
      return new StoreSetBinding(rootView, setButton, setDescription, setEdit, setIcon, setName);
    }
    // For example, if the first four views resolve but the name does not, id is
    // R.id.store_set_name, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message row's single description text view. inflate merges the layout into the parent,
 * and bind finds the text view by ID under that parent and throws if it is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView messageDescription;

  public ListItemMessageBinding(@NonNull View rootView,
      @NonNull AppCompatTextView messageDescription) {
    this.rootView = rootView;
    this.messageDescription = messageDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged into parent, which becomes the binding root, so a null parent is
    // rejected.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup, id still holds item_message_description when the break jumps to the
      // error below.
      id = R.id.item_message_description;
      AppCompatTextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      return new ListItemMessageBinding(rootView, messageDescription);
    }
    // Resolves the ID to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

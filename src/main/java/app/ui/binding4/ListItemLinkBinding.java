/*
 * Binds the link row's single text view. inflate merges the layout into the parent, and bind finds
 * the link text by ID beneath that parent.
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

public final class ListItemLinkBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView linkText;

  public ListItemLinkBinding(@NonNull View rootView, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added to parent and parent becomes the root, so it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_link, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this lookup fails, the break skips construction with id still holding item_link_text.
      id = R.id.item_link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      return new ListItemLinkBinding(rootView, linkText);
    }
    // Names the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

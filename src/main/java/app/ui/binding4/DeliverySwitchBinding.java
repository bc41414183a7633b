/*
 * Binds a two-option delivery switch made of CheckedTextView children, from a layout merged into a
 * caller's container. inflate attaches the children to that parent and binds the parent. bind
 * finds the first option and then the second, and throws naming whichever ID it failed on first.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class DeliverySwitchBinding implements ViewBinding {
  /**
   * The container the options were merged into, not a view created by this binding.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckedTextView switchFirstOption;

  @NonNull
  public final CheckedTextView switchSecondOption;

  public DeliverySwitchBinding(@NonNull View rootView,
      @NonNull CheckedTextView switchFirstOption, @NonNull CheckedTextView switchSecondOption) {
    this.rootView = rootView;
    this.switchFirstOption = switchFirstOption;
    this.switchSecondOption = switchSecondOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused explicitly because @NonNull alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the parent is required for merged content, which is why no attachToParent flag
    // is offered.
    inflater.inflate(R.layout.ds_component_delivery_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverySwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_first_option;
      CheckedTextView switchFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (switchFirstOption == null) {
        break missingId;
      }

      // Reached only if the first option was found; if both are missing, only switch_first_option
      // is named in the error.
      id = R.id.switch_second_option;
      CheckedTextView switchSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (switchSecondOption == null) {
        break missingId;
      }

      return new DeliverySwitchBinding(rootView, switchFirstOption, switchSecondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the switch component layout, exposing its SwitchCompat, its text and the
 * LinearLayoutCompat around them. bind searches below the root for the three ids in a fixed order
 * and throws a NullPointerException carrying the first missing id's resource name. inflate must be
 * given a non-null parent; it adds the layout's views into that parent and binds the parent, so
 * getRoot is the caller's container.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import app.design.config.R;

public final class SwitchComponentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root is the view handed to bind; after inflate it is the parent, not
   * layoutComponentSwitch.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final LinearLayoutCompat layoutComponentSwitch;

  @NonNull
  public final AppCompatTextView switchText;

  public SwitchComponentBinding(@NonNull View rootView, @NonNull SwitchCompat itemSwitch,
      @NonNull LinearLayoutCompat layoutComponentSwitch, @NonNull AppCompatTextView switchText) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.layoutComponentSwitch = layoutComponentSwitch;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at that view. For example, if
    // layout_component_switch is missing, the message names it and switch_text is not searched
    // for.
    missingId: {
      id = R.id.item_switch;
      SwitchCompat itemSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.layout_component_switch;
      LinearLayoutCompat layoutComponentSwitch = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentSwitch == null) {
        break missingId;
      }

      id = R.id.switch_text;
      AppCompatTextView switchText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      return new SwitchComponentBinding(rootView, itemSwitch, layoutComponentSwitch,
          switchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SwitchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because inflating and binding both operate on it; a null
    // value stops here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_switch, parent);
    return SwitchComponentBinding.bind(parent);
  }
}

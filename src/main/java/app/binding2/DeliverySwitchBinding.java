/*
 * Inflates component_delivery_switch and exposes its FrameLayout root together with the one
 * DeliverySwitchComponent child found by the delivery_switch id. bind is the single point where
 * the child is resolved; both inflate overloads call it, and a binding is returned only if the
 * child exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.DeliverySwitchComponent;
import com.cysanex.fid.android.R;

public final class DeliverySwitchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DeliverySwitchComponent deliverySwitch;

  public DeliverySwitchBinding(@NonNull FrameLayout root,
      @NonNull DeliverySwitchComponent deliverySwitch) {
    this.root = root;
    this.deliverySwitch = deliverySwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliverySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the returned view is the layout
    // root and parent only provides its LayoutParams.
    View root = inflater.inflate(R.layout.component_delivery_switch, parent, false);
    // A true attachToParent with a null parent fails at addView; the view is attached before bind
    // checks for the child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_switch;
      // Searches only below rootView; a child of the wrong type throws ClassCastException at this
      // assignment.
      DeliverySwitchComponent deliverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliverySwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DeliverySwitchBinding((FrameLayout) rootView, deliverySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

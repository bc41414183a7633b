/*
 * Binds activity_store_set: inflate produces a LinearLayout-rooted tree, and bind resolves five
 * StoreSetComponent children by ID in a fixed order before it builds the binding. The first absent
 * child stops the lookups and its resource name goes into the thrown exception, so a binding
 * either holds every view or is never created.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.StoreSetComponent;
import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

public final class ActivityStoreSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StoreSetComponent defaultStoreSetComponent;

  @NonNull
  public final StoreSetComponent defaultStoreSetDeliveryComponent;

  @NonNull
  public final StoreSetComponent errorStoreSetComponent;

  @NonNull
  public final StoreSetComponent errorStoreSetDeliveryComponent;

  @NonNull
  public final StoreSetComponent warningStoreSetComponent;

  /**
   * Takes the children in the same order bind finds them and does not check them, so a direct
   * caller must pass non-null views itself.
   */
  public ActivityStoreSetBinding(@NonNull LinearLayout rootView,
      @NonNull StoreSetComponent defaultStoreSetComponent,
      @NonNull StoreSetComponent defaultStoreSetDeliveryComponent,
      @NonNull StoreSetComponent errorStoreSetComponent,
      @NonNull StoreSetComponent errorStoreSetDeliveryComponent,
      @NonNull StoreSetComponent warningStoreSetComponent) {
    this.rootView = rootView;
    this.defaultStoreSetComponent = defaultStoreSetComponent;
    this.defaultStoreSetDeliveryComponent = defaultStoreSetDeliveryComponent;
    this.errorStoreSetComponent = errorStoreSetComponent;
    this.errorStoreSetDeliveryComponent = errorStoreSetDeliveryComponent;
    this.warningStoreSetComponent = warningStoreSetComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; not attaching here keeps the return value as the
    // inflated root rather than the parent, and attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_store_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so if, for example, the third lookup returns null,
      // id holds error_store_set_component and the message names that view.
      id = R.id.default_store_set_component;
      StoreSetComponent defaultStoreSetComponent = ViewBindings.findChildViewById(rootView, id);
      if (defaultStoreSetComponent == null) {
        break missingId;
      }

      id = R.id.default_store_set_delivrey_component;
      StoreSetComponent defaultStoreSetDeliveryComponent = ViewBindings.findChildViewById(rootView, id);
      if (defaultStoreSetDeliveryComponent == null) {
        break missingId;
      }

      id = R.id.error_store_set_component;
      StoreSetComponent errorStoreSetComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorStoreSetComponent == null) {
        break missingId;
      }

      id = R.id.error_store_set_delivrey_component;
      StoreSetComponent errorStoreSetDeliveryComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorStoreSetDeliveryComponent == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all four earlier children were found.
      id = R.id.warring_store_set_component;
      StoreSetComponent warningStoreSetComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningStoreSetComponent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityStoreSetBinding((LinearLayout) rootView, defaultStoreSetComponent,
          defaultStoreSetDeliveryComponent, errorStoreSetComponent, errorStoreSetDeliveryComponent,
          warningStoreSetComponent);
    }
    // The message carries the full package:id/name form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

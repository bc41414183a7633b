package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.widgets.HubProductComponent;

public final class HubProductBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HubProductComponent product;

  public HubProductBinding(@NonNull LinearLayout rootView, @NonNull HubProductComponent product) {
    this.rootView = rootView;
    this.product = product;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubProductBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is what gets bound; attachToParent as true needs a
    // non-null parent.
    @NonNull final View root = inflater.inflate(R.layout.hub_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubProductBinding bind(@NonNull View rootView) {
    int id;
    // The single product view is required. Without it the error names its resource.
    missingId: {
      id = R.id.hub_product_product;
      final HubProductComponent product = (HubProductComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new HubProductBinding((LinearLayout) rootView, product);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

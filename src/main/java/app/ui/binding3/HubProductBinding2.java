/*
 * Binds a LinearLayout-rooted layout whose only required child is a HubProductComponent. bind
 * looks the child up by id and throws a NullPointerException naming the id if it is absent.
 * inflate inflates the layout without attaching it, attaches it if asked, and delegates to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.HubProductComponent;

public final class HubProductBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HubProductComponent hubProduct;

  public HubProductBinding2(@NonNull LinearLayout rootView,
      @NonNull HubProductComponent hubProduct) {
    this.rootView = rootView;
    this.hubProduct = hubProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubProductBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a missing view: break skips construction and falls
    // through to the message built from id.
    missingId: {
      id = R.id.hub_product;
      HubProductComponent hubProduct = ViewBindings.findChildViewById(rootView, id);
      if (hubProduct == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once the child has been found.
      return new HubProductBinding2((LinearLayout) rootView, hubProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HubProductBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubProductBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.hub_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Wraps the inflated mixing products layout, whose root is a LinearLayout, and exposes its one
 * ComposeView child as a typed field. Callers either use the inflate overloads, which create the
 * layout and then delegate to bind, or call bind on a view they already have. bind looks up the
 * child and throws rather than returning a binding without it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class MixingProductsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView listView;

  public MixingProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static MixingProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixingProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so bind receives the inflated layout root itself, while a
    // non-null parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.mixing_products_bottom_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixingProductsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ComposeView listView = ViewBindings.findChildViewById(rootView, R.id.mixing_products_list_recyclerview);
      if (listView == null) {
        id = R.id.mixing_products_list_recyclerview;
        break missingId;
      }

      return new MixingProductsListBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

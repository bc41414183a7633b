/*
 * Binds holder_component_description, a layout whose root is itself a TextView, so rootView and
 * productDescription are the same view. inflate creates the layout unattached, adds it to parent
 * when asked, and passes it to bind, which casts the root and wraps it.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderComponentDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView productDescription;

  private HolderComponentDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView productDescription) {
    this.rootView = rootView;
    this.productDescription = productDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComponentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComponentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_component_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComponentDescriptionBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because bind does no id lookup that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; a root that is not a TextView throws
    // ClassCastException.
    TextView productDescription = (TextView) rootView;

    return new HolderComponentDescriptionBinding((TextView) rootView, productDescription);
  }
}

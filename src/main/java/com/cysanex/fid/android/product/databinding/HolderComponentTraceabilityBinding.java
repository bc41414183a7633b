/*
 * Binds holder_component_traceability, a layout made of a single RecyclerView that serves as both
 * the root and recyclerHolderTraceability. inflate builds it without attaching, adds it to parent
 * when asked, and hands it to bind, which casts the root into the binding.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderComponentTraceabilityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerHolderTraceability;

  private HolderComponentTraceabilityBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerHolderTraceability) {
    this.rootView = rootView;
    this.recyclerHolderTraceability = recyclerHolderTraceability;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComponentTraceabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComponentTraceabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_component_traceability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComponentTraceabilityBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because bind has no id lookup that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; a root of another type throws
    // ClassCastException.
    RecyclerView recyclerHolderTraceability = (RecyclerView) rootView;

    return new HolderComponentTraceabilityBinding((RecyclerView) rootView,
        recyclerHolderTraceability);
  }
}

/*
 * Binds the drive_service_item_shimmer layout, whose root is a ConstraintLayout holding four plain
 * views. Both inflate overloads build the layout without attaching it, optionally add it to the
 * parent, and then call bind() on the new root. bind() finds shimmer_1 to shimmer_4 in that order
 * and throws on the first one missing.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.service.R;

public final class DriveServiceItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer2;

  @NonNull
  public final View shimmer3;

  @NonNull
  public final View shimmer4;

  private DriveServiceItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmer1, @NonNull View shimmer2, @NonNull View shimmer3,
      @NonNull View shimmer4) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveServiceItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveServiceItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent supply layout params
    // without attaching the view; addView then attaches it explicitly. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.drive_service_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveServiceItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so the thrown message names the first absent view,
    // for example shimmer_3 when shimmer_1 and shimmer_2 exist.
    missingId: {
      id = R.id.shimmer_1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      // The cast happens only after all four children are found; a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      return new DriveServiceItemShimmerBinding((ConstraintLayout) rootView, shimmer1, shimmer2,
          shimmer3, shimmer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

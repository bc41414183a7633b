/*
 * Binds a layout whose root is itself a single TextView, so getRoot() and textDepartmentTag return
 * the same view. Both inflate overloads end in bind, which casts the root directly instead of
 * searching for children.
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

public final class PlpDepartmentTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textDepartmentTag;

  private PlpDepartmentTagBinding(@NonNull TextView rootView,
      @NonNull TextView textDepartmentTag) {
    this.rootView = rootView;
    this.textDepartmentTag = textDepartmentTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpDepartmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpDepartmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plp_department_tag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpDepartmentTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. A root that is not a TextView fails at this cast with
    // ClassCastException.
    TextView textDepartmentTag = (TextView) rootView;

    return new PlpDepartmentTagBinding((TextView) rootView, textDepartmentTag);
  }
}

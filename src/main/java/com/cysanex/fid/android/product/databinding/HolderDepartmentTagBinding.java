/*
 * Binds holder_department_tag, whose whole layout is one TextView exposed as both the root and
 * textDepartmentTag. inflate creates it unattached, adds it to parent when asked, and bind casts
 * and wraps the root.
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

public final class HolderDepartmentTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textDepartmentTag;

  private HolderDepartmentTagBinding(@NonNull TextView rootView,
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
  public static HolderDepartmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDepartmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_department_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDepartmentTagBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no later id lookup would report a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to this one view; a root that is not a TextView throws
    // ClassCastException.
    TextView textDepartmentTag = (TextView) rootView;

    return new HolderDepartmentTagBinding((TextView) rootView, textDepartmentTag);
  }
}

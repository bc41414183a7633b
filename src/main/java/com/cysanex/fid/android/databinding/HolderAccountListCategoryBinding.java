/*
 * Binds the holder_account_list_category layout, whose whole content is one TextView. The root is
 * the only reference held, so bind has no child ids to look up and only checks and casts the view
 * it is given.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderAccountListCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HolderAccountListCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_account_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountListCategoryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a null view would end up in a field
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new HolderAccountListCategoryBinding((TextView) rootView);
  }
}

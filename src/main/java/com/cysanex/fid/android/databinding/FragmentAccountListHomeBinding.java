/*
 * Binds the fragment_account_list_home layout, whose root is a RecyclerView and which exposes no
 * child views. inflate inflates unattached, adds the view to parent only when requested, and calls
 * bind, which rejects null and casts the root.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.R;

public final class FragmentAccountListHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The binding holds only the root, so callers reach the list through getRoot.
   */
  private FragmentAccountListHomeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws a ClassCastException here. There is no missing-id
    // path, because no ids are looked up.
    return new FragmentAccountListHomeBinding((RecyclerView) rootView);
  }
}

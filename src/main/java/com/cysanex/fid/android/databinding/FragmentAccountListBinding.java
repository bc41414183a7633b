/*
 * Binds the fragment_account_list layout, whose root is a FragmentContainerView exposed both as
 * the root and as fragmentContainerViewAccountList. inflate never attaches during inflation; it
 * adds the view to parent only when attachToParent is true, then calls bind. bind casts the root
 * and does no child lookups.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.R;

public final class FragmentAccountListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewAccountList;

  private FragmentAccountListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerViewAccountList) {
    this.rootView = rootView;
    this.fragmentContainerViewAccountList = fragmentContainerViewAccountList;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view parent's layout parameters. The
    // attachToParent flag alone decides whether the view is added.
    View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the name rootView. Otherwise the casts below would accept
    // null silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root object itself, so both references always point to the same
    // view. A root of any other type throws a ClassCastException here.
    FragmentContainerView fragmentContainerViewAccountList = (FragmentContainerView) rootView;

    return new FragmentAccountListBinding((FragmentContainerView) rootView,
        fragmentContainerViewAccountList);
  }
}

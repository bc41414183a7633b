/*
 * Binds the holder_account_list_item layout, which is a single TextView. inflate builds it and
 * bind wraps it, with no child lookups, so getRoot is the only way into the view.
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

public final class HolderAccountListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HolderAccountListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountListItemBinding bind(@NonNull View rootView) {
    // This guard is the only null check, because the cast below lets null pass and nothing else
    // would reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView makes this cast throw ClassCastException.
    return new HolderAccountListItemBinding((TextView) rootView);
  }
}

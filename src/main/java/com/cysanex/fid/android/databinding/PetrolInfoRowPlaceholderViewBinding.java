/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, only the root through
 * getRoot. The two inflate overloads and bind therefore do little beyond inflating, optionally
 * attaching, checking for null and casting.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PetrolInfoRowPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is stored, since nothing inside the layout is exposed.
   */
  private PetrolInfoRowPlaceholderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetrolInfoRowPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetrolInfoRowPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent adds the view by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.petrol_info_row_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetrolInfoRowPlaceholderViewBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PetrolInfoRowPlaceholderViewBinding((LinearLayout) rootView);
  }
}

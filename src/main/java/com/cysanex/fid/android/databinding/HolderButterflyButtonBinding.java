/*
 * Binds the holder_butterfly_button layout, which is one TextView. That view is both the root and
 * the exposed textButterflyButton field, so bind needs no child lookup.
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

public final class HolderButterflyButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textButterflyButton;

  private HolderButterflyButtonBinding(@NonNull TextView rootView,
      @NonNull TextView textButterflyButton) {
    this.rootView = rootView;
    this.textButterflyButton = textButterflyButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderButterflyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderButterflyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_butterfly_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderButterflyButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps null out of both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself carries the textButterflyButton id, so both fields point to the same
    // object. Changing its text changes what getRoot returns.
    TextView textButterflyButton = (TextView) rootView;

    return new HolderButterflyButtonBinding((TextView) rootView, textButterflyButton);
  }
}

/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups: bind checks the
 * view for null and returns a binding whose root and text field are the same object.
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
    // Returns the inflated TextView rather than parent, since attaching is done here only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_butterfly_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderButterflyButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the button text; a root of any other type throws ClassCastException
    // here.
    TextView textButterflyButton = (TextView) rootView;

    return new HolderButterflyButtonBinding((TextView) rootView, textButterflyButton);
  }
}

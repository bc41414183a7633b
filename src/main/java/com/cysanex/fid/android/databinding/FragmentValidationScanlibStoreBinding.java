/*
 * Binds the fragment_validation_scanlib_store layout: a ConstraintLayout root holding one
 * ComposeView. Both inflate methods end in bind, and bind can also be called on a view tree that
 * already exists. bind looks the child up once and keeps both references in final fields, so
 * callers read them later without searching again.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentValidationScanlibStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView validationScanlibComposeView;

  private FragmentValidationScanlibStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView validationScanlibComposeView) {
    this.rootView = rootView;
    this.validationScanlibComposeView = validationScanlibComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationScanlibStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationScanlibStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent. Passing
    // false makes inflate return the layout's own root, which bind casts, rather than the parent.
    // Attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_validation_scanlib_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationScanlibStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      ComposeView validationScanlibComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.validation_scanlib_compose_view);
      if (validationScanlibComposeView == null) {
        id = R.id.validation_scanlib_compose_view;
        break missingId;
      }

      return new FragmentValidationScanlibStoreBinding((ConstraintLayout) rootView,
          validationScanlibComposeView);
    }
    // getResourceName gives the full package:type/name form, so the message names the id instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

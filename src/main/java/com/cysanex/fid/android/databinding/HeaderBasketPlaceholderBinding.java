/*
 * Binds the header_basket_placeholder layout: a ConstraintLayout root with a plain View and a
 * TextView child, both required. Callers get an instance from inflate or bind, and bind fails fast
 * with the name of the first missing id instead of returning a partly empty object.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBasketPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView productOriginesPlaceholder;

  private HeaderBasketPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView productOriginesPlaceholder) {
    this.rootView = rootView;
    this.line = line;
    this.productOriginesPlaceholder = productOriginesPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBasketPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBasketPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_basket_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBasketPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // line is typed only as View, so a view of any class with this id passes the check and no
      // cast can fail.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      // The checks run in field order, so if both children are missing only R.id.line is reported.
      // For example, an empty ConstraintLayout yields the line id in the message.
      TextView productOriginesPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, R.id.productOriginesPlaceholder);
      if (productOriginesPlaceholder == null) {
        id = R.id.productOriginesPlaceholder;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other class throws
      // ClassCastException here, not the missing-view error.
      return new HeaderBasketPlaceholderBinding((ConstraintLayout) rootView, line,
          productOriginesPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

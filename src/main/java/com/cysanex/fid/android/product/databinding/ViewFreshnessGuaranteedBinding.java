/*
 * Gives typed access to a freshness layout: a ConstraintLayout root with a label text and a value
 * text. Each inflate overload creates the tree and returns the result of bind. bind finds both
 * texts before constructing the binding, so its fields are never null. A missing text causes a
 * NullPointerException naming that id.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFreshnessGuaranteedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView holderTextFreshnessLabel;

  @NonNull
  public final TextView holderTextFreshnessValue;

  private ViewFreshnessGuaranteedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView holderTextFreshnessLabel, @NonNull TextView holderTextFreshnessValue) {
    this.rootView = rootView;
    this.holderTextFreshnessLabel = holderTextFreshnessLabel;
    this.holderTextFreshnessValue = holderTextFreshnessValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreshnessGuaranteedBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreshnessGuaranteedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root fitting layout params without adding
    // it; adding is done below.
    View root = inflater.inflate(R.layout.view_freshness_guaranteed, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreshnessGuaranteedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The label is checked before the value, so if both are missing the message names
      // holder_text_freshness_label.
      id = R.id.holder_text_freshness_label;
      TextView holderTextFreshnessLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holderTextFreshnessLabel == null) {
        break missingId;
      }

      id = R.id.holder_text_freshness_value;
      TextView holderTextFreshnessValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holderTextFreshnessValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown.
      return new ViewFreshnessGuaranteedBinding((ConstraintLayout) rootView,
          holderTextFreshnessLabel, holderTextFreshnessValue);
    }
    // id keeps the value set right before the failing lookup, identifying the missing text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

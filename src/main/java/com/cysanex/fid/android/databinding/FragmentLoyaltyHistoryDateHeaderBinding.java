/*
 * Wraps the root RelativeLayout of the fragment_loyalty_history_date_header layout with its
 * ImageView and AppCompatTextView children. inflate builds the tree and hands it to bind, which
 * looks up both ids in turn and builds an instance only when both are found; otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyHistoryDateHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final AppCompatTextView listHeader;

  /**
   * Private, so both view fields come only from successful lookups in bind.
   */
  private FragmentLoyaltyHistoryDateHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull AppCompatTextView listHeader) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryDateHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are taken from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryDateHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_loyalty_history_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view error is raised after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryDateHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      // iv_indicator is checked before list_header, so if both are missing the message names
      // iv_indicator.
      ImageView ivIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.list_header;
      // The cast needs an AppCompatTextView under this id; another type throws ClassCastException.
      AppCompatTextView listHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout.
      return new FragmentLoyaltyHistoryDateHeaderBinding((RelativeLayout) rootView, ivIndicator,
          listHeader);
    }
    // id holds the failing lookup, reported as a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

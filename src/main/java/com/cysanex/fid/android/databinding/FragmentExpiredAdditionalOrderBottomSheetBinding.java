/*
 * Wraps the root FrameLayout of the fragment_expired_additional_order_bottom_sheet layout and its
 * one MessageComponent child. Either inflate overload builds the tree and passes it to bind, which
 * creates an instance only if the child exists and otherwise throws a NullPointerException whose
 * message names the missing id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.MessageComponent;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExpiredAdditionalOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MessageComponent additionalOrderExpiredView;

  /**
   * Private, so instances come only from bind, which passes a found child.
   */
  private FragmentExpiredAdditionalOrderBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MessageComponent additionalOrderExpiredView) {
    this.rootView = rootView;
    this.additionalOrderExpiredView = additionalOrderExpiredView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiredAdditionalOrderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredAdditionalOrderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below is called on it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expired_additional_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the child is missing, the exception comes after root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredAdditionalOrderBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.additional_order_expired_view;
      // A view of another type under this id gives a ClassCastException, not the missing-view
      // error.
      MessageComponent additionalOrderExpiredView = (MessageComponent) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderExpiredView == null) {
        break missingId;
      }

      // The layout root has to be a FrameLayout for this cast to succeed.
      return new FragmentExpiredAdditionalOrderBottomSheetBinding((FrameLayout) rootView,
          additionalOrderExpiredView);
    }
    // The reported name has the form package:id/additional_order_expired_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

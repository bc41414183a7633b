/*
 * Wraps the root FrameLayout of the fragment_exit_additional_order_bottom_sheet layout together
 * with its single MessageComponent child. inflate builds the tree and calls bind, which returns an
 * instance only when the child is found and otherwise throws a NullPointerException carrying the
 * child's resource name.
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

public final class FragmentExitAdditionalOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MessageComponent additionalOrderCancelView;

  /**
   * Private; reached only from bind once the child has been found.
   */
  private FragmentExitAdditionalOrderBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MessageComponent additionalOrderCancelView) {
    this.rootView = rootView;
    this.additionalOrderCancelView = additionalOrderCancelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitAdditionalOrderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitAdditionalOrderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.fragment_exit_additional_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitAdditionalOrderBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.additional_order_cancel_view;
      // Throws ClassCastException if the view under this id is not a MessageComponent.
      MessageComponent additionalOrderCancelView = (MessageComponent) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderCancelView == null) {
        break missingId;
      }

      // Requires a FrameLayout root in the layout.
      return new FragmentExitAdditionalOrderBottomSheetBinding((FrameLayout) rootView,
          additionalOrderCancelView);
    }
    // The message ends with the name of the form package:id/additional_order_cancel_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

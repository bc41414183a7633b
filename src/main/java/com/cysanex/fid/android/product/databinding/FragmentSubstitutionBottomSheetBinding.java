/*
 * Binds the substitution bottom sheet, whose FrameLayout root contains one ComposeView. inflate
 * builds the layout and hands its root to bind. bind finds the ComposeView by id and wraps it with
 * the root, or throws a NullPointerException naming the id when it is absent.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubstitutionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView substitutionBottomSheetComposeView;

  private FragmentSubstitutionBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView substitutionBottomSheetComposeView) {
    this.rootView = rootView;
    this.substitutionBottomSheetComposeView = substitutionBottomSheetComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstitutionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstitutionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root returned is this layout's own view. parent, if given,
    // only supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_substitution_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstitutionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.substitution_bottom_sheet_compose_view;
      ComposeView substitutionBottomSheetComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (substitutionBottomSheetComposeView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentSubstitutionBottomSheetBinding((FrameLayout) rootView, substitutionBottomSheetComposeView);
    }
    // Only reached by the break above, when id holds the ComposeView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

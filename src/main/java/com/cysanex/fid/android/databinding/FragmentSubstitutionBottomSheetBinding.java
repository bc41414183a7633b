/*
 * Binds the substitution bottom-sheet layout: a FrameLayout root holding one Compose view. Both
 * inflate methods end in bind, which looks that view up among the root's descendants. If the view
 * is missing, bind throws a NullPointerException naming its id; otherwise it returns a binding
 * exposing the view.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.cysanex.fid.android.R;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubstitutionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child the binding exposes; the rest of the layout is reached through getRoot.
   */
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
    // attachToRoot is false so that the returned view is the FrameLayout root that bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_substitution_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstitutionBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      // A view of another class under this id throws a ClassCastException at this assignment
      // instead of being reported as missing.
      ComposeView substitutionBottomSheetComposeView = ViewBindings.findChildViewById(rootView, R.id.substitution_bottom_sheet_compose_view);
      if (substitutionBottomSheetComposeView == null) {
        id = R.id.substitution_bottom_sheet_compose_view;
        break missingId;
      }

      // This cast throws if the inflated root is not a FrameLayout.
      return new FragmentSubstitutionBottomSheetBinding((FrameLayout) rootView,
          substitutionBottomSheetComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

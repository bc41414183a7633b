/*
 * Wraps the root ConstraintLayout of the fragment_jo_sport_club_bottom_sheet layout and its single
 * ComposeView child. inflate creates the tree and calls bind, which builds an instance only when
 * the ComposeView is found by id and otherwise throws a NullPointerException naming that id.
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

public final class FragmentJoSportClubBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView joSportClubBottomSheetComposeView;

  /**
   * Private; only bind creates instances, and only once the ComposeView has been found.
   */
  private FragmentJoSportClubBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView joSportClubBottomSheetComposeView) {
    this.rootView = rootView;
    this.joSportClubBottomSheetComposeView = joSportClubBottomSheetComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoSportClubBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoSportClubBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching, if asked, is done by addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_jo_sport_club_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoSportClubBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.jo_sport_club_bottom_sheet_compose_view;
      // ClassCastException results if the view under this id is not a ComposeView.
      ComposeView joSportClubBottomSheetComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (joSportClubBottomSheetComposeView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout.
      return new FragmentJoSportClubBottomSheetBinding((ConstraintLayout) rootView,
          joSportClubBottomSheetComposeView);
    }
    // The message names the id as package:id/jo_sport_club_bottom_sheet_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

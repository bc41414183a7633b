/*
 * Binds the drive_summary_shimmer layout: a ConstraintLayout root containing a card background
 * view, a logo image, a BasicToolbarComponent header and a view under the validate_button ID.
 * inflate() creates the layout detached, adds it to the parent only when attachToParent is set,
 * and then calls bind(). bind() resolves the four children in declaration order and builds the
 * binding only when all of them are present.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.BasicToolbarComponent;
import com.cysanex.fid.android.service.R;

public final class DriveSummaryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final ImageView carrefourLogo;

  @NonNull
  public final BasicToolbarComponent header;

  @NonNull
  public final View validateButton;

  private DriveSummaryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardBackground, @NonNull ImageView carrefourLogo,
      @NonNull BasicToolbarComponent header, @NonNull View validateButton) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.carrefourLogo = carrefourLogo;
    this.header = header;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_summary_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveSummaryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id set to that view's ID. For
    // example, a missing header stops the search before validate_button, and the message names
    // header.
    missingId: {
      id = R.id.card_background;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.carrefour_logo;
      ImageView carrefourLogo = ViewBindings.findChildViewById(rootView, id);
      if (carrefourLogo == null) {
        break missingId;
      }

      id = R.id.header;
      BasicToolbarComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.validate_button;
      View validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new DriveSummaryShimmerBinding((ConstraintLayout) rootView, cardBackground,
          carrefourLogo, header, validateButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text; if
    // the ID has no resource name, that call throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

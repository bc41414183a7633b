/*
 * Binds a ConstraintLayout that holds a single Button, exposed as seeAllCatalogsButton. inflate
 * builds the tree from its layout and passes the root to bind. bind checks that the button is
 * present and otherwise throws a NullPointerException naming its ID.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.catalogs.R;

public final class HolderSeeAllCatalogsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button seeAllCatalogsButton;

  private HolderSeeAllCatalogsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button seeAllCatalogsButton) {
    this.rootView = rootView;
    this.seeAllCatalogsButton = seeAllCatalogsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSeeAllCatalogsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSeeAllCatalogsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately below. A null
    // parent is therefore accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.holder_see_all_catalogs_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSeeAllCatalogsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_catalogs_button;
      Button seeAllCatalogsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCatalogsButton == null) {
        break missingId;
      }

      // Reaching this line means the lookup succeeded. The root cast still requires a
      // ConstraintLayout root.
      return new HolderSeeAllCatalogsButtonBinding((ConstraintLayout) rootView, seeAllCatalogsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

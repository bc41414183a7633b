/*
 * Binds the drive service selection screen to typed fields: a logo image, the drive list, an
 * error-message stub, a header component and a shimmer loading layout. inflate always routes
 * through bind, which looks up the five children in a fixed order. The first id that is missing
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.HeaderComponent;
import com.cysanex.fid.android.service.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDriveServiceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carrefourLogo;

  @NonNull
  public final RecyclerView driveList;

  /**
   * A ViewStub leaves the hierarchy once it is inflated, so this reference is useful for inflating
   * it but does not point at the inflated error view.
   */
  @NonNull
  public final ViewStub errorMessageStub;

  @NonNull
  public final HeaderComponent header;

  /**
   * Shimmer container, presumably shown while the list loads. The binding only exposes it and does
   * not toggle it.
   */
  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  private FragmentDriveServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carrefourLogo, @NonNull RecyclerView driveList,
      @NonNull ViewStub errorMessageStub, @NonNull HeaderComponent header,
      @NonNull ShimmerFrameLayout loadingLayout) {
    this.rootView = rootView;
    this.carrefourLogo = carrefourLogo;
    this.driveList = driveList;
    this.errorMessageStub = errorMessageStub;
    this.header = header;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true with a null
    // parent throws there before bind runs.
    View root = inflater.inflate(R.layout.fragment_drive_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveServiceSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If both header and loading_layout are missing, the message
    // names header because it is checked first.
    missingId: {
      id = R.id.carrefour_logo;
      ImageView carrefourLogo = ViewBindings.findChildViewById(rootView, id);
      if (carrefourLogo == null) {
        break missingId;
      }

      id = R.id.drive_list;
      RecyclerView driveList = ViewBindings.findChildViewById(rootView, id);
      if (driveList == null) {
        break missingId;
      }

      id = R.id.error_message_stub;
      ViewStub errorMessageStub = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageStub == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ShimmerFrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A wrong root type
      // therefore surfaces as ClassCastException only when all ids are present.
      return new FragmentDriveServiceSelectionBinding((ConstraintLayout) rootView, carrefourLogo,
          driveList, errorMessageStub, header, loadingLayout);
    }
    // Reached only through a break, with id still set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

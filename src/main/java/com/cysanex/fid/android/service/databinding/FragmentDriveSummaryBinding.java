/*
 * Binds the drive summary layout to fourteen typed fields, from the address title and store text
 * lines to the validate button. The fields also include a Compose-hosted header, a shimmer loading
 * layout, an error ViewStub and two Space views that bound a card background. Callers get an
 * instance from inflate or bind; inflate always finishes in bind. bind checks every id in
 * declaration order before it builds anything. The first one that is absent aborts the whole
 * binding with a NullPointerException naming that resource, so no partially filled binding ever
 * exists. The root must be a ConstraintLayout, and it is cast only after all lookups succeed.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.cysanex.fid.android.service.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDriveSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTitle;

  /**
   * This Space and backgroundMarginTop are separate views found by id, so the layout must keep
   * both ids even though they draw nothing.
   */
  @NonNull
  public final Space backgroundMarginBottom;

  @NonNull
  public final Space backgroundMarginTop;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final ImageView carrefourLogo;

  @NonNull
  public final TextView conditions;

  /**
   * A ComposeView lets this XML layout host Compose content. The binding only supplies the view,
   * and content must be set on it separately.
   */
  @NonNull
  public final ComposeView driveSummaryHeader;

  /**
   * The LinearLayout that contains the header area, kept alongside driveSummaryHeader so both can
   * be shown, hidden or measured independently.
   */
  @NonNull
  public final LinearLayout driveSummaryHeaderLayout;

  /**
   * Holds the stub before inflation. After ViewStub.inflate replaces it, this field still refers
   * to the detached stub.
   */
  @NonNull
  public final ViewStub errorContainer;

  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  @NonNull
  public final TextView storeAddressLine1;

  @NonNull
  public final TextView storeAddressLine2;

  @NonNull
  public final TextView storeName;

  /**
   * LoaderMaterialButton is a design-library widget; the binding exposes it and does not call
   * anything on it.
   */
  @NonNull
  public final LoaderMaterialButton validateButton;

  private FragmentDriveSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTitle, @NonNull Space backgroundMarginBottom,
      @NonNull Space backgroundMarginTop, @NonNull View cardBackground,
      @NonNull ImageView carrefourLogo, @NonNull TextView conditions,
      @NonNull ComposeView driveSummaryHeader, @NonNull LinearLayout driveSummaryHeaderLayout,
      @NonNull ViewStub errorContainer, @NonNull ShimmerFrameLayout loadingLayout,
      @NonNull TextView storeAddressLine1, @NonNull TextView storeAddressLine2,
      @NonNull TextView storeName, @NonNull LoaderMaterialButton validateButton) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.backgroundMarginBottom = backgroundMarginBottom;
    this.backgroundMarginTop = backgroundMarginTop;
    this.cardBackground = cardBackground;
    this.carrefourLogo = carrefourLogo;
    this.conditions = conditions;
    this.driveSummaryHeader = driveSummaryHeader;
    this.driveSummaryHeaderLayout = driveSummaryHeaderLayout;
    this.errorContainer = errorContainer;
    this.loadingLayout = loadingLayout;
    this.storeAddressLine1 = storeAddressLine1;
    this.storeAddressLine2 = storeAddressLine2;
    this.storeName = storeName;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually only when requested. The parent still
    // provides layout params, but attachToParent true with no parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_drive_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one exit. Each null result breaks out with id left at the failing
    // resource. For example, if store_name and validate_button are both missing, id is
    // R.id.store_name at the break because that check comes first, and validate_button is never
    // looked up.
    missingId: {
      id = R.id.address_title;
      // findChildViewById searches the root's descendants, not the root, so none of these ids may
      // belong to the root view itself.
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.background_margin_bottom;
      Space backgroundMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMarginBottom == null) {
        break missingId;
      }

      id = R.id.background_margin_top;
      Space backgroundMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMarginTop == null) {
        break missingId;
      }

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

      id = R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.drive_summary_header;
      ComposeView driveSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryHeader == null) {
        break missingId;
      }

      id = R.id.drive_summary_header_layout;
      LinearLayout driveSummaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.error_container;
      ViewStub errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ShimmerFrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.store_address_line_1;
      TextView storeAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine1 == null) {
        break missingId;
      }

      id = R.id.store_address_line_2;
      TextView storeAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine2 == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.validate_button;
      LoaderMaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all fourteen references are non-null, which backs the @NonNull
      // annotations on every public field.
      return new FragmentDriveSummaryBinding((ConstraintLayout) rootView, addressTitle,
          backgroundMarginBottom, backgroundMarginTop, cardBackground, carrefourLogo, conditions,
          driveSummaryHeader, driveSummaryHeaderLayout, errorContainer, loadingLayout,
          storeAddressLine1, storeAddressLine2, storeName, validateButton);
    }
    // The resource name gives the package, type and entry of the missing id, so the message points
    // at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

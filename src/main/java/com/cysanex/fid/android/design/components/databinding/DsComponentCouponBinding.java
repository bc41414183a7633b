/*
 * Holds typed references to the seventeen views of the coupon layout, whose root must be a
 * ConstraintLayout. inflate creates the layout without attaching it, adds it to a parent only when
 * asked, and then hands the new root to bind. bind fetches each view by id in field order and
 * stops at the first one absent, throwing with that id's resource name. Only when all are present
 * does it cast the root and build the binding. The one-argument inflate yields a detached tree
 * that the caller must add to a hierarchy itself.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;
import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderMaterialButton couponButton;

  @NonNull
  public final MaterialButtonToggleGroup couponButtonToggleGroup;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final AppCompatImageView couponImageDetails;

  @NonNull
  public final ImageView couponImageFacility;

  @NonNull
  public final LabelComponent couponLabelPromo;

  @NonNull
  public final View couponOverlay;

  @NonNull
  public final TextView couponOverlayTitle;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final LabelComponent couponPromotionChannel;

  @NonNull
  public final View couponSeparator;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTextFacility;

  @NonNull
  public final Group groupCouponOverlay;

  @NonNull
  public final ImageButton scanButton;

  @NonNull
  public final Guideline separatorGuideline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DsComponentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderMaterialButton couponButton,
      @NonNull MaterialButtonToggleGroup couponButtonToggleGroup, @NonNull TextView couponDate,
      @NonNull AppCompatImageView couponImage, @NonNull AppCompatImageView couponImageDetails,
      @NonNull ImageView couponImageFacility, @NonNull LabelComponent couponLabelPromo,
      @NonNull View couponOverlay, @NonNull TextView couponOverlayTitle,
      @NonNull TextView couponPrice, @NonNull LabelComponent couponPromotionChannel,
      @NonNull View couponSeparator, @NonNull TextView couponText,
      @NonNull TextView couponTextFacility, @NonNull Group groupCouponOverlay,
      @NonNull ImageButton scanButton, @NonNull Guideline separatorGuideline) {
    this.rootView = rootView;
    this.couponButton = couponButton;
    this.couponButtonToggleGroup = couponButtonToggleGroup;
    this.couponDate = couponDate;
    this.couponImage = couponImage;
    this.couponImageDetails = couponImageDetails;
    this.couponImageFacility = couponImageFacility;
    this.couponLabelPromo = couponLabelPromo;
    this.couponOverlay = couponOverlay;
    this.couponOverlayTitle = couponOverlayTitle;
    this.couponPrice = couponPrice;
    this.couponPromotionChannel = couponPromotionChannel;
    this.couponSeparator = couponSeparator;
    this.couponText = couponText;
    this.couponTextFacility = couponTextFacility;
    this.groupCouponOverlay = groupCouponOverlay;
    this.scanButton = scanButton;
    this.separatorGuideline = separatorGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCouponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labelled block can report the first
    // missing view. Reordering the lookups changes which id is named when several are missing.
    int id;
    missingId: {
      // Each of the seventeen steps follows the same pattern: set id, look up the view, break out
      // on null; none is optional.
      id = R.id.coupon_button;
      LoaderMaterialButton couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.coupon_button_toggle_group;
      MaterialButtonToggleGroup couponButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponButtonToggleGroup == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      AppCompatImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_image_details;
      AppCompatImageView couponImageDetails = ViewBindings.findChildViewById(rootView, id);
      if (couponImageDetails == null) {
        break missingId;
      }

      id = R.id.coupon_image_facility;
      ImageView couponImageFacility = ViewBindings.findChildViewById(rootView, id);
      if (couponImageFacility == null) {
        break missingId;
      }

      id = R.id.coupon_label_promo;
      LabelComponent couponLabelPromo = ViewBindings.findChildViewById(rootView, id);
      if (couponLabelPromo == null) {
        break missingId;
      }

      id = R.id.coupon_overlay;
      View couponOverlay = ViewBindings.findChildViewById(rootView, id);
      if (couponOverlay == null) {
        break missingId;
      }

      id = R.id.coupon_overlay_title;
      TextView couponOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponOverlayTitle == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_promotion_channel;
      LabelComponent couponPromotionChannel = ViewBindings.findChildViewById(rootView, id);
      if (couponPromotionChannel == null) {
        break missingId;
      }

      id = R.id.coupon_separator;
      View couponSeparator = ViewBindings.findChildViewById(rootView, id);
      if (couponSeparator == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_text_facility;
      TextView couponTextFacility = ViewBindings.findChildViewById(rootView, id);
      if (couponTextFacility == null) {
        break missingId;
      }

      id = R.id.group_coupon_overlay;
      Group groupCouponOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponOverlay == null) {
        break missingId;
      }

      id = R.id.scan_button;
      ImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.separator_guideline;
      Guideline separatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (separatorGuideline == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and that check comes after, not before, the id checks.
      return new DsComponentCouponBinding((ConstraintLayout) rootView, couponButton,
          couponButtonToggleGroup, couponDate, couponImage, couponImageDetails, couponImageFacility,
          couponLabelPromo, couponOverlay, couponOverlayTitle, couponPrice, couponPromotionChannel,
          couponSeparator, couponText, couponTextFacility, groupCouponOverlay, scanButton,
          separatorGuideline);
    }
    // getResourceName maps the integer id to a name of the form package:id/coupon_date, so the
    // message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the tree is returned detached and the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent is used only to give the root suitable layout
    // parameters; the root is not added to it here.
    View root = inflater.inflate(R.layout.ds_component_coupon, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on the parent, so views already in the parent cannot be
    // picked up by the lookups.
    return bind(root);
  }
}

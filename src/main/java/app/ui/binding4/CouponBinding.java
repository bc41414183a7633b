/*
 * Binds the eighteen views of a coupon card whose root must be a ConstraintLayout. The no-argument
 * inflate and the three-argument inflate both create a fresh root and, when asked, add it to a
 * parent. Both then call bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves each child by ID in a fixed order and either returns a binding holding them all or
 * throws naming the first missing ID. The binding only stores final references, and callers drive
 * the views through its public fields.
 */
package app.ui.binding4;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import app.design.config.R;
import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CouponBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given root to that class, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references, so
   * it is bound like a view even though it draws nothing itself.
   */
  @NonNull
  public final Group groupCouponOverlay;

  @NonNull
  public final ImageButton scanButton;

  /**
   * A Guideline is a zero-size anchor inside ConstraintLayout; bind requires it like every other
   * field, so it must be present too.
   */
  @NonNull
  public final Guideline separatorGuideline;

  public CouponBinding(@NonNull ConstraintLayout rootView, @NonNull LoaderMaterialButton couponButton,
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
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container; whoever adds it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.ds_component_coupon, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a name for the error.
    int id;
    // Each lookup that returns null breaks out of this block; the only way to leave it normally is
    // the return at its end, so code after the block runs only on failure.
    missingId: {
      id = R.id.coupon_button;
      // findChildViewById searches only the root's descendants. Its result is generic, so a view
      // of the wrong class under this ID throws ClassCastException at this assignment instead of
      // returning null.
      LoaderMaterialButton couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.coupon_button_toggle_group;
      MaterialButtonToggleGroup couponButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponButtonToggleGroup == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if coupon_date is missing after the first two
      // succeeded, id still holds R.id.coupon_date and that is the name reported.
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

      // The cast turns a root of any class other than ConstraintLayout into ClassCastException,
      // after all the child lookups have already succeeded.
      return new CouponBinding((ConstraintLayout) rootView, couponButton, couponButtonToggleGroup,
          couponDate, couponImage, couponImageDetails, couponImageFacility, couponLabelPromo,
          couponOverlay, couponOverlayTitle, couponPrice, couponPromotionChannel, couponSeparator,
          couponText, couponTextFacility, groupCouponOverlay, scanButton, separatorGuideline);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "<package>:id/coupon_date", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

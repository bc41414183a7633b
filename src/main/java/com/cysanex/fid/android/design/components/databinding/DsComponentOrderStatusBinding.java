/*
 * Binds an order-status layout holding text for the order number, address and status, two seek
 * bars, three images, an extra-info group with its image and text, a button and an inner
 * ConstraintLayout, twelve views in all. bind finds each by ID under a root view in a fixed order
 * and builds the binding only if every one is present, otherwise throwing with the name of the
 * first missing ID. inflate adds the layout's views into the given parent and binds the parent, so
 * getRoot returns that parent while componentContainer is a separate view found beneath it.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

public final class DsComponentOrderStatusBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton additionalOrderButton;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references in
   * the layout.
   */
  @NonNull
  public final Group additionalOrderInfo;

  @NonNull
  public final ImageView additionalOrderInfoImageview;

  @NonNull
  public final TextView additionalOrderInfoTextview;

  /**
   * An inner ConstraintLayout found under the root, distinct from rootView, which is whatever view
   * was passed to bind.
   */
  @NonNull
  public final ConstraintLayout componentContainer;

  @NonNull
  public final ImageView orderItineraryImage;

  /**
   * Two seek bars are bound, one for the step and one as its background; both are required by
   * bind.
   */
  @NonNull
  public final AppCompatSeekBar orderSeekBarStep;

  @NonNull
  public final AppCompatSeekBar orderSeekBarStepBackground;

  @NonNull
  public final ImageView orderStatusArrow;

  @NonNull
  public final TextView orderTextAddress;

  @NonNull
  public final TextView orderTextNumber;

  @NonNull
  public final AppCompatTextView orderTextStatus;

  private DsComponentOrderStatusBinding(@NonNull View rootView,
      @NonNull MaterialButton additionalOrderButton, @NonNull Group additionalOrderInfo,
      @NonNull ImageView additionalOrderInfoImageview,
      @NonNull TextView additionalOrderInfoTextview,
      @NonNull ConstraintLayout componentContainer,
      @NonNull ImageView orderItineraryImage,
      @NonNull AppCompatSeekBar orderSeekBarStep,
      @NonNull AppCompatSeekBar orderSeekBarStepBackground,
      @NonNull ImageView orderStatusArrow, @NonNull TextView orderTextAddress,
      @NonNull TextView orderTextNumber, @NonNull AppCompatTextView orderTextStatus) {
    this.rootView = rootView;
    this.additionalOrderButton = additionalOrderButton;
    this.additionalOrderInfo = additionalOrderInfo;
    this.additionalOrderInfoImageview = additionalOrderInfoImageview;
    this.additionalOrderInfoTextview = additionalOrderInfoTextview;
    this.componentContainer = componentContainer;
    this.orderItineraryImage = orderItineraryImage;
    this.orderSeekBarStep = orderSeekBarStep;
    this.orderSeekBarStepBackground = orderSeekBarStepBackground;
    this.orderStatusArrow = orderStatusArrow;
    this.orderTextAddress = orderTextAddress;
    this.orderTextNumber = orderTextNumber;
    this.orderTextStatus = orderTextStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the same order as the fields; the first null sends control past the
    // block with id set to the failing ID.
    missingId: {
      id = R.id.additional_order_button;
      MaterialButton additionalOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderButton == null) {
        break missingId;
      }

      id = R.id.additional_order_info;
      Group additionalOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderInfo == null) {
        break missingId;
      }

      id = R.id.additional_order_info_imageview;
      ImageView additionalOrderInfoImageview = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderInfoImageview == null) {
        break missingId;
      }

      id = R.id.additional_order_info_textview;
      TextView additionalOrderInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderInfoTextview == null) {
        break missingId;
      }

      // componentContainer is searched for beneath rootView, so when bound through inflate it is a
      // child of parent, never parent itself.
      id = R.id.component_container;
      ConstraintLayout componentContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      id = R.id.order_itinerary_image;
      ImageView orderItineraryImage = ViewBindings.findChildViewById(rootView, id);
      if (orderItineraryImage == null) {
        break missingId;
      }

      id = R.id.order_seek_bar_step;
      AppCompatSeekBar orderSeekBarStep = ViewBindings.findChildViewById(rootView, id);
      if (orderSeekBarStep == null) {
        break missingId;
      }

      // The step bar and its background bar have separate IDs and are found independently; e.g. if
      // order_seek_bar_step exists but order_seek_bar_step_background does not, the error names
      // the background bar.
      id = R.id.order_seek_bar_step_background;
      AppCompatSeekBar orderSeekBarStepBackground = ViewBindings.findChildViewById(rootView, id);
      if (orderSeekBarStepBackground == null) {
        break missingId;
      }

      id = R.id.order_status_arrow;
      ImageView orderStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusArrow == null) {
        break missingId;
      }

      id = R.id.order_text_address;
      TextView orderTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderTextAddress == null) {
        break missingId;
      }

      id = R.id.order_text_number;
      TextView orderTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTextNumber == null) {
        break missingId;
      }

      id = R.id.order_text_status;
      AppCompatTextView orderTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderTextStatus == null) {
        break missingId;
      }

      // Reached only when all twelve views were found, so every field of the binding is non-null.
      return new DsComponentOrderStatusBinding(rootView, additionalOrderButton,
          additionalOrderInfo, additionalOrderInfoImageview, additionalOrderInfoTextview,
          componentContainer, orderItineraryImage, orderSeekBarStep, orderSeekBarStepBackground,
          orderStatusArrow, orderTextAddress, orderTextNumber, orderTextStatus);
    }
    // Resolves the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are inflated into it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // The views are attached to parent here, and parent is then passed to bind as the root.
    inflater.inflate(R.layout.ds_component_order_status, parent);
    return bind(parent);
  }
}

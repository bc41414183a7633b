/*
 * Wraps the order-status component's twelve child views: an inner ConstraintLayout container,
 * order number, address and status texts, two seek bars, itinerary and arrow images, and an
 * additional-info Group with its own image, text and button. inflate adds the layout into the
 * caller's parent and binds that parent. bind resolves all twelve views in a fixed order before
 * constructing anything. So a binding is either complete or never created, and the exception names
 * the first view it could not find.
 */
package app.ui.binding4;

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

import com.google.android.material.button.MaterialButton;

import app.design.config.R;

public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton additionalOrderButton;

  /**
   * Group is a ConstraintLayout helper. Setting its visibility affects the views it references in
   * the layout, not children of its own.
   */
  @NonNull
  public final Group additionalOrderInfo;

  @NonNull
  public final ImageView additionalOrderInfoImageView;

  @NonNull
  public final TextView additionalOrderInfoTextView;

  /**
   * Found by id below rootView, so it is a descendant of the root and not rootView itself.
   */
  @NonNull
  public final ConstraintLayout componentContainer;

  @NonNull
  public final ImageView orderItineraryImage;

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

  /**
   * Copies all twelve views in without checks; only bind guarantees that every argument is
   * non-null.
   */
  public OrderStatusBinding(@NonNull View rootView, @NonNull MaterialButton additionalOrderButton,
      @NonNull Group additionalOrderInfo, @NonNull ImageView additionalOrderInfoImageView,
      @NonNull TextView additionalOrderInfoTextView, @NonNull ConstraintLayout componentContainer,
      @NonNull ImageView orderItineraryImage, @NonNull AppCompatSeekBar orderSeekBarStep,
      @NonNull AppCompatSeekBar orderSeekBarStepBackground, @NonNull ImageView orderStatusArrow,
      @NonNull TextView orderTextAddress, @NonNull TextView orderTextNumber,
      @NonNull AppCompatTextView orderTextStatus) {
    this.rootView = rootView;
    this.additionalOrderButton = additionalOrderButton;
    this.additionalOrderInfo = additionalOrderInfo;
    this.additionalOrderInfoImageView = additionalOrderInfoImageView;
    this.additionalOrderInfoTextView = additionalOrderInfoTextView;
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

  /**
   * Lookup order: button, info group, info image, info text, container, itinerary image, step seek
   * bar, background seek bar, arrow, address, number, status. The first missing id stops the
   * search. For example, if both the container and the status text are absent, only
   * component_container is reported, because the status text is checked last.
   */
  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton additionalOrderButton = ViewBindings.findChildViewById(rootView, R.id.additional_order_button);
      if (additionalOrderButton == null) {
        id = R.id.additional_order_button;
        break missingId;
      }

      Group additionalOrderInfo = ViewBindings.findChildViewById(rootView, R.id.additional_order_info);
      if (additionalOrderInfo == null) {
        id = R.id.additional_order_info;
        break missingId;
      }

      ImageView additionalOrderInfoImageView = ViewBindings.findChildViewById(rootView, R.id.additional_order_info_imageview);
      if (additionalOrderInfoImageView == null) {
        id = R.id.additional_order_info_imageview;
        break missingId;
      }

      TextView additionalOrderInfoTextView = ViewBindings.findChildViewById(rootView, R.id.additional_order_info_textview);
      if (additionalOrderInfoTextView == null) {
        id = R.id.additional_order_info_textview;
        break missingId;
      }

      ConstraintLayout componentContainer = ViewBindings.findChildViewById(rootView, R.id.component_container);
      if (componentContainer == null) {
        id = R.id.component_container;
        break missingId;
      }

      ImageView orderItineraryImage = ViewBindings.findChildViewById(rootView, R.id.order_itinerary_image);
      if (orderItineraryImage == null) {
        id = R.id.order_itinerary_image;
        break missingId;
      }

      AppCompatSeekBar orderSeekBarStep = ViewBindings.findChildViewById(rootView, R.id.order_seek_bar_step);
      if (orderSeekBarStep == null) {
        id = R.id.order_seek_bar_step;
        break missingId;
      }

      AppCompatSeekBar orderSeekBarStepBackground = ViewBindings.findChildViewById(rootView, R.id.order_seek_bar_step_background);
      if (orderSeekBarStepBackground == null) {
        id = R.id.order_seek_bar_step_background;
        break missingId;
      }

      ImageView orderStatusArrow = ViewBindings.findChildViewById(rootView, R.id.order_status_arrow);
      if (orderStatusArrow == null) {
        id = R.id.order_status_arrow;
        break missingId;
      }

      TextView orderTextAddress = ViewBindings.findChildViewById(rootView, R.id.order_text_address);
      if (orderTextAddress == null) {
        id = R.id.order_text_address;
        break missingId;
      }

      TextView orderTextNumber = ViewBindings.findChildViewById(rootView, R.id.order_text_number);
      if (orderTextNumber == null) {
        id = R.id.order_text_number;
        break missingId;
      }

      AppCompatTextView orderTextStatus = ViewBindings.findChildViewById(rootView, R.id.order_text_status);
      if (orderTextStatus == null) {
        id = R.id.order_text_status;
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new OrderStatusBinding(rootView, additionalOrderButton, additionalOrderInfo,
          additionalOrderInfoImageView, additionalOrderInfoTextView, componentContainer,
          orderItineraryImage, orderSeekBarStep, orderSeekBarStepBackground, orderStatusArrow,
          orderTextAddress, orderTextNumber, orderTextStatus);
    }
    // id was always set by the break that led here. getResourceName gives the readable name used
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaching into parent makes parent the root that bind receives.
    inflater.inflate(R.layout.ds_component_order_status, parent);
    return bind(parent);
  }
}

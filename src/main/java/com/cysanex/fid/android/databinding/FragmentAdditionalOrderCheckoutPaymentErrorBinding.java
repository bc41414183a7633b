/*
 * Gives typed access to the twelve views of the fragment_additional_order_checkout_payment_error
 * layout under a LinearLayout root. This includes a Compose header in its own LinearLayout, a
 * retry Button, an error image, title and subtitle texts, and a bank-contact area controlled by a
 * ConstraintLayout Group. inflate always hands the layout root to bind. bind resolves the eleven
 * child ids one after another and stops at the first missing one. It casts the root and calls the
 * private constructor only once all lookups succeed, so each public field of a returned binding is
 * non-null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderCheckoutPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header is a ComposeView; its composition is set from outside.
   */
  @NonNull
  public final ComposeView additionalCheckoutPaymentErrorHeader;

  /**
   * This LinearLayout is a child found by id and is separate from rootView, which is the layout's
   * own root.
   */
  @NonNull
  public final LinearLayout additionalCheckoutPaymentErrorHeaderLayout;

  @NonNull
  public final Button buttonCheckoutPaymentErrorRetry;

  /**
   * Visibility set on this Group applies to every view it references. Showing or hiding the
   * bank-contact views one at a time can be undone by the group's own visibility.
   */
  @NonNull
  public final Group groupCheckoutPaymentContactBank;

  @NonNull
  public final ImageView imageCheckoutPaymentError;

  @NonNull
  public final TextView textCheckoutPaymentContactBank;

  /**
   * Declared and looked up as an ImageView, so TextView methods are not available on it without a
   * cast.
   */
  @NonNull
  public final ImageView textCheckoutPaymentContactBankPhoneNumber;

  @NonNull
  public final TextView textCheckoutPaymentContactBankTime;

  @NonNull
  public final TextView textCheckoutPaymentCustomerService;

  @NonNull
  public final TextView textCheckoutPaymentErrorSubtitle;

  @NonNull
  public final TextView textCheckoutPaymentErrorTitle;

  /**
   * Called only from bind, after all eleven child lookups have returned non-null views, so it
   * stores the arguments without checks.
   */
  private FragmentAdditionalOrderCheckoutPaymentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView additionalCheckoutPaymentErrorHeader,
      @NonNull LinearLayout additionalCheckoutPaymentErrorHeaderLayout,
      @NonNull Button buttonCheckoutPaymentErrorRetry,
      @NonNull Group groupCheckoutPaymentContactBank, @NonNull ImageView imageCheckoutPaymentError,
      @NonNull TextView textCheckoutPaymentContactBank,
      @NonNull ImageView textCheckoutPaymentContactBankPhoneNumber,
      @NonNull TextView textCheckoutPaymentContactBankTime,
      @NonNull TextView textCheckoutPaymentCustomerService,
      @NonNull TextView textCheckoutPaymentErrorSubtitle,
      @NonNull TextView textCheckoutPaymentErrorTitle) {
    this.rootView = rootView;
    this.additionalCheckoutPaymentErrorHeader = additionalCheckoutPaymentErrorHeader;
    this.additionalCheckoutPaymentErrorHeaderLayout = additionalCheckoutPaymentErrorHeaderLayout;
    this.buttonCheckoutPaymentErrorRetry = buttonCheckoutPaymentErrorRetry;
    this.groupCheckoutPaymentContactBank = groupCheckoutPaymentContactBank;
    this.imageCheckoutPaymentError = imageCheckoutPaymentError;
    this.textCheckoutPaymentContactBank = textCheckoutPaymentContactBank;
    this.textCheckoutPaymentContactBankPhoneNumber = textCheckoutPaymentContactBankPhoneNumber;
    this.textCheckoutPaymentContactBankTime = textCheckoutPaymentContactBankTime;
    this.textCheckoutPaymentCustomerService = textCheckoutPaymentCustomerService;
    this.textCheckoutPaymentErrorSubtitle = textCheckoutPaymentErrorSubtitle;
    this.textCheckoutPaymentErrorTitle = textCheckoutPaymentErrorTitle;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout that bind cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalOrderCheckoutPaymentErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderCheckoutPaymentErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout root, which bind requires. With
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_additional_order_checkout_payment_error, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderCheckoutPaymentErrorBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first id that found
    // nothing, and later views are not searched.
    missingId: {
      id = R.id.additional_checkout_payment_error_header;
      ComposeView additionalCheckoutPaymentErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionalCheckoutPaymentErrorHeader == null) {
        break missingId;
      }

      id = R.id.additional_checkout_payment_error_header_layout;
      LinearLayout additionalCheckoutPaymentErrorHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalCheckoutPaymentErrorHeaderLayout == null) {
        break missingId;
      }

      id = R.id.button_checkout_payment_error_retry;
      Button buttonCheckoutPaymentErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckoutPaymentErrorRetry == null) {
        break missingId;
      }

      id = R.id.group_checkout_payment_contact_bank;
      Group groupCheckoutPaymentContactBank = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckoutPaymentContactBank == null) {
        break missingId;
      }

      id = R.id.image_checkout_payment_error;
      ImageView imageCheckoutPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckoutPaymentError == null) {
        break missingId;
      }

      id = R.id.text_checkout_payment_contact_bank;
      TextView textCheckoutPaymentContactBank = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPaymentContactBank == null) {
        break missingId;
      }

      // This lookup binds to the ImageView type; a view of another type under this id would fail
      // in the generic findChildViewById cast at runtime.
      id = R.id.text_checkout_payment_contact_bank_phone_number;
      ImageView textCheckoutPaymentContactBankPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPaymentContactBankPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_checkout_payment_contact_bank_time;
      TextView textCheckoutPaymentContactBankTime = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPaymentContactBankTime == null) {
        break missingId;
      }

      id = R.id.text_checkout_payment_customer_service;
      TextView textCheckoutPaymentCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPaymentCustomerService == null) {
        break missingId;
      }

      id = R.id.text_checkout_payment_error_subtitle;
      TextView textCheckoutPaymentErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPaymentErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.text_checkout_payment_error_title;
      TextView textCheckoutPaymentErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPaymentErrorTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentAdditionalOrderCheckoutPaymentErrorBinding((LinearLayout) rootView,
          additionalCheckoutPaymentErrorHeader, additionalCheckoutPaymentErrorHeaderLayout,
          buttonCheckoutPaymentErrorRetry, groupCheckoutPaymentContactBank,
          imageCheckoutPaymentError, textCheckoutPaymentContactBank,
          textCheckoutPaymentContactBankPhoneNumber, textCheckoutPaymentContactBankTime,
          textCheckoutPaymentCustomerService, textCheckoutPaymentErrorSubtitle,
          textCheckoutPaymentErrorTitle);
    }
    // Maps the failing id to its package:id/name resource name so the exception shows which view
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

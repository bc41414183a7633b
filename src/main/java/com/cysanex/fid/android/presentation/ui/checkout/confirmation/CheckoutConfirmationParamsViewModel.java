/*
 * Hilt view model that holds the checkout confirmation parameters. The state starts as null.
 * updateState replaces it as a whole by packing its eleven arguments into a new
 * CheckoutConfirmationParams, and getState reads it back. updateState$default lets a caller leave
 * out any of those arguments by setting the matching bits in a mask.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.cysanex.fid.android.core.type.PaymentErrorType;
import com.cysanex.fid.android.domain.models.OrderConfirmationModel;
import com.cysanex.fid.android.domain.models.basket.BasketType;
import com.cysanex.fid.android.presentation.models.CheckoutConfirmationParams;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@StabilityInferred(
    parameters = 0
)
@HiltViewModel
public final class CheckoutConfirmationParamsViewModel extends ViewModel {
  public static final int STABILITY_VERSION = 8;

  @Nullable
  public CheckoutConfirmationParams state;

  @Inject
  public CheckoutConfirmationParamsViewModel() {
  }

  @Nullable
  public final CheckoutConfirmationParams getState() {
    return this.state;
  }

  public final void updateState(@Nullable OrderConfirmationModel paymentConfirmation,
      @Nullable PaymentErrorType paymentErrorType, @Nullable String paymentSchedule,
      @Nullable String paymentDay, boolean isAdditionalOrder,
      @Nullable BasketType secondBasketType, @Nullable Bundle infoFromSearchTicket,
      boolean isAutomaticBagEnabled, @Nullable String userMobileBarCode,
      @Nullable Boolean isExpressPickingUser,
      @Nullable String identifiedTransactionStatusBooleanForCeFacilityReactivation) {
    // The twelfth constructor argument is always passed as null, so it cannot be set through this
    // view model.
    this.state = new CheckoutConfirmationParams(
        paymentConfirmation,
        paymentErrorType,
        paymentSchedule,
        paymentDay,
        isAdditionalOrder,
        secondBasketType,
        infoFromSearchTicket,
        isAutomaticBagEnabled,
        userMobileBarCode,
        isExpressPickingUser,
        identifiedTransactionStatusBooleanForCeFacilityReactivation,
        null);
  }

  // Applies default values for every argument whose bit is set in the mask, then delegates.
  public static void updateState$default(CheckoutConfirmationParamsViewModel model,
      OrderConfirmationModel paymentConfirmation, PaymentErrorType paymentErrorType,
      String paymentSchedule, String paymentDay, boolean isAdditionalOrder,
      BasketType secondBasketType, Bundle infoFromSearchTicket, boolean isAutomaticBagEnabled,
      String userMobileBarCode, Boolean isExpressPickingUser,
      String identifiedTransactionStatusBooleanForCeFacilityReactivation,
      int mask, Object handler) {
    // Bit n stands for argument n+1 in parameter order. For example, mask 5 (1|4) clears
    // paymentConfirmation and paymentSchedule and leaves the other arguments as passed.
    if ((mask & 1) != 0) {
      paymentConfirmation = null;
    }

    if ((mask & 2) != 0) {
      paymentErrorType = null;
    }

    if ((mask & 4) != 0) {
      paymentSchedule = null;
    }

    if ((mask & 8) != 0) {
      paymentDay = null;
    }

    // Primitive booleans fall back to false, while the object arguments fall back to null.
    if ((mask & 16) != 0) {
      isAdditionalOrder = false;
    }

    if ((mask & 32) != 0) {
      secondBasketType = null;
    }

    if ((mask & 64) != 0) {
      infoFromSearchTicket = null;
    }

    if ((mask & 128) != 0) {
      isAutomaticBagEnabled = false;
    }

    if ((mask & 256) != 0) {
      userMobileBarCode = null;
    }

    // isExpressPickingUser is a boxed Boolean, so its default is null rather than false.
    if ((mask & 512) != 0) {
      isExpressPickingUser = null;
    }

    // 1024 is the highest bit checked, so set bits above it change nothing.
    if ((mask & 1024) != 0) {
      identifiedTransactionStatusBooleanForCeFacilityReactivation = null;
    }

    model.updateState(paymentConfirmation, paymentErrorType, paymentSchedule, paymentDay,
        isAdditionalOrder, secondBasketType, infoFromSearchTicket, isAutomaticBagEnabled,
        userMobileBarCode, isExpressPickingUser,
        identifiedTransactionStatusBooleanForCeFacilityReactivation);
  }
}

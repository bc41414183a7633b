/*
 * Turns a basket's type, its service type and the express-withdrawal flag into a short analytics
 * label, through one stateless singleton.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.models.basket.BasketServiceType;
import com.cysanex.fid.android.domain.models.basket.BasketType;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class CheckoutAnalytics {
  public static final int $stable = 0;

  @NotNull
  public static final CheckoutAnalytics INSTANCE = new CheckoutAnalytics();

  private CheckoutAnalytics() {
  }

  @NotNull
  public final String getStandardBasket(@Nullable BasketType basketType,
      @Nullable BasketServiceType basketServiceType, boolean isExpressWithdrawalSelected) {
    if (basketType != null) switch (basketType) {
      case BASKET_V4_MARKETPLACE:
      return "market";
      case BASKET_V4_EXPRESS_DELIVERY:
      return "lex";
      case BASKET_V4_DRIVE:
      // A drive basket is labelled "livraison" only for DELIVERY; any other or a null service type
      // gives "drive".
      return basketServiceType == BasketServiceType.DELIVERY ? "livraison" : "drive";
    }
    // This line is reached for a null basket type and for every enum constant that no case lists,
    // so for example a null type with the flag set yields "retrait-express", and otherwise the
    // label is empty.
    return isExpressWithdrawalSelected ? "retrait-express" : "";
  }
}

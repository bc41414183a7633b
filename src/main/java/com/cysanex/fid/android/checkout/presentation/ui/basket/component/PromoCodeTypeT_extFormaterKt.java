/*
 * Picks the string resource for the basket summary's promo line from the code's discount type and
 * the order total, or returns null when no line should be shown.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component;

import com.cysanex.fid.android.checkout.R;
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode;
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType;

import org.jetbrains.annotations.Nullable;

public final class PromoCodeTypeT_extFormaterKt {
   @Nullable
   public static final Integer formatPromoCodeText(@Nullable BasketPromotionCode promoCode, double grandTotal) {
      // A zero total gives null before the promo code is even examined, including when promoCode
      // is null.
      if (grandTotal == 0.0) {
         return null;
      } else {
         // Only RD codes are compared with the total; a null code, a null type or any other type
         // gets the loyalty discount title. Example: an RD code of amount 10 gives the first RD
         // string for a total of 10, the second for a total of 25, and null for a total of 5.
         if ((promoCode != null ? promoCode.getDiscountType() : null) != null && promoCode.getDiscountType() == OfferDiscountType.RD) {
            return grandTotal == promoCode.getAmount() ? Integer.valueOf(R.string.checkout_summary_list_promo_code_rd) : (grandTotal >= promoCode.getAmount() ? Integer.valueOf(R.string.checkout_summary_list_promo_code_rd_2) : null);
         } else {
            return R.string.checkout_summary_loyalty_discount_title;
         }
      }
   }
}

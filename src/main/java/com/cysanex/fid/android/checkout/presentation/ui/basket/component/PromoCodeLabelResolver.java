/*
 * Chooses the string resource for a basket promotion summary line from the promotion's discount
 * type and the applied amount. It returns null when no label should be shown.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode;
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType;

import resources.R;

public final class PromoCodeLabelResolver {
    @Nullable
    public static Integer getPromoLabelResource(@Nullable BasketPromotionCode basketPromotion, double amount) {
        // A zero amount gets no label whatever the promotion, so even a null promotion with amount
        // 0 yields null.
        if (amount == 0) return null;

        // RD promotions get a label depending on how the amount compares to the promotion amount
        if (basketPromotion != null && basketPromotion.getDiscountType() != null && basketPromotion.getDiscountType() == OfferDiscountType.RD) {
            // This is an exact double comparison. Against a promotion amount of 5.0, an amount of
            // 5.0 takes this label, 7.0 takes the next one, and 3.0 returns null.
            if (amount == basketPromotion.getAmount())
                return R.string.checkout_summary_list_promo_code_rd;
            else if (amount >= basketPromotion.getAmount())
                return R.string.checkout_summary_list_promo_code_rd_2;
            else
                return null;
        } else {
            // A null promotion, a null discount type or any type other than RD falls back to the
            // loyalty discount title.
            return R.string.checkout_summary_loyalty_discount_title;
        }
    }
}

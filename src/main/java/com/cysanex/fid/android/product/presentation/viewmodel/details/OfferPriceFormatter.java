/*
 * Turns an offer into the display string for its price or promotion value. A null offer gives an
 * empty string. An offer whose first discount has promo type PF, RD or RI shows that discount's
 * display value run through ProductPercentMapper. Any other offer shows its price amount, then its
 * fallback amount, then an empty string.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import androidx.compose.runtime.internal.StabilityInferred;

import app.offer.extensions.OfferExtensionsKt;

import com.cysanex.fid.android.domain.models.offer.Discount;
import com.cysanex.fid.android.domain.models.offer.Offer;
import com.cysanex.fid.android.domain.models.offer.PromoType;
import com.cysanex.fid.android.product.presentation.mapper.ProductPercentMapper;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OfferPriceFormatter {
    public static final int $stable = 0;

    public OfferPriceFormatter() {
    }

    public @NotNull String format(@Nullable Offer offer) {
        // Returns an empty string rather than null, so callers can display the result without a
        // null check.
        if (offer == null) {
            return new String();
        } else {
            // PF, RD and RI discounts show the mapped discount value; other offers fall back to their prices
            Discount discount = OfferExtensionsKt.firstDiscount(offer);
            if ((discount != null ? discount.getPromoType() : null) != PromoType.PF) {
                Discount secondDiscount = OfferExtensionsKt.firstDiscount(offer);
                if ((secondDiscount != null ? secondDiscount.getPromoType() : null) != PromoType.RD) {
                    Discount thirdDiscount = OfferExtensionsKt.firstDiscount(offer);
                    if ((thirdDiscount != null ? thirdDiscount.getPromoType() : null) != PromoType.RI) {
                        // Zero or negative amounts are skipped: amount 0.0 with fallback 4.5 gives
                        // "4.5". String.valueOf keeps the decimal, so an amount of 3 prints as
                        // "3.0".
                        if (offer.getPrice().getAmount() > 0.0) {
                            return String.valueOf((offer.getPrice().getAmount()));
                        } else {
                            return offer.getPrice().getFallbackAmount() > 0.0 ? String.valueOf((offer.getPrice().getFallbackAmount())) : new String();
                        }
                    }
                }
            }
            // Reached only after firstDiscount returned a discount of type PF, RD or RI. The
            // mapped value is boxed as a Double and printed, so a mapped 20.0 gives "20.0".
            Discount promoDiscount = OfferExtensionsKt.firstDiscount(offer);
            return String.valueOf(promoDiscount != null
                    ? Double.valueOf(ProductPercentMapper.map(promoDiscount.getDisplayPriceValue())) : null);
        }
    }
}

/*
 * Builds the price string sent with analytics for an offer. When the displayed discount is of type
 * PF, RD or RI, it sends that discount's display price in euros. Otherwise it sends the sale
 * price, or the starting price, whichever is first positive. A null offer gives an empty string.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.models.offer.Discount;
import com.cysanex.fid.android.domain.models.offer.Offer;
import com.cysanex.fid.android.domain.models.offer.PromoType;
import com.cysanex.fid.android.product.presentation.mapper.PriceMapperKt;
import com.cysanex.fid.android.product.presentation.models.extensions.OfferExtensionsKt;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PriceAnalyticsMapper {
    public static final int $stable = 0;

    @NotNull
    public final String toPrice(@Nullable Offer offer) {
        if (offer == null) {
            return "";
        }
        Discount discountForPf = OfferExtensionsKt.getDiscountDisplayed(offer);
        // The three nested checks send control to the discount return when the displayed discount
        // type is any of PF, RD or RI. A null discount passes all three and reaches the
        // plain-price return.
        if ((discountForPf == null ? null : discountForPf.getType()) != PromoType.PF) {
            Discount discountForRd = OfferExtensionsKt.getDiscountDisplayed(offer);
            if ((discountForRd == null ? null : discountForRd.getType()) != PromoType.RD) {
                Discount discountForRi = OfferExtensionsKt.getDiscountDisplayed(offer);
                if ((discountForRi != null ? discountForRi.getType() : null) != PromoType.RI) {
                    // A sale price that is not positive falls back to the starting price. Sale 0.0
                    // with starting 2.5 gives "2.5", and both at zero or below give "".
                    return Double.valueOf(offer.getPrices().getSalePrice()).doubleValue() > 0.0d ? String.valueOf(offer.getPrices().getSalePrice()) : offer.getPrices().getStartingPrice() > 0.0d ? String.valueOf(offer.getPrices().getStartingPrice()) : "";
                }
            }
        }
        Discount discountDisplayed = OfferExtensionsKt.getDiscountDisplayed(offer);
        // The display price is converted to a euro double through PriceMapperKt before
        // String.valueOf formats it.
        return String.valueOf(discountDisplayed != null ? Double.valueOf(PriceMapperKt.toDoubleInEuros____J4w0(discountDisplayed.getDisplayPrice_XHB1pRI())) : null);
    }
}

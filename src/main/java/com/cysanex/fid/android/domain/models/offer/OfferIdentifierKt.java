/*
 * Builds a new placeholder OfferIdentifier on each call, from blank Gtin and ProductReference
 * values made through constructor_impl, with null as the third argument.
 */
package com.cysanex.fid.android.domain.models.offer;

import com.cysanex.fid.android.domain.models.product.Gtin;
import com.cysanex.fid.android.domain.models.product.ProductReference;

import org.jetbrains.annotations.NotNull;

public final class OfferIdentifierKt {
    @NotNull
    public static final OfferIdentifier emptyOfferIdentifier() {
        return new OfferIdentifier(Gtin.constructor_impl(""), ProductReference.constructor_impl(""), null);
    }
}

package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.offer.OfferLegacy;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Plain, non-suspending Kotlin function from a String to a list of OfferLegacy values.
 */
public interface OffersByIdFunction extends Function1<String, List<? extends OfferLegacy>> {
}

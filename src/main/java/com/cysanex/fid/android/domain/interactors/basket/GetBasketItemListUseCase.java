/*
 * Is a Kotlin function type from a String to a list of OfferLegacy, called through invoke() with
 * the String argument.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.offer.OfferLegacy;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface GetBasketItemListUseCase extends Function1<String, List<? extends OfferLegacy>> {
}

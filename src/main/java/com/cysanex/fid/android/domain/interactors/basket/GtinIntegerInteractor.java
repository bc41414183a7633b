package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.product.Gtin;

/**
 * Suspending function that takes a Gtin and produces an Integer result.
 */
public interface GtinIntegerInteractor extends SuspendUnaryFunction<Gtin, Integer> {
}

package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

import java.util.List;

/**
 * Suspending no-argument function returning a list whose elements are Basket or a subtype of it.
 */
public interface BasketListInteractor extends SuspendNullaryFunction<List<? extends Basket>> {
}

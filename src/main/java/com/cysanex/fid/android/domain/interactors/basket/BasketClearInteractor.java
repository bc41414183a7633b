package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

/**
 * Suspending call with no input; it completes with Unit and returns nothing.
 */
public interface BasketClearInteractor extends SuspendNullaryFunction<Unit> {
}

package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

/**
 * Parameterless suspending operation that completes with Unit, so callers get no result value.
 */
public interface BasketActionInteractor extends SuspendNullaryFunction<Unit> {
}

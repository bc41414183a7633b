package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

/**
 * Suspending no-input operation whose only outcome is completion with Unit.
 */
public interface BasketRefreshInteractor extends SuspendNullaryFunction<Unit> {
}

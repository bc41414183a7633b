package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

/**
 * Suspending function with no input that yields a Boolean result.
 */
public interface BooleanBasketInteractor extends SuspendNullaryFunction<Boolean> {
}

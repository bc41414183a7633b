package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

/**
 * Parameterless suspending function whose result is a boxed Boolean.
 */
public interface BooleanResultInteractor extends SuspendNullaryFunction<Boolean> {
}

/*
 * Declares a suspending use case with no parameters that yields a Flow of Gtin sets, so each Gtin
 * appears at most once per emission.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.product.Gtin;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface ObserveSyncingInBasketUseCase extends Function1<Continuation<? super Flow<? extends Set<? extends Gtin>>>,Object>, SuspendFunction {
}

package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.Basket;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import z10.l_2;

/**
 * Suspending call whose Basket result arrives through the continuation.
 */
public interface GetCurrentBasketUseCase extends Function1<Continuation<? super Basket>, Object>, l_2 {
}

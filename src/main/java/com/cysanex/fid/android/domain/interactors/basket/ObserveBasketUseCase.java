/*
 * Declares a plain, non-suspending function that returns a Flow of Basket values whenever it is
 * invoked.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.Basket;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public interface ObserveBasketUseCase extends Function0<Flow<? extends Basket>> {
}

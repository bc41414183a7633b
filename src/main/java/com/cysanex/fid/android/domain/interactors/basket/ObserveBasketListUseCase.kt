/*
 * Suspend contract for a basket list flow that may emit null.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.Flow

interface ObserveBasketListUseCase : suspend () -> Flow<List<Basket>?>

/*
 * Suspend contract for a flow of the current basket, possibly null.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.Flow

interface ObserveCurrentBasketUseCase : suspend () -> Flow<Basket?>

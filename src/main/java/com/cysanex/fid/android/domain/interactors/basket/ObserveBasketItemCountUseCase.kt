/*
 * Suspend contract returning a flow of basket item counts.
 */
package com.cysanex.fid.android.domain.interactors.basket

import kotlinx.coroutines.flow.Flow

interface ObserveBasketItemCountUseCase : suspend () -> Flow<Int>

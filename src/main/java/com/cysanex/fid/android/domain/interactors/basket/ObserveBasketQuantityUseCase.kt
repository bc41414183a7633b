package com.cysanex.fid.android.domain.interactors.basket

import kotlinx.coroutines.flow.Flow

/**
 * Interface of [suspend () -> Flow<Int>] to provide the basket quantity.
 */
interface ObserveBasketQuantityUseCase : suspend () -> Flow<Int>

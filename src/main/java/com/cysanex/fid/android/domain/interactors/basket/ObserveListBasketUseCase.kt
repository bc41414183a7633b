/*
 * A no-argument suspend function answering a Flow of basket lists, not wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.Flow

interface ObserveListBasketUseCase : suspend () -> Flow<List<Basket>>

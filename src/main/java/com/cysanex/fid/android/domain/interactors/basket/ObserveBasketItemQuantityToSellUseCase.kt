/*
 * A suspend function from a Gtin to a Flow of BasketQuantity values, with no Result wrapper,
 * unlike the interfaces that answer a Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface ObserveBasketItemQuantityToSellUseCase : suspend (Gtin) -> Flow<BasketQuantity>

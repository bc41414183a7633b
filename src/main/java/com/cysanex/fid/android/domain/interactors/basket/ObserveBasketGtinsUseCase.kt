/*
 * Suspend contract returning a flow of basket GTIN sets.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface ObserveBasketGtinsUseCase : suspend () -> Flow<Set<Gtin>>

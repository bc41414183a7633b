/*
 * A no-argument suspend function answering a Flow of Gtin sets; a Set holds each Gtin at most
 * once.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface ObserveSyncingInBasketUseCase : suspend () -> Flow<Set<Gtin>>

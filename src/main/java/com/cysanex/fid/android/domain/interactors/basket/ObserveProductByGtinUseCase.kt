/*
 * Suspend contract that maps a Gtin to a flow of its BasketQuantity.
 */
package com.cysanex.fid.android.domain.interactors.basket

import app.basket3.BasketQuantity
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface ObserveProductByGtinUseCase : suspend (Gtin) -> Flow<BasketQuantity>

package com.cysanex.fid.android.domain.repositories

import app.order.context.AdditionalOrderContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the context of the additional order being built on top of a placed order; null when
 * no additional order is under way.
 */
interface AdditionalOrderRepository {
    val additionalOrderContext: StateFlow<AdditionalOrderContext?>

    suspend fun set(additionalOrderContext: AdditionalOrderContext?)
}

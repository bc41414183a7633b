/*
 * Lets a collector of single baskets collect basket lists. Each list received is reduced to one
 * matching basket, or null, and passed on at once.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.FlowCollector

class ReferenceMatchCollector(
    private val collector: FlowCollector<Basket?>,
    private val referenceId: String
) : FlowCollector<List<Basket>> {

    override suspend fun emit(value: List<Basket>) {
        emitMatchingBasket(value)
    }

    // Emits the basket with the given reference, or null when none matches
    private suspend fun emitMatchingBasket(value: List<Basket>) {
        // When several baskets share the reference, only the first is emitted. An empty list
        // yields null.
        val matching = value.firstOrNull { it.reference.id == referenceId }
        collector.emit(matching)
    }
}

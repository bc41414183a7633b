/*
 * Stores the current offer index and the custom state map together, saving the map as given with
 * no merge into the previous one.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class UpdateCustomStateAndOffer(
    private val currentOfferDelegate: MutableIntState,
    private val customStateDelegate: MutableState<Map<String, Int>>,
) : (Int, Map<String, Int>) -> Unit {
    override fun invoke(offer: Int, state: Map<String, Int>) {
        currentOfferDelegate.intValue = offer
        customStateDelegate.value = state
    }
}

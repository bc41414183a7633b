/*
 * Holds only the list of missing products for a basket switch simulation.
 */
package com.cysanex.fid.android.domain.models.basket

data class BasketSwitchSimulation(
    val missingProducts: List<MissingProduct>
)

package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation

/**
 * Simulates switching the basket to the service whose reference is given: the callers read the
 * simulation (or its failure) to warn before a switch.
 */
interface BasketSuspendLookup {
    suspend operator fun invoke(reference: String): Result<BasketSwitchSimulation>
}

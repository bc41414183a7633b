/*
 * A no-argument suspend call answering, inside a Result, the baskets with their computed summary.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary

interface SynchronizeHomeDlvNalAndMktpBaskets {
    suspend operator fun invoke(): Result<BasketsWithComputedSummary>
}

/*
 * Runs four quick access loads as sibling coroutines and suspends until all of them finish.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Loads the quick access sections in parallel.
internal suspend fun LoyaltyDetailsViewModel.fetchQuickAccess(): Job = coroutineScope {
    launch { fetchLoyaltyClub() }
    launch { fetchStoreCouponInfo() }
    launch { fetchCodePromo() }
    // As the block's last expression, this launch's Job is the function's return value, and it is
    // already complete when the caller receives it.
    launch { fetchStickersInfo() }
}

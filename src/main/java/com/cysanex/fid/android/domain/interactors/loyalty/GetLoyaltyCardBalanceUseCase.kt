package com.cysanex.fid.android.domain.interactors.loyalty

import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance

/**
 * The balance of the loyalty card whose number is given.
 */
interface GetLoyaltyCardBalanceUseCase : suspend (String) -> Result<LoyaltyBalance>

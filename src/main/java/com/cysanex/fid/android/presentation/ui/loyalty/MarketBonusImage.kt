package com.cysanex.fid.android.presentation.ui.loyalty

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

// Picks the "on" or "off" image of the market bonus depending on its availability.
internal class MarketBonusImage(private val marketBonusAvailable: Boolean, private val clubMarchePrime: LoyaltyBonus) : Function0<Any?> {

    /**
     * Availability is fixed at construction, so a changed flag needs a new instance.
     */
    override fun invoke(): Any? {
        return if (marketBonusAvailable) clubMarchePrime.imageUrl else clubMarchePrime.imageOffUrl
    }
}

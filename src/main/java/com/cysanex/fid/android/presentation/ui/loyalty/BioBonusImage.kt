package com.cysanex.fid.android.presentation.ui.loyalty

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

// Picks the "on" or "off" image of the bio bonus depending on its availability.
internal class BioBonusImage(private val bioBonusAvailable: Boolean, private val clubBioPrime: LoyaltyBonus) : Function0<Any?> {

    /**
     * Availability is fixed at construction, so a changed flag needs a new instance.
     */
    override fun invoke(): Any? {
        return if (bioBonusAvailable) clubBioPrime.imageUrl else clubBioPrime.imageOffUrl
    }
}

/*
 * Checks that the CMS bonus list keeps its title and order. Each bonus's selection is recomputed
 * by matching the card's club names against bonus ids.
 */
package com.cysanex.fid.android.loyalty.core.util

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The CMS bonuses shown on the loyalty screens are marked by the clubs the card belongs to. */
class LoyaltyUtilsTest {

    @Test
    fun aBonusIsSelectedOnlyWhenTheCardHasAClubOfItsId() {
        val cms = LoyaltyBonusEntity(
            title = "Bonus",
            loyaltyBonusList = listOf(LoyaltyBonus(id = "BIO"), LoyaltyBonus(id = "BABY"), LoyaltyBonus(id = "PETS", isSelected = true)),
        )

        val marked = LoyaltyUtils.filterLoyaltyBonusList(listOf(ClubsResponse(clubName = "BABY")), cms)

        assertEquals("Bonus", marked.title)
        // PETS arrives selected but ends false, so an existing selection is not kept.
        assertEquals(listOf("BIO" to false, "BABY" to true, "PETS" to false), marked.loyaltyBonusList.map { it.id to it.isSelected })
    }
}

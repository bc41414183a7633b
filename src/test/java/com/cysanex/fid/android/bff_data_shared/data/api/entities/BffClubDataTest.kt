/*
 * Decodes a JSON list into BffClubData with the default Json settings. It checks that two clubs
 * both decode with a null unsubscribeDate: one where unsubscribe_date is explicitly null, one
 * where the key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A club the card is still subscribed to comes with no unsubscribe date. */
class BffClubDataTest {

    @Test
    fun anActiveClubDecodesWithoutUnsubscribeDate() {
        // Default Json rejects unknown keys, so every key in these samples must exist on
        // BffClubData. The second element leaves out unsubscribe_date, so that property must have
        // a default value to decode.
        val clubs = Json.decodeFromString<List<BffClubData>>(
            """[{"club_name":"CLUB_BIO","subscription_date":"2024-01-01","subscription_channel":"APP","unsubscribe_date":null,"unsubscribe_channel":null},
            {"club_name":"CLUB_MARCHE","subscription_date":"2024-02-01","subscription_channel":null,"unsubscribe_channel":null}]"""
        )
        assertEquals(listOf("CLUB_BIO", "CLUB_MARCHE"), clubs.map { it.clubName })
        assertNull(clubs[0].unsubscribeDate)
        assertNull(clubs[1].unsubscribeDate)
    }
}

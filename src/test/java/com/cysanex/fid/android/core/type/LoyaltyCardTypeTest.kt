/*
 * Checks LoyaltyCardType's two lookups: fromCardNumber classifies a raw card number, and fromValue
 * maps a stored type number back to its entry.
 */
package com.cysanex.fid.android.core.type

import org.junit.Assert.assertEquals
import org.junit.Test

/** The kind of a loyalty card follows from its number. */
class LoyaltyCardTypeTest {

    @Test
    fun cardNumberGivesItsKind() {
        assertEquals(LoyaltyCardType.FID, LoyaltyCardType.fromCardNumber("9135720000100000001"))
        // These two numbers share their first ten digits yet give CZAM and FID, so later digits
        // take part in the choice.
        assertEquals(LoyaltyCardType.CZAM, LoyaltyCardType.fromCardNumber("9135720000643225010"))
        assertEquals(LoyaltyCardType.FID, LoyaltyCardType.fromCardNumber("9135720000648225001"))
        assertEquals(LoyaltyCardType.PASS, LoyaltyCardType.fromCardNumber("1031234567"))
        assertEquals(LoyaltyCardType.PASS, LoyaltyCardType.fromCardNumber("4970123412341234"))
        assertEquals(LoyaltyCardType.NOT_EXIST, LoyaltyCardType.fromCardNumber("12345"))
    }

    @Test
    fun unknownTypeNumberIsNoCard() {
        assertEquals(LoyaltyCardType.PASS, LoyaltyCardType.fromValue(LoyaltyCardType.PASS.type))
        // A type number matching no entry gives NOT_EXIST rather than an error.
        assertEquals(LoyaltyCardType.NOT_EXIST, LoyaltyCardType.fromValue(99))
    }
}

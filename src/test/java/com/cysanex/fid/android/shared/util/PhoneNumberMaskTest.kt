package com.cysanex.fid.android.shared.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A phone number is checked against its country code and shown masked, all but its first and last two digits, in pairs. */
class PhoneNumberMaskTest {

    @Test
    fun aValidNumberIsShownWithItsPrefixAndMasked() {
        assertTrue(isPhoneValid("612345678", "33"))
        assertEquals("+33 6 ** ** ** 78", formatPhoneDisplay("612345678", "33"))
    }

    @Test
    fun anInvalidOrEmptyNumberIsRefusedAndShowsNothing() {
        assertFalse(isPhoneValid("12", "33"))
        assertFalse(isPhoneValid("06ab", "33"))
        assertEquals("", formatPhoneDisplay("", "33"))
    }
}

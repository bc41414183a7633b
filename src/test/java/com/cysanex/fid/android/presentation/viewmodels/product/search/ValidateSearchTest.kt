package com.cysanex.fid.android.presentation.viewmodels.product.search

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Suggestions are asked for from three characters, blanks around the text not counted. */
class ValidateSearchTest {

    @Test
    fun aSearchNeedsThreeCharactersBesidesBlanks() {
        val validateSearch = ValidateSearch()

        assertTrue(validateSearch.validate("riz").isValid)
        val tooShort = validateSearch.validate("  ri  ")
        assertFalse(tooShort.isValid)
        assertNotNull(tooShort.errorMessage)
    }
}

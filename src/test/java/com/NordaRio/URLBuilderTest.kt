/*
 * Checks that buildUrlParams turns a JSON object into a query starting with ?, pairs joined by &
 * in the order put and numbers written as text, and that null gives ? alone.
 */
package com.NordaRio

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class URLBuilderTest {
    @Test
    fun buildsTheQueryOfTheReviewPageFromItsParameters() {
        val params = JSONObject().put("placeId", "1234").put("rating", 4)

        assertEquals("?placeId=1234&rating=4", URLBuilder.buildUrlParams(params))
        assertEquals("?", URLBuilder.buildUrlParams(null))
    }

    @Test
    fun aValueWithReservedCharactersStaysOnePair() {
        val params = JSONObject().put("comment", "bon & rapide=oui")

        assertEquals("?comment=bon+%26+rapide%3Doui", URLBuilder.buildUrlParams(params))
    }
}

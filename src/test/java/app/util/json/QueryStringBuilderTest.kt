/*
 * Checks that toQueryString form-encodes a value: spaces become +, & and = are escaped and â goes
 * as its UTF-8 bytes, leaving one q pair after the leading ?.
 */
package app.util.json

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryStringBuilderTest {
    @Test
    fun aValueWithReservedCharactersStaysOnePair() {
        val attributes = JSONObject().put("q", "pâtes & riz=1 kg")

        assertEquals("?q=p%C3%A2tes+%26+riz%3D1+kg", QueryStringBuilder.toQueryString(attributes))
    }
}

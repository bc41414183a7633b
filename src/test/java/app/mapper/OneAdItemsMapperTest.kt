/*
 * Checks that toBanner copies an ad's provider into the banner: an ad without one, or no ad at
 * all, leaves it null, and a known provider name gives its Provider entry.
 */
package app.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.Ad
import com.cysanex.fid.android.domain.utilities.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OneAdItemsMapperTest {

    @Test
    fun `banner without provider maps with no provider`() {
        assertNull(toBanner(Ad(id = "ad1")).provider)
        assertNull(toBanner(null).provider)
    }

    @Test
    fun `banner provider is read from the ad`() {
        assertEquals(Provider.Criteo, toBanner(Ad(provider = "Criteo")).provider)
    }
}

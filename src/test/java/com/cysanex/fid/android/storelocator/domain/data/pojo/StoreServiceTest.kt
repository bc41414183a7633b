/*
 * Parses backend JSON with Gson into StoreService and checks that its type is read from the "type"
 * key.
 */
package com.cysanex.fid.android.storelocator.domain.data.pojo

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreServiceTest {

    @Test
    fun theServiceTypeIsReadFromTheBackendJson() {
        val service = Gson().fromJson("""{"id":"s1","type":"drive"}""", StoreService::class.java)

        assertEquals("drive", service.type)
    }
}

package com.cysanex.fid.android.domain.models.product.facet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sort written to a parcel, as saved state or an argument writes it, reads back the same. */
@RunWith(RobolectricTestRunner::class)
class SortTest {

    @Test
    fun aSortReadsBackFromItsParcel() {
        val sort = Sort(SortField("price:desc"), "Prix décroissant", true)
        val parcel = Parcel.obtain()
        sort.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(sort, Sort.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import app.filter.model.FilterTerm
import app.filter.model.StringSupport
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFacet
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffRangeInterval
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffTopTerm
import com.cysanex.fid.android.domain.models.product.filter.Filter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search facets of the BFF become the filters the facet screens show. */
class BffFacetMapperTest {

    @Test
    fun facetsBecomeFiltersAndUnusableOnesAreDropped() {
        // Five facets: checkbox, allergobox, boolean, slider with a range, and a dropdown with no
        // terms.
        val filters = listOf(
            BffFacet("brand", "checkbox", 2, false, listOf(BffTopTerm("Bio", 4, true), BffTopTerm("Eco", 1, false)), "Marque"),
            BffFacet("allergens", "allergobox", 1, false, listOf(BffTopTerm("gluten", 3, false))),
            BffFacet("promo", "boolean", 1, true, listOf(BffTopTerm("true", 0, true)), "Promo"),
            BffFacet("price", "slider", 0, false, ranges = BffRangeInterval(min = 1.5f, max = 30f, minBff = 1f, maxBff = 42f)),
            BffFacet("color", "dropdown", 1, false),
        ).toDomain()

        // Three of the five facets remain, in their input order.
        assertEquals(listOf("brand", "allergens", "price"), filters.map { it.field.value })
        val brand = filters[0] as Filter.CheckboxFilter
        assertEquals(listOf(FilterTerm("Bio"), FilterTerm("Eco")), brand.terms.map { it.term })
        assertTrue(brand.terms[0].isSelected)
        // The allergobox facet becomes a CheckboxFilter flagged as an allergen box.
        assertTrue((filters[1] as Filter.CheckboxFilter).isAllergoBox)
        val price = filters[2] as Filter.RangeFilter
        // minValue and maxValue come from minBff and maxBff (1 and 42). The hints come from min
        // and max (1.5 and 30). 1.5 is expected to become 1, so the fraction is dropped rather
        // than rounded up.
        assertEquals(listOf(1, 42, 1, 30), listOf(price.minValue, price.maxValue, price.hintMin, price.hintMax))
        assertEquals(StringSupport("price"), price.field)
        assertTrue(null.toDomain().isEmpty())
    }
}

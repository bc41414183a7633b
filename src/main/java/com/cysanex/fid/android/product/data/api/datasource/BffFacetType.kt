/*
 * Gives each backend facet kind the string key that its facetType() returns.
 */
package com.cysanex.fid.android.product.data.api.datasource

internal enum class BffFacetType {
    CHECKOUT {
        override fun facetType() = "checkbox"
    },
    ALLERGOBOX {
        override fun facetType() = "allergobox"
    },
    SLIDER {
        override fun facetType() = "slider"
    };

    abstract fun facetType(): String
}

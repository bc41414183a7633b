/*
 * Lists the facet kinds, and each constant returns its own lowercase string through facetType().
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

enum class BffFacetType {
    CHECKBOX {
        override fun facetType(): String = "checkbox"
    },
    ALLERGOBOX {
        override fun facetType(): String = "allergobox"
    },
    BOOLEAN {
        override fun facetType(): String = "boolean"
    },
    SLIDER {
        override fun facetType(): String = "slider"
    };

    /**
     * Every new constant must override this, or the enum will not compile.
     */
    abstract fun facetType(): String
}

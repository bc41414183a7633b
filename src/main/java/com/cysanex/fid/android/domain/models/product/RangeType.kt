/*
 * Lists range kinds; each constant overrides the abstract rangeName to supply its own display
 * label.
 */
package com.cysanex.fid.android.domain.models.product

enum class RangeType {
    PRICE {
        override fun rangeName(): String {
            return "Prix"
        }
    },
    OTHERS {
        override fun rangeName(): String {
            return ""
        }
    };

    abstract fun rangeName(): String
}

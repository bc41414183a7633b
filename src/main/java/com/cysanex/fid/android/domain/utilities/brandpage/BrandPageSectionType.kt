/*
 * Maps the section codes sent by the backend to enum values: each constant returns its own code
 * from BffName, and fromBffName finds the constant whose code matches.
 */
package com.cysanex.fid.android.domain.utilities.brandpage

enum class BrandPageSectionType {
    BANNER_HEADER {
        override fun BffName(): String {
            return "BANNER_HEADER"
        }
    },

    PRODUCT_BLOCK {
        override fun BffName(): String {
            return "PRODUCT_BLOCK"
        }
    },

    LEGAL_NOTICE {
        override fun BffName(): String {
            return "LEGAL_NOTICE"
        }
    };

    abstract fun BffName(): String

    companion object {
        /**
         * The match is exact and case-sensitive, so a null, unknown or lower-case code such as
         * "banner_header" returns null.
         */
        fun fromBffName(code: String?): BrandPageSectionType? {
            return entries.find { it.BffName() == code }
        }
    }
}

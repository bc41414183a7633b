/*
 * Maps each ad kind to a fixed label string, with every constant overriding OneAdName to return
 * its own value.
 */
package com.cysanex.fid.android.domain.utilities

enum class OneAdType {
    SPONSOREDPRODUCTS {
        override fun OneAdName(): String = "sponsored_products"
    },
    BUTTERFLY {
        override fun OneAdName(): String = "BF"
    },
    FLAGSHIP {
        override fun OneAdName(): String = "FS"
    },
    BANNER {
        override fun OneAdName(): String = "Banner"
    },
    LUCKYCART {
        override fun OneAdName(): String = "ADD_TO_BASKET_BANNER"
    },
    LUCKYCART_PRODUCT {
        override fun OneAdName(): String = "ADD_TO_BASKET"
    };

    /**
     * Abstract, so any added constant must define its own label to compile.
     */
    abstract fun OneAdName(): String
}

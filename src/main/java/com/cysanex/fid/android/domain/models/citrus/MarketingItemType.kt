/*
 * Maps each of seven marketing item kinds to the lowercase creative name string that its own
 * override of creativeName returns.
 */
package com.cysanex.fid.android.domain.models.citrus

enum class MarketingItemType {

    ARSENAL {
        override fun creativeName(): String {
            return "arsenal"
        }
    },
    ICEMOBILE {
        override fun creativeName(): String {
            return "icemobile"
        }
    },
    BUTTERFLY {
        override fun creativeName(): String {
            return "butterfly"
        }
    },
    FLAGSHIP {
        override fun creativeName(): String {
            return "flagship"
        }
    },
    LUCKYCART {
        override fun creativeName(): String {
            return "luckycart"
        }
    },
    BANNER {
        override fun creativeName(): String {
            return "banner"
        }
    },
    CARROUSEL_FOOTER {
        override fun creativeName(): String {
            // Unlike the other values, this is not the lowercased constant name, which would be
            // "carrousel_footer".
            return "carrousel-footer"
        }
    };

    /**
     * Abstract, so any new constant must supply its own creative name or it won't compile.
     */
    abstract fun creativeName(): String

}

/*
 * Describes the substitution screens for analytics as sealed types whose default values give each
 * screen's name and list name.
 */
package com.cysanex.fid.android.product.presentation.analytics

sealed interface ScreenType {

    val screenName: String
    val listName: String

    /**
     * Regular screens also carry a screen class. An exhaustive `when` over ScreenType has to
     * handle this branch and SubstitutionError separately.
     */
    interface Regular: ScreenType {
        val screenClass: String

        data class SubstitutionForProduct(
            override val screenName: String = "substitution",
            override val screenClass: String = "product-list",
            override val listName: String = "substitution",
        ) : Regular

        data class SubstitutionForBasket(
            override val screenName: String = "substitution-panier",
            override val screenClass: String = "checkout",
            override val listName: String = "substitution-panier",
        ) : Regular
    }

    /**
     * Uses the same list name as SubstitutionForProduct, but has no screen class.
     */
    data class SubstitutionError(
        override val screenName: String = "substitution_erreur",
        override val listName: String = "substitution",
    ) : ScreenType

}

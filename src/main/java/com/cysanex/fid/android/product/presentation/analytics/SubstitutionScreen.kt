/*
 * Defines the analytics identities of substitution screens as a sealed hierarchy of data classes
 * whose default values carry the names. The error screen exposes only a screen name and a list
 * name, while list screens also add a screen class.
 */
package com.cysanex.fid.android.product.presentation.analytics

sealed interface SubstitutionScreen {
    val screenName: String
    val listName: String

    data class SubstitutionError(
        override val screenName: String = "substitution_erreur",
        override val listName: String = "substitution",
    ) : SubstitutionScreen

    /**
     * screenClass exists only on this branch, so code handling a general SubstitutionScreen must
     * narrow to it before reading it.
     */
    sealed interface SubstitutionListScreen : SubstitutionScreen {
        val screenClass: String

        data class SubstitutionForProduct(
            override val screenName: String = "substitution",
            override val screenClass: String = "product-list",
            override val listName: String = "substitution",
        ) : SubstitutionListScreen

        data class SubstitutionForBasket(
            override val screenName: String = "substitution-panier",
            override val screenClass: String = "checkout",
            override val listName: String = "substitution-panier",
        ) : SubstitutionListScreen
    }
}

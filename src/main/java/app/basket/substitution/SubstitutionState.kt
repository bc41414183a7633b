/*
 * Substitution is either hidden or shown for one product, identified by the selected product's
 * Gtin.
 */
package app.basket.substitution

import com.cysanex.fid.android.domain.models.product.Gtin

sealed interface SubstitutionState {

    data object NotDisplayed : SubstitutionState {
        override fun toString(): String {
            return "NotDisplayed"
        }
    }

    data class Displayed(val selectedProductGtin: Gtin) : SubstitutionState
}

/*
 * Represents promo codes as uninitialized, a list, an error, or a no-service case; the two failure
 * cases carry no detail.
 */
package dallabex

import com.cysanex.fid.android.domain.models.codepromo.CodePromo

sealed interface CodePromoState {
    data object Uninitialized : CodePromoState

    data class CodePromoInfo(val codePromoList: List<CodePromo>) : CodePromoState

    data object CodePromoError : CodePromoState

    data object CodePromoNoService : CodePromoState
}

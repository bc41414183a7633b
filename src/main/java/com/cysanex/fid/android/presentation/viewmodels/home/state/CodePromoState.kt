/*
 * States for promo codes: not yet started, loading, a general error, a no-service case, or a list
 * of codes.
 */
package com.cysanex.fid.android.presentation.viewmodels.home.state

import com.cysanex.fid.android.domain.models.codepromo.CodePromo

sealed interface CodePromoState {
    data object Uninitialized : CodePromoState
    data object Loading : CodePromoState
    data object CodePromoError : CodePromoState
    data object CodePromoNoService : CodePromoState
    /**
     * The list is not checked here, so it may be empty.
     */
    data class CodePromoInfo(val codePromoList:List<CodePromo>) : CodePromoState
}

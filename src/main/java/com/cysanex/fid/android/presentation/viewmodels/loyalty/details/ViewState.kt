/*
 * Holds the loyalty details screen state as an immutable data class whose defaults describe the
 * initial screen: no card, primes Loading, nothing loading or detached. The title resource and
 * card name are body properties computed from mostUsedCardInfo when each instance is built, so
 * every copy() recomputes them from the new card info.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.components.compose.ActiveState
import com.cysanex.fid.android.design.components.compose.Service
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

data class ViewState(
    val mostUsedCardInfo: CardInfo? = null,
    val shouldShowPassCard: Boolean = false,
    val primesUiState: PrimesUiState = PrimesUiState.Loading,
    val isChangePasswordLoading: Boolean = false,
    val isCardDetached: Boolean = false,
    val serviceSelection: ServiceSelection? = null,
    val serviceAndActiveState: Map<Service, ActiveState>? = null,
) {
    // Derived from the card info; not part of equals/hashCode/copy
    val cardNameStringId: Int? =
        when (mostUsedCardInfo?.type) {
            // FID and PASS share the loyalty title, so a PASS card still yields
            // R.string.toolbar_loyalty_title; CZAM gets its own, and a null card or any other type
            // gives null.
            CardType.FID, CardType.PASS -> R.string.toolbar_loyalty_title
            CardType.CZAM -> R.string.toolbar_xtra_title
            else -> null
        }
    /**
     * Yields an empty string rather than null when mostUsedCardInfo is null.
     */
    val cardName: String = mostUsedCardInfo?.num.orEmpty()
}

/*
 * Screen state for an app message; all fields have defaults, so an empty constructor means not
 * loading, no message, blank user and no card.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification

import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.various.domain.model.AppMessage

data class AppMessageViewState(
    val isLoading: Boolean = false,
    val appMessage: AppMessage? = null,
    val userName: String = "",
    val cardNumber: String = "",
    val cardType: CardType? = null,
)

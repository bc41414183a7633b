/*
 * Pairs a card number with its type, from which ViewState derives names.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.core.types.CardType

data class CardInfo(
    val num: String,
    val type: CardType)

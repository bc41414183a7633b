/*
 * Describes the checkout's loyalty card: its balance, the validated amount, state flags and an
 * optional cap.
 */
package app.checkout.state

import com.cysanex.fid.android.core.types.CardType
import app.card.detectCardType

data class LoyaltyState(
    val hasLoyaltyCard: Boolean,
    val cardNumber: String,
    val balance: Double,
    val amountValidated: Double = 0.0,
    val useAllAmount: Boolean = false,
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val maxUnrestrictedLoyaltyAmount: Double? = null,
    val cardType: CardType? = detectCardType(cardNumber)
)

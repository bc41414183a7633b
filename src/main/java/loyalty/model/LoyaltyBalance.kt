/*
 * Pairs an optional numeric balance with an optional error, both null by default.
 */
package loyalty.model

import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable

data class LoyaltyBalance(
    val balance: Double? = null,
    val throwable: LoyaltyBalanceThrowable? = null,
)

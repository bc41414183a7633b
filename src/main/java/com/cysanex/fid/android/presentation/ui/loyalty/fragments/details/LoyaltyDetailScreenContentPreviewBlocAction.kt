/*
 * A no-op handler that discards every LoyaltyDetailEvent it receives.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

private object LoyaltyDetailScreenContentPreviewBlocAction : (LoyaltyDetailEvent) -> Unit {
    override fun invoke(action: LoyaltyDetailEvent) {
    }
}

/*
 * A no-op handler that discards every LoyaltyDetailsAction it receives.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

private object LoyaltyDetailScreenContentPreviewAction : (LoyaltyDetailsAction) -> Unit {
    override fun invoke(action: LoyaltyDetailsAction) {
    }
}

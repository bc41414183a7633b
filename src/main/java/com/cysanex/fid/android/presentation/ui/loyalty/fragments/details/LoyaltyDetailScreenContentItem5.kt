/*
 * Shows the compact pass card subscription component at full width with 8 dp of horizontal
 * padding. The trailing lambda given to the component sends LoyaltyDetailsAction.OnOpenPassCard to
 * actions each time the component calls it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.amp.PassCardSubscriptionComponentCompact

/** Pass card subscription item of the loyalty detail list. */
class LoyaltyDetailScreenContentItem5(private val actions: (LoyaltyDetailsAction) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        PassCardSubscriptionComponentCompact(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            actions(LoyaltyDetailsAction.OnOpenPassCard)
        }
    }
}

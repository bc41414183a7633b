/*
 * A stateless composable: it takes no input, so every call draws the same placeholder column.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

/**
 * Loading placeholder of the consent lists while the user's opt-ins are read: three shimmering
 * 64dp rows with rounded 8dp corners.
 */
@Composable
fun ConsentsOptinsLoadingComponent() {
    // Padding of 16dp around the column and 16dp between rows make the block 3×64 + 2×16 + 2×16 =
    // 256dp tall.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        repeat(3) {
            // clip comes before dsShimmer in the modifier chain, so the shimmer is drawn inside
            // the rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )
        }
    }
}

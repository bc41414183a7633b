/*
 * Renders the notifications opt-in card as a lazy-list item, then leaves a 32 dp gap below it. A
 * tap on the card reaches the caller only through the actioner, as a
 * ModifyNotificationsOptinsEvent.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsNotificationsComponent

@Composable
internal fun LazyItemScope.ConsentsOptinsScreenItem(
    areNotificationsEnabled: Boolean,
    actioner: (ConsentEvent) -> Unit
) {
    // Padding comes before clip and background, so the rounded, coloured card is inset 16 dp on
    // each side instead of spanning the full list width.
    ConsentsNotificationsComponent(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.color62),
        areNotificationsEnabled = areNotificationsEnabled,
        // Callback is kept across recompositions until the actioner changes
        onNotificationsClick = remember(actioner) {
            { actioner.invoke(ModifyNotificationsOptinsEvent) }
        }
    )
    // Keeps 32 dp between the card and the next list item.
    Spacer(modifier = Modifier.height(32.dp))
}

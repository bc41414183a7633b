/*
 * Lays out a block that fills its parent, with a scrollable list of six fixed content items on top
 * and two full-width buttons below, stacked 8 dp apart. The block keeps no state. Each button
 * passes its tap to a caller callback: the primary one sends CreateOrAttachSelectedPage.CLUB_CARD
 * to onAttachCard, and the secondary one calls onNavigateToCreateLoyaltyCard. A preview shows
 * content inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.CreateOrAttachSelectedPage

@Composable
fun CreateOrAttachCardFidBlock(
    onAttachCard: (CreateOrAttachSelectedPage) -> Unit,
    onNavigateToCreateLoyaltyCard: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list only the height the buttons leave, so the buttons stay at the
        // bottom and only the list scrolls. Without it, the list could claim the full height and
        // leave the buttons no room.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Items render top to bottom in this order. Each takes no parameters, so the list
            // content never changes with screen state.
            item(content = `ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$_199974262`)
            item(content = `ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$_58874047`)
            item(content = `ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$575424962`)
            item(content = `ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$1209723971`)
            item(content = `ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$1844022980`)
            item(content = `ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$_1816645307`)
        }
        // Action buttons below the scrollable content.
        Column(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The lambda fixes the argument, so this button always reports CLUB_CARD as the
            // selected page.
            SmallButton(
                Modifier.fillMaxWidth(),
                { onAttachCard(CreateOrAttachSelectedPage.CLUB_CARD) },
                ButtonType.Primary,
                text = stringResource(R.string.create_or_attach_card_add_my_current_card)
            )
            // The create callback is passed through unchanged and takes no page argument.
            SmallButton(
                Modifier.fillMaxWidth(),
                onNavigateToCreateLoyaltyCard,
                ButtonType.Secondary,
                text = stringResource(R.string.create_or_attach_card_create_a_card)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateOrAttachCardFidBlockPreview() {
    // The preview wraps its content in the theme so the design colors apply.
    OneAppThemeM3(`ComposableSingletons$CreateOrAttachCardFidBlockComponentKt`.`lambda$_1530209019`)
}

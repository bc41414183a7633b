/*
 * Builds a full-height block with a scrolling list of six question and description items above a
 * fixed footer of two buttons and a legal note. The primary button always reports the PASS_CARD
 * page through onAttachCard, while the secondary one calls onNavigateToDiscoverPassCard and is
 * gated by isEnabled.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.CreateOrAttachSelectedPage

/**
 * isEnabled affects only the secondary button; the primary button stays clickable in every state.
 */
@Composable
internal fun CreateOrAttachCardPassBlock(
    isEnabled: Boolean,
    onAttachCard: (CreateOrAttachSelectedPage) -> Unit,
    onNavigateToDiscoverPassCard: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the list all height the footer leaves free, so the footer stays pinned
        // at the bottom and the list scrolls when its items are taller than that space.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            content = {
                item { IntroductionQuestion() }
                item { IntroductionDescription() }
                item { GeneralQuestion() }
                item { GeneralDescription() }
                item { TechnicalQuestion() }
                item { TechnicalDescription() }
            },
        )
        // The footer sits outside the LazyColumn, so it never scrolls away with the items.
        Column(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The callback always receives the fixed PASS_CARD value, leaving the caller to decide
            // how to show that page.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Primary,
                text = stringResource(R.string.create_or_attach_card_add_my_current_card),
                onClick = { onAttachCard(CreateOrAttachSelectedPage.PASS_CARD) },
            )
            // The click handler is passed straight through, so the caller's lambda runs with no
            // argument.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Secondary,
                enabled = isEnabled,
                text = stringResource(R.string.create_or_attach_card_ask_my_pass_card),
                leadingIcon = R.drawable.ds_ic_open_in_new,
                onClick = onNavigateToDiscoverPassCard,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.pass_card_mention_legal_ask_card),
                style = body_s,
            )
        }
    }
}

/**
 * The preview uses no-op callbacks and isEnabled true, so both buttons render active.
 */
@Preview(showBackground = true)
@Composable
private fun CreateOrAttachCardPassBlockPreview() {
    // Theme wrapping supplies the colors and typography that the design components read.
    OneAppThemeM3 {
        CreateOrAttachCardPassBlock(
            isEnabled = true,
            onAttachCard = {},
            onNavigateToDiscoverPassCard = { },
        )
    }
}

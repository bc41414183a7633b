package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * The details screen's block offering to attach the PASS card found on the account, shown while one
 * waits to be attached.
 */
@Composable
fun LoyaltyAddPassCardComponent(
    modifier: Modifier = Modifier,
    onAddPassCardBlockClick: () -> Unit,
) {
    OutlinedButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onAddPassCardBlockClick,
    ) {
        Text(
            text = stringResource(id = R.string.loyalty_add_pass_card_cta),
            style = bodyMBold,
            color = DsColor.mainPrimary,
        )
    }
}

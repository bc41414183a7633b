/*
 * Draws the suggestions title with 16 dp of space above it and 8 dp below.
 */
package com.cysanex.fid.android.account.presentation.ui.verifyaddress.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * The title above the DQE suggestions.
 */
@Composable
fun VerifyUserAddressSuggestedAddressComponent() {
    // The three children have no container of their own, so the caller's layout places them in
    // order.
    Spacer(modifier = Modifier.size(16.dp))
    Text(stringResource(R.string.address_verification_suggestions), style = bodyMBold)
    Spacer(modifier = Modifier.size(8.dp))
}

/*
 * Draws a padded column with a bold title over a full-width button and keeps no state of its own.
 * The button's only action is the caller's onClick, which defaults to an empty lambda, so the
 * button does nothing unless a handler is passed.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * The repairability sheet's content, as the energy label's info beside it: its title and the
 * button that closes it.
 */
@Composable
fun RepairabilityInfo(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier comes first and the 16 dp padding is appended after it, so any size or
    // offset the caller sets applies outside that padding.
    Column(modifier = modifier.padding(16.dp)) {
        Text(
            text = stringResource(id = AppR.string.pdp_repairability_title),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // A fresh Modifier rather than the caller's, so the button only fills the column's width
        // with a 16 dp gap above it.
        Button(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(ColorPalette.buttonBackground),
        ) {
            Text(text = stringResource(id = AppR.string.pdp_validation_button))
        }
    }
}

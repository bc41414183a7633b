/*
 * Draws a step as its number followed by a period, then its description, side by side.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * One numbered step of a StepsCardComponent: its number, then its description.
 */
@Composable
fun StepComponent(step: Int, description: String) {
    Row {
        // Step 3 shows "3." in the primary colour and bold, with 4 dp before the greyed
        // description.
        Text(text = "$step.", color = DsColor.mainPrimary, style = bodyMBold)
        Spacer(Modifier.width(4.dp))
        Text(text = description, color = DsColor.greyDim, style = bodyM)
    }
}

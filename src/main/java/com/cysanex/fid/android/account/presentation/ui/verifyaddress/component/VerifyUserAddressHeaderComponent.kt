/*
 * Draws the entered address as a bold, full-width text block on a white card with rounded corners.
 */
package com.cysanex.fid.android.account.presentation.ui.verifyaddress.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * The address as the user entered it, on a white card above the suggestions.
 */
@Composable
fun VerifyUserAddressHeaderComponent(addressFormatted: String) {
    // Clip comes before background so the white fill takes the 8 dp corners, and the padding after
    // it keeps the text 16 dp inside the card.
    Text(
        text = addressFormatted,
        style = bodyMBold,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.white)
            .padding(16.dp)
    )
}

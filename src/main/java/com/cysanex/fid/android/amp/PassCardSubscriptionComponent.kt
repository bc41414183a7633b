/*
 * Draws the pass card offer as a rounded card whose colour the caller may replace: the card icon
 * beside its bold title, and below them a full-width button that only calls onClick.
 */
package com.cysanex.fid.android.amp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

/**
 * The pass card offer: the card, its name and a button that opens the pass card subscription.
 */
@Composable
fun PassCardSubscriptionComponent(
    modifier: Modifier = Modifier,
    backgroundColor: Color = DsColor.PassCardLoyaltyBackground,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // There is no content description because the title next to the icon names the card.
            Image(
                painter = painterResource(id = R.drawable.ic_icon_carte_pass),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp),
            )
            Text(text = stringResource(R.string.carte_pass_title), fontWeight = FontWeight.Bold)
        }
        // This is a Material button, not Material3, so its fill is set through backgroundColor and
        // the text colour is set on the Text inside it.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = DsColor.primary),
        ) {
            Text(text = stringResource(R.string.button_discover_pass_card), color = DsColor.white)
        }
    }
}

/*
 * Shows an elevated white card containing a text label followed by a star icon, and forwards taps
 * on the card to the caller's onClick. The label is a literal in the code, while the icon's
 * content description comes from a string resource.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM

@Composable
fun EvaluateAppComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Passing onClick to ElevatedCard makes the whole card surface the click target; it is drawn
    // white with 6dp elevation.
    ElevatedCard(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        colors = CardDefaults.elevatedCardColors(
            containerColor = Color.White
        ), elevation = CardDefaults.elevatedCardElevation(6.dp)
    ) {
        // The Row has no fillMaxWidth, so it wraps its content and sits at the card's start;
        // vertical centring lines the icon up with the text.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The colour is merged into a copy of bodyM, so the shared style object itself stays
            // unchanged.
            Text(
                text = "évaluer l'application",
                style = bodyM.copy(color = DsColor.mainPrimary)
            )
            Icon(
                Icons.Default.StarRate,
                contentDescription = stringResource(R.string.close_dialog),
                tint = DsColor.mainPrimary
            )
        }
    }

}

@Composable
@Preview(showBackground = true)
private fun EvaluateAppComponentPreview() {
    OneAppThemeM3 {
        // Because onClick is the last parameter, this trailing lambda binds to it, giving the
        // preview a no-op click handler.
        EvaluateAppComponent {

        }
    }
}

package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import app.design.config.R

/**
 * QuantityComponent is a stateless composable designed to display and handle quantity selection.
 * It visually shows a quantity in a box with up-down chevrons and calls a provided callback on click.
 *
 * @param modifier Modifier for customizing the layout, such as size and padding.
 * @param currentQuantity The current quantity displayed in the component.
 * @param onClick Lambda function triggered when the component is clicked.
 */
@Composable
fun QuantityComponent(
    modifier: Modifier = Modifier,
    currentQuantity: Int,
    onClick: () -> Unit,
) {
    // A size set in the caller's modifier comes earlier in the chain and takes precedence over the
    // 40.dp default. Clickable comes after background, so the ripple draws over the colored shape.
    Box(
        modifier =
            modifier
                .size(40.dp)
                .background(color = ColorPalette.color45, shape = MaterialTheme.shapes.medium)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text and icon both use weight 1f, so each gets half the row: 20.dp apiece in a 40.dp
            // box.
            Text(
                modifier = Modifier.weight(1f),
                text = currentQuantity.toString(),
                color = ColorPalette.color62,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            // No content description, so accessibility services treat the chevrons as decorative.
            // The box's click is the only action.
            Icon(
                modifier = Modifier.weight(1f),
                painter = painterResource(R.drawable.ds_ic_chevrons_up_down),
                contentDescription = null,
                tint = ColorPalette.color62,
            )
        }
    }
}

/**
 * Preview of the QuantityComponent composable.
 * Shows the QuantityComponent with a fixed quantity.
 */
@Preview
@Composable
fun QuantityComponentPreview() {
    oneAppThemeM3 {
        QuantityComponent(
            currentQuantity = 2,
            onClick = {},
        )
    }
}

/*
 * Draws two stacked, full-width outlined buttons for a loyalty card: one asks the caller to show
 * the card, and the other asks the caller to copy the card number. The caller supplies both
 * actions as lambdas. The component keeps just one local flag, which switches the copy button to a
 * confirmation look after its first click. The preview at the end wraps the component in the app
 * theme with actions that do nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * The passed modifier applies only to the outer column, while each button builds its own modifier
 * from scratch, so caller modifiers never reach the buttons directly.
 */
@Composable
fun ManageLoyaltyCardButtonsComponent(
    modifier: Modifier = Modifier,
    onClickDisplayCard: () -> Unit,
    onClickCopyCardNumber: () -> Unit,
) {
    // Starts false and is only ever set to true here, so once tapped the copy button stays in its
    // confirmed state until this composable leaves the composition and remember drops the value.
    var isCopiedCardNumber by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Filled with color1 and tinted color23, the reverse of the copy button below; its 8 dp
        // bottom padding is the only gap between the two buttons.
        OutlinedButton(
            onClick = { onClickDisplayCard() },
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ColorPalette.color1,
                contentColor = ColorPalette.color23
            ),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth().height(40.dp)
                .align(Alignment.CenterHorizontally),
            content =
            {
                Icon(
                    painter = painterResource(id = R.drawable.ic_epaymentcard),
                    contentDescription = stringResource(id = R.string.loyalty_display_card_button),
                    tint = ColorPalette.color23,
                )
                Text(
                    text = stringResource(id = R.string.loyalty_display_card_button),
                    color = ColorPalette.color23,
                    style = CarrefourTypography.tagStyle(MaterialTheme.typography),
                    modifier = Modifier.padding(start = 10.dp),
                )
            },
        )
        // The caller's copy action runs before the flag is set, so if that action throws, the
        // button keeps its original look. Setting the flag triggers recomposition, which swaps the
        // border colour and the content below.
        OutlinedButton(
            onClick = {
                onClickCopyCardNumber()
                isCopiedCardNumber = true
            },
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ColorPalette.color23,
                contentColor = ColorPalette.color1
            ),
            border =
            BorderStroke(
                width = Dimension2.instance.hairline,
                color = if (!isCopiedCardNumber)
                    ColorPalette.color1
                else
                    ColorPalette.color29
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .align(Alignment.CenterHorizontally),
            content =
            {
                if (!isCopiedCardNumber) {
                    // Shown while the flag is false: a copy icon and label in color1, matching the
                    // color1 border.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = stringResource(id = R.string.loyalty_copy_card_button),
                        modifier = Modifier.padding(end = 11.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.loyalty_copy_card_button),
                        color = ColorPalette.color1,
                        style = CarrefourTypography.tagStyle(MaterialTheme.typography),
                    )
                } else {
                    // After a click, a checkmark Image replaces the Icon. As an Image it draws the
                    // drawable's own colours instead of taking a content tint, while the label
                    // switches to color29 to match the border.
                    Image(
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        contentDescription = stringResource(id = R.string.loyalty_copy_card_success_button),
                        modifier = Modifier.padding(end = 11.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.loyalty_copy_card_success_button),
                        color = ColorPalette.color29,
                        style = CarrefourTypography.tagStyle(MaterialTheme.typography),

                        )
                }
            },
        )
    }
}

/**
 * Shows the component in its initial, not yet copied state, with both actions doing nothing.
 */
@Preview
@Composable
fun ManageLoyaltyCardButtonsPreview() {
    oneAppTheme {
        ManageLoyaltyCardButtonsComponent(
            onClickDisplayCard = {},
            onClickCopyCardNumber = {}
        )
    }
}

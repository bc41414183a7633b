/*
 * Renders a rounded card confirming an order, with an illustration followed by a headline and a
 * secondary line of centered text. The isAdditionalOrder flag picks one of two text pairs: fixed
 * strings about a complimentary product, or a personalized confirmation that formats firstName and
 * orderNumber into string resources. The two preview functions render each branch inside the app
 * theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun CommandConfirmationComponent(
    modifier: Modifier = Modifier,
    isAdditionalOrder: Boolean = false,
    firstName: String = "",
    orderNumber: String = ""
) {
    // The clip comes before background so the background is painted inside the 10dp rounded
    // corners; with the order reversed, the fill would keep square corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(ColorPalette.color24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 24dp spacers here and at the bottom pad the card evenly top and bottom, while 16dp
        // spacers separate the image and the two texts.
        Spacer(modifier = Modifier.size(24.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_mashroom_confirmation),
            contentDescription = stringResource(id = R.string.cd_command_confirmed)
        )
        Spacer(modifier = Modifier.size(16.dp))
        // This branch uses only static strings, so any firstName or orderNumber passed alongside
        // isAdditionalOrder = true is ignored.
        if (isAdditionalOrder) {
            Text(
                text = stringResource(id = R.string.give_it_on_mashroom),
                style = Typography.underlineBodySmall.copy(fontSize = Dimension.textXxxl),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(id = R.string.you_will_receive_your_complimentary_product_directly_with_your_regular_order),
                style = Typography.displaySmall.copy(
                    color = ColorPalette.color4,
                    fontSize = Dimension.textXl
                ),
                textAlign = TextAlign.Center
            )
        } else {
            // firstName is passed as a format argument; with the default empty string the message
            // still renders, just with an empty slot where the name goes.
            Text(
                text = stringResource(id = R.string.command_well_confirmed, firstName),
                style = Typography.underlineBodySmall.copy(fontSize = Dimension.textXxxl),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The secondary line uses the same muted color and size in both branches; here
            // orderNumber such as "87590343#" fills the reference placeholder.
            Text(
                text = stringResource(id = R.string.your_reference_number_cf, orderNumber),
                style = Typography.displaySmall.copy(
                    color = ColorPalette.color4,
                    fontSize = Dimension.textXl
                ),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
    }
}

@DevicePreviews
@Composable
fun CommandConfirmationComponentAdditionalOrderPreview() {
    oneAppTheme {
        // No name or number is given because the additional-order branch never reads them.
        CommandConfirmationComponent(
            isAdditionalOrder = true
        )
    }
}

@DevicePreviews
@Composable
fun CommandConfirmationComponentRegularPreview() {
    oneAppTheme {
        // Both format arguments are supplied so the preview shows filled placeholders.
        CommandConfirmationComponent(
            isAdditionalOrder = false,
            firstName = "Alex",
            orderNumber = "87590343#"
        )
    }
}

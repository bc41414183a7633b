/*
 * Builds the order-confirmation block shown after checkout: a rounded, light-green panel with a
 * basket illustration, a headline and a supporting line. A single flag chooses between two sets of
 * texts. The regular order path formats the first name into the thanks headline and the order id
 * into the body text. The additional-order path uses fixed strings and reads neither argument.
 * Fixed spacers give equal 24dp gaps at the top and bottom and 16dp gaps between the stacked
 * elements. Two previews render each branch with the default arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.design.theme.m3.mixin_link_standalone_m

/**
 * All parameters have defaults, so the component can be called with no arguments. firstName and
 * orderId only matter when isAdditionalOrder is false.
 */
@Composable
fun CommandConfirmationComponent(
    modifier: Modifier = Modifier,
    isAdditionalOrder: Boolean = false,
    firstName: String = "",
    orderId: String = "",
) {
    // clip comes before background in the chain, so the green fill is cut to the 10dp rounded
    // corners. If background came first, it would paint square corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(
                color = DsColor.greenExtraLight,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier
                .height(
                    height = 24.dp,
                ),
        )

        Image(
            painter = painterResource(R.drawable.ic_basket_confirmation),
            contentDescription = stringResource(R.string.checkout_command_confirmation_description),
        )
        Spacer(
            modifier = Modifier
                .height(
                    height = 16.dp,
                ),
        )
        // This flag picks the text pair. true shows the generic additional-order title and text.
        // false shows the personalised thanks and the order reference.
        if (isAdditionalOrder) {
            Text(
                text = stringResource(R.string.checkout_order_confirmation_additional_order_title),
                style = button_m.copy(
                    fontSize = Dimension.fontSizeXXL,
                ),
                textAlign = TextAlign.Center,
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 16.dp,
                    ),
            )

            Text(
                text = stringResource(R.string.checkout_order_confirmation_additional_order_text),
                style = mixin_link_standalone_m.copy(
                    color = DsColor.mainPrimary,
                    fontSize = Dimension.fontSizeL,
                ),
                textAlign = TextAlign.Center,
            )
        } else {
            // stringResource substitutes firstName into the format arguments of the thanks string,
            // so the resource must declare a matching placeholder.
            Text(
                text = stringResource(R.string.checkout_order_confirmation_thanks, firstName),
                style = button_m.copy(
                    fontSize = Dimension.fontSizeXXL,
                ),
                textAlign = TextAlign.Center,
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 16.dp,
                    ),
            )

            // orderId is formatted into the body text the same way, through the resource's
            // placeholder.
            Text(
                text = stringResource(R.string.checkout_command_confirmation_text, orderId),
                style = mixin_link_standalone_m.copy(
                    color = DsColor.mainPrimary,
                    fontSize = Dimension.fontSizeL,
                ),
                textAlign = TextAlign.Center,
            )
        }
        // The bottom spacer matches the 24dp top spacer, so the content sits vertically centred
        // inside the panel.
        Spacer(
            modifier = Modifier
                .height(
                    height = 24.dp,
                ),
        )
    }
}

@DevicePreviews
@Composable
private fun CommandConfirmationComponentRegularPreview() {
    OneAppTheme {
        // The defaults select the regular branch, with empty name and order id arguments.
        CommandConfirmationComponent()
    }
}

@DevicePreviews
@Composable
private fun CommandConfirmationComponentAdditionalOrderPreview() {
    OneAppTheme {
        // This preview sets only the flag, so it shows the additional-order texts.
        CommandConfirmationComponent(isAdditionalOrder = true)
    }
}

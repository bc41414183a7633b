/*
 * Shows a white, raised card that invites the user to a charity action; tapping anywhere on it
 * calls the supplied callback. The card stacks a row holding a charity icon and a bold title above
 * a smaller subtitle. All text comes from string resources and colours from the design system, so
 * the composable keeps no state. The private preview renders it inside the Material 3 app theme
 * with a no-op click handler.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun CharityComponent(
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit,
) {
    // Passing onClick to Card makes the whole card surface clickable instead of only its children.
    // fillMaxWidth is appended to the caller's modifier, so the card always spans the available
    // width, whatever the caller passes.
    Card(
        onClick = onCardClicked,
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = DsColor.white,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp,
        ),
        content = {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Only the height is fixed at 19dp, so the width follows the drawable's aspect
                    // ratio. The 5dp end padding keeps the icon apart from the title next to it.
                    Image(
                        painter = painterResource(R.drawable.ic_charity),
                        modifier = Modifier
                            .padding(
                                end = 5.dp,
                            )
                            .height(
                                height = 19.dp,
                            ),
                        contentDescription = stringResource(R.string.checkout_charity_picto_content_description),
                    )
                    // FontWeight(750) sits between Bold (700) and ExtraBold (800). Inside the Row
                    // the Text measures to its own content width, so centre alignment only shows
                    // when the title wraps onto several lines.
                    Text(
                        text = stringResource(R.string.checkout_charity_title),
                        color = DsColor.mainPrimary,
                        fontSize = Dimension.fontSizeXL,
                        fontWeight = FontWeight(750),
                        textAlign = TextAlign.Center,
                    )
                }
                // The subtitle is a direct child of the Column rather than the Row, so it sits
                // under the icon and title. It starts at the Column's default start edge, and its
                // lines are centred only within the text's own width.
                Text(
                    modifier = Modifier
                        .padding(
                            top = 6.dp,
                        ),
                    text = stringResource(R.string.checkout_charity_sub_title),
                    color = DsColor.mainPrimary,
                    fontSize = Dimension.fontSizeS,
                    textAlign = TextAlign.Center,
                )
            }
        },
    )
}

@DevicePreviews
@Composable
private fun CharityComponentPreview() {
    // The preview needs the M3 theme wrapper so DsColor and Dimension values render as they do in
    // the app.
    OneAppThemeM3 {
        CharityComponent(onCardClicked = {})
    }
}
